/*
 * Rebuilds the search result screen's arguments from a Bundle. fromBundle requires a non-null
 * keyword string and searchtype string and stores them in a HashMap, which the getters, equals,
 * hashCode and toString all read. Creating an instance with new leaves the map empty, so the
 * getters then return null.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchResultArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SearchResultArgs fromBundle(Bundle bundle) {
        SearchResultArgs args = new SearchResultArgs();
        // Sets the class loader on the incoming Bundle before any read, so values are unmarshalled
        // with this app's classes. This changes the caller's Bundle, not a copy.
        bundle.setClassLoader(SearchResultArgs.class.getClassLoader());
        String value;
        if (bundle.containsKey("keyword")) {
            // getString gives null both for a stored null and for a non-string value under the
            // key, and either case throws here. Keyword is checked before searchtype, so a bundle
            // missing both reports keyword.
            value = bundle.getString("keyword");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("keyword", value);
        } else {
            throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("searchtype")) {
            value = bundle.getString("searchtype");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"searchtype\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("searchtype", value);
        } else {
            throw new IllegalArgumentException("Required argument \"searchtype\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public String getKeyword() {
        return (String) this.arguments.get("keyword");
    }

    public String getSearchtype() {
        return (String) this.arguments.get("searchtype");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && SearchResultArgs.class == object.getClass()) {
            SearchResultArgs other = (SearchResultArgs) object;
            // Compares the presence and value of each key. There is no action id here, unlike the
            // direction classes.
            if (this.arguments.containsKey("keyword") != other.arguments.containsKey("keyword")) {
                return false;
            } else if (this.getKeyword() != null ? this.getKeyword().equals(other.getKeyword()) : other.getKeyword() == null) {
                if (this.arguments.containsKey("searchtype") != other.arguments.containsKey("searchtype")) {
                    return false;
                } else {
                    return this.getSearchtype() != null ? this.getSearchtype().equals(other.getSearchtype()) : other.getSearchtype() == null;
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
        // Uses the same 31-based mix as SearchToResultAction but without the action id. For
        // example, keyword "a" with searchtype "b" gives (97+31)*31+98 = 4066.
        int result = ((this.getKeyword() != null ? this.getKeyword().hashCode() : 0) + 31) * 31 + (this.getSearchtype() != null ? this.getSearchtype().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultFragmentArgs{keyword=" + this.getKeyword() + ", searchtype=" + this.getSearchtype() + "}";
    }
}
