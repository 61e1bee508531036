/*
 * Pairs each of two item kinds with a fixed string value.
 */
package com.torrenor.gratus.ui.attention

enum class IBS2025ItemType(val value: String) {
    RECOMMENDATION("recommendation"),
    PURCHASE_HISTORY("purchase_history")
}
