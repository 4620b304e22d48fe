/*
 * Null-safe emptiness test in which a null collection counts as empty.
 */
package app.core.util;

import java.util.Collection;

public class CollectionUtils2 {
    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }
}
