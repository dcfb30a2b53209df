/*
 * Reads the face detection settings from a private SharedPreferences file and turns them into a
 * FaceSettings object. The constructor and the from factory open the file. getSettings builds a
 * new FaceSettings on each call by copying the values, so a returned object does not change when
 * the file changes later.
 */
package app.util.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

import app.util.FaceSettings;

/**
 * Face detection settings kept in the SharedPreferences file "FaceSettings". Liveness types are
 * stored as comma-separated names, e.g. "Eye,Mouth".
 */
public class FaceSettingsStore {
    public final SharedPreferences preferences;

    public FaceSettingsStore(Context context) {
        preferences = context.getSharedPreferences("FaceSettings", Context.MODE_PRIVATE);
    }

    public static FaceSettingsStore from(Context context) {
        return new FaceSettingsStore(context);
    }

    /**
     * Each key not stored gives its default.
     */
    public FaceSettings getSettings() {
        FaceSettings settings = new FaceSettings();
        settings.blurness = preferences.getFloat("blurness", 0.5f);
        settings.brightness = preferences.getFloat("brightness", 40f);
        settings.occlusion = preferences.getFloat("occlusion", 0.5f);
        settings.livenessRandom = preferences.getBoolean("livenessRandom", true);
        settings.secType = preferences.getInt("secType", 0);
        settings.livenessEnabled = preferences.getBoolean("livenessEnabled", true);
        List<LivenessTypeEnum> types = new ArrayList<>();
        // An empty stored string splits into one empty name, which is skipped below, so it gives
        // no liveness types; a key that was never stored gives just Eye.
        for (String name : preferences.getString("livenessTypes", "Eye").split(",")) {
            if (!name.isEmpty()) {
                // valueOf throws IllegalArgumentException for a name that matches no constant,
                // e.g. the stray space in "Eye, Mouth".
                types.add(LivenessTypeEnum.valueOf(name));
            }
        }
        settings.livenessTypes = types;
        return settings;
    }
}
