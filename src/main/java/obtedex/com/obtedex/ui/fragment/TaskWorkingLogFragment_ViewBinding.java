/*
 * Finds the toolbar and recycler view of TaskWorkingLogFragment by id in the inflated view and
 * stores them in its fields. A missing or wrongly typed view makes the required lookup fail and
 * name the field.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskWorkingLogFragment_ViewBinding implements Unbinder {

    public TaskWorkingLogFragment_ViewBinding(TaskWorkingLogFragment target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
