/*
 * Restores the task confirm screen's two arguments from a Bundle: a TenderBean under "info" and a
 * long under "taskId". fromBundle checks info first, then taskId, and throws on the first missing
 * or invalid one, so a returned instance always holds both. The getters, equals and hashCode read
 * the shared HashMap.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import obtedex.com.obtedex.model.TenderBean;

public class TaskConfirmArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TaskConfirmArgs fromBundle(Bundle bundle) {
        TaskConfirmArgs args = new TaskConfirmArgs();
        bundle.setClassLoader(TaskConfirmArgs.class.getClassLoader());
        if (bundle.containsKey("info")) {
            // The Parcelable or Serializable test is on the TenderBean class, so it fails only if
            // that type implements neither.
            if (Parcelable.class.isAssignableFrom(TenderBean.class) || Serializable.class.isAssignableFrom(TenderBean.class)) {
                TenderBean info = (TenderBean) bundle.get("info");
                if (info == null) {
                    throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("info", info);
            } else {
                throw new UnsupportedOperationException(TenderBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("taskId")) {
            // A long cannot be null, so only absence is rejected. A value of another type under
            // this key reads as 0, per Bundle.getLong.
            long taskId = bundle.getLong("taskId");
            args.arguments.put("taskId", Long.valueOf(taskId));
        } else {
            throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public TenderBean getInfo() {
        return (TenderBean) this.arguments.get("info");
    }

    public long getTaskId() {
        // Unboxes the stored Long. This throws NullPointerException on an instance whose map lacks
        // taskId, such as one made with new instead of fromBundle.
        return (Long) this.arguments.get("taskId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && TaskConfirmArgs.class == object.getClass()) {
            TaskConfirmArgs other = (TaskConfirmArgs) object;
            if (this.arguments.containsKey("info") != other.arguments.containsKey("info")) {
                return false;
            } else if (this.getInfo() != null ? this.getInfo().equals(other.getInfo()) : other.getInfo() == null) {
                if (this.arguments.containsKey("taskId") != other.arguments.containsKey("taskId")) {
                    return false;
                } else {
                    return this.getTaskId() == other.getTaskId();
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit taskId into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does. For example, taskId 1L<<32 gives 1, and -1 gives 0.
        int result = ((this.getInfo() != null ? this.getInfo().hashCode() : 0) + 31) * 31 + (int) (this.getTaskId() ^ this.getTaskId() >>> 32);
        return result;
    }

    @Override
    public String toString() {
        return "TaskConfirmFragmentArgs{info=" + this.getInfo() + ", taskId=" + this.getTaskId() + "}";
    }
}
