/*
 * Enumerates four navigation target constants, in declaration order.
 */
package com.torrenor.gratus.ui.treatment

enum class NavigationTarget {
    DEEP_LINK_FRAGMENT, CAMPAIGN_CART, COMPLETE_PERSONAL_DETAIL, LOGIN
}
