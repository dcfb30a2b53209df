/*
 * Abstract binding for a task card. The constructor stores eight task views as final fields, and
 * mTask holds the task entry that a subclass renders into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public abstract class AbstractTaskCardBinding extends ViewDataBinding {

    public final TextView provinceView;
    public final TextView timeView;
    public final TextView nickNameView;
    public final LKHRoundImageView taskImageView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView badgeView;
    public final TextView taskNameView;
    /**
     * Holds the task list entry being shown. This class never reads or writes it, so subclasses
     * assign and render it.
     */
    public TaskListModel.DataBean mTask;

    /**
     * PhotoView is the only view argument that is not stored.
     */
    public AbstractTaskCardBinding(Object dataBindingComponent, View root, int localFieldCount, TextView provinceView, TextView timeView, TextView nickNameView, QMUIRadiusImageView PhotoView, LKHRoundImageView taskImageView, TextView priceView, TextView statusView, TextView badgeView, TextView taskNameView) {
        super(dataBindingComponent, root, localFieldCount);
        this.provinceView = provinceView;
        this.timeView = timeView;
        this.nickNameView = nickNameView;
        this.taskImageView = taskImageView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.badgeView = badgeView;
        this.taskNameView = taskNameView;
    }

}
