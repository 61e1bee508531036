/*
 * Page action codes from 101 to 108; no constant uses 107, so a received 107 matches none of them.
 */
package com.torrenor.gratus.config

class PageActionIds {
    companion object {
        const val CHECK_PAYMENT_STATUS = 101
        const val CHECK_INVOICE_STATUS = 102
        const val THANK_YOU_PAGE_TREATMENT = 103
        const val BOOKING_PAGE = 104
        const val SHOPPING_CART_PAGE = 105
        const val FAIL_PAYMENT_PAGE = 106
        const val THANK_YOU_PAGE_PRODUCT = 108
    }
}
