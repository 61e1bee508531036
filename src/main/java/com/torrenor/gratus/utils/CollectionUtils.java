/*
 * Null-safe emptiness check: a null collection counts as empty.
 */
package com.torrenor.gratus.utils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmptyOrNull(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
