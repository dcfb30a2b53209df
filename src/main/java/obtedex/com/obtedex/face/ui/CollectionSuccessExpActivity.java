package obtedex.com.obtedex.face.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Tells the user that face collection succeeded and reports it (the "status" extra) to the
 * listener the real-name screen registered, which then submits the authentication.
 */
public class CollectionSuccessExpActivity extends Activity {
    private static SuccessListener successListener;

    public interface SuccessListener {
        void onSuccess(int status);
    }

    public static void setSuccessListener(SuccessListener listener) {
        successListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("人脸采集成功");
        text.setOnClickListener(v -> finish());
        setContentView(text);
        if (successListener != null) {
            successListener.onSuccess(getIntent().getIntExtra("status", 0));
        }
    }
}
