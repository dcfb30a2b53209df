/*
 * Form screen that adds a vehicle from a model, a plate number and two images: a licence picture
 * and a body photo. Tapping an empty image slot opens ImageGridActivity with request code 1 or 2.
 * onActivityResult previews the chosen image, records the slot in pickType and starts an upload.
 * The getNoticeText observer then stores the returned path in that slot. Close buttons empty a
 * slot. Submit runs checkInput, sends a RequestAddCarBean through TaskViewModel, and the
 * getCloseResult observer shows a toast and finishes.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.TaskViewModel;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.RequestAddCarBean;

public class AddCarActivity extends BaseActivity implements View.OnClickListener {


    public TextView title_name;

    public ImageView back;

    public EditText car_type;

    public EditText car_number;

    public TextView submit;

    public ImageView carPlate;

    public ImageView close_carPlate;

    public ImageView carPhoto;

    public ImageView close_carPhoto;

    /**
     * Selected images. A non-null item marks its slot as filled, which turns a tap on that slot
     * from picking into viewing.
     */
    public ImageItem carPlateItem;
    public ImageItem carPhotoItem;
    public TaskViewModel viewModel;
    // 1 while the vehicle licence is uploading, 2 while the vehicle photo is uploading
    public int pickType = 0;
    /**
     * Paths reported back after each upload. checkInput requires both, and the close buttons reset
     * them to null.
     */
    public String carPlatePath;
    public String carPhotoPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void initView() {
        title_name.setText("新增车辆");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);

        carPhoto.setOnClickListener(this);
        carPlate.setOnClickListener(this);
        submit.setOnClickListener(this);
        // Upload results arrive here without saying which image they belong to, so pickType, which
        // was set when the image was picked, chooses the field. A path therefore lands in the slot
        // of the most recent pick.
        viewModel.getNoticeText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                LoadingUtils.hideLoading();
                // An empty path only hides the loading indicator and leaves the slot's path unset,
                // so checkInput keeps rejecting submission until that image is picked again.
                if (!TextUtils.isEmpty(path)) {
                    if (pickType == 1) {
                        carPlatePath = path;
                    } else if (pickType == 2) {
                        carPhotoPath = path;
                    }
                }
            }
        });
        close_carPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the photo slot: the item and path go back to null and the placeholder
                // returns at normal scale, so the next tap picks a new image instead of viewing
                // the old one.
                close_carPhoto.setVisibility(View.GONE);
                carPhotoItem = null;
                carPhotoPath = null;
                carPhoto.setImageResource(R.drawable.ic_add_carphoto);
                carPhoto.setScaleX(1f);
                carPhoto.setScaleY(1f);
            }
        });
        close_carPlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same for the licence slot. Clearing carPlatePath makes checkInput ask
                // for the licence again.
                close_carPlate.setVisibility(View.GONE);
                carPlateItem = null;
                carPlatePath = null;
                carPlate.setImageResource(R.drawable.ic_add_carphoto);
                carPlate.setScaleX(1f);
                carPlate.setScaleY(1f);
            }
        });
        viewModel.getCloseResult().observe(this, booleanEvent -> {
            // The screen closes after the toast whatever the event holds.
            AppHelper.showResultToast(booleanEvent, R.string.add_car_success);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from pickCarPlate. Every other code, including 2 from pickCarPhoto,
        // is handled as the body photo.
        if (requestCode == 1) {
            // pickType is set before data is checked, so a cancelled pick still changes which slot
            // the next upload result fills.
            pickType = 1;
            if (data != null) {
                // Multi mode is off before each pick, so only the first chosen ImageItem is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    close_carPlate.setVisibility(View.VISIBLE);
                    carPlateItem = images.get(0);
                    // The preview loads from the local uri at once, while carPlatePath stays unset
                    // until the upload result arrives.
                    ImageLoader.loadImage(carPlate, carPlateItem.uri);
                    LoadingUtils.showLoading(this);
                    viewModel.uploadImage(images.get(0).uri);
                }
            }
        } else {
            pickType = 2;
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    close_carPhoto.setVisibility(View.VISIBLE);
                    carPhotoItem = images.get(0);
                    ImageLoader.loadImage(carPhoto, carPhotoItem.uri);
                    LoadingUtils.showLoading(this);
                    viewModel.uploadImage(images.get(0).uri);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.carPlate:
                // A filled slot opens a full-size view of the local file instead of picking again.
                // The close button must clear the slot before it can be replaced.
                if (carPlateItem == null) {
                    pickCarPlate();
                } else {
                    AppHelper.openPhotoView(FileUtil.getRealFilePath(carPlateItem.uri));
                }
                break;
            case R.id.carPhoto:
                if (carPhotoItem == null) {
                    pickCarPhoto();
                } else {
                    AppHelper.openPhotoView(FileUtil.getRealFilePath(carPhotoItem.uri));
                }
                break;

            case R.id.submit:
                if (checkInput()) {
                    RequestAddCarBean requestAddCarBean = new RequestAddCarBean();
                    // Text fields are trimmed here. The two image fields carry the uploaded paths
                    // rather than the local uris.
                    requestAddCarBean.setCarModel(car_type.getText().toString().trim());
                    requestAddCarBean.setCarLicense(car_number.getText().toString().trim());
                    requestAddCarBean.setCarPlate(carPlatePath);
                    requestAddCarBean.setCarPhoto(carPhotoPath);
                    viewModel.addCar(requestAddCarBean);
                }
                break;

        }
    }

    /**
     * Checks, in order, model, plate number, licence upload and body-photo upload. The first
     * missing item shows a one-second toast and returns false. Because the paths come only from
     * finished uploads, an image still uploading counts as missing.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(car_type.getText().toString())) {
            ToastUtil.show(this, "请输入车辆型号！", 1000);
            return false;
        }
        if (TextUtils.isEmpty(car_number.getText().toString())) {
            ToastUtil.show(this, "请输入车牌号！", 1000);
            return false;
        }
        if (TextUtils.isEmpty(carPlatePath)) {
            ToastUtil.show(this, "请上传行驶证！", 1000);
            return false;
        }
        if (TextUtils.isEmpty(carPhotoPath)) {
            ToastUtil.show(this, "请上传车身照片！", 1000);
            return false;
        }
        return true;
    }

    /**
     * ImagePicker settings live in its shared instance, so single selection without cropping is
     * set again before every pick. The result returns to onActivityResult with request code 1.
     */
    public final void pickCarPlate() {
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Same picker setup as pickCarPlate. Request code 2 sends the result to the body-photo branch.
     */
    public final void pickCarPhoto() {
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 2);
    }
}
