/*
 * Rebuilds the tender list screen's arguments from a navigation Bundle. fromBundle checks that the
 * key is present and that its value is not null, then stores it in the arguments map that
 * getDetailInfo reads. Every failed check throws, so a returned object always holds a non-null
 * detailInfo.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import obtedex.com.obtedex.model.TaskDetailResponse;

/**
 * Arguments of the tender list screen: the required non-null TaskDetailResponse "detailInfo".
 */
public class CheckTenderListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CheckTenderListFragmentArgs fromBundle(Bundle bundle) {
        CheckTenderListFragmentArgs args = new CheckTenderListFragmentArgs();
        // Needed before reading so the Bundle can unpack the TaskDetailResponse class.
        bundle.setClassLoader(CheckTenderListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("detailInfo")) {
            // This check looks only at how TaskDetailResponse is declared, not at the bundle's
            // content, so its result is the same on every call.
            if (Parcelable.class.isAssignableFrom(TaskDetailResponse.class) || Serializable.class.isAssignableFrom(TaskDetailResponse.class)) {
                TaskDetailResponse detailInfo = (TaskDetailResponse) bundle.get("detailInfo");
                if (detailInfo == null) {
                    throw new IllegalArgumentException("Argument \"detailInfo\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("detailInfo", detailInfo);
            } else {
                throw new UnsupportedOperationException(TaskDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"detailInfo\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public TaskDetailResponse getDetailInfo() {
        return (TaskDetailResponse) this.arguments.get("detailInfo");
    }
}
