package com.torrenor.gratus.ui.personalizedoffer

import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.InputCodeViewStyleApplier
import com.torrenor.gratus.epoxy.SelectSpinnerTitleView
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewModel_
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

// Holds the lazily created click and update relays, the view-styling and click helpers used
// while building the models, and the impression tracking callback that maps visibility
// changes to enter and leave events.
@StabilityInferred(parameters = 0)
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {
    /**
     * Keyed by the string form of each tracked subject, so equal impressions share one entry and
     * one instance across visibility changes.
     */
    private val mapOfImpressionTrackedSubject: MutableMap<String, ImpressionTrackedSubject> = HashMap()

    /**
     * Each relay is created on first access, and the same instance is returned from then on.
     */
    val selectBrandClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val selectPartClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val presentClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val catClickRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create<Pair<Int, Int>>() }
    val catExpandClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val catPartClickRelay: PublishRelay<Triple<Int, Int, Int>> by lazy { PublishRelay.create<Triple<Int, Int, Int>>() }

    val referralCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val staffIdReferralUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val promoCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val btnApplyReferralCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnApplyStaffIdReferralClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnApplyPromoCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnResetReferralCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnResetStaffIdReferralClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnResetPromoCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val voucherSelectRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val btnSaveVoucherClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnResetVoucherClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val selectGratusDollarClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val btnAddCreditCardClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val creditCardClickRelay: PublishRelay<Pair<PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>> by lazy { PublishRelay.create<Pair<PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>>() }
    val installmentBankClickRelay: PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem> by lazy { PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem>() }
    val installmentClickRelay: PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> by lazy { PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem>() }
    val paymentMethodClickRelay: PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem> by lazy { PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem>() }
    val installmentTermsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Triple<String, String, Boolean>> by lazy { PublishRelay.create<Triple<String, String, Boolean>>() }

    val expandPromoCodeRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }
    val expandVoucherRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val privacyPolicyClickRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    private fun styleInputCodeBackground(builder: InputCodeViewStyleApplier.StyleBuilder) = builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

    private fun onDividerVisibilityChanged(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, model: DividerViewModel_, view: DividerView?, visibilityState: Int) {
        // Throws ClassCastException if the section does not implement ImpressionTrackingSubject.
        controller.onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * Throws ClassCastException unless the section is a PromotionSection.
     */
    private fun styleDividerSection(section: PersonalizedOfferControllerItem, builder: DividerViewStyleApplier.StyleBuilder) = builder
            .backgroundRes(if ((section as PersonalizedOfferControllerItem.PromotionSection).memberPoint.isShow || section.memberPointTr.isShow || section.hasVoucher) {
                R.drawable.bg_card_middle
            } else {
                R.drawable.bg_card_bottom
            })
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .dividerStyle { styleDividerLine(it) }

    /**
     * Draws a full-width rule 1dp high.
     */
    private fun styleDividerLine(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) = dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)

    private fun onVoucherApplyClick(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, view: View) {
        // The tracking click is emitted before the action relay, so tracking fires even if a
        // subscriber to the action throws.
        controller.trackingSubjectClickRelay.accept((section as PersonalizedOfferControllerItem.PromotionSection).voucherApplyClickSubject)
        // The same button saves while the voucher is editable and resets it once applied.
        if (section.isVoucherEditable) {
            controller.btnSaveVoucherClickRelay.accept(Unit)
        } else {
            controller.btnResetVoucherClickRelay.accept(Unit)
        }
    }

    private fun onVoucherExpandClick(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, view: View) {
        controller.trackingSubjectClickRelay.accept((section as PersonalizedOfferControllerItem.PromotionSection).voucherExpandClickSubject)
        // Sends the section's current expanded flag. The receiver decides the new state.
        controller.expandVoucherRelay.accept(section.isVoucherExpanded)
    }

    private fun onSelectSpinnerVisibilityChanged(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, model: SelectSpinnerTitleViewModel_, view: SelectSpinnerTitleView?, visibilityState: Int) {
        // Throws ClassCastException if the section does not implement ImpressionTrackingSubject.
        controller.onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun styleSpinnerSection(section: PersonalizedOfferControllerItem, builder: SelectSpinnerTitleViewStyleApplier.StyleBuilder) = builder
            .backgroundRes(if ((section as PersonalizedOfferControllerItem.PromotionSection).memberPoint.isShow || section.memberPointTr.isShow) {
                R.drawable.bg_card_middle
            } else {
                R.drawable.bg_card_bottom
            })
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

    override fun onVisibilityStateChanged(visibilityState: Int, impressionTrackingSubject: ImpressionTrackingSubject) {
        // A fresh subject is built on every call but is kept only if no equal key exists yet.
        var impressionSubject:
                ImpressionTrackedSubject =
                ImpressionTrackedSubject(
                        impressionTrackingSubject.impressionAction,
                        impressionTrackingSubject.impressionTrackingObject,
                        impressionTrackingSubject.appPageSectionId,
                        impressionTrackingSubject.trackingProperties
                )

        // Looking up by toString makes the enter and leave events for the same impression carry
        // the identical object. For example, a second call with the same action, object, section
        // id and properties gets the first instance back.
        val existingSubject = mapOfImpressionTrackedSubject[impressionSubject.toString()]

        if (existingSubject == null) {
            // On a duplicate key the first stored instance wins and later ones are dropped.
            mapOfImpressionTrackedSubject[impressionSubject.toString()] = impressionSubject
        } else {
            impressionSubject = existingSubject
        }

        // 0: view became visible, 1: view became invisible
        when (visibilityState) {
            // Any visibility state other than 0 or 1 emits nothing, though the subject is still
            // stored.
            0 -> trackingSubjectViewEnterRelay.accept(impressionSubject)
            1 -> trackingSubjectViewLeaveRelay.accept(impressionSubject)
        }
    }

}
