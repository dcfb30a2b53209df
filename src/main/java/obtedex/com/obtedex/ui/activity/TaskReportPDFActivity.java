/*
 * Shows the PDF report of a task. initView asks TaskViewModel for a URL by task id; each URL the
 * observed LiveData delivers is stored in pdfUrl and starts a background thread that reads the
 * whole file into memory. displayPdf then gives the bytes to PDFView on the main thread. pdfUrl is
 * written on the main thread and read by the download thread.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.viewmodel.TaskViewModel;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TaskReportPDFActivity extends BaseActivity {
    public RelativeLayout back;
    public PDFView mPDFView;

    /**
     * Must be decimal integer text: initView passes it to Integer.parseInt, which throws
     * NumberFormatException when it is null or not a number.
     */
    public String taskId;
    public TaskViewModel viewModel;
    public String pdfUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_report_pdf;
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        viewModel.loadSearchKeyword(Integer.parseInt(taskId));
        // The observer is bound to this activity's lifecycle, and every delivered value starts a
        // new download; LiveData also gives a new observer its latest value, so observing again
        // repeats the download.
        viewModel.getSearchKeyword().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                pdfUrl = result;
                startDownload();
            }
        });
    }

    public final void startDownload() {
        // Network reads cannot run on the Android main thread, so the download runs here and the
        // PDF view is loaded back on the main thread. Any download exception is only printed and
        // the user sees no message.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = fetchBytes(pdfUrl);
                    // bytes is effectively final and so can be captured; runOnUiThread moves
                    // displayPdf onto the main thread, where PDFView has to be updated.
                    runOnUiThread(() -> displayPdf(bytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    // 根据pdf地址 获取数据  转成二进制
    public byte[] fetchBytes(String path) throws Exception {
        // HttpURLConnection.getInputStream throws IOException for HTTP error statuses, which ends
        // the method before any bytes are returned.
        URL url = new URL(path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // read returns -1 at the end of the stream; each chunk of up to 1024 bytes is appended, so
        // the whole file is held in memory.
        while ((len = bufferedInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        connection.disconnect();
        inputStream.close();
        byte[] data = outputStream.toByteArray();
        outputStream.flush();
        return data;
    }

    /**
     * Runs on the main thread because startDownload posts it through runOnUiThread.
     */
    public final void displayPdf(byte[] bytes) {
        PDFView.Configurator configurator = mPDFView.fromBytes(bytes);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        // Opens at the first page, index 0.
        configurator.defaultPage(0);
        configurator.onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

            }
        });
        configurator.onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int page) {

            }
        });
        configurator.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
            }
        });
        configurator.onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float pageOffset) {
            }
        });
        configurator.onError(new com.github.barteksc.pdfviewer.listener.OnErrorListener() {
            @Override
            public void onError(Throwable t) {
            }
        });
        configurator.enableAnnotationRendering(false);
        // A null password opens the document as having no password.
        configurator.password((String) null);
        configurator.scrollHandle((com.github.barteksc.pdfviewer.scroll.ScrollHandle) null);
        configurator.enableAntialiasing(true);
        // Spacing 0 puts the pages directly next to each other.
        configurator.spacing(0);
        // None of the settings above take effect until load starts parsing and rendering the
        // bytes.
        configurator.load();
    }
}
