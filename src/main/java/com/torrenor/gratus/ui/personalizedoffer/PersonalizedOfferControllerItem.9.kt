package com.torrenor.gratus.ui.personalizedoffer

import android.text.SpannableString
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over controller items can be exhaustive without an else branch.
 */
sealed class PersonalizedOfferControllerItem {

    /**
     * Nested only for naming: it does not extend PersonalizedOfferControllerItem, so its items are
     * not PersonalizedOfferControllerItem instances.
     */
    sealed class PaymentMethodItem {

        /**
         * Data class, so equals and copy() cover every constructor property, including the bank
         * list and tracking fields.
         */
        data class InstallmentsItem(
            val remark: String,
            val remarkVisibility: Int,
            val selectedInstallmentRemark: SpannableString,
            val installmentBanksTitle: String,
            val installmentBankItems: List<InstallmentBankItem>,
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
