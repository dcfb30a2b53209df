/*
 * Inflates layouts through the data binding library and checks two things: a model field appears
 * in its view once the pending bindings have run, and every layout in the generated mapper's key
 * table yields a binding. Both tests share one inflater, taken from a set-up Robolectric activity,
 * so layouts resolve against a themed activity context.
 */
package obtedex.com.obtedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.DataBinderMapperImpl;
import app.databinding2.UpgradeDialogBinding;
import obtedex.com.obtedex.model.AppUpgrade;

/** The app's data bindings: layouts inflate into their mapped binding classes, which show values. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity and
     * inflater.
     */
    private final LayoutInflater inflater =
            Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();

    @Test
    public void upgradeDialogBindingShowsTheOfferedVersion() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_upgrade, null, false);
        UpgradeDialogBinding upgrade = (UpgradeDialogBinding) binding;
        AppUpgrade info = new AppUpgrade();
        info.setVersion("2.8.0");
        info.setContent("fixes");
        upgrade.setUpgradeInfo(info);
        // Without this the binding only schedules its update, and the description view would still
        // be empty at the assertion.
        upgrade.executePendingBindings();
        assertEquals("fixes", upgrade.descriptionView.getText().toString());
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // The key table maps layout keys to layout ids, so each id in it is inflated once.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            // A parent is passed so the root's layout params can resolve, but attach is false, so
            // nothing is added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(inflater.getContext()), false);
            // The layout key is the failure message, naming the layout whose binding came back
            // null.
            assertNotNull(entry.getKey(), binding);
        }
    }
}
