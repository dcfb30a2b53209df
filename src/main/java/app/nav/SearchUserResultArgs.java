/*
 * Reads the user search result screen's arguments out of a Bundle, requiring both a keyword string
 * and a city string. It keeps them in a HashMap that the getters and equality methods read. The
 * keys match those written by SearchToUserResultAction.getArguments.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchUserResultArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SearchUserResultArgs fromBundle(Bundle bundle) {
        SearchUserResultArgs args = new SearchUserResultArgs();
        // This must run before any value is read so the Bundle unmarshals with the app's class
        // loader.
        bundle.setClassLoader(SearchUserResultArgs.class.getClassLoader());
        String value;
        // An absent key and a present key holding a null or non-string value both throw
        // IllegalArgumentException, with different messages. Nothing is returned partly filled.
        if (bundle.containsKey("keyword")) {
            value = bundle.getString("keyword");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("keyword", value);
        } else {
            throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
        }

        // Reached only after keyword has been stored; city follows the same rules.
        if (bundle.containsKey("city")) {
            value = bundle.getString("city");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("city", value);
        } else {
            throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public String getKeyword() {
        return (String) this.arguments.get("keyword");
    }

    public String getCity() {
        return (String) this.arguments.get("city");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && SearchUserResultArgs.class == object.getClass()) {
            SearchUserResultArgs other = (SearchUserResultArgs) object;
            // Two instances are equal when each key is present in both or in neither and the
            // values match, with null matching null.
            if (this.arguments.containsKey("keyword") != other.arguments.containsKey("keyword")) {
                return false;
            } else if (this.getKeyword() != null ? this.getKeyword().equals(other.getKeyword()) : other.getKeyword() == null) {
                if (this.arguments.containsKey("city") != other.arguments.containsKey("city")) {
                    return false;
                } else {
                    return this.getCity() != null ? this.getCity().equals(other.getCity()) : other.getCity() == null;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes keyword then city with factor 31. For example, keyword null with city "x" (hash
        // 120) gives (0+31)*31+120 = 1081.
        int result = ((this.getKeyword() != null ? this.getKeyword().hashCode() : 0) + 31) * 31 + (this.getCity() != null ? this.getCity().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchUserResultFragmentArgs{keyword=" + this.getKeyword() + ", city=" + this.getCity() + "}";
    }
}
