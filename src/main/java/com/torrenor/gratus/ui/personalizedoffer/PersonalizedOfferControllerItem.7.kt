package com.torrenor.gratus.ui.personalizedoffer

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Declares no members and cannot be instantiated; it only groups the nested item types.
 */
abstract class PersonalizedOfferControllerItem {

    /**
     * Sealed, so a when over PaymentMethodItem is exhaustive only over subclasses declared in this
     * package and module.
     */
    @StabilityInferred(parameters = 0)
    sealed class PaymentMethodItem {

        /**
         * PaymentMethodItem declares no members, so every overridden property here comes from
         * ClickTrackingSubject. As a data class, equality and copy() cover every constructor
         * property, including creditCardItems and addCreditCardClickSubject.
         */
        data class CreditCardsItem(
                val paymentMethodId: Int,
                val paymentAmount: Double?,
                val companyPaidTotalAmt: Double?,
                val remark: String,
                val remarkVisibility: Int,
                val creditCardItems: List<CreditCardItem>,
                val addCreditCardClickSubject: ClickTrackedSubject,
                val noCardsRemarks: String,
                val isNoCardsRemarksVisible: Boolean,
                val imageResource2: Int,
                val imageResource3: Int,
                val addCreditCardUrl: String,
                override val id: Int,
                override val isSelected: Boolean,
                override val isEnable: Boolean,
                override val discount: String,
                override val discountVisibility: Int,
                override val title: String,
                override val imageResource: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties

        ) : PaymentMethodItem(), ClickTrackingSubject
    }

}
