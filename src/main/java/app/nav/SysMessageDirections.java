/*
 * Builds the navigation action from the system message list to its detail screen, carrying one
 * DataBean under "sysInfo". The constructor stores it after a null check. getArguments writes it
 * into a Bundle as Parcelable or Serializable, depending on what DataBean implements, and
 * SysMessageDetailArgs.fromBundle reads the same key back. equals and hashCode include the action
 * id, which is fixed for this class.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.SysMessageInfo.DataBean;

public class SysMessageDirections {
    public static SysMessageToDetailAction actionToSysMessageDetail(DataBean sysInfo) {
        return new SysMessageToDetailAction(sysInfo);
    }

    public static class SysMessageToDetailAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null, so a freshly built action always has a non-null sysInfo. The map is
         * public, though, so a later put can still change it.
         */
        public SysMessageToDetailAction(DataBean sysInfo) {
            if (sysInfo == null) {
                throw new IllegalArgumentException("Argument \"sysInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("sysInfo", sysInfo);
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_sysMessageFragment2_to_sysMessageDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("sysInfo")) {
                // Parcelable is used when DataBean implements it. Otherwise the value must be
                // Serializable, or getArguments throws UnsupportedOperationException when it is
                // called rather than when the action is constructed.
                DataBean sysInfo = (DataBean) this.arguments.get("sysInfo");
                // Parcelable types and null go in as Parcelable, everything else as Serializable
                if (Parcelable.class.isAssignableFrom(DataBean.class) || sysInfo == null) {
                    bundle.putParcelable("sysInfo", Parcelable.class.cast(sysInfo));
                } else {
                    if (!Serializable.class.isAssignableFrom(DataBean.class)) {
                        throw new UnsupportedOperationException(DataBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("sysInfo", Serializable.class.cast(sysInfo));
                }
            }

            return bundle;
        }

        public DataBean getSysInfo() {
            return (DataBean) this.arguments.get("sysInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && SysMessageToDetailAction.class == object.getClass()) {
                // Requires the same class, then compares sysInfo presence, DataBean.equals and the
                // constant action id.
                SysMessageDirections.SysMessageToDetailAction other = (SysMessageDirections.SysMessageToDetailAction) object;
                if (this.arguments.containsKey("sysInfo") != other.arguments.containsKey("sysInfo")) {
                    return false;
                } else if (this.getSysInfo() != null ? this.getSysInfo().equals(other.getSysInfo()) : other.getSysInfo() == null) {
                    return this.getActionId() == other.getActionId();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computes the sysInfo hash plus 31, times 31, plus the action id. A null sysInfo
            // gives 31*31 + action id = 961 + action id.
            int result = (this.getSysInfo() != null ? this.getSysInfo().hashCode() : 0) + 31;
            result = result * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSysMessageFragment2ToSysMessageDetailFragment(actionId=" + this.getActionId() + "){sysInfo=" + this.getSysInfo() + "}";
        }
    }
}
