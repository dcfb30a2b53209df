/*
 * Binds GridHolder's view: the constructor finds R.id.mImage in the item view, casts it to
 * ImageView and stores it in mImageView. unbind releases nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskDetailFragment$GridViewAdapter$GridHolder_ViewBinding implements Unbinder {
    public TaskDetailFragment$GridViewAdapter$GridHolder_ViewBinding(TaskDetailFragment.GridViewAdapter.GridHolder target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImageView'", ImageView.class);
    }

 @Override
 public void unbind() {
 }
}
