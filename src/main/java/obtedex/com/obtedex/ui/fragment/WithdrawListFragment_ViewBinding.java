/*
 * Injects the fragment's RecyclerView from the inflated view. findRequiredViewAsType throws if
 * mRecyclerView is missing or is not a RecyclerView, and unbind leaves the field set.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WithdrawListFragment_ViewBinding implements Unbinder {
    public WithdrawListFragment_ViewBinding(WithdrawListFragment target, View view) {
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
