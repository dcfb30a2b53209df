/*
 * Collects a person's details and both ID card photos, uploading each photo as soon as it is
 * picked and sending the finished record through TaskViewModel.addPerson. The picker uses request
 * code 1 for the front and 2 for the back. onActivityResult records the side in pickSide, previews
 * the image and starts the upload. The single upload observer stores the returned URL for
 * whichever side pickSide names when the URL arrives, so a new pick before an upload returns
 * changes which side receives it. The screen closes as soon as the view model reports a result for
 * addPerson.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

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
import obtedex.com.obtedex.model.RequestAddPersonBean;

/**
 * Form for adding a person: name, phone, ID number and both ID card photos. All of them are
 * required before addPerson is called.
 */
public class AddPersonActivity extends BaseActivity implements View.OnClickListener {
    public TextView title_name;
    public ImageView back;
    public EditText name;
    public EditText phone;
    public EditText id_number;
    public TextView submit;
    public ImageView id_open;
    public ImageView close_id_open;
    public ImageView id_back;
    public ImageView close_id_back;

    public ImageItem idOpenImage;
    public ImageItem idBackImage;
    public TaskViewModel viewModel;
    /**
     * Side the pending upload belongs to: 0 before any pick, 1 for the front, 2 for the back.
     */
    public int pickSide = 0;
    /**
     * Server URLs of the uploaded photos. They are set only when an upload reports a non-empty
     * URL, are cleared by the close icons, and are both required by checkInput.
     */
    public String idCardFrontUrl;
    public String idCardBackUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 means front, and every other code, in practice 2 from pickIdBackImage, is treated
        // as the back. pickSide is set even when the picker returns no data.
        if (requestCode == 1) {
            pickSide = 1;
            if (data != null) {
                // The picker runs in single mode, so the first item is the chosen photo. It is
                // previewed, the loading overlay is shown and its upload is started.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    close_id_open.setVisibility(View.VISIBLE);
                    idOpenImage = images.get(0);
                    ImageLoader.loadImage(id_open, idOpenImage.uri);
                    LoadingUtils.showLoading(this);
                    viewModel.uploadImage(images.get(0).uri);
                }
            }
        } else {
            pickSide = 2;
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    close_id_back.setVisibility(View.VISIBLE);
                    idBackImage = images.get(0);
                    ImageLoader.loadImage(id_back, idBackImage.uri);
                    LoadingUtils.showLoading(this);
                    viewModel.uploadImage(images.get(0).uri);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_person;
    }

    @Override
    public void initView() {
        title_name.setText("新增人员");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);

        id_open.setOnClickListener(this);
        close_id_open.setOnClickListener(this);
        id_back.setOnClickListener(this);
        close_id_back.setOnClickListener(this);
        submit.setOnClickListener(this);

        viewModel.getNoticeText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgUrl) {
                // Hides the loading overlay for any notice, but stores the text as a URL only when
                // it is non-empty, in the slot pickSide names at that moment.
                LoadingUtils.hideLoading();
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (pickSide == 1){
                        idCardFrontUrl = imgUrl;
                    }else if (pickSide == 2){
                        idCardBackUrl = imgUrl;
                    }
                }
            }
        });

        viewModel.getReportResult().observe(this, event -> {
            // Finishes after any report result, passing the event and upload_person_success to
            // showResultToast first.
            AppHelper.showResultToast(event, R.string.upload_person_success);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_open:
                // Tapping an empty slot opens the picker. Once a photo is chosen, tapping shows it
                // full size from its file path.
                if (idOpenImage == null){
                    pickIdFrontImage();
                }else {
                    AppHelper.openPhotoView(FileUtil.getRealFilePath(idOpenImage.uri));
                }
                break;

            case R.id.close_id_open:
                // Resets the front slot to empty: hides the close icon, drops the image and URL,
                // and restores the add frame at scale 1. Submit then demands a new upload.
                close_id_open.setVisibility(View.GONE);
                idOpenImage = null;
                idCardFrontUrl = null;
                id_open.setImageResource(R.drawable.frame_add_image);
                id_open.setScaleX(1.0f);
                id_open.setScaleY(1.0f);
                break;

            case R.id.id_back:
                if (idBackImage == null){
                    pickIdBackImage();
                }else {
                    AppHelper.openPhotoView(FileUtil.getRealFilePath(idBackImage.uri));
                }
                break;

            case R.id.close_id_back:
                // Same reset for the back slot.
                close_id_back.setVisibility(View.GONE);
                idBackImage = null;
                idCardBackUrl = null;
                id_back.setImageResource(R.drawable.frame_add_image);
                id_back.setScaleX(1.0f);
                id_back.setScaleY(1.0f);
                break;

            case R.id.submit:
                if (checkInput()){
                    // Text fields are trimmed before sending. The photos are sent as the URLs
                    // returned by the uploads, not as local files.
                    RequestAddPersonBean personBean = new RequestAddPersonBean();
                    personBean.setRealName(name.getText().toString().trim());
                    personBean.setPhone(phone.getText().toString().trim());
                    personBean.setIdCardNo(id_number.getText().toString().trim());
                    personBean.setIdCardFront(idCardFrontUrl);
                    personBean.setIdCardBack(idCardBackUrl);
                    viewModel.addPerson(personBean);
                }
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first missing one with a toast naming it.
     * For photos it checks the uploaded URL, so a photo whose upload has not returned yet counts
     * as missing.
     */
    public final boolean checkInput(){
        if (TextUtils.isEmpty(name.getText().toString())){
            ToastUtil.show(this, "请输入姓名！", 1000);
            return false;
        }

        if (TextUtils.isEmpty(phone.getText().toString())){
            ToastUtil.show(this, "请输入手机号！", 1000);
            return false;
        }

        if (TextUtils.isEmpty(id_number.getText().toString())){
            ToastUtil.show(this, "请输入身份号码！", 1000);
            return false;
        }

        if (TextUtils.isEmpty(idCardFrontUrl)){
            ToastUtil.show(this, "请上传身份证正面照片！", 1000);
            return false;
        }

        if (TextUtils.isEmpty(idCardBackUrl)){
            ToastUtil.show(this, "请上传身份证反面照片！", 1000);
            return false;
        }

        return true;
    }

    public final void pickIdFrontImage(){
        // Single-photo mode without cropping; request code 1 routes the result to the front slot.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1);
    }

    public final void pickIdBackImage(){
        // Same picker setup; request code 2 lands in the back branch of onActivityResult.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 2);
    }
}
