package app.pole;

import obtedex.com.obtedex.R;

/**
 * Choices of a type 4 task detail. value is the choice the server stores; the label is a string
 * resource.
 */
public enum PoleMaterial {
    CONCRETE_130(1, R.string.pole_concrete_130),
    CONCRETE_150(2, R.string.pole_concrete_150),
    OLI_WOOD(3, R.string.pole_oil_wood);
    public int value;
    public int stringResId;

    PoleMaterial(int value, int stringResId) {
        this.value = value;
        this.stringResId = stringResId;
    }

    /**
     * An unmatched value returns null.
     */
    public static PoleMaterial findPoleByValue(int value) {
        for (PoleMaterial pole : values()) {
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
