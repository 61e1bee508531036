package com.torrenor.gratus.ui.personalizedoffer

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.ColorRes
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items shown on the personalized offer screen. Each type holds its display values
// and click tracking data.
sealed class PersonalizedOfferControllerItem {
    /**
     * Serves only as a grouping: the nested items implement ClickTrackingSubject but do not extend
     * this class or PersonalizedOfferControllerItem, so a `when` over either type does not cover
     * them.
     */
    sealed class PaymentMethodItem {

        /**
         * Groups one bank's installment options in installmentItems, each rendered with its own
         * selection state.
         */
        data class InstallmentBankItem(
                val id: Int,
                val isSelected: Boolean,
                @ColorRes val textColor: Int,
                val title: String,
                val installmentsTitle: String,
                val installmentItems: List<InstallmentItem>,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * textColor is a color resource id, not an ARGB value, so it must be resolved through
         * resources before use. paymentAmount and companyPaidTotalAmt may be null.
         */
        data class InstallmentItem(
                val id: Int,
                val paymentMethodId: Int,
                val isSelected: Boolean,
                val isEnable: Boolean,
                @ColorRes val textColor: Int,
                val title: String,
                val html: String,
                val paymentAmount: Double?,
                val companyPaidTotalAmt: Double?,
                val installmentRemark: SpannableString,
                val isCheckedTermsAndConditions: Boolean,
                val termsAndConditionsClickSubject: ClickTrackedSubject,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * remark is nullable.
         */
        data class CreditCardPaymentMethodItem(
                val id: Int,
                val selected: Boolean,
                val remark: Spannable?,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject
    }
}
