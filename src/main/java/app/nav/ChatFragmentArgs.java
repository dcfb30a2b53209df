/*
 * Rebuilds the chat screen's arguments from a navigation Bundle and gives them back through a
 * typed getter. fromBundle stores the value in the arguments map, and getChatInfo reads it from
 * there.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the chat screen: the required ChatInfo "chatInfo", which may be null (as
 * TaskDetailDirections sends it).
 */
public class ChatFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChatFragmentArgs fromBundle(Bundle bundle) {
        ChatFragmentArgs args = new ChatFragmentArgs();
        // Sets the class loader before any read so the Bundle can unpack ChatInfo, a type from
        // another library.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chatInfo")) {
            if (Parcelable.class.isAssignableFrom(ChatInfo.class) || Serializable.class.isAssignableFrom(ChatInfo.class)) {
                // There is no null check here, so a key present with a null value is stored and
                // getChatInfo then returns null.
                args.arguments.put("chatInfo", (ChatInfo) bundle.get("chatInfo"));
            } else {
                throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"chatInfo\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public ChatInfo getChatInfo() {
        return (ChatInfo) this.arguments.get("chatInfo");
    }
}
