/*
 * Reads the search keyword back from the Bundle that CompanySearchDirections builds. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null, so getKeyword on a
 * returned object never gives null.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the company news search result screen: a required non-null "keyword".
 */
public class CompanySearchResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CompanySearchResultFragmentArgs fromBundle(Bundle bundle) {
        CompanySearchResultFragmentArgs args = new CompanySearchResultFragmentArgs();
        bundle.setClassLoader(CompanySearchResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("keyword")) {
            // getString also gives null when the key holds a value of another type, and the null
            // check below then rejects it.
            String keyword = bundle.getString("keyword");
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("keyword", keyword);
        } else {
            throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public String getKeyword() {
        return (String) this.arguments.get("keyword");
    }
}
