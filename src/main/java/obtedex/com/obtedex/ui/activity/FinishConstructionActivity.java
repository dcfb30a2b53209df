/*
 * Lets the user attach photos of materials and confirm that a construction task is finished.
 * initView reads taskId from a string extra and fills mFloatLayout either with read-only images
 * from taskLog or with an add button. It also observes getVerifyResult to hide the loading
 * indicator, show a toast and close. Picked images exist both as views in mFloatLayout and as
 * ImageItems in images, and addImageView, resetImages and removeImage keep the two in step.
 * Finishing needs at least three images, and confirming shows a loading indicator and passes
 * images to uploadLogImages.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;
import app.ui2.ProgressListener;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskLogBean;

public class FinishConstructionActivity extends BaseActivity implements View.OnClickListener, ProgressListener {

    public TextView title_name;

    public ImageView back;

    public QMUIFloatLayout mFloatLayout;

    public TextView report_blank_note;

    /**
     * Parsed from the "taskId" string extra; an extra that is missing or not numeric makes
     * Long.parseLong throw in initView.
     */
    public long taskId;

    public TaskViewModel viewModel;

    public TaskLogBean taskLog;

    /**
     * One 60 dp square, shared by the add button and every image tile.
     */
    public ViewGroup.LayoutParams imageLayoutParams;

    /**
     * Holds only editable picks; read-only images from taskLog are shown but never added. Its size
     * is therefore also the index just before the add button.
     */
    public List<ImageItem> images = new ArrayList<>();

    public List<String> imagePaths = new ArrayList<>();

    @Override
    public void initView() {
        taskId = Long.parseLong(getIntent().getStringExtra("taskId"));
        title_name.setText("完成施工");
        back.setOnClickListener((v) -> finish());
        report_blank_note.setOnClickListener(this);
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        imageLayoutParams = new ViewGroup.LayoutParams(ConvertUtils.dp2px(60.0F), ConvertUtils.dp2px(60.0F));

        if (taskLog != null) {
            // getImage holds comma-separated image paths, and Arrays.asList wraps the split array
            // as a fixed-size list.
            imagePaths = Arrays.asList(taskLog.getImage().split(","));
        }

        showTaskLog(taskLog);

        // Each verify result ends the flow: loading is hidden, a toast is shown with
        // task_finished, and the activity closes whatever the event reports.
        viewModel.getVerifyResult().observe(this, (event) -> {
            LoadingUtils.hideLoading();
            AppHelper.showResultToast(event, R.string.task_finished);
            finish();
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fininsh_construction;
    }

    /**
     * Cancel needs nothing beyond the dialog dismissing itself, and the progress callbacks that
     * follow are empty too.
     */
    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onReset() {

    }

    /**
     * Called by the confirm dialog's confirm button after the dialog has been dismissed.
     */
    @Override
    public void onConfirm() {
        LoadingUtils.showLoading(this);
        viewModel.uploadLogImages(taskId, images);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches openImagePicker. Only RESULT_CODE_ITEMS with data is handled.
        if (requestCode == 1) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                // The picker returns the full selection, including items passed in through
                // "IMAGES". The old views and list are therefore cleared before each returned item
                // is added again as editable.
                ArrayList<ImageItem> resultImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                resetImages();
                for (ImageItem item : resultImages) {
                    addImageView(item, false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.report_blank_note) {
            // Checks run in order: no picks first, then fewer than three, so two picks give the
            // second toast. Three to nine picks reach the confirm dialog.
            if (CollectionUtils.isEmpty(images)) {
                ToastUtils.showShort("请上传材料照片！");
                return;
            }
            if (CollectionUtils.size(images) < 3) {
                ToastUtils.showShort("请上传全部材料照片！");
                return;
            }

            showConfirmDialog(this, "确认完成施工？", "确认", "取消",
                    true, this, true);
        }
    }

    /**
     * The add button goes in at index 0. Image tiles are inserted at images.size(), which puts
     * each new tile just before the button, so the button stays last.
     */
    public final void addAddButton() {

        ImageView addButton = new ImageView(this);
        addButton.setImageResource(R.drawable.ic_add2);
        addButton.setScaleType(ImageView.ScaleType.FIT_XY);
        mFloatLayout.addView(addButton, 0, imageLayoutParams);

        addButton.setOnClickListener((v) -> openImagePicker());
    }

    /**
     * Leaves only the add button and an empty list. Views and list must be cleared together, since
     * addImageView places tiles by images.size().
     */
    public final void resetImages() {
        mFloatLayout.removeAllViews();
        addAddButton();
        images.clear();
    }

    public final void openImagePicker() {
        // Nine or more images block the picker. Tiles still animating out count toward this limit,
        // because removeImage drops the item only when its animation ends.
        if (images.size() >= 9) {
            ToastUtils.showShort(R.string.image_max_limit);
            return;
        }

        ImagePicker.getInstance().setMultiMode(true);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) images);
        startActivityForResult(intent, 1);
    }

    /**
     * Builds and shows a confirm dialog with one or two buttons. Each button dismisses the dialog
     * first and then notifies listener, which may be null. A null button1 or button2 keeps the
     * layout's own text.
     */
    public static void showConfirmDialog(final Context context, String message, String button1, String button2,
                                         final boolean showCancel, final ProgressListener listener, boolean isCancelable) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View form = layoutInflater.inflate(R.layout.dialog_update_confirm, null);
        final Dialog dialog = new Dialog(context, R.style.confirmDialog);
        dialog.setContentView(form);
        TextView messageTextView = (TextView) form.findViewById(R.id.tv_message);
        messageTextView.setText(message);
        if (button1 != null)
            ((TextView) form.findViewById(R.id.btn_confirm)).setText(button1);

        // With one button, confirm gets a fully rounded background and the cancel button and
        // divider are hidden. With two, cancel and confirm get the left- and right-rounded
        // backgrounds.
        if (!showCancel) {
            form.findViewById(R.id.btn_confirm).setBackgroundResource(R.drawable.bg_dialog_btn_radius);
            form.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            form.findViewById(R.id.view_line).setVisibility(View.GONE);
        } else {
            if (button2 != null)
                ((TextView) form.findViewById(R.id.btn_cancel)).setText(button2);
            form.findViewById(R.id.btn_cancel).setBackgroundResource(R.drawable.bg_dialog_btn_left_radius);
            form.findViewById(R.id.btn_confirm).setBackgroundResource(R.drawable.bg_dialog_btn_right_radius);
            form.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }

        form.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                if (listener != null) listener.onConfirm();
            }
        });

        form.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                 if (listener != null) listener.onCancelClicked();
            }
        });

        // isCancelable decides whether the back key can close the dialog without calling either
        // listener method.
        dialog.setCancelable(isCancelable);
        dialog.show();
    }

    /**
     * With a taskLog, tiles are read-only and no add button is added. Because images stays empty,
     * each tile is inserted at index 0, so later paths appear first.
     */
    public final void showTaskLog(TaskLogBean taskLog) {
        mFloatLayout.removeAllViews();
        if (taskLog == null) {
            addAddButton();
        } else {
            for (String url : imagePaths) {
                ImageItem imageItem = new ImageItem();
                imageItem.uri = Uri.parse(url);
                addImageView(imageItem, true);
            }
        }
    }

    public final void addImageView(ImageItem item, boolean readOnly) {
        View container = View.inflate(this, R.layout.item_image, null);
        ImageView deleteIcon = container.findViewById(R.id.delete_icon);

        if (readOnly) {
            deleteIcon.setVisibility(View.GONE);
        } else {
            deleteIcon.setVisibility(View.VISIBLE);
            deleteIcon.setOnClickListener((v) -> removeImage(container, item));
        }

        ImageView imageView = container.findViewById(obtedex.com.obtedex.R.id.image);
        ImageLoader.loadImage(imageView, item.uri);
        // Tapping a tile opens a full view of the file path resolved from its uri.
        imageView.setOnClickListener((v) -> AppHelper.openPhotoView(FileUtil.getRealFilePath(item.uri)));

        // The view is inserted before the item joins images. For example, with two picks the views
        // are pick0, pick1 and the add button, and a third pick goes to index 2.
        mFloatLayout.addView(container, images.size(), imageLayoutParams);
        if (!readOnly) {
            images.add(item);
        }
    }

    public final void removeImage(final View view, final ImageItem item) {
        // The view shrinks to zero scale before it is removed, and until onAnimationEnd the item
        // still counts in images.
        view.animate().scaleX(0.0f).scaleY(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatLayout.removeView(view);
                images.remove(item);
            }
        });
    }
}
