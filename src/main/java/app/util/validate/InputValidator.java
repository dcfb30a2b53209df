package app.util.validate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks of the real-name form.
 */
public class InputValidator {
    public static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final String ID_CHECK_CODES = "10X98765432";

    /**
     * A name has at least two characters.
     */
    public static boolean isValidName(String name) {
        return name != null && name.length() >= 2;
    }

    /**
     * An 18-character resident ID: 17 digits, of which 7 to 14 are a real birth date (yyyyMMdd),
     * then the check character (digit or X) computed from the 17 digits.
     */
    public static boolean isValidIdNumber(String idNumber) throws ParseException {
        if (idNumber == null || !idNumber.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        String birth = idNumber.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = format.parse(birth);
        // A lenient parse rolls 20230230 over to 20230302, so the date is valid only if it reads
        // back the same.
        if (!format.format(date).equals(birth)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idNumber.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
