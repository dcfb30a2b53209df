/*
 * Hosts a navigation graph whose current destination sets the toolbar title and the icon and
 * visibility of a single "more" view, and uploads a photo taken or picked from an image grid
 * screen. initView gets the UserViewModel and observes its upload result, which hides the loading
 * indicator that handlePickedImage shows. onClickMore either navigates from the file detail back
 * to the file type detail or opens a two-item chooser. The chooser starts the image grid for a
 * result with request code 1 (camera) or 2 (gallery), and onActivityResult passes the first
 * returned image to the upload.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import ext.dialog.ShareDialog;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;

public class DataManagementActivity extends BaseActivity {

    public UserViewModel viewModel;

    public Toolbar mToolbar;
    public ImageView mMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_host;
    }

    @Override
    public void initView() {
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // The result goes to AppHelper with file_upload_failed as the message resource, and the
        // loading indicator is then hidden whatever the outcome.
        viewModel.getEditResultValue().observe(this, event -> {
            AppHelper.showErrorIfFailed(event, R.string.file_upload_failed);
            LoadingUtils.hideLoading();
        });
        NavController navController = Navigation.findNavController(this, R.id.nav_fragment);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                mToolbar.setTitle(destination.getLabel());
                // The add-document icon is the default and file_type_detail swaps in the album
                // icon. The view is shown only on file_type_detail and dm_file_detail, so on
                // dm_file_detail it shows the add-document icon and tapping it goes back (see
                // onClickMore).
                int moreIconId=R.drawable.all_adddecument;
                int navId = destination.getId();
                if (navId == R.id.file_type_detail) {
                    moreIconId=R.drawable.album_photo;
                }
                mMore.setImageResource(moreIconId);
                mMore.setVisibility(
                        navId == R.id.file_type_detail || navId == R.id.dm_file_detail? View.VISIBLE : View.GONE
                );
            }
        });
    }

    public void onClickMore() {
        NavController navController = Navigation.findNavController(this, R.id.nav_fragment);
        // On dm_file_detail the more icon acts as a step back to the file type screen. On any
        // other destination it opens the photo chooser, and because the icon is hidden elsewhere
        // that means file_type_detail.
        if (navController.getCurrentDestination().getId()==R.id.dm_file_detail){
            //返回上级目录
            navController.navigate(R.id.action_dm_file_detail_to_file_type_detail);
        }else {
            final ShareDialog.BottomListBuilder dialogBuilder = new ShareDialog.BottomListBuilder(this);
            dialogBuilder.setTitle(getString(R.string.please_choose));
            dialogBuilder.addItem(getString(R.string.all_take_pic));
            dialogBuilder.addItem(getString(R.string.pick_photo));
            dialogBuilder.setOnItemClickListener(itemClickListener);
            dialogBuilder.build().show();
        }
    }

    /**
     * pos follows the order of the addItem calls in onClickMore: 0 is take picture and 1 is pick
     * photo. Single-select mode is set before either launch.
     */
    public ShareDialog.BottomListBuilder.OnItemClickListener itemClickListener = (dialog, data, pos, id) -> {
        ImagePicker.getInstance().setMultiMode(false);
        if (pos == 0) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", true); // 是否是直接打开相机
            // Request codes 1 and 2 are the only ones onActivityResult acts on.
            this.startActivityForResult(intent, 1);
        } else if (pos == 1) {
            startActivityForResult(new Intent(this, ImageGridActivity.class), 2);
        }
        dialog.dismiss();
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 && requestCode != 2) {
            return;
        }
        // RESULT_CODE_ITEMS is the result code the picker returns with selected items. Any other code,
        // including a cancelled pick, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Only the first returned item is uploaded.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                handlePickedImage(images.get(0));
            }
        }
    }

    public final void handlePickedImage(ImageItem image) {
        // The indicator stays up until the view model posts the edit result observed in initView.
        // The upload receives a file path resolved from the image URI.
        LoadingUtils.showLoading(this);
        viewModel.uploadFile(FileUtil.getRealFilePath(image.uri));
    }
}
