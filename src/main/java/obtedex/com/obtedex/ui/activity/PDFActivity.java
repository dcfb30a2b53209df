/*
 * Downloads a PDF from the "url" Intent extra and shows it in a PDFView. loadPdf starts a
 * background thread that reads the whole response into memory with downloadBytes. It then hands
 * the bytes to renderPdf on the main thread, where the viewer is configured and loaded. initView
 * sets url before calling loadPdf, and that order is required because the thread reads the field.
 */
package obtedex.com.obtedex.ui.activity;

import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

public class PDFActivity extends BaseActivity {

    public RelativeLayout back;
    public PDFView mPDFView;

    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        url = getIntent().getStringExtra("url");
        loadPdf();

    }

    public final void loadPdf() {
        // The download runs off the main thread because Android throws
        // NetworkOnMainThreadException for network access there; the viewer is loaded back on the
        // main thread. Any exception from downloading is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = downloadBytes(url);
                    // The viewer must be touched on the main thread, hence runOnUiThread; bytes is
                    // effectively final, so the lambda can capture it.
                    runOnUiThread(() -> renderPdf(bytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads the body in chunks of at most 1024 bytes into a growing ByteArrayOutputStream until
     * read returns -1; for example, a 2500-byte file can arrive as reads of 1024, 1024 and 452
     * bytes.
     */
    public byte[] downloadBytes(String downloadUrl) throws Exception {
        // An invalid URL string throws MalformedURLException here, and a failed connection throws
        // IOException from getInputStream; both reach the catch in loadPdf.
        URL url = new URL(downloadUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inputStream = conn.getInputStream();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        byte[] temp = new byte[1024];
        int length;
        while((length = bufferedInputStream.read(temp)) != -1) {
            byteArrayOutputStream.write(temp, 0, length);
        }

        conn.disconnect();
        inputStream.close();

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.flush();

        return byteArray;
    }

    /**
     * Loads the document from memory starting at page 0, scrolling vertically, with swipe and
     * double-tap zoom on. Annotations are not rendered, no password is given, no scroll handle is
     * shown and pages have no gap between them.
     */
    public final void renderPdf(byte[] bytes) {
        mPDFView.fromBytes(bytes)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int page) {

                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float pageHeight) {

                    }
                })
                .onError(new com.github.barteksc.pdfviewer.listener.OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {

                    }
                })
                .enableAnnotationRendering(false)
                .password((String) null)
                .scrollHandle((com.github.barteksc.pdfviewer.scroll.ScrollHandle) null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }
}
