/*
 * Lists six fragment destinations known to the main activity package.
 */
package com.torrenor.gratus.page.main.activity

enum class EnumFragmentName {
    PRODUCT_CART,
    SKINSNAP_LANDING,
    PRODUCT_HISTORY_TAB,
    TREATMENT_ZONE_BOOKED,
    PROFILE,
    TREATMENT_ZONE_LANDING

}
