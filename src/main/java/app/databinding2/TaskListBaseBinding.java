/*
 * Abstract base binding for a task list row. It keeps seven views from the concrete binding, six
 * text views and one LKHRoundImageView, plus a taskData field for the row's model. It declares no
 * setter, so storing taskData and writing it into the views is left entirely to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public abstract class TaskListBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView priceText;
    public final LKHRoundImageView taskImage;
    public final TextView cityText;
    public final TextView statusText;
    public final TextView nicknameText;
    public final TextView tagText;

    public TaskListModel.DataBean taskData;
    public TaskListBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView titleText
        , final TextView priceText
        , final LKHRoundImageView taskImage
        , final TextView cityText
        , final TextView statusText
        , final TextView nicknameText
        , final TextView tagText
        ) {
        // Each view argument is stored in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.taskImage = taskImage;
        this.cityText = cityText;
        this.statusText = statusText;
        this.nicknameText = nicknameText;
        this.tagText = tagText;
    }

}
