/*
 * Null-tolerant emptiness checks: isNotEmpty is the exact negation of isEmpty, so a null
 * collection counts as empty in both.
 */
package com.solvefen.base.lib.util;

import java.util.Collection;

public class CollectionUtils {

    /**
     * True for null or no elements.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
