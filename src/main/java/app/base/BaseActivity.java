package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: the subclass names its layout and fills in the hooks it needs.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWindow();
        super.onCreate(savedInstanceState);
        initStatusBar();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /** Layout shown by this activity; 0 leaves the content to the subclass. */
    public int getLayoutId() {
        return 0;
    }

    /** Runs before super.onCreate, for window features. */
    public void initWindow() {
    }

    public void initStatusBar() {
    }

    public void initView() {
    }

    public void initData() {
    }
}
