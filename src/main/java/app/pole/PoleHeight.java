package app.pole;

import obtedex.com.obtedex.R;

/**
 * Choices of a type 3 task detail. value is the choice the server stores; the label is a string
 * resource.
 */
public enum PoleHeight {
    UNDER_48(1, R.string.pole_under_48),
    UNDER_72(2, R.string.pole_under_72),
    UNDER_96(3, R.string.pole_under_96),
    UNDER_144(4, R.string.pole_under_144),
    UNDER_288(5, R.string.pole_under_288);
    public int value;
    public int stringResId;

    PoleHeight(int value, int stringResId) {
        this.value = value;
        this.stringResId = stringResId;
    }

    /**
     * An unmatched value returns null.
     */
    public static PoleHeight findPoleByValue(int value) {
        for (PoleHeight pole : values()) {
            if (pole.value == value) {
                return pole;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public int getStringResId() {
        return stringResId;
    }
}
