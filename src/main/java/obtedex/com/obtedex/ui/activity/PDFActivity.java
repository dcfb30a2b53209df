package obtedex.com.obtedex.ui.activity;

import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

import e.f.a.a.h.c_2;
import e.f.a.a.h.d_2;
import e.f.a.a.h.f_2;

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
        // If the "url" extra is missing or malformed, creating the URL throws inside the worker
        // thread. The catch block prints it and nothing is rendered.
        url = getIntent().getStringExtra("url");
        loadPdf();

    }

    public final void loadPdf() {
        // The download runs off the main thread because Android throws
        // NetworkOnMainThreadException for network access there. Any exception from downloading or
        // rendering is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    renderPdf(downloadBytes(url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Buffers the whole body in memory before rendering. A 3000 byte response needs at least three
     * reads: 1024 + 1024 + 952. An HTTP error status makes getInputStream throw.
     */
    public byte[] downloadBytes(String downloadUrl) throws Exception {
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
     * All callbacks passed here have empty bodies, so page changes and the Throwable from a failed
     * load are ignored.
     */
    public final void renderPdf(byte[] bytes) {
        mPDFView.a(bytes)
                .d(true)
                .e(false)
                .c(true)
                .a(0)
                .a(new e.f.a.a.h.a_2() {
                    @Override
                    public void a(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .a(new c_2() {
                    @Override
                    public void a(int page) {

                    }
                })
                .a(new d_2() {
                    @Override
                    public void a(int page, int pageCount) {

                    }
                })
                .a(new f_2() {
                    @Override
                    public void a(int page, float pageHeight) {

                    }
                })
                .a(new e.f.a.a.h.b_2() {
                    @Override
                    public void a(Throwable t) {

                    }
                })
                .a(false)
                .a((String) null)
                .a((e.f.a.a.j.a_2) null)
                .b(true)
                .b(0)
                .a();
    }
}
