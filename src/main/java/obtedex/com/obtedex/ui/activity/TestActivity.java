/*
 * Picks images and uploads them through ApiClient. On start it initializes the client and requests
 * a token. Tapping either image view opens the ImagePicker grid; the first picked image is shown
 * in both views and resolved to a file path. The first resolved path fills firstImagePath, and
 * later ones overwrite secondImagePath. Submit sends both paths, each encoded and then wrapped as
 * a JSON list, through uploadImages. The callbacks only build local strings and change no state.
 */
package obtedex.com.obtedex.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.imagepicker.ImagePicker;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.image.ImageLoader;
import n.a.a.j.ApiCallback;
import n.a.a.j.ApiConfig;
import n.a.a.j.d.ApiError;
import n.a.a.j.h.ApiClient;
import n.a.a.j.i.TokenResponse;
import n.a.a.j.i.UploadRequest;
import n.a.a.j.j.UploadResponse;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;

public class TestActivity extends BaseActivity implements View.OnClickListener {
    public ImageView photoView;
    public ImageView cameraView;
    public Button submitButton;
    public String imagePath;

    /**
     * Reads the whole file into a buffer sized by available() and Base64-encodes it. Returns null
     * for an empty path, or if opening, reading or encoding throws. The stream is closed in
     * finally whether or not reading succeeded.
     */
    public static String readFileToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        String result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);

            result = Base64.encodeToString(buffer, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }


    /**
     * Returns at once for an empty list. Otherwise each entry is encoded with
     * ApiClient.encodeImage in order, and the list goes through GsonUtils.toJson before being set on the
     * request.
     */
    public final void uploadImages(List<String> imagePaths, Context context) {

        if (CollectionUtils.isEmpty(imagePaths)) {
            return;
        }

        UploadRequest uploadRequest = new UploadRequest();
        List<String> images = new ArrayList<>();
        for (String imagePath : imagePaths) {
            String photoString = ApiClient.encodeImage(imagePath);
            images.add(photoString);
        }

        uploadRequest.setImages(GsonUtils.toJson(images));

        // The upload runs through the shared ApiClient instance with a callback; neither branch
        // touches views or fields.
        ApiClient.getInstance().uploadImages(uploadRequest, new ApiCallback<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse result) {

                String  result1  =  "返回结果" + result;
            }

            @Override
            public void onError(ApiError error) {
                String  result1  =  "返回错误" + error;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        photoView = findViewById(R.id.imageView);
        cameraView = findViewById(R.id.cameraView);
        submitButton = findViewById(R.id.submit);
        cameraView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // init is called here and again inside fetchToken, so the client is initialized before the
        // token request either way.
        ApiClient.getInstance().init();
        fetchToken();
    }

    public final void fetchToken() {
        ApiClient.getInstance().init();
        // The request carries the client id and secret constants from ApiConfig. A null response,
        // null token or null error makes the callback return early.
        ApiClient.getInstance().getToken(new ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse tokenResponse) {
                if (tokenResponse == null || tokenResponse.getToken() == null) {
                    return;
                }
                String  result  =  "onActivityResult: 获取的token："+tokenResponse.getToken();
            }

            @Override
            public void onError(ApiError error) {
                if (error == null) {
                    return;
                }
                error.getErrorCode();
            }
        }, ApiConfig.CLIENT_ID, ApiConfig.CLIENT_SECRET);
    }

    /**
     * Filled by onActivityResult in order: the first resolved path goes here and every later one
     * into secondImagePath, so picks A, B, C leave A here and C in secondImagePath.
     */
    public String firstImagePath = null;
    public String secondImagePath = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are passed to the superclass only.
        if (requestCode != 1 && requestCode != 2) {
            return;
        }

        // Only RESULT_CODE_ITEMS with non-null data is handled; any other result is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {

            // Only the first selected item is used, even though the picker is in multi-select
            // mode.
            ArrayList<ImageItem> selectedImagesList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            ImageItem imageItem1 = selectedImagesList.get(0);
            Uri uri = imageItem1.uri;

            // Both image views show the same picked image.
            ImageLoader.loadImage(cameraView,uri);
            ImageLoader.loadImage(photoView,uri);
            String path = getPathFromUri(uri);
            imagePath = path;
            // A null path leaves firstImagePath null, so the next pick fills it again instead of
            // secondImagePath.
            if(firstImagePath == null){
                firstImagePath = imagePath;
            }else {
                secondImagePath = imagePath;
            }
            String string = "onActivityResult: 44444"+ imagePath;

        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both image views open the same picker with request code 1 and the TAKE extra set.
            case R.id.imageView:
                ImagePicker.getInstance().setMultiMode(true);
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, 1);
                break;

            case R.id.cameraView:
                ImagePicker.getInstance().setMultiMode(true);
                intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, 1);
                break;

            case R.id.submit:
                // Always two entries, first then second, with null where that pick has not
                // happened.
                List<String> list = new ArrayList<>();

                list.add(firstImagePath);
                list.add(secondImagePath);
                uploadImages(list, getApplicationContext());

                break;
        }

    }

    /**
     * For content URIs, the content resolver is queried and the MediaStore DATA column of the
     * first row is read; file URIs use their own path. Any other scheme, a null uri or a missing
     * column yields null.
     */
    public final String getPathFromUri(Uri uri) {
        String path = null;
        if (uri != null) {
            if (uri.getScheme().toString().compareTo("content") == 0) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);// 根据Uri从数据库中找
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);// 获取图片路径
                        path = cursor.getString(column_index);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                }
            } else if (uri.getScheme().compareTo("file") == 0) {
                path = uri.getPath();
            }
        }
        return path;
    }
}
