/*
 * Collects a hand-drawn signature, writes it as a JPEG into a SignaturePad pictures folder and
 * uploads it through TaskViewModel. The upload is uploadTaskAttachment when the intent's
 * employerId equals the cached user's id, and uploadTaskFile otherwise. onCreate reads the taskId,
 * materialImage and employerId extras, wires the back, clear and save controls, and lets the
 * SignatureView's signed and cleared callbacks switch the buttons on and off. Each add-result
 * event shows a toast and closes the screen. A new success for a different employer first opens
 * ExplainTaskActivity.
 */
package obtedex.com.obtedex.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ui.AppHelper;
import app.session.MemoryCache;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.SignatureView;

public class ToSignActivity extends AppCompatActivity {
    public SignatureView signatureView;
    public RelativeLayout backLayout;
    public Button clearButton, saveButton;
    public TaskViewModel viewModel;
    public String taskId;
    public String materialImage;
    public String employerId;
    // Android 10 and later store into the app-specific pictures folder
    public boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_sign);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        // Request code 1 is not handled anywhere in this class, so the screen carries on whether
        // or not the permission is granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(ToSignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(ToSignActivity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        viewModel = ViewModelProviders.of(ToSignActivity.this).get(TaskViewModel.class);
        // Any extra may be null; employerId goes through Integer.parseInt in both the observer and
        // saveSignature, so it must be a decimal integer string, or a NumberFormatException is
        // thrown that the IOException handler does not catch.
        taskId = getIntent().getStringExtra("taskId");
        materialImage = getIntent().getStringExtra("materialImage");
        employerId = getIntent().getStringExtra("employerId");
        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        signatureView = findViewById(R.id.signature_pad);
        // Both callbacks read saveButton and clearButton only when invoked, so they rely on the
        // findViewById calls below having run by then.
        signatureView.setOnSignedListener(new SignatureView.OnSignedListener() {
            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);

            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });
        clearButton = findViewById(R.id.clear_button);
        saveButton = findViewById(R.id.save_button);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clear();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = signatureView.getSignatureBitmap();
                saveSignature(signatureBitmap);
            }
        });
        viewModel.getAddResult().observe(ToSignActivity.this, event -> {
            // Read before showResultToast marks the event handled: only a new success moves on.
            boolean signed = event != null && !event.handled && event.content.isSuccess();
            AppHelper.showResultToast(event, R.string.Sign_success);
            // Example: with employerId "12" and a cached user id of 7, a new success opens
            // ExplainTaskActivity and then finishes. With user id 12 it only finishes, as it also
            // does after a failure or an already handled event.
            if (signed && Integer.parseInt(employerId) != MemoryCache.getUser().getId()) {
                Intent intent = new Intent(this, ExplainTaskActivity.class);
                intent.putExtra("materialImage", materialImage);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
            }
            finish();
        });
    }


    /**
     * On API 29 and later the folder sits in the app-specific external pictures directory,
     * otherwise in the shared public Pictures directory; mkdirs' result is ignored, so an existing
     * folder is reused silently.
     */
    public File getPictureDir(String albumName) {
        final File path;
        if (isAndroidQ) {
            path = new File(getBaseContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), albumName);
        } else {
            path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        }
        path.mkdirs();
        return path;
    }

    /**
     * Stores the bitmap on a white background as a JPEG file.
     */
    public void saveBitmap(Bitmap bitmap, File photo) throws IOException {
        // The signature is drawn over opaque white because JPEG keeps no alpha, so transparent
        // areas would not come out as a white page.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 of 100 trades file size for stroke sharpness.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }


    /**
     * Saves the signature and uploads it as attachment for the employer, otherwise as evidence.
     */
    public boolean saveSignature(Bitmap signature) {
        boolean result = false;
        try {
            // The millisecond timestamp keeps each save under its own name, e.g.
            // Signature_123456.jpg.
            File photo = new File(getPictureDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmap(signature, photo);
            // true means only that the JPEG was written; the upload outcome arrives through the
            // view model, and the save click ignores this return value.
            result = true;
            photo.getPath();
            photo.getAbsolutePath();
            // Same id comparison as the add-result observer: the employer themself sends an
            // attachment, anyone else a task file.
            if (Integer.parseInt(employerId) == MemoryCache.getUser().getId()) {
                viewModel.uploadTaskAttachment(taskId, photo.getPath());
            } else {
                viewModel.uploadTaskFile(taskId, photo.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The exception message is shown to the user alongside the doing_failed string; the
            // upload is not attempted in this case.
            AppHelper.showToast(R.string.doing_failed, e.getMessage());
        }
        return result;
    }
}
