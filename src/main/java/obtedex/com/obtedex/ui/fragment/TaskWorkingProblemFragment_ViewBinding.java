/*
 * Binds the recycler view of TaskWorkingProblemFragment from the inflated view by id. The required
 * lookup fails, naming the field, if the view is absent or of another type.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskWorkingProblemFragment_ViewBinding implements Unbinder {

    public TaskWorkingProblemFragment_ViewBinding(TaskWorkingProblemFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
