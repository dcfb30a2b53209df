// Stand-in for the lzy ImagePicker fork (com.lzy.imagepicker), which no registry here serves: the
// picker screen. It shows a grid of the device's images (MediaStore) and of the files in this
// app's Pictures folder, starts on the selection passed as "IMAGES", and with "TAKE" first opens
// the camera. It answers ImagePicker.RESULT_CODE_ITEMS with the whole selection as an
// ArrayList<ImageItem> under ImagePicker.EXTRA_RESULT_ITEMS. In single mode with crop on (and no
// free crop) the picked image is cut to the centre at the focus width/height ratio.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private static final String EXTRAS_IMAGES = "IMAGES";
    private static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;
    private static final int COLUMNS = 3;

    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImagePicker picker;
    private Button doneButton;
    private GridAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        List<ImageItem> given = (List<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (given != null && picker.isMultiMode()) {
            selected.addAll(given);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> finishWithResult());
        doneButton.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        bar.addView(doneButton);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadImages();
        updateDoneButton();
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false) && savedInstanceState == null) {
            takePicture();
        }
    }

    private void loadImages() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(newItem(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(0)), cursor.getLong(1)));
            }
        } catch (SecurityException e) {
            // Without the storage permission only the app's own folder is listed.
        }
        File[] files = picturesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    images.add(newItem(Uri.fromFile(file), file.length()));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private File picturesDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }

    private static ImageItem newItem(Uri uri, long size) {
        ImageItem item = new ImageItem();
        item.uri = uri;
        item.size = size;
        return item;
    }

    private void onImageClick(ImageItem item) {
        if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(cropIfNeeded(item));
            finishWithResult();
            return;
        }
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
        updateDoneButton();
    }

    private void updateDoneButton() {
        doneButton.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // Without an output Uri the camera hands back the photo as a Bitmap under "data".
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        // The Bitmap under "data" is only the small thumbnail that Android's camera returns when
        // no output Uri is given, so this saved photo is low resolution.
        File file = new File(picturesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!writeJpeg(photo, file)) {
            return;
        }
        ImageItem item = newItem(Uri.fromFile(file), file.length());
        if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(cropIfNeeded(item));
        } else if (selected.size() < picker.getSelectLimit()) {
            selected.add(item);
        }
        finishWithResult();
    }

    /**
     * This stub opens no crop screen, unlike the ImagePicker library: it cuts the centre of the
     * image at the focus width:height ratio. For example, a 1200x800 photo with an 800x800 focus
     * gives ratio 1; since 1200 > 800, the width becomes 800 and the cut starts at x = 200. The
     * result stays 800x800, because it is scaled only when its width is above the focus width.
     */
    private ImageItem cropIfNeeded(ImageItem item) {
        if (!picker.isCrop() || picker.isFreeCrop()
                || picker.getFocusWidth() <= 0 || picker.getFocusHeight() <= 0) {
            return item;
        }
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(item.uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return item;
        }
        if (source == null) {
            return item;
        }
        float ratio = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int width = source.getWidth();
        int height = source.getHeight();
        if (width > height * ratio) {
            width = Math.round(height * ratio);
        } else {
            height = Math.round(width / ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        if (width > picker.getFocusWidth()) {
            cropped = Bitmap.createScaledBitmap(cropped, picker.getFocusWidth(), picker.getFocusHeight(), true);
        }
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        return writeJpeg(cropped, file) ? newItem(Uri.fromFile(file), file.length()) : item;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    private void finishWithResult() {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                TextView mark = new TextView(ImageGridActivity.this);
                mark.setText("✓");
                mark.setTextColor(0xFFFFFFFF);
                mark.setBackgroundColor(0xFF1AAD19);
                mark.setPadding(12, 0, 12, 0);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            }
            ImageItem item = images.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            if (picker.getImageLoader() != null) {
                picker.getImageLoader().displayImage(ImageGridActivity.this, item.uri, image, size, size);
            } else {
                image.setImageURI(item.uri);
            }
            cell.getChildAt(1).setVisibility(selected.contains(item) ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
