/*
 * Plain Int constants for item type categories, carrying the same numbers as ItemTypeCatId, so
 * they can be compared with raw Ints in when branches. They cover codes 1 to 21 and 23, and leave
 * out 22 and 24 to 32.
 */
package com.torrenor.gratus.config

interface ItemTypeCatIds {
    companion object {
        const val FREE_TREATMENT = 1
        const val PRODUCT = 2
        const val SUBSCRIPTION = 3
        const val PRODUCT_PACKING = 4
        const val GIFT = 5
        const val SUBSCRIPTION_PACKING = 6
        const val PRIVATE_PACKING = 7
        const val SAMPLING = 8
        const val PROMOTION_DISCOUNT_AMOUNT = 9
        const val PROMOTION_DISCOUNT_PERCENTAGE = 10
        const val PROMOTION_GIFT = 11
        const val TREATMENT_CAT = 12
        const val PAID_TREATMENT = 13
        const val DMS_PAID_TRIAL_GROUP = 14
        const val DMS_PAID_TRIAL = 15
        const val SEMINAR_GROUP = 16
        const val SEMINAR = 17
        /**
         * Listed out of numeric order, between 17 and 18.
         */
        const val GIFT_CAT = 21
        const val CROSS_SELL_OFFER_TREATMENT = 18
        const val UPSELL_PAID_TRIAL = 19
        const val AFFILIATE_PRODUCTS = 20
        const val MEMBER_COURSE_TREATMENT = 23
    }
}
