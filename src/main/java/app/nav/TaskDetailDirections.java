/*
 * Builds the two navigation actions that leave the task detail screen: one to a chat screen
 * carrying a ChatInfo, and one to the tender list carrying a TaskDetailResponse. The static
 * factory methods only call the constructors. Each action keeps its argument in a HashMap, writes
 * it into a new Bundle in getArguments as Parcelable or Serializable, and uses its fixed action id
 * in equals and hashCode. The tender list action rejects a null argument, while the chat action
 * stores whatever it is given.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskDetailResponse;

public class TaskDetailDirections {
    /**
     * Passes chatInfo straight through, including null.
     */
    public static TaskDetailToChatAction actionToChat(ChatInfo chatInfo) {
        return new TaskDetailToChatAction(chatInfo);
    }

    /**
     * Passes detailInfo straight to the constructor, which throws on null.
     */
    public static TaskDetailToTenderListAction actionToTenderList(TaskDetailResponse detailInfo) {
        return new TaskDetailToTenderListAction(detailInfo);
    }

    public static class TaskDetailToTenderListAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Throws on null, so the tender list action always starts with a detailInfo value.
         */
        public TaskDetailToTenderListAction(TaskDetailResponse detailInfo) {
            if (detailInfo == null) {
                throw new IllegalArgumentException("Argument \"detailInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("detailInfo", detailInfo);
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_taskDetailFragment_to_checkTenderListFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("detailInfo")) {
                // If TaskDetailResponse implements neither Parcelable nor Serializable, the
                // UnsupportedOperationException surfaces when getArguments is called, not when the
                // action is built.
                TaskDetailResponse detailInfo = (TaskDetailResponse) this.arguments.get("detailInfo");
                // Parcelable types and null go in as Parcelable, everything else as Serializable
                if (Parcelable.class.isAssignableFrom(TaskDetailResponse.class) || detailInfo == null) {
                    bundle.putParcelable("detailInfo", Parcelable.class.cast(detailInfo));
                } else {
                    if (!Serializable.class.isAssignableFrom(TaskDetailResponse.class)) {
                        throw new UnsupportedOperationException(TaskDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("detailInfo", Serializable.class.cast(detailInfo));
                }
            }

            return bundle;
        }

        public TaskDetailResponse getDetailInfo() {
            return (TaskDetailResponse) this.arguments.get("detailInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && TaskDetailToTenderListAction.class == object.getClass()) {
                TaskDetailDirections.TaskDetailToTenderListAction other = (TaskDetailDirections.TaskDetailToTenderListAction) object;
                if (this.arguments.containsKey("detailInfo") != other.arguments.containsKey("detailInfo")) {
                    return false;
                } else if (this.getDetailInfo() != null ? this.getDetailInfo().equals(other.getDetailInfo()) : other.getDetailInfo() == null) {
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
            // Computes the detail hash plus 31, times 31, plus the action id. A null detailInfo
            // gives 961 plus the action id.
            int result = ((this.getDetailInfo() != null ? this.getDetailInfo().hashCode() : 0) + 31) * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTaskDetailFragmentToCheckTenderListFragment(actionId=" + this.getActionId() + "){detailInfo=" + this.getDetailInfo() + "}";
        }
    }

    public static class TaskDetailToChatAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * There is no null check here, unlike the tender list action, so a null chatInfo is still
         * stored under its key.
         */
        public TaskDetailToChatAction(ChatInfo chatInfo) {
            this.arguments.put("chatInfo", chatInfo);
        }

        @Override
        public int getActionId() {
            return R.id.action_taskDetailFragment_to_chatFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("chatInfo")) {
                // A null chatInfo takes the Parcelable branch whatever ChatInfo implements.
                // Parcelable.class.cast(null) yields null, so the Bundle holds the key with a null
                // value.
                ChatInfo chatInfo = (ChatInfo) this.arguments.get("chatInfo");
                // Parcelable types and null go in as Parcelable, everything else as Serializable
                if (Parcelable.class.isAssignableFrom(ChatInfo.class) || chatInfo == null) {
                    bundle.putParcelable("chatInfo", Parcelable.class.cast(chatInfo));
                } else {
                    // Reached only for a non-null chatInfo whose class is not Parcelable.
                    if (!Serializable.class.isAssignableFrom(ChatInfo.class)) {
                        throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("chatInfo", Serializable.class.cast(chatInfo));
                }
            }

            return bundle;
        }

        public ChatInfo getChatInfo() {
            return (ChatInfo) this.arguments.get("chatInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && TaskDetailToChatAction.class == object.getClass()) {
                TaskDetailDirections.TaskDetailToChatAction other = (TaskDetailDirections.TaskDetailToChatAction) object;
                // The constructor always puts the key, so presence matches between any two freshly
                // built instances unless the public map is changed. Two actions with a null
                // chatInfo are equal.
                if (this.arguments.containsKey("chatInfo") != other.arguments.containsKey("chatInfo")) {
                    return false;
                } else if (this.getChatInfo() != null ? this.getChatInfo().equals(other.getChatInfo()) : other.getChatInfo() == null) {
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
            // Uses the same scheme as the tender list action. A null chatInfo gives 961 plus the
            // action id, the same hash for every such action.
            int result = ((this.getChatInfo() != null ? this.getChatInfo().hashCode() : 0) + 31) * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTaskDetailFragmentToChatFragment(actionId=" + this.getActionId() + "){chatInfo=" + this.getChatInfo() + "}";
        }
    }
}
