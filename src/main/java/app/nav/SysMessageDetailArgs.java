/*
 * Unpacks the system message detail screen's single argument, a DataBean stored under "sysInfo",
 * from a Bundle and exposes it through getSysInfo. fromBundle refuses a missing key, a null value,
 * or a DataBean type that is neither Parcelable nor Serializable.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import obtedex.com.obtedex.model.SysMessageInfo.DataBean;

public class SysMessageDetailArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SysMessageDetailArgs fromBundle(Bundle bundle) {
        SysMessageDetailArgs args = new SysMessageDetailArgs();
        bundle.setClassLoader(SysMessageDetailArgs.class.getClassLoader());
        if (bundle.containsKey("sysInfo")) {
            // The test is on the DataBean class, not the value, so it gives the same answer on
            // every call. It runs only after the key is found, so a missing key reports the
            // IllegalArgumentException first.
            if (Parcelable.class.isAssignableFrom(DataBean.class) || Serializable.class.isAssignableFrom(DataBean.class)) {
                // Bundle.get returns whatever object is stored, so a value of another type fails
                // this cast with ClassCastException rather than the argument error.
                DataBean sysInfo = (DataBean) bundle.get("sysInfo");
                if (sysInfo == null) {
                    throw new IllegalArgumentException("Argument \"sysInfo\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("sysInfo", sysInfo);
                return args;
            } else {
                throw new UnsupportedOperationException(DataBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sysInfo\" is missing and does not have an android:defaultValue");
        }
    }

    public DataBean getSysInfo() {
        return (DataBean) this.arguments.get("sysInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && SysMessageDetailArgs.class == object.getClass()) {
            SysMessageDetailArgs other = (SysMessageDetailArgs) object;
            if (this.arguments.containsKey("sysInfo") != other.arguments.containsKey("sysInfo")) {
                return false;
            } else {
                return this.getSysInfo() != null ? this.getSysInfo().equals(other.getSysInfo()) : other.getSysInfo() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With only one field, the hash is 31 plus the DataBean hash, or 31 when the value is
        // null.
        int result = 31 + (this.getSysInfo() != null ? this.getSysInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SysMessageDetailFragmentArgs{sysInfo=" + this.getSysInfo() + "}";
    }
}
