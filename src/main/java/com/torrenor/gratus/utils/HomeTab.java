/*
 * Enumerates four home tab values; ordinals follow declaration order.
 */
package com.torrenor.gratus.utils;

public enum HomeTab {
    None,
    All,
    Product,
    Treatment
}
