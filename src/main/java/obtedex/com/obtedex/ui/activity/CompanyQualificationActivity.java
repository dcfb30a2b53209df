/*
 * Collects a company qualification form with up to three images and submits it. Images picked
 * through onActivityResult become tiles via addImageView, and each added or removed tile
 * re-uploads the whole current selection. The server URL from the latest upload is kept in
 * uploadedUrl, and uploadSeq ensures late replies from older uploads are dropped. onClick checks
 * the text fields in order and sends them with uploadedUrl. The qualificationResult observer hides
 * the loading dialog and closes the screen on success. If the cached user's company status is 1 or
 * 2, the form is hidden and only a status text is shown.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.lzy.imagepicker.ImagePicker;

import okhttp3.MultipartBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.AppApi;
import app.base.BaseActivity;
import app.image.ImageLoader;
import app.net.BaseCallback;
import app.session.MemoryCache;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.RequestCompanyQualificationBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskLogBean;
import obtedex.com.obtedex.net.BaseEntity;

public class CompanyQualificationActivity extends BaseActivity
    implements View.OnClickListener {
  public QMUIFloatLayout mFloatLayout_check;
  public TextView submit_company;
  public EditText company_name;
  public EditText owner_name;
  public EditText owner_id;
  public EditText owner_phone;
  public EditText owner_email;

  public ImageView back;

  public LinearLayout input_view;
  public TextView status;
  public RelativeLayout status_view;
  public ProjectViewModel companyViewModel;
  public TaskLogBean taskLog;

  public ViewGroup.LayoutParams imageLayoutParams;
  /**
   * Holds only locally picked images; remote tiles are never added. Its size is also the insertion
   * index for the next tile. After a reset the layout is [add]; the first image goes to index 0,
   * giving [img1, add]; the second goes to index 1, giving [img1, img2, add]. The add button
   * therefore stays last.
   */
  public List<ImageItem> selectedImages = new ArrayList<>();
  /**
   * Stays empty until an upload succeeds. It is reset to empty when the last local image is
   * removed, and it is sent as-is on submit.
   */
  public String uploadedUrl = "";
  public List<String> imageUrls = new ArrayList<>();
  /**
   * Goes up each time an upload starts and when the selection empties. A callback whose captured
   * value no longer matches knows a newer state exists.
   */
  private int uploadSeq;

  @Override public int getLayoutId() {
    return R.layout.activity_company_qualification;
  }

  @Override public void initView() {

    companyViewModel = ViewModelProviders.of(this)
        .get(ProjectViewModel.class);

    // Every tile, including the add button, is a 60dp square.
    imageLayoutParams =
        new ViewGroup.LayoutParams(ConvertUtils.dp2px(60.0F), ConvertUtils.dp2px(60.0F));

    // The task log stores its images as one comma-separated string. For example, "a,b" becomes two
    // URLs. The list made by Arrays.asList is fixed in size.
    if (taskLog != null) {
      imageUrls = Arrays.asList(taskLog.getImage()
          .split(","));
    }
    loadImages(taskLog);
    submit_company.setOnClickListener(this);
    back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    companyViewModel.qualificationResult.observe(this, new Observer<Result<Boolean>>() {
      @Override public void onChanged(Result<Boolean> booleanResult) {
        LoadingUtils.hideLoading();
        if (booleanResult.isSuccess()) {
          ToastUtils.showShort("提交成功");
          finish();
        } else {
          ToastUtils.showShort(booleanResult.getMsg());
        }
      }
    });
    // Status 1 shows the pending text and status 2 the approved text. Any other status, or no
    // cached user, shows the editable form.
    if (MemoryCache.getUser() != null && MemoryCache.getUser()
        .getCompanyStatus() == 1) {
      input_view.setVisibility(View.GONE);
      status_view.setVisibility(View.VISIBLE);
      status.setText("待审核");
    } else if (MemoryCache.getUser() != null && MemoryCache.getUser()
        .getCompanyStatus() == 2) {
      input_view.setVisibility(View.GONE);
      status_view.setVisibility(View.VISIBLE);
      status.setText("已通过");
    } else {
      input_view.setVisibility(View.VISIBLE);
      status_view.setVisibility(View.GONE);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 4 matches openImagePicker. The picker returns its items under
    // "extra_result_items" only with its own result code.
    if ((requestCode == 4) && (resultCode == ImagePicker.RESULT_CODE_ITEMS) && (data != null)) {
      ArrayList<ImageItem> images =
          (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

      // The picker was given the current selection and returns the full set, so tiles are rebuilt
      // from scratch rather than appended. Each addImageView call then starts its own upload.
      resetImages();
      for (ImageItem item : images) {
        addImageView(item, false);
      }
    }
  }

  /**
   * Fields are checked top to bottom, and only the first empty one is reported. Text made only of
   * spaces counts as filled. No image is required, so uploadedUrl may be empty on submit.
   */
  @Override public void onClick(View view) {
    if (view.getId() == R.id.submit_company) {
      if (TextUtils.isEmpty(company_name.getText()
          .toString())) {
        Toast.makeText(this, "请填写企业名称!", Toast.LENGTH_SHORT)
            .show();
        return;
      }

      if (TextUtils.isEmpty(owner_name.getText()
          .toString())) {
        Toast.makeText(this, "请填写法人姓名!", Toast.LENGTH_SHORT)
            .show();
        return;
      }

      if (TextUtils.isEmpty(owner_id.getText()
          .toString())) {
        Toast.makeText(this, "请填写法人身份证号!", Toast.LENGTH_SHORT)
            .show();
        return;
      }

      if (TextUtils.isEmpty(owner_phone.getText()
          .toString())) {
        Toast.makeText(this, "请填写法人联系电话!", Toast.LENGTH_SHORT)
            .show();
        return;
      }

      if (TextUtils.isEmpty(owner_email.getText()
          .toString())) {
        Toast.makeText(this, "请填写企业邮箱!", Toast.LENGTH_SHORT)
            .show();
        return;
      }

      RequestCompanyQualificationBean bean = new RequestCompanyQualificationBean();
      bean.setCompanyName(company_name.getText()
          .toString());
      bean.setOwnerName(owner_name.getText()
          .toString());
      bean.setOwnerCardNo(owner_id.getText()
          .toString());
      bean.setOwnerPhone(owner_phone.getText()
          .toString());
      bean.setOwnerEmail(owner_email.getText()
          .toString());
      bean.setCompanyUrl(uploadedUrl);

      // The outcome arrives through the qualificationResult observer registered in initView, not
      // here.
      companyViewModel.addQualification(bean);
    }
  }

  public final void addAddButton() {
    ImageView addView = new ImageView(this);
    addView.setImageResource(R.drawable.ic_circle_add);
    addView.setScaleType(ImageView.ScaleType.FIT_XY);
    // Inserted at index 0 into an empty layout, so image tiles added later at
    // selectedImages.size() land before it.
    mFloatLayout_check.addView(addView, 0, imageLayoutParams);
    addView.setOnClickListener(view -> openImagePicker());
  }

  public final void resetImages() {
    mFloatLayout_check.removeAllViews();
    addAddButton();
    selectedImages.clear();
  }

  public final void openImagePicker() {
    // The limit of 3 is enforced both here and in the picker's select limit.
    if (selectedImages.size() >= 3) {
      ToastUtils.showShort(R.string.ypg_info_image_max);
      return;
    }

    ImagePicker.getInstance().setSelectLimit(3);
    ImagePicker.getInstance().setMultiMode(true);

    Intent intent1 = new Intent(this, ImageGridActivity.class);
    // Passing the current selection lets the picker start with those images already checked.
    intent1.putExtra("IMAGES", (Serializable) selectedImages);
    startActivityForResult(intent1, 4);
  }

  public final void loadImages(final TaskLogBean data) {

    // With a task log, only remote tiles are added and no add button. Because remote items never
    // enter selectedImages, each one is inserted at index 0, so they appear in reverse of the
    // split order.
    mFloatLayout_check.removeAllViews();

    if (data == null) {
      this.addAddButton();
    } else {

      for (String url : imageUrls) {
        ImageItem item = new ImageItem();
        item.uri = Uri.parse(url);
        addImageView(item, true);
      }
    }
  }

  /**
   * Remote tiles get no delete button and are not counted in selectedImages. Local tiles can be
   * deleted and are counted.
   */
  public final void addImageView(ImageItem item, boolean remote) {
    View imageView = View.inflate(this, R.layout.item_image, null);

    ImageView delete = imageView.findViewById(R.id.delete);
    if (remote) {
      delete.setVisibility(View.GONE);
    } else {
      delete.setVisibility(View.VISIBLE);
      delete.setOnClickListener(view -> removeImageView(imageView, item));
    }

    ImageView image = imageView.findViewById(obtedex.com.obtedex.R.id.image);
    ImageLoader.loadImage(image, item.uri);
    image.setOnClickListener(view -> {
      // Tapping resolves the URI to a file path for the full-screen photo view.
      String path = FileUtil.getRealFilePath(item.uri);
      AppHelper.openPhotoView(path);
    });

    mFloatLayout_check.addView(imageView, selectedImages.size(), imageLayoutParams);

    if (!remote) {
      selectedImages.add(item);
    }

    // Upload every selected image and keep the URL returned by the server
    // Each call uploads every selected image, not just the new one. Picking 3 at once starts three
    // uploads, with 1, 2 and 3 files.
    uploadSelectedImages();
  }

  private void uploadSelectedImages() {
    // The sequence number is captured before the request so the callback can tell whether a newer
    // upload or a clear has happened since.
    final int seq = ++uploadSeq;
    LoadingUtils.showLoading(CompanyQualificationActivity.this);
    List<MultipartBody.Part> parts = new ArrayList<>();
    for (ImageItem imageItem : selectedImages) {
      MultipartBody.Part file = AppHelper.createImagePartFromUri(
          App.getContext()
              .getContentResolver(), "file", imageItem.uri);
      parts.add(file);
    }

    AppApi.service
        .uploadFiles(parts)
        .enqueue(new BaseCallback<BaseEntity<String>>() {
          // Errors only hide the loading dialog and show the message; uploadedUrl keeps its
          // previous value.
          @Override public void onError(Throwable e, String code, String message) {
            LoadingUtils.hideLoading();
            ToastUtils.showShort(message);
          }

          @Override public void onSuccess(BaseEntity<String> stringBaseEntity) {
            LoadingUtils.hideLoading();
            // Only the most recently started upload sets the URL that gets submitted.
            if (seq == uploadSeq) {
              uploadedUrl = stringBaseEntity.data;
            }
          }
        });

  }

  /**
   * The tile shrinks to zero first, and removal happens only when the animation ends. If images
   * are left, the remaining set is re-uploaded.
   */
  public final void removeImageView(View imageView, ImageItem item) {
    ViewPropertyAnimator animator = imageView.animate();
    animator.scaleX(0.0F)
        .scaleY(0.0F)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            mFloatLayout_check.removeView(imageView);
            selectedImages.remove(item);
            if (selectedImages.isEmpty()) {
              // Bumping the counter makes any upload still in flight ignore its result, so a
              // cleared selection cannot get a URL back.
              uploadSeq++;
              uploadedUrl = "";
            } else {
              uploadSelectedImages();
            }
          }
        });
  }
}
