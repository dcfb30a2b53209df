/*
 * Screen for filing a construction log against a task: the user fills in address, description and
 * progress, picks up to nine photos, and submits them through TaskViewModel. initView reads the
 * task id and an optional ProTaskSchedule from the Intent, and uses the schedule to pre-fill the
 * fields and photos. The images list is the shared state: addImageView, removeImageView and
 * onActivityResult keep it in step with the thumbnails in mFloatLayout, where an add-photo
 * placeholder sits after the editable thumbnails. onSubmit validates the form and opens a confirm
 * dialog with this activity as listener, and onConfirm sends the form. The view model's result
 * then closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.session.MemoryCache;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;
import app.ui2.ProgressListener;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.model.ProTaskSchedule;
import obtedex.com.obtedex.model.TaskLogBean;

/**
 * 上传施工日志
 */
public class ConstructionLogReportActivity extends BaseActivity implements ProgressListener
{

    /**
     * Photos that will be uploaded. Only editable thumbnails are added here, and its size doubles
     * as the insert index for new thumbnails in mFloatLayout.
     */
    public List<ImageItem> images = new ArrayList<>();
    /**
     * Image paths parsed from a comma-separated string. Arrays.asList gives a fixed-size list, so
     * the field is reassigned rather than added to.
     */
    public List<String> imagePaths = new ArrayList<>();

    public QMUIFloatLayout mFloatLayout;
    /**
     * Shared 60dp by 60dp size for every thumbnail and the placeholder. It is built in initView
     * before any image view is added.
     */
    public ViewGroup.LayoutParams imageLayoutParams;
    public TextView tv_text_num;

    public long taskId;
    public TaskViewModel viewModel;

    public TaskLogBean taskLog;

    public String currentAddress;
    /**
     * Coordinates sent on submit. These starting values stay unless the locate button finds a
     * cached location.
     */
    public String longitude = "114.30";
    public String latitude = "30.60";
    public ProTaskSchedule schedule;
    public EditText et_address;
    public EditText et_reason_dec;
    public EditText progress;
    public TextView submitLog;
    public TextView title_name;
    public ImageView back;
    public TextView function_txt;

    /**
     * Checks address, description, at least one photo and progress in that order. It shows a toast
     * for the first empty one and stops there.
     */
    public void onSubmit()
    {
        if (TextUtils.isEmpty(et_address.getText())) {
            ToastUtils.showShort(R.string.empty_address);
        }
        else if (TextUtils.isEmpty(et_reason_dec.getText())) {
            ToastUtils.showShort(R.string.empty_log_content);
        }
        else if(CollectionUtils.isEmpty(images)){
            ToastUtils.showShort("请上传照片！");
        }
        else if(TextUtils.isEmpty(progress.getText().toString())){
            ToastUtils.showShort("请填写进度！");
        }
        else {
            // This activity is the listener, so confirming calls onConfirm() to submit, and
            // cancelling calls onCancelClicked(), which does nothing.
            showConfirmDialog(ConstructionLogReportActivity.this, "确认提交日志？", "确认", "取消", true, ConstructionLogReportActivity.this, true);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_construction_log_report;
    }

    @Override
    public void initView() {
        // A missing or non-numeric extra makes parseLong throw NumberFormatException before the -1
        // check is reached. The id arrives as a String and is stored as a long.
        taskId = Long.parseLong(getIntent().getStringExtra("taskId"));
        if (taskId == -1L) {
            throw new IllegalArgumentException("传送过来的taskId异常.");
        } else {
            title_name.setText("上传施工日志");
            // The button is hidden but still wired, so its click handler only matters if something
            // makes it visible.
            function_txt.setVisibility(View.GONE);
            function_txt.setText("问题上报");
            function_txt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(ConstructionLogReportActivity.this, NewProblemReportActivity.class);
                    intent.putExtra("taskId",String.valueOf(getTaskId(ConstructionLogReportActivity.this)));
                    startActivity(intent);
                }
            });
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // When a task log is present, its comma-separated image string supplies the read-only
        // thumbnails that showTaskLog draws next.
        if(taskLog!=null){
            imagePaths = Arrays.asList(taskLog.getImage().split(","));
        }

