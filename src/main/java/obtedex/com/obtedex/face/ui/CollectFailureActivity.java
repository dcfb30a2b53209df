package obtedex.com.obtedex.face.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Tells the user that face collection failed and reports the failure (the "status" extra) to the
 * listener the real-name screen registered.
 */
public class CollectFailureActivity extends Activity {
    private static FailureListener failureListener;

    public interface FailureListener {
        void onFailure(int status);
    }

    public static void setFailureListener(FailureListener listener) {
        failureListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("人脸采集失败，请重试");
        text.setOnClickListener(v -> finish());
        setContentView(text);
        if (failureListener != null) {
            failureListener.onFailure(getIntent().getIntExtra("status", 0));
        }
    }
}
