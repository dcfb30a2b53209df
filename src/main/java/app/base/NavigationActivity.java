package app.base;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import obtedex.com.obtedex.R;

/**
 * Activity whose content is a navigation graph: a toolbar above a NavHostFragment showing the
 * graph the subclass returns from {@link #getNavGraphId()}.
 */
public abstract class NavigationActivity extends BaseActivity {

    /** Navigation graph shown by this activity. */
    public abstract int getNavGraphId();

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar);
        toolbar.setTitle(getTitle());
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout host = new FrameLayout(this);
        host.setId(R.id.nav_host);
        root.addView(host, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        FragmentManager fm = getSupportFragmentManager();
        NavHostFragment fragment = (NavHostFragment) fm.findFragmentById(R.id.nav_host);
        if (fragment == null) {
            // A recreated activity gets its NavHostFragment back from the saved state. The start
            // destination gets the intent extras as its arguments.
            fragment = NavHostFragment.create(getNavGraphId(), getIntent().getExtras());
            fm.beginTransaction().replace(R.id.nav_host, fragment).setPrimaryNavigationFragment(fragment).commitNow();
        }
        // Lets Navigation.findNavController(activity, R.id.nav_host) work already in onCreate.
        Navigation.setViewNavController(host, fragment.getNavController());
    }
}
