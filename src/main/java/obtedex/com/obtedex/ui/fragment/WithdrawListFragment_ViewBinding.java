package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

public class WithdrawListFragment_ViewBinding implements Unbinder {
    public WithdrawListFragment_ViewBinding(WithdrawListFragment target, View view) {
        // initView dereferences mRecyclerView, so this lookup must run before initView.
        target.mRecyclerView = c_2.b(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
}
