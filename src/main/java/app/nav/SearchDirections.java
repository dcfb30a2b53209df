/*
 * Builds the two navigation actions that leave the search screen, one toward the general result
 * screen and one toward the user result screen, each carrying a keyword plus a second string. The
 * static factory methods only call the constructors, which reject null and fill a HashMap of
 * arguments. getArguments copies those entries into a new Bundle for navigation, and getActionId
 * names the graph action. equals, hashCode and toString read the same map through the getters, so
 * any argument added later must be handled in all of them.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import obtedex.com.obtedex.R;

public class SearchDirections {
    /**
     * Argument order matters: keyword comes first and searchtype second, and both must be non-null
     * or the constructor throws.
     */
    public static SearchToResultAction actionToResult(String keyword, String searchtype) {
        return new SearchToResultAction(keyword, searchtype);
    }

    public static SearchToUserResultAction actionToUserResult(String keyword, String city) {
        return new SearchToUserResultAction(keyword, city);
    }

    public static class SearchToUserResultAction implements NavDirections {
        /**
         * Holds the arguments under the same keys the Bundle uses. It is public and mutable, so
         * entries put here after construction still reach getArguments and equals.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Keyword is checked and stored before city is looked at, so a null keyword throws first.
         * On success both keys are always present.
         */
        public SearchToUserResultAction(String keyword, String city) {
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("keyword", keyword);
                if (city == null) {
                    throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("city", city);
                }
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_searchUserResultFragment;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changing it later leaves the map untouched.
            // Only keys present in the map are copied, and keyword and city go in as strings.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("keyword")) {
                bundle.putString("keyword", (String) this.arguments.get("keyword"));
            }

            if (this.arguments.containsKey("city")) {
                bundle.putString("city", (String) this.arguments.get("city"));
            }

            return bundle;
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
            } else if (object != null && SearchToUserResultAction.class == object.getClass()) {
                SearchDirections.SearchToUserResultAction other = (SearchDirections.SearchToUserResultAction) object;
                if (this.arguments.containsKey("keyword") != other.arguments.containsKey("keyword")) {
                    return false;
                } else if (this.getKeyword() != null ? this.getKeyword().equals(other.getKeyword()) : other.getKeyword() == null) {
                    if (this.arguments.containsKey("city") != other.arguments.containsKey("city")) {
                        return false;
                    } else if (this.getCity() != null ? this.getCity().equals(other.getCity()) : other.getCity() == null) {
                        return this.getActionId() == other.getActionId();
                    } else {
                        return false;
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
            // Mixes keyword then city with factor 31 and adds the action id. For example, keyword
            // "a" (hash 97) with city null gives (97+31)*31+0 = 3968, and the result is then
            // 3968*31 + action id.
            int result = ((this.getKeyword() != null ? this.getKeyword().hashCode() : 0) + 31) * 31 + (this.getCity() != null ? this.getCity().hashCode() : 0);
            result = result * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchFragmentToSearchUserResultFragment(actionId=" + this.getActionId() + "){keyword=" + this.getKeyword() + ", city=" + this.getCity() + "}";
        }
    }

    public static class SearchToResultAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Uses the same null rules as the user action: keyword is checked and stored first, then
         * searchtype.
         */
        public SearchToResultAction(String keyword, String searchtype) {
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("keyword", keyword);
                if (searchtype == null) {
                    throw new IllegalArgumentException("Argument \"searchtype\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("searchtype", searchtype);
                }
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_searchResultFragment;
        }

        @Override
        public Bundle getArguments() {
            // Copies keyword and searchtype as strings. SearchResultArgs.fromBundle expects these
            // same two keys and throws if either is missing.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("keyword")) {
                bundle.putString("keyword", (String) this.arguments.get("keyword"));
            }

            if (this.arguments.containsKey("searchtype")) {
                bundle.putString("searchtype", (String) this.arguments.get("searchtype"));
            }

            return bundle;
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
            } else if (object != null && SearchToResultAction.class == object.getClass()) {
                SearchDirections.SearchToResultAction other = (SearchDirections.SearchToResultAction) object;
                if (this.arguments.containsKey("keyword") != other.arguments.containsKey("keyword")) {
                    return false;
                } else if (this.getKeyword() != null ? this.getKeyword().equals(other.getKeyword()) : other.getKeyword() == null) {
                    if (this.arguments.containsKey("searchtype") != other.arguments.containsKey("searchtype")) {
                        return false;
                    } else if (this.getSearchtype() != null ? this.getSearchtype().equals(other.getSearchtype()) : other.getSearchtype() == null) {
                        return this.getActionId() == other.getActionId();
                    } else {
                        return false;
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
            // Uses the same 31-based mix as the user action, with searchtype in place of city.
            // Equal objects get equal hashes because only the compared values are used.
            int result = ((this.getKeyword() != null ? this.getKeyword().hashCode() : 0) + 31) * 31 + (this.getSearchtype() != null ? this.getSearchtype().hashCode() : 0);
            result = result * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchFragmentToSearchResultFragment(actionId=" + this.getActionId() + "){keyword=" + this.getKeyword() + ", searchtype=" + this.getSearchtype() + "}";
        }
    }
}
