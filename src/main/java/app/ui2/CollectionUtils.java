/*
 * Gives emptiness and size checks on any Collection that also accept null, so callers need no
 * separate null test before calling isEmpty or size.
 */
package app.ui2;

import java.util.Collection;

/**
 * Null-safe checks on lists: a null list counts as empty, with size 0.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Gives the same result as isNotEmpty; either name can be used.
     */
    public static boolean hasItems(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
