package app.util;

/**
 * Licence of the face liveness SDK: placeholders, as no licence is issued for this build.
 */
public class FaceLicense {
    public static final String LICENSE_ID = "YOUR_FACE_LICENSE_ID";
    public static final String LICENSE_FILE_NAME = "YOUR_FACE_LICENSE_FILE";
}
