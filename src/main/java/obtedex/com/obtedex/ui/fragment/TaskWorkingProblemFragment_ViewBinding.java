package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

public class TaskWorkingProblemFragment_ViewBinding implements Unbinder {

    /**
     * Assigns the target's list field from R.id.recyclerView in source. The type must be
     * RecyclerView.
     */
    public TaskWorkingProblemFragment_ViewBinding(TaskWorkingProblemFragment target, View source) {
        target.mRecyclerView = c_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
}
