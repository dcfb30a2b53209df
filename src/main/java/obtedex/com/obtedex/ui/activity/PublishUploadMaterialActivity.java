/*
 * Lets the user pick photos for a task and submit them through TaskViewModel, using the task id
 * from the "taskId" string extra. Selected ImageItems live in selectedImages and are mirrored as
 * removable thumbnails in a float layout, next to an add tile that opens the image picker. A
 * picker result replaces the whole selection. Submitting needs at least three images, then shows a
 * loading dialog and calls commitTask; the commit-result observer hides the loading, shows a toast
 * and finishes. When taskLog is set, its comma-separated image string is shown instead as
 * read-only thumbnails with no add tile.
 */
package obtedex.com.obtedex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import obtedex.com.obtedex.R;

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
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.model.TaskLogBean;

/**
 * 提交交底文档
 */

public class PublishUploadMaterialActivity extends BaseActivity implements View.OnClickListener {
    public TextView title_name;
    public ImageView back;
    public QMUIFloatLayout mFloatLayout;
    public TextView report_blank_note;

    /**
     * A single 60dp by 60dp params object, shared by the add tile and every thumbnail.
     */
    public ViewGroup.LayoutParams itemLayoutParams;

    /**
     * This list is what gets submitted; its order matches the editable thumbnails, because each
     * thumbnail is inserted at index selectedImages.size().
     */
    public List<ImageItem> selectedImages = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();

    public long taskId;
    public TaskLogBean taskLog;

    public TaskViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_upload_material;
    }

    @Override
    public void initView() {
        // The extra must be a decimal long string; Long.parseLong throws NumberFormatException on
        // null or other text.
        taskId = Long.parseLong(getIntent().getStringExtra("taskId"));

        title_name.setText("上传交底文档");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        report_blank_note.setOnClickListener(this);

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);

        itemLayoutParams = new ViewGroup.LayoutParams(ConvertUtils.dp2px(60.0F), ConvertUtils.dp2px(60.0F));
        if (taskLog != null) {
            // Arrays.asList gives a fixed-size list, so nothing may later be added to or removed
            // from imageUrls.
            imageUrls = Arrays.asList(taskLog.getImage().split(","));
        }
        showTaskImages(taskLog);

        viewModel.getCommitResult().observe(this, event -> {
            LoadingUtils.hideLoading();
            AppHelper.showResultToast(event, R.string.add_material_success);
            finish();
        });
    }

    public final void addAddButton() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.frame_add_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 0 places the tile first; thumbnails inserted later at selectedImages.size() land
        // before it, so the tile ends up last.
        mFloatLayout.addView(imageView, 0, itemLayoutParams);
        imageView.setOnClickListener((View v) -> openImagePicker());
    }

    public final void resetImageViews() {
        mFloatLayout.removeAllViews();
        addAddButton();
        selectedImages.clear();
    }

    public final void openImagePicker() {
        // Caps the selection at nine images; the current list goes to the picker as the IMAGES
        // extra.
        if (selectedImages.size() >= 9) {
            ToastUtils.showShort(R.string.err_image_max);
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        intent1.putExtra("IMAGES", (Serializable) selectedImages);
        // Request code 1 is the only one onActivityResult acts on.
        startActivityForResult(intent1, 1);
    }

    public final void showTaskImages(TaskLogBean model) {
        mFloatLayout.removeAllViews();
        if (model == null) {
            addAddButton();
        } else {
            for (String imageUrl : imageUrls) {
                ImageItem imageItem = new ImageItem();
                imageItem.uri = Uri.parse(imageUrl);
                addImageView(imageItem, true);
            }
        }
    }

    public final void addImageView(ImageItem imageItem, boolean onlyShow) {
        View viewLayout = View.inflate(this, R.layout.view_upload_image, null);

        ImageView imgDel = (ImageView) viewLayout.findViewById(R.id.close);
        if (onlyShow) {
            imgDel.setVisibility(View.GONE);
        } else {
            imgDel.setVisibility(View.VISIBLE);
            imgDel.setOnClickListener(view -> removeImageView(viewLayout, imageItem));
        }

        ImageView img = viewLayout.findViewById(R.id.image);
        ImageLoader.loadImage(img, imageItem.uri);
        img.setOnClickListener(view -> AppHelper.openPhotoView(FileUtil.getRealFilePath(imageItem.uri)));
        // Inserting before the list grows keeps editable thumbnails in selection order ahead of
        // the add tile: after a reset the children are [add], the first image goes to index 0
        // giving [img0, add], and the second goes to index 1 giving [img0, img1, add].
        mFloatLayout.addView(viewLayout, selectedImages.size(), itemLayoutParams);
        if (!onlyShow) {
            selectedImages.add(imageItem);
        }
    }

    public final void removeImageView(View view, ImageItem imageItem) {
        // The view and the list entry are removed only when the shrink animation ends, so until
        // then the image still counts toward the nine-image cap and the three-image minimum.
        view.animate().scaleX(0.0F).scaleY(0.0F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mFloatLayout.removeView(view);
                selectedImages.remove(imageItem);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            return;
        }
        // Only RESULT_CODE_ITEMS with data is applied. Any other result leaves the current
        // selection untouched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Clears all thumbnails and the list and restores the add tile before re-adding
                // each returned item, so the returned list becomes the full selection.
                resetImageViews();
                for (ImageItem item : images) {
                    addImageView(item, false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.report_blank_note) {
            if (CollectionUtils.isEmpty(selectedImages)) {
                ToastUtils.showShort("请上传材料照片！");
                return;
            }
            // An empty list and a short list get separate messages; with two images the second
            // message shows and nothing is sent.
            if (CollectionUtils.size(selectedImages) < 3) {
                ToastUtils.showShort("请上传全部材料照片！");
                return;
            }
            // The loading dialog stays up until the commit-result observer hides it.
            LoadingUtils.showLoading(this);
            viewModel.commitTask(taskId, selectedImages);
        }
    }
}
