package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

public class TaskWorkingLogFragment_ViewBinding implements Unbinder {

    /**
     * Assigns the toolbar and list fields of target from the ids in source. The list uses
     * R.id.recyclerView, not a name matching the field.
     */
    public TaskWorkingLogFragment_ViewBinding(TaskWorkingLogFragment target, View source) {
        target.mToolbar = c_2.b(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = c_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
}
