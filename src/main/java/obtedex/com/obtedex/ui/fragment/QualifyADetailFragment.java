/*
 * Shows one qualification: the certificates already uploaded, as a row of images, and a grid of
 * images picked with ImagePicker that can be cleared or submitted. The qualification id comes from
 * the arguments under qualificationId. The picked images live in one ObservableArrayList shared by
 * the binding, the grid adapter and the upload call. In this code only setImages changes that
 * list, and it also tells the grid to redraw. A successful upload clears the picks and reloads the
 * detail, which redraws the uploaded certificates.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding2.ImageGridBinding;
import app.image.ImageLoader;
import app.ui.LoadingUtils;
import app.ui2.ToastUtil;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

/**
 * 资质详情：认证状态、被驳回的原因和已上传的证书；选图片后提交上传。
 */
public class QualifyADetailFragment extends BaseFragment {

    /**
     * This request code ties the picker's result back to onActivityResult.
     */
    public static final int REQUEST_PICK = 1;

    public ImageGridBinding binding;
    public UserViewModel viewModel;
    public long qualificationId;
    public ObservableArrayList<ImageItem> images = new ObservableArrayList<>();
    public GridView gridView;
    public QMUIFloatLayout fileLayout;

    @Override
    public int getLayoutId() {
        return R.layout.frag_qualify_detail;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ImageGridBinding) binding;
    }

    @Override
    public void initView() {
        binding.setImageList(images);
        gridView = getView().findViewById(R.id.gridView);
        fileLayout = getView().findViewById(R.id.action_layout);
        gridView.setAdapter(new PickedImageAdapter());
        binding.addIv.setOnClickListener(v -> {
            ImagePicker.getInstance().setMultiMode(true);
            // Multi mode lets the user pick several images in one visit; the result replaces the
            // current picks instead of adding to them.
            startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_PICK);
        });
        binding.removeTv.setOnClickListener(v -> setImages(new ArrayList<>()));
        binding.submitTv.setOnClickListener(v -> {
            LoadingUtils.showLoading(getActivity());
            // The loading overlay stays up until the edit-result observer hides it.
            viewModel.uploadQualification(qualificationId, images);
        });
    }

    @Override
    public void initData() {
        qualificationId = getArguments().getLong("qualificationId");
        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        binding.setViewModel(viewModel);
        // Uploaded certificates are shown as images below the picked ones.
        viewModel.qualificationDetailLiveData.observe(getViewLifecycleOwner(), detail -> {
            // The old certificate views are removed first, so a reload does not add a second copy;
            // a null file list leaves the row empty.
            fileLayout.removeAllViews();
            if (detail.getFileList() == null) {
                return;
            }
            // This converts 72dp to pixels: on a density-3 screen each image is 216 by 216 px.
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            for (String url : detail.getFileList()) {
                ImageView imageView = new ImageView(getContext());
                ImageLoader.loadImage(imageView, url);
                fileLayout.addView(imageView, new ViewGroup.LayoutParams(size, size));
            }
        });
        // After an upload the picked images are cleared and the detail is loaded again.
        viewModel.getEditResultValue().observe(getViewLifecycleOwner(), event -> {
            // A null content returns before anything else, leaving the loading overlay as it is.
            Result result = event.getContentIfNotHandled();
            if (result == null) {
                return;
            }
            LoadingUtils.hideLoading();
            if (!result.isSuccess()) {
                ToastUtil.show(getContext(), result.getMsg(), 1000);
                return;
            }
            ToastUtil.show(getContext(), getString(R.string.qualify_upload_success), 1000);
            setImages(new ArrayList<>());
            viewModel.loadQualificationDetail(qualificationId);
        });
        viewModel.loadQualificationDetail(qualificationId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pick that returned items is taken; a cancelled picker leaves the current images
        // untouched.
        if (requestCode == REQUEST_PICK && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            setImages((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
        }
    }

    public final void setImages(ArrayList<ImageItem> items) {
        images.clear();
        // The ObservableArrayList notifies the binding of changes, but the GridView's adapter is a
        // plain BaseAdapter and needs its own notify.
        images.addAll(items);
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Shows the picked images; the binding enables submit while there is at least one.
     */
    public class PickedImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused, and its size, scale and image are all set again, so each
            // cell shows the image at its own position.
            ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
            int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(imageView, getItem(position).uri);
            return imageView;
        }
    }
}