        imageLayoutParams = new ViewGroup.LayoutParams(ConvertUtils.dp2px(60.0F), ConvertUtils.dp2px(60.0F));
        // With no task log this leaves just the placeholder, so the schedule's thumbnails below
        // are inserted ahead of it.
        showTaskLog(taskLog);
        // An existing schedule pre-fills address, description and photos. Its photos are added as
        // editable, so they also enter images, count toward the nine-photo limit and are included
        // in the submit.
        schedule = (ProTaskSchedule) getIntent().getSerializableExtra("bean");
        if(schedule!=null){
            et_address.setText(schedule.getAddress());
            et_reason_dec.setText(schedule.getDescription());
            imagePaths =  Arrays.asList(schedule.getImage().split(","));
            for(String path:imagePaths){
                ImageItem item = new ImageItem();
                item.uri = Uri.parse(path);
                addImageView(item, false);
            }
        }
        // Any emitted result hides the loading indicator shown by onConfirm, shows a toast and
        // closes the screen.
        viewModel.getCancelResult().observe(this, event -> {
            LoadingUtils.hideLoading();
            AppHelper.showResultToast(event, R.string.upload_log_success);
            finish();
        });
        et_reason_dec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the characters left of a 1000 limit, counted on trimmed text:
                // 12 characters typed give 988/1000.
                int num = 1000;
                int textNum = num - s.toString().trim().length(); //还可以输入的文字个数
                tv_text_num.setText(textNum + "/" + num);
            }
        });
        TextView locateView = (TextView) findViewById(R.id.getAddress);
        locateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached location, when present, replaces the coordinates that will be
                // submitted.
                AMapLocation location = MemoryCache.getLocation();
                if (location != null) {
                    longitude = String.valueOf(location.getLongitude());
                    latitude  = String.valueOf(location.getLatitude());
                }
                Geocoder geocoder = new Geocoder(ConstructionLogReportActivity.this, Locale.getDefault());
                List<Address> address = null;
                try {
                    if(location!=null) {
                        // Only the first geocoder match is requested, and its feature name becomes
                        // the address.
                        address = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (address != null && !address.isEmpty()) {
                            currentAddress = address.get(0).getFeatureName();
                        }
                    }
                    if (TextUtils.isEmpty(currentAddress)) {
                        ToastUtil.show(ConstructionLogReportActivity.this, "获取地址失败，请手动填写地址！", 1000);
                    } else {
                        et_address.setText(currentAddress);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    if(location!=null) {
                        currentAddress = location.getStreet();
                        if (TextUtils.isEmpty(currentAddress)) {
                            ToastUtil.show(ConstructionLogReportActivity.this, "获取地址失败，请手动填写地址！", 1000);
                        } else {
                            et_address.setText(currentAddress);
                        }
                    }
                }
            }
        });

    }

    /**
     * Adds the add-photo tile, and tapping it opens the picker.
     */
    public final void addPlaceholderImage() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.frame_add_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 0 works because this is only called on an emptied layout, and later thumbnails are
        // inserted before it.
        mFloatLayout.addView(imageView, 0, imageLayoutParams);
        imageView.setOnClickListener(v -> openImagePicker());
    }

    /**
     * Clears thumbnails and selection together, so images and the layout stay in step before a new
     * picker result is added.
     */
    public final void resetImageViews() {
        mFloatLayout.removeAllViews();
        addPlaceholderImage();
        images.clear();
    }

    public final void openImagePicker() {
        // Nine photos is the cap. Photos being removed by the delete animation still count until
        // their animation ends.
        if (images.size() >= 9) {
            ToastUtils.showShort(R.string.err_image_max);
            return;
        }
        ImagePicker.getInstance().setMultiMode(true);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The current selection is passed under IMAGES. Request code 1 is what onActivityResult
        // matches.
        intent.putExtra("IMAGES", (Serializable) images);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onConfirm() {
        LoadingUtils.showLoading(this);
        // Passes the schedule id, or -1 when the screen was opened without a schedule. The
        // coordinates are the defaults unless the locate button updated them.
        viewModel.submitWithImages(taskId, et_reason_dec.getText().toString(), et_address.getText().toString(), longitude, latitude, images, (schedule!=null?schedule.getId():-1), progress.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only RESULT_CODE_ITEMS with data replaces the selection. Any other result leaves the
            // current images untouched.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null) {
                    ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // The result replaces the whole selection: everything is cleared and re-added,
                    // so with 3 photos shown and 4 returned, 4 remain.
                    resetImageViews();
                    for (ImageItem item : imageItems) addImageView(item, false);
                }
            }
        }
    }

    /**
     * Draws read-only thumbnails from imagePaths when a log is given, otherwise just the
     * placeholder. It does not touch images.
     */
    public final void showTaskLog(TaskLogBean bean) {
        mFloatLayout.removeAllViews();

        if (bean == null) addPlaceholderImage();
        else for (String path : imagePaths) {
            ImageItem item = new ImageItem();
            item.uri = Uri.parse(path);
            addImageView(item, true);
        }
    }

    /**
     * Builds one thumbnail. Editable ones get a delete button and join images, while view-only
     * ones hide the button and stay out of images. Tapping the picture opens a photo viewer on the
     * file path resolved from its URI.
     */
    public final void addImageView(ImageItem item, boolean isViewOnly) {
        View view = View.inflate(this, R.layout.view_upload_image, null);
        ImageView delImg = view.findViewById(R.id.close);

        if (isViewOnly) delImg.setVisibility(View.GONE);
        else {
            delImg.setVisibility(View.VISIBLE);
            delImg.setOnClickListener(v -> removeImageView(view, item));
        }

        ImageView image = view.findViewById(R.id.image);
        ImageLoader.loadImage(image, item.uri);
        image.setOnClickListener(v -> AppHelper.openPhotoView(FileUtil.getRealFilePath(item.uri)));
        // Inserting at images.size() keeps the placeholder last. With the placeholder alone at 0,
        // the first photo goes to 0 and the second to 1, pushing the placeholder to 2. View-only
        // items don't grow images, so their index does not advance.
        mFloatLayout.addView(view, images.size(), imageLayoutParams);

        if (!isViewOnly) images.add(item);
    }

    /**
     * Shrinks the thumbnail to nothing, and only when the animation ends removes it from the
     * layout and the item from images.
     */
    public final void removeImageView(View view, ImageItem item) {
        view.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout.removeView(view);
                getSelectedImages(ConstructionLogReportActivity.this).remove(item);
            }
        });
    }

    /**
     * Shows a confirm dialog; the confirm button calls listener.onConfirm(), the cancel button listener.onCancelClicked().
     */
    public static void showConfirmDialog(Context context, String message, String ok, String cancel, boolean isShow, ProgressListener listener, boolean cancelAble) {
        View loginView = LayoutInflater.from(context).inflate(R.layout.dialog_two_button, null);
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(loginView);

        ((TextView) loginView.findViewById(R.id.message_tv)).setText(message);
        // A null label keeps the layout's own text. The same holds for the cancel label below.
        if (ok != null) ((TextView) loginView.findViewById(R.id.confirm_btn)).setText(ok);

        // When isShow is false there is a single confirm button, with the cancel button and
        // divider hidden. When it is true both buttons show, with separate backgrounds.
        if (!isShow) {
            loginView.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.group_btn_theme);
            loginView.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            loginView.findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            if (cancel != null)
                ((TextView) loginView.findViewById(R.id.cancel_btn)).setText(cancel);
            loginView.findViewById(R.id.cancel_btn).setBackgroundResource(R.drawable.btn_round_cancel);
            loginView.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.group_btn_red);
            loginView.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }

        loginView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener acts with the
                // dialog already closed.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (listener != null) listener.onConfirm();
            }
        });
        loginView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (listener != null) listener.onCancelClicked();
            }
        });

        // cancelAble decides whether the back key can close the dialog without either callback
        // running.
        dialog.setCancelable(cancelAble);
        dialog.show();
    }

    public static long getTaskId(ConstructionLogReportActivity constructionLogReportActivity) {
        return constructionLogReportActivity.taskId;
    }

    /**
     * Returns the live list, not a copy, so removing from it changes what will be uploaded.
     */
    public static List getSelectedImages(ConstructionLogReportActivity constructionLogReportActivity) {
        return constructionLogReportActivity.images;
    }

    /**
     * This and the next three ProgressListener callbacks have empty bodies. Of the listener
     * methods, only onConfirm acts on this screen.
     */
    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onReset() {

    }
}
