package com.torrenor.gratus.utils;

/**
 * Emit this in place of null, since RxJava 2 streams reject null items.
 */
public enum RxNull {
    INSTANCE; // There is only one instance
}
