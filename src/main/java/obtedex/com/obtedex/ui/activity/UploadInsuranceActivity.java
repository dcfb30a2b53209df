/*
 * Lets the user record insurance for one staff member, whose id and name come from the launching
 * intent: pick start and end dates through DatePickerActivity, attach up to three proof images,
 * then submit. Date results return in onActivityResult, where they are checked against each other
 * and against today before being shown. Each change to the image selection starts a new upload,
 * and the server's reply becomes proofUrl; uploadSeq makes only the newest upload's reply count.
 * Submit requires every field plus proofUrl and sends the request through insuranceViewModel, and
 * the operationResult observer set up in initData closes the screen on success.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;

import okhttp3.MultipartBody;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.api.AppApi;
import app.base.BaseActivity;
import app.image.ImageLoader;
import app.net.BaseCallback;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.ui2.ToastUtil;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusInsuranceStaffRequest;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskLogBean;
import obtedex.com.obtedex.net.BaseEntity;

public class UploadInsuranceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Receives the submit call in onClick and reports the outcome through operationResult, which
     * initData observes.
     */
    public ProjectViewModel insuranceViewModel;
    /**
     * Editable images in pick order. Their count gives the insert index in addImageView and is
     * checked against the limit of 3 in openImagePicker, and every upload sends all of them.
     */
    public List<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Square 60 dp size shared by the placeholder tile and each image cell. It is built in
     * initData, so cells can only be added after that.
     */
    public ViewGroup.LayoutParams itemLayoutParams;
    /**
     * Reply string of the last successful upload. It stays empty until an upload succeeds, is
     * reset to empty when the last image is removed, and must be non-empty for submit to go ahead.
     */
    public String proofUrl = "";
    /**
     * Generation counter for uploads. It is bumped by every new upload and by removing the last
     * image, and callbacks holding an older number are ignored.
     */
    private int uploadSeq;
    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_insurance;
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true only when the first is strictly later.
     * The same day on both sides gives false, so callers accept a date equal to today or equal to
     * the other bound.
     */
    public static boolean isFirstDateAfter(String firstTime, String secondTime) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date1 = null;
        java.util.Date date2 = null;
        try {
            date1 = dateFormat.parse(firstTime);
            date2 = dateFormat.parse(secondTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    // res is 1, 0 or -1 by the sign of the millisecond difference; only 1 makes the method return
    // true.
    final int res = date1.getTime() - date2.getTime() > 0 ? 1 : (date1.getTime() - date2.getTime() == 0 ? 0 : -1);
        if (res > 0) {
            return true;
        } else {
            return false;
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // card_date_type echoes the value set in onClick: 0 for the start date, 1 for the
                // end date.
                if (requestCode == DATE_PICKER_REQUEST) {
                    String date = data.getStringExtra("time_1");
                    int cardDateType = data.getIntExtra("card_date_type", 0);
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    // Today is formatted the same way as the picked date, so the comparison works
                    // at day granularity.
                    String currentDate = format.format(new Date());
                    // A start date must not be after the end date when one is already set, and
                    // must never be before today. A rejected date only shows a toast and leaves
                    // tvStartTime as it was.
                    if (cardDateType == 0) {
                        if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                            if (isFirstDateAfter(date, tvEndTime.getText().toString())) {
                                ToastUtil.show(UploadInsuranceActivity.this, "起始日期不能大于截止日期", 1000);
                            } else if (isFirstDateAfter(currentDate, date)) {
                                ToastUtil.show(UploadInsuranceActivity.this, "起始日期不能早于当前日期", 1000);
                            } else {
                                tvStartTime.setText(date);
                            }
                        } else {
                            if (isFirstDateAfter(currentDate, date)) {
                                ToastUtil.show(UploadInsuranceActivity.this, "起始日期不能早于当前日期", 1000);
                            } else {
                                tvStartTime.setText(date);

                            }
                        }

                    } else if (cardDateType == 1) {

                        // The end date mirrors the start rules: not before the start date when one
                        // is set, and not before today. Equal to either one is allowed.
                        if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        if (isFirstDateAfter(tvStartTime.getText().toString(), date)) {
                                ToastUtil.show(UploadInsuranceActivity.this, "截止日期不能小于起始日期", 1000);
                            } else if (isFirstDateAfter(currentDate, date)) {
                                ToastUtil.show(UploadInsuranceActivity.this, "截止日期不能早于当前日期", 1000);
                            } else {
                                tvEndTime.setText(date);
                            }
                        } else {
                            if (  isFirstDateAfter(currentDate, date)) {
                                ToastUtil.show(UploadInsuranceActivity.this, "截止日期不能早于当前日期", 1000);
                            } else {
                                tvEndTime.setText(date);
                            }
                        }
                    }

                }
            } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null) {
                    // The strip is rebuilt from the returned list rather than appended to, so it
                    // always matches the picker's final selection.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // addImageView uploads the whole selection so far on each call. Three picked
                    // images therefore start three uploads of 1, 2 and 3 files, and proofUrl keeps
                    // only the response of the latest one.
                    resetImageViews();
                    for (ImageItem image : images) {
                        addImageView(image, false);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The intent is built up front but only the two date cases use it; the other buttons
        // ignore it.
        Intent intent = new Intent(this, DatePickerActivity.class);
        switch (v.getId()) {
            case R.id.tv_start_time:
                intent.putExtra("set_time", tvStartTime.getText().toString());
                intent.putExtra("1970-01-01", "1970-01-01");

                // The picker hands this value back, so onActivityResult knows which field to fill.
                intent.putExtra("card_date_type", 0);
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tv_start_time);
                startActivityForResult(intent, DATE_PICKER_REQUEST);
                break;
            case R.id.tv_end_time:
                //截止时间
                String time2 = tvStartTime.getText().toString();
                // startYear is the first four characters of the start text read as a number. It
                // stays 0 when there is no start date or those characters are not digits, and it
                // reaches the picker as key_start_year.
                int startYear = 0;
                if (!TextUtils.isEmpty(time2)) {
                    String s_year2 = time2.substring(0, 4);
                    try {
                        startYear = Integer.parseInt(s_year2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra("set_time", time2);
                intent.putExtra("1970-01-01", "1970-01-01");
                intent.putExtra("key_start_year", startYear);
                intent.putExtra("card_date_type", 1);
                intent.putExtra("card_position", 0);
                intent.putExtra("VIEW_ID", R.id.tv_end_time);
                startActivityForResult(intent, DATE_PICKER_REQUEST);
                break;
            // Checks run in a fixed order and stop at the first empty item: name, start date, end
            // date, insurance type, then proofUrl. proofUrl is only non-empty after an upload has
            // succeeded.
            case R.id.claim_upload://上传
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtil.show(UploadInsuranceActivity.this, "姓名为空！", 1000);
                } else if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    ToastUtil.show(UploadInsuranceActivity.this, "请选择起始日期！", 1000);
                } else if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    ToastUtil.show(UploadInsuranceActivity.this, "请选择结束日期！", 1000);

                } else if(TextUtils.isEmpty(insurance_type.getText().toString())){
                    ToastUtil.show(UploadInsuranceActivity.this, "请填写参保类型！", 1000);

                }else if(TextUtils.isEmpty(proofUrl)){
                    ToastUtil.show(UploadInsuranceActivity.this, "请上传参保凭证！", 1000);

                }
                else{
                    // The date texts are sent exactly as the picker returned them, in yyyy-MM-dd
                    // form, and the insurance type is trimmed.
                    CusInsuranceStaffRequest request = new CusInsuranceStaffRequest();
                    request.setStartTime(tvStartTime.getText().toString());
                    request.setEndTime(tvEndTime.getText().toString());
                    request.setStaffId(staffId);
                    request.setProof(proofUrl);
                    request.setInsurance(insurance_type.getText().toString().trim());


                    // The outcome arrives later through operationResult and is handled by the
                    // observer registered in initData.
                    insuranceViewModel.submitInsuranceStaff(request);


                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * If non-null when initData runs, its comma-separated image field becomes imageUrls, and
     * showTaskImages draws those images read-only instead of the placeholder.
     */
    public TaskLogBean taskLog;

    public List<String> imageUrls = new ArrayList<>();

    /**
     * Staff id taken from the launching intent's id extra and sent with the request.
     */
    public String staffId;
    @Override
    public void initData() {
        // realName also fills the name view, which the submit check requires to be non-empty.
        realName = getIntent().getStringExtra("realName");
        staffId = getIntent().getStringExtra("id");
        name.setText(realName);
        title_name.setText("上传参保凭证");
        //初始化点击事件
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        back.setOnClickListener(this);
        upload_insurance.setOnClickListener(this);
        //初始化ViewModel;
        insuranceViewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // dp2px converts to pixels for the current screen, so the 60 dp cells keep the same
        // physical size at any density.
        itemLayoutParams = new ViewGroup.LayoutParams(ConvertUtils.dp2px(60.0F), ConvertUtils.dp2px(60.0F));
        if (taskLog != null) {
            // A string with no commas splits into a single URL. Arrays.asList gives a fixed-size
            // list, which showTaskImages only reads.
            imageUrls = Arrays.asList(taskLog.getImage().split(","));
        }

        if (taskLog != null) {
            imageUrls = Arrays.asList(taskLog.getImage().split(","));
        }

        // This call must come after itemLayoutParams is assigned, because every view it adds uses
        // those params.
        showTaskImages(taskLog);

        // LiveData tied to the activity as owner delivers only while the screen is started. On
        // success it toasts and finishes; on failure it shows the server message and leaves the
        // form open for another try.
        insuranceViewModel.operationResult.observe(this, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                LoadingUtils.hideLoading();
                if (result.isSuccess()) {
                    ToastUtils.showShort("上传成功");
                    finish();
                } else {
                    String msg = result.getMsg();
                    ToastUtil.show(UploadInsuranceActivity.this, msg, 1000);
                }
            }
        });
    }

    public TextView name;
    public TextView upload_insurance;
    public QMUIFloatLayout mFloatLayout_over;
    public EditText insurance_type;
    public TextView tvStartTime;
    public TextView tvEndTime;
    /**
     * One request code serves both date fields; the card_date_type extra, not the request code,
     * tells them apart.
     */
    private static final int DATE_PICKER_REQUEST = 11101;
    public String realName;
    public ImageView back;
    public TextView title_name;

    /**
     * Adds the tap-to-pick tile at index 0. Picked images go in at selectedImages.size() before
     * the list grows, so they land in front of the tile and it stays last. Example: with only the
     * tile present, image one goes to 0, image two to 1, and the tile ends at 2.
     */
    public final void addPlaceholderView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.frame_add_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mFloatLayout_over.addView(imageView, 0, itemLayoutParams);
        imageView.setOnClickListener(v -> openImagePicker());
    }

    /**
     * Clears the strip and selectedImages and puts the placeholder back, so the next images start
     * again from index 0.
     */
    public final void resetImageViews() {
        mFloatLayout_over.removeAllViews();
        addPlaceholderView();
        selectedImages.clear();
    }

    /**
     * Refuses when three images are already chosen. Otherwise it opens the multi-select grid
     * capped at 3 and passes the current selection as the IMAGES extra; the result comes back to
     * onActivityResult.
     */
    public final void openImagePicker() {
        if (selectedImages.size() >= 3) {
            ToastUtils.showShort(R.string.img_limit);
            return;
        }
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setMultiMode(true);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) selectedImages);
        startActivityForResult(intent, 3);
    }

    /**
     * Without a task log only the placeholder is drawn. With one, each URL becomes a read-only
     * cell and no placeholder is added, so nothing more can be picked.
     */
    public final void showTaskImages(TaskLogBean log) {
        mFloatLayout_over.removeAllViews();
        if (log == null) {
            addPlaceholderView();
        } else {
            for (String url : imageUrls) {
                ImageItem imageItem = new ImageItem();
                imageItem.uri = Uri.parse(url);
                addImageView(imageItem, true);
            }
        }
    }


    /**
     * Shrinks the cell to zero scale, and only when the animation ends removes the view and the
     * item together. It then either clears the proof, when the last image is gone, or re-uploads
     * the images that remain.
     */
    public final void removeImage(View imageView, ImageItem item) {
        imageView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout_over.removeView(imageView);
                selectedImages.remove(item);
                if (selectedImages.isEmpty()) {
                    // Bumping the counter makes any upload still in flight discard its reply, so
                    // it cannot refill proofUrl after the list was emptied.
                    ++uploadSeq;
                    LoadingUtils.hideLoading();
                    proofUrl = "";
                } else {
                    uploadSelectedImages();
                }
            }
        });
    }

    /**
     * isRead true marks a server image, which gets no delete button and is not added to
     * selectedImages. In both cases an upload is started afterwards.
     */
    public final void addImageView(ImageItem item, boolean isRead) {
        View itemView = View.inflate(this, R.layout.item_over_image, null);
        ImageView deleteView = itemView.findViewById(R.id.img_delete);
        if (isRead) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(v -> removeImage(itemView, item));
        }

        ImageView imageView = itemView.findViewById(obtedex.com.obtedex.R.id.image);
        ImageLoader.loadImage(imageView, item.uri);
        // Tapping the image opens it full-screen, using the file path resolved from its URI.
        imageView.setOnClickListener(v -> AppHelper.openPhotoView(FileUtil.getRealFilePath(item.uri)));
        // The view is inserted before the list is updated, so its index equals the number of
        // editable images already shown and the placeholder stays last.
        mFloatLayout_over.addView(itemView, selectedImages.size(), itemLayoutParams);
        if (!isRead)
            selectedImages.add(item);
        uploadSelectedImages();
    }

    /**
     * Sends every selected image in one request, each as a multipart part named file. Example:
     * picking A and then B gives seq 1 and then 2. If the seq-1 reply arrives last it is dropped,
     * and proofUrl keeps the reply covering both images.
     */
    private void uploadSelectedImages() {
        final int seq = ++uploadSeq;
        LoadingUtils.showLoading(this);
        List<MultipartBody.Part> files = new ArrayList<>();
        for (ImageItem selectedImage : selectedImages) {
            files.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", selectedImage.uri));
        }

        AppApi.service.uploadFiles(files).enqueue(new BaseCallback<BaseEntity<String>>() {

            @Override
            public void onSuccess(BaseEntity<String> result) {
                // A stale reply returns early without hiding the loader, because the newer upload
                // still owns it.
                if (seq != uploadSeq) return;
                LoadingUtils.hideLoading();
                // The server's data string is stored as-is and later sent as the proof on submit.
                proofUrl = result.data;

            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                // After a failure of the current upload, proofUrl keeps whatever value it held
                // before, and the user sees the server message.
                if (seq != uploadSeq) return;
                LoadingUtils.hideLoading();
                ToastUtil.show(UploadInsuranceActivity.this, message, 1000);
            }
        });

    }


}
