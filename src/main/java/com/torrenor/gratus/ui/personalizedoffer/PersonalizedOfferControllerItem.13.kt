package com.torrenor.gratus.ui.personalizedoffer

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every item kind is declared alongside it and a when over these items can be
 * exhaustive without an else branch.
 */
sealed class PersonalizedOfferControllerItem {

    /**
     * One item carries promo code, voucher and member point state together; as a data class, any
     * differing property, tracking fields included, makes two instances unequal.
     */
    @StabilityInferred(parameters = 0)
    data class PromotionSection(val promotionCodeKey: Long,
        val promotionCode: String,
        val isPromotionCodeEditable: Boolean,
        val isPromotionCodeExpandable: Boolean,
        val isPromotionCodeEnable: Boolean,
        val isPromotionCodeAlpha: Float,
        val promotionCodeRemark: String,
        val isPromoCodeExpanded: Boolean,
        val promoCodeApplyClickSubject: ClickTrackedSubject,
        val promoCodeExpandClickSubject: ClickTrackedSubject,

        val hasVoucher: Boolean,
        val vouchers: List<Voucher>,
        val isVoucherEditable: Boolean,
        val isVoucherExpanded: Boolean,
        val voucherApplyClickSubject: ClickTrackedSubject,
        val voucherExpandClickSubject: ClickTrackedSubject,

        val memberPoint: MemberPoint,
        val memberPointTr: MemberPoint,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

}
