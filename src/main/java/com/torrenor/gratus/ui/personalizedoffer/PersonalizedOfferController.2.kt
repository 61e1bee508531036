package com.torrenor.gratus.ui.personalizedoffer

import android.view.View
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CreditCardViewStyleApplier
import com.torrenor.gratus.epoxy.PaymentMethodViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

/**
 * Every click handler here emits its tracking subject on trackingSubjectClickRelay first, then the
 * item on the relay for that action.
 */
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    fun onInstallmentBankClick(view: View, installmentBankItem: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem) {
        trackingSubjectClickRelay.accept(installmentBankItem)
        installmentBankClickRelay.accept(installmentBankItem)
    }

    private fun TitleViewStyleApplier.StyleBuilder.styleInstallmentBankTitle(
        installmentBankItem: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem
    ): TitleViewStyleApplier.StyleBuilder {
        // Only the text style is set; background, margins and padding keep the builder's defaults.
        this.titleStyle { it.styleInstallmentBankTitleText(installmentBankItem) }
        return this
    }

    private fun TitleViewStyleApplier.StyleBuilder.styleCreditCardsTitle(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem): TitleViewStyleApplier.StyleBuilder {
        // Same background, side margins and start padding as styleCreditCard, so the title and its
        // cards line up as one card.
        this.titleStyle { it.styleCreditCardsTitleText(paymentMethod) }
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_48)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_none)

        return this
    }

    // The dark background only keeps its rounded bottom when cards are listed below it.
    private fun TextViewStyleApplier.StyleBuilder.styleCreditCardsTitleText(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem): TextViewStyleApplier.StyleBuilder {
        // paymentMethod must be a CreditCardsItem; any other PaymentMethodItem makes this cast
        // throw ClassCastException.
        val titleStyleBuilder = this.add(R.style.TextAppearance_Title_Medium_Theme)
            .backgroundRes(if ((paymentMethod as PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem).creditCardItems.isEmpty()) R.drawable.bg_card_dark else R.drawable.bg_card_dark_bottom)
            .paddingTopRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)

        return titleStyleBuilder
    }

    private fun CreditCardViewStyleApplier.StyleBuilder.styleCreditCard(creditCardItem: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem): CreditCardViewStyleApplier.StyleBuilder {
        this.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_48)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_none)

        // Disabled cards are drawn at half opacity.
        if (creditCardItem.isEnabled) {
            this.alpha(1f)
        } else {
            this.alpha(0.5f)
        }

        return this
    }

    private fun stylePaymentMethod(builder: PaymentMethodViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The title variants share background, margins and start inset with the rows above; they
     * differ in text appearance, and this one also uses a smaller top padding.
     */
    private fun styleSmallTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Content_Small)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun styleSmallLightTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Content_Small_Light)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun styleMediumTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onSectionVisibilityStateChanged(section: PersonalizedOfferControllerItem, visibilityState: Int) {
        // section must implement ImpressionTrackingSubject, or the cast throws.
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun onPaymentMethodClick(view: View, paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem) {
        // paymentMethod must implement ClickTrackingSubject, or the cast throws before the click
        // relay fires.
        trackingSubjectClickRelay.accept(paymentMethod as ClickTrackingSubject)
        paymentMethodClickRelay.accept(paymentMethod)
    }

    private fun onCreditCardClick(
        view: View,
        paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem,
        creditCardItem: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem
    ) {
        trackingSubjectClickRelay.accept(creditCardItem)
        // The parent is sent with the card so subscribers know which CreditCardsItem the chosen
        // card belongs to.
        creditCardClickRelay.accept(Pair(paymentMethod, creditCardItem))
    }

    private fun onAddCreditCardClick(view: View, paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem) {
        // Only valid for a CreditCardsItem; another PaymentMethodItem makes this cast throw
        // ClassCastException.
        val cardItem = paymentMethod as PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem
        // The add-card action has its own tracking subject, separate from the item's own click
        // tracking.
        trackingSubjectClickRelay.accept(cardItem.addCreditCardClickSubject)
        btnAddCreditCardClickRelay.accept(cardItem.addCreditCardUrl)
    }
}
