package com.torrenor.gratus.ui.personalizedoffer

import android.text.SpannableString
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so an exhaustive `when` over these items stops compiling when a new subclass is added
 * here, flagging every branch to update.
 */
sealed class PersonalizedOfferControllerItem {

    /**
     * Nested but not a subclass of PersonalizedOfferControllerItem, so payment methods reach the
     * list only through PaymentSection.paymentMethodsGroups.
     */
    sealed class PaymentMethodItem {
        abstract val id: Int
        abstract val isSelected: Boolean
        abstract val isEnable: Boolean
        abstract val discount: String
        abstract val discountVisibility: Int
        abstract val title: String
        abstract val imageResource: Int

        /**
         * Each payment method carries its own click-tracking fields, while the enclosing
         * PaymentSection carries impression tracking.
         */
        data class PayCenterItem(
                val paymentMethodId: Int,
                val remark: String,
                val remarkVisibility: Int,
                val isDescriptionVisible: Boolean,
                val spannableString: SpannableString?,
                val paymentAmount: Double?,
                val companyPaidTotalAmt: Double?,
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

    data class PaymentSection(
            val companyPaidRemarks: String,
            val paymentMethodsGroups: List<PaymentMethodItem>,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject
}
