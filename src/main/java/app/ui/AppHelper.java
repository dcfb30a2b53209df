/*
 * Static helpers for screens: they tint the status bar, turn Result events into toasts, open image
 * and task screens, build OkHttp multipart and JSON bodies, shrink bitmaps before upload and fill
 * a thumbnail strip. Image upload flows createImagePart → downscaleBitmap → compressBitmapToSize,
 * and each stage re-encodes JPEG in memory. There is no state besides the "isRefresh" preference,
 * which openBigImage sets to "0" through saveRefreshFlag.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.image.ImageLoader;

import app.viewmodel.Event;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.NetImageActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import obtedex.com.obtedex.ui.fragment.BigImageViewActivity;

public class AppHelper {
    
    /**
     * Below API 23 the bar turns light gray and from API 23 on it is transparent; both go through
     * setStatusBarColor.
     */
    public static void setStatusBarDefault(Activity activity) {
        int statusBarColor = Color.LTGRAY;
        // M 之后, 可以将修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarColor = Color.TRANSPARENT;
        }
        setStatusBarColor(activity, statusBarColor);
    }

    /**
     * Only a failed result toasts, showing the resource text and then the server message on a new
     * line via showToast. A null event, null content or a success shows nothing.
     */
    public static void showErrorIfFailed(Event<Result> resultEvent, int msgRes) {
        if (resultEvent == null) {
            return;
        }
        Result result = resultEvent.getContentIfNotHandled();
        if (result == null) {
            return;
        }
        if (!result.isSuccess()) {
            showToast(msgRes, result.getMsg());
        }
    }

    /**
     * The intent is launched from the application context, which has no task, so
     * FLAG_ACTIVITY_NEW_TASK is needed; "image_data" carries the local path.
     */
    public static void openPhotoView(String path) {
        // 进入到图片预览页面
        Intent imageIntent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
        imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        imageIntent.putExtra("image_data", path);
        imageIntent.putExtra("self_message", true);
        TUIKit.getAppContext().startActivity(imageIntent);
    }

    /**
     * A null or empty value writes nothing and keeps the previous "isRefresh" string; apply()
     * still runs.
     */
    public static void saveRefreshFlag(String isRefresh) {
        SharedPreferences.Editor editor = App.getContext().getSharedPreferences("taskDetailRefresh", Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(isRefresh)) {
            editor.putString("isRefresh", isRefresh);
        }
        editor.apply();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }

    /**
     * msg is appended on its own line only when non-empty, so resource text "Upload failed" plus
     * "timeout" gives "Upload failed" above "timeout".
     */
    public static void showToast(int msgRes, String msg) {
        String res = App.getContext().getString(msgRes);
        String message = res;
        if (!TextUtils.isEmpty(msg)) {
            message += "\n" + msg;
        }
        ToastUtils.showShort(message);
    }

    /**
     * With placeholders off, the list size counts only loaded items. Pages hold 20 items, and the
     * next load starts once access comes within 20 items of the loaded end.
     */
    public static androidx.paging.PagedList.Config createDefaultConfig() {
        androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(20).setPrefetchDistance(20);
        return builder.build();
    }

    public static boolean isLoggedIn() {
        return TIMManager.getInstance().getLoginUser() != null;
    }

    /**
     * Unlike showErrorIfFailed, a success toasts the resource text. A failure shows only the
     * server message, or nothing when that message is empty.
     */
    public static void showResultToast(Event<Result> resultEvent, int resMsg) {
        if (resultEvent == null) {
            return;
        }
        Result result = resultEvent.getContentIfNotHandled();
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            ToastUtils.showShort(App.getContext().getString(resMsg));
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * The part keeps the file's own name but carries the downscaled image re-encoded as JPEG,
     * whatever the source format. The path must decode, since a null bitmap would reach
     * downscaleBitmap.
     */
    public static MultipartBody.Part createImagePart(String name, String imagePath) {
        File file = FileUtils.getFileByPath(imagePath);
        byte[] data;
        Bitmap resizeImage = downscaleBitmap(BitmapFactory.decodeFile(imagePath));
        data = ImageUtils.bitmap2Bytes(resizeImage, Bitmap.CompressFormat.JPEG, 100);
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, data);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }

    /**
     * There is no downscaling here, so the body can be far larger than createImagePart's; an
     * unreadable uri becomes an IllegalArgumentException naming it.
     */
    public static MultipartBody.Part createImagePartFromUri(ContentResolver cr, String name, Uri uri) {
        File file = FileUtils.getFileByPath(FileUtil.getRealFilePath(uri));
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(App.getContext().getContentResolver(), uri);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read image: " + uri, e);
        }
        byte[] data = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, data);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }

    /**
     * 图片压缩至500kb
     */
    public static Bitmap compressBitmapToSize(Bitmap bitmap) {
        // A quality-100 encode is measured first. The loop then re-encodes at 100, 90, 80 and so
        // on until the size in whole kilobytes is 500 or less; integer division lets 513,000 bytes
        // (500.97 KB) pass. The bytes are decoded back, so the returned Bitmap keeps the input's
        // dimensions.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        //第一个参数为压缩的格式,第二个参数为压缩的质量,第三个参数为存储实体
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        //获取存储数据的长度
        int length = stream.toByteArray().length;
        //循环读取图片的大小
        int start = 100;
        while (length / 1024 > 500) { //当大于指定的值就进行压缩
            //清除实体中的数据
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, start, stream);
            start -= 10;
            //获取数据长度
            length = stream.toByteArray().length;
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
        //把数据流重新变成bitmap
        return BitmapFactory.decodeStream(inputStream, null, null);
    }

    /**
     * 将json串封成body
     */
    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * The image is encoded to JPEG, with quality halved above 1024 KB. It is then decoded with an
     * inSampleSize that shrinks the long side toward 480 (landscape) or 800 (portrait), and the
     * result goes to compressBitmapToSize.
     */
    public static Bitmap downscaleBitmap(Bitmap original) {
        // 图片超过1M压缩到50%
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        //第一个参数为压缩的格式,第二个参数为压缩的质量,第三个参数为存储实体
        original.compress(Bitmap.CompressFormat.JPEG, options, baos);
        //获取存储数据的长度
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            original.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        byte[] baosBytes = baos.toByteArray();

        ByteArrayInputStream bais = new ByteArrayInputStream(baosBytes);


        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读取图片的大小
        newOpts.inJustDecodeBounds = true;
        // The bounds-only decode fills outWidth and outHeight without pixels and consumes bais, so
        // the real decode wraps baosBytes in a new stream.
        BitmapFactory.decodeStream(bais, null, newOpts);

        //恢复取图标记
        newOpts.inJustDecodeBounds = false;
        int imgWidth = newOpts.outWidth;
        int imgHeight = newOpts.outHeight;

        int maxWidth = 480;
        int maxHeight = 800;

        int be = 1;
        // Example: a 1920x1080 landscape image gives 1920/480 = 4, decoded near 480x270. A
        // 1080x1920 portrait gives 1920/800 = 2.4, truncated to 2. Square images take the width
        // branch.
        if (imgWidth >= imgHeight && imgWidth > maxWidth) {
            be = (int) (newOpts.outWidth / (float) maxWidth);
        } else if (imgWidth < imgHeight && imgHeight > maxHeight) {
            be = (int) (newOpts.outHeight / (float) maxHeight);
        }
        // Images within the limits keep be = 1 and decode at full size.
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;

        Bitmap resizeBitmap = BitmapFactory.decodeStream(
                new ByteArrayInputStream(baosBytes), null, newOpts);
        //进行压缩
        resizeBitmap = compressBitmapToSize(resizeBitmap);
        return resizeBitmap;
    }

    /**
     * This is the remote counterpart of openPhotoView: it passes the url as "image_url" and starts
     * through ActivityUtils.
     */
    public static void openNetImage(String path) {
        // 进入到图片预览页面
        Intent imageIntent = new Intent(TUIKit.getAppContext(), NetImageActivity.class);
        imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        imageIntent.putExtra("image_url", path);
        ActivityUtils.startActivity(imageIntent);
    }
    public static void openTaskDetail(Context context, long taskId){
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }
    /**
     * test is the full comma-separated url string and position is the tapped index as text, as
     * setImageStrip passes them.
     */
    public static void openBigImage(String test, String position){
        saveRefreshFlag("0");
        // 进入到图片预览页面
        Intent imageIntent = new Intent(TUIKit.getAppContext(), BigImageViewActivity.class);
        imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        imageIntent.putExtra("imageUrlList", test);
        imageIntent.putExtra("position", position);
        ActivityUtils.startActivity(imageIntent);
    }


    //轮番图
    public static void setImageStrip(HorizontalScrollView horizontalScrollView, String img){
        // The strip is hidden first so each early return leaves it gone: for a null or empty img,
        // or for "," whose split drops trailing empty strings and yields nothing.
        horizontalScrollView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(img)) {
            return;
        }
        String[] splitImgs = img.split(",");
        if (splitImgs.length == 0) {
            return;
        }
        horizontalScrollView.setVisibility(View.VISIBLE);
        // Old thumbnails are removed before a new LinearLayout is added, so repeat calls don't
        // stack rows.
        horizontalScrollView.removeAllViews();
        LinearLayout boxLayout = new LinearLayout(horizontalScrollView.getContext());
        List<String> imageUrls = new ArrayList();
        imageUrls = Arrays.asList(splitImgs);
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(horizontalScrollView.getContext())    ;
            imageView.setPadding(10, 10, 0, 10);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(ConvertUtils.dp2px(70), ConvertUtils.dp2px(70)));
            ImageLoader.loadImage(imageView,imageUrls.get(i));
            // index copies i because the lambda can capture only effectively final locals; each
            // thumbnail reopens the full list at its own position.
            int index = i;
            imageView.setOnClickListener(v -> openBigImage(img, String.valueOf(index)));
            boxLayout.addView(imageView);
        }
        horizontalScrollView.addView(boxLayout);
    }


    /**
     * maxMemory is in bytes, so the result is in KB: a 256 MB heap gives 262,144 / 8 = 32,768.
     */
    public static int getMemoryCacheSize() {
        int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.

        return memClass / 8;
    }
}
