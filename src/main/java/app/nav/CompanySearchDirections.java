/*
 * Builds the navigation action that takes a search keyword to the company search result screen.
 * actionCompanySearch creates the action, whose constructor rejects a null keyword. The navigation
 * component then asks the action for its id and its argument Bundle, and
 * CompanySearchResultFragmentArgs reads that Bundle back under the same key.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import obtedex.com.obtedex.R;

/**
 * Action from the company search screen to its result screen, carrying the non-null "keyword".
 */
public class CompanySearchDirections {
    public static CompanySearchAction actionCompanySearch(String keyword) {
        return new CompanySearchAction(keyword);
    }

    public static class CompanySearchAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Throws at construction, so getArguments always finds a keyword to put in the Bundle.
         */
        public CompanySearchAction(String keyword) {
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("keyword", keyword);
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_companySearchFragment2_to_companySearchResultFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("keyword")) {
                bundle.putString("keyword", (String) this.arguments.get("keyword"));
            }

            return bundle;
        }

        public String getKeyword() {
            return (String) this.arguments.get("keyword");
        }
    }
}
