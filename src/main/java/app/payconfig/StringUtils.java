/*
 * Treats null, empty and whitespace-only strings as empty.
 */
package app.payconfig;

public class StringUtils{
    public static boolean isEmpty(String string) {
        return null==string || string.trim().length()==0;
    }
}
