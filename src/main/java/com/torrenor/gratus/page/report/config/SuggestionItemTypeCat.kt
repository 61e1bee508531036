/*
 * Names the integer category codes of suggested items as compile-time constants on an interface
 * companion, so callers can read them without an instance.
 */
package com.torrenor.gratus.page.report.config

interface SuggestionItemTypeCat {
    companion object {
        /**
         * The codes run from 1 to 20 with no gaps or repeats, so each number maps to exactly one
         * name.
         */
        const val freeTreatment = 1
        const val product = 2
        const val subscription = 3
        const val productPacking = 4
        const val gift = 5
        const val subscriptionPacking = 6
        const val privatePacking = 7
        const val sampling = 8
        const val promotionDiscountAmount = 9
        const val promotionDiscountPercentage = 10
        const val promotionGift = 11
        const val treatmentCat = 12
        const val paidTreatment = 13
        const val dmsPaidTrialGroup = 14
        const val dmsPaidTrial = 15
        const val seminarGroup = 16
        const val seminar = 17
        const val crossSellOfferTreatment = 18
        const val upsellPaidTrial= 19
        const val affiliateProducts = 20
    }
}
