/*
 * Finds the fragment's recycler view and four score-tab text views in the inflated layout and
 * stores them in its public fields. findRequiredViewAsType throws if an id is missing or the view
 * has another type, and unbind clears nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SearchUserResultFragment_ViewBinding implements Unbinder {
    public SearchUserResultFragment_ViewBinding(SearchUserResultFragment target, View source) {
        // initView dereferences every one of these fields, so all of them must be assigned before
        // it runs.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler , "field 'mRecyclerView'", RecyclerView.class);
        target.normal = Utils.findRequiredViewAsType(source, R.id.normal , "field 'normal'", TextView.class);
        target.technology = Utils.findRequiredViewAsType(source, R.id.technology , "field 'technology'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service , "field 'service'", TextView.class);
        target.efficiency = Utils.findRequiredViewAsType(source, R.id.efficiency , "field 'efficiency'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
