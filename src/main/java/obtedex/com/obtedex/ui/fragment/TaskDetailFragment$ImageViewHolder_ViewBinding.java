/*
 * Binds ImageViewHolder's view: the constructor finds R.id.imageView in the item view, casts it to
 * ImageView and assigns it to imageView. unbind clears nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskDetailFragment$ImageViewHolder_ViewBinding implements Unbinder {
    public TaskDetailFragment$ImageViewHolder_ViewBinding(TaskDetailFragment.ImageViewHolder target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

 @Override
 public void unbind() {
 }
}
