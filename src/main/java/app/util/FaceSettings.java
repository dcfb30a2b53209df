/*
 * Holds one snapshot of the face detection settings as public fields with getters.
 * FaceSettingsStore fills the fields directly, and callers read them through the getters.
 */
package app.util;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.List;

/**
 * Face detection settings read by FaceSettingsStore.
 */
public class FaceSettings {
    public float blurness;
    public float brightness;
    public float occlusion;
    /**
     * When FaceSettingsStore fills it, this is never null; an empty stored string gives an empty
     * list.
     */
    public List<LivenessTypeEnum> livenessTypes;
    public boolean livenessRandom;
    public int secType;
    public boolean livenessEnabled;

    public float getBlurness() {
        return blurness;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getOcclusion() {
        return occlusion;
    }

    public List<LivenessTypeEnum> getLivenessTypes() {
        return livenessTypes;
    }

    public boolean isLivenessRandom() {
        return livenessRandom;
    }

    public int getSecType() {
        return secType;
    }

    public boolean isLivenessEnabled() {
        return livenessEnabled;
    }
}
