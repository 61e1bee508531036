/*
 * Builds analytics action strings from a prefix and an element name, under two naming schemes.
 */
package com.torrenor.gratus.config.analytics

enum class PREFIX(val value: String) {
    VIEW_ENTER("view_enter"),
    VIEW_LEAVE("view_leave"),
    CLICK("click");

    /**
     * With the flag on, VIEW_ENTER and "cart" give "view_enter_cart"; with it off, they give
     * "view_cart".
     */
    fun getAction(element: String, isGratusTracking: Boolean): String? = if (isGratusTracking) {
        "${value}_$element"
    } else {
        when (this) {
            VIEW_ENTER -> "view_$element"
            VIEW_LEAVE -> null
            CLICK -> "${value}_$element"
        }
    }
}
