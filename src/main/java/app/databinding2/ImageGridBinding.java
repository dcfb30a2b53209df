/*
 * Abstract data-binding base for a layout with a float layout, an image grid and several labels.
 * The constructor keeps five of the passed views as public fields and drops the rest. imageList
 * and viewModel are left for subclasses to fill through the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

import com.lzy.imagepicker.bean.ImageItem;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public abstract class ImageGridBinding extends ViewDataBinding {

    public final TextView removeTv;
    public final TextView reasonTxt;
    public final TextView reasonView;
    public final TextView submitTv;
    public final ImageView addIv;

    /**
     * Observable list of picked images; it starts null and is not assigned anywhere in this class.
     */
    public androidx.databinding.ObservableList<ImageItem> imageList;
    public UserViewModel viewModel;

    public ImageGridBinding(Object bindingComponent, View root, int localFieldCount, QMUIFloatLayout floatLayout, ImageView headImage, GridView imageGrid,TextView removeView, TextView countView,TextView countView1, TextView titleView, TextView tagView, TextView labelView1, TextView labelView2) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by position: removeTv from labelView1, reasonTxt from countView1,
        // submitTv from labelView2, reasonView from the titleView argument.
        this.removeTv = labelView1;
        this.reasonTxt = countView1;
        this.submitTv = labelView2;
        this.reasonView = titleView;
        // addIv is the headImage argument, the only ImageView kept; floatLayout and imageGrid are
        // not stored.
        this.addIv = headImage;
    }

    public abstract void setImageList(androidx.databinding.ObservableList<ImageItem> imageList);

    public abstract void setViewModel(UserViewModel viewModel);
}
