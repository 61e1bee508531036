package com.torrenor.gratus.ui.personalizedoffer

import androidx.annotation.StringRes

sealed class PersonalizedOfferControllerItem {

    /**
     * AmountItem does not extend PersonalizedOfferControllerItem, so an exhaustive when over the
     * outer class never covers these subclasses.
     */
    sealed class AmountItem {

        data class TotalItem(
                @StringRes val stringResource: Int,
                val total: String
        ) : AmountItem()

        data class SummaryItem(
                @StringRes val stringResource: Int,
                val summary: String
        ) : AmountItem()

        data class MemberPointSummaryItem(
            @StringRes val titleStringResource: Int,
            val orderAmountSubtotal: String,
            val orderMemberPointAmountSubtotal: String,
            val isRedColorAmount: Boolean
        ): AmountItem()
    }

    /**
     * Every amount here is a display string, so no arithmetic or comparison happens in these
     * items.
     */
    data class PriceValueItem(
            val totalInPlatformPointsAvailable: String,
            val totalInPoints: String,
            val totalInPlatformPointsNeeded: String
    ) : PersonalizedOfferControllerItem()

    data class SelectPlatformPointItem(
            val formattedTotalInMemberPoints: String,
            val requiredPlatformPoints: String,
            val requiredPlatformPointsValue: String,
            val remainingPoints: String,
            val remainingPointsValue: String,
            val isPointSelected: Boolean
    ) : PersonalizedOfferControllerItem()

}
