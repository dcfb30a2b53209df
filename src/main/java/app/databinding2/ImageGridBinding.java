package app.databinding2;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

import com.lzy.imagepicker.bean.ImageItem;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Keeps five of the ten views passed in, and the field names do not follow the parameter names.
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    public final TextView removeView;
    public final TextView tagView;
    public final TextView countView;
    public final TextView titleView;
    public final ImageView imageView;

    public androidx.databinding.ObservableList<ImageItem> imageList;
    public UserViewModel viewModel;

    public ImageGridBinding(Object bindingComponent, View root, int localFieldCount, QMUIFloatLayout floatLayout, ImageView headImage, GridView imageGrid,TextView removeView, TextView countView,TextView countView1, TextView titleView, TextView tagView, TextView labelView1, TextView labelView2) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by position: removeView from labelView1, tagView from countView1,
        // titleView from labelView2, countView from the titleView argument.
        this.removeView = labelView1;
        this.tagView = countView1;
        this.titleView = labelView2;
        this.countView = titleView;
        this.imageView = headImage;
    }

    public abstract void setImageList(androidx.databinding.ObservableList<ImageItem> imageList);

    public abstract void setViewModel(UserViewModel viewModel);
}
