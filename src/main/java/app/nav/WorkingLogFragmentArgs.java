package app.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the working log screen: a required long "taskId".
 */
public class WorkingLogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static WorkingLogFragmentArgs fromBundle(Bundle bundle) {
        WorkingLogFragmentArgs args = new WorkingLogFragmentArgs();
        bundle.setClassLoader(WorkingLogFragmentArgs.class.getClassLoader());
        // containsKey is needed because getLong returns 0 for a missing key.
        if (bundle.containsKey("taskId")) {
            long taskId = bundle.getLong("taskId");
            args.arguments.put("taskId", Long.valueOf(taskId));
        } else {
            throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public long getTaskId() {
        return (Long) this.arguments.get("taskId");
    }
}
