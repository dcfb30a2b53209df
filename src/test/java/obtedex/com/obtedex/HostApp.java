package obtedex.com.obtedex;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import obtedex.com.obtedex.data.db.UserDatabase;

/**
 * The app's own App, started the way Android starts it, which Robolectric's runner leaves out:
 * each test is a fresh process (the process-wide WorkManager and user database are dropped), the platform
 * creates the content providers the manifest declares (WorkManager's and utilcode's
 * initialisers among them) before Application.onCreate, and Retrofit sees the Android VM, so
 * its callbacks run on the main thread as on a device. Named in robolectric.properties.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            UserDatabase.instance = null;
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, getClassLoader());
            System.setProperty("java.vm.name", vm);
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo info : providers) {
                    Class<? extends ContentProvider> type = Class.forName(info.name).asSubclass(ContentProvider.class);
                    Robolectric.buildContentProvider(type).create(info);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
