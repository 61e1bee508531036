package com.torrenor.gratus.ui.personalizedoffer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CheckBoxTitleView
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.NotEligibleView
import com.torrenor.gratus.epoxy.NotEligibleViewModel_
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardView
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardViewModel_
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

/**
 * Builds the offer screen from a list of PersonalizedOfferControllerItem. Most views report
 * visibility to impression tracking, and clicks are forwarded through the relays.
 */
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    private fun onTopTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        // Every section-level visibility callback casts the item to ImpressionTrackingSubject. An
        // item that does not implement it throws ClassCastException when the view's visibility
        // changes.
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * The top title, middle pieces and bottom pieces draw bg_card_top, bg_card_middle and
     * bg_card_bottom. Each uses padding_l start and end margins, so together they render as one
     * card. Changing one piece's horizontal margin breaks that alignment.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyTopTitleViewStyle(): TitleViewStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle { it.applyTopTitleViewTextStyle() }
    }

    /**
     * Returns Unit because it is only used inside a titleStyle lambda. The builder is changed in
     * place.
     */
    private fun TextViewStyleApplier.StyleBuilder.applyTopTitleViewTextStyle() {
        this
            .add(R.style.TextAppearance_Title_Medium_White)
            .backgroundRes(R.drawable.shape_rectangle_gradient_button_bg_right_semicircle)
            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onFirstSectionFirstTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun onTopCarouselVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * This is a middle card piece, so it has no top or bottom margin. That lets it sit flush
     * against the title above and the divider below.
     */
    private fun CustomCarouselStyleApplier.StyleBuilder.applyTopCarouselStyle(): CustomCarouselStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun onTopCarouselDividerVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: DividerViewModel_,
        view: DividerView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun DividerViewStyleApplier.StyleBuilder.applyTopCarouselDividerStyle(): DividerViewStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_middle)
            .dividerStyle { it.applyTopCarouselDividerBottomLineStyle() }
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * The line is 1dp high and spans the divider's full width inside the horizontal padding set by
     * applyTopCarouselDividerStyle.
     */
    private fun ViewStyleApplier.StyleBuilder.applyTopCarouselDividerBottomLineStyle(): ViewStyleApplier.StyleBuilder {
        return this
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun onMiddleTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyStartGravityStyle(): TitleViewStyleApplier.StyleBuilder {
        return this
            .titleStyle { it.applyStartGravityTitleViewTextStyle() }
    }

    /**
     * START and END gravity are both paired with TOP. A label and value shown side by side then
     * stay aligned at the top when one wraps onto more lines.
     */
    private fun TextViewStyleApplier.StyleBuilder.applyStartGravityTitleViewTextStyle() {
        this
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.START or Gravity.TOP)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyEndGravityStyle(): TitleViewStyleApplier.StyleBuilder {
        return this
            .titleStyle { it.applyEndGravityTitleViewTextStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyEndGravityTitleViewTextStyle() {
        this
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.END or Gravity.TOP)
    }

    private fun onBottomCarouselVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * The bottom carousel closes the card, so it alone of the carousel pieces adds a bottom
     * margin.
     */
    private fun CustomCarouselStyleApplier.StyleBuilder.applyBottomCarouselStyle(): CustomCarouselStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onCarouselPointSwapInCardVisibilityChanged(
        offer: PersonalizedOfferControllerItem.Offer,
        model: PersonalizedOfferSwapInCardViewModel_,
        view: PersonalizedOfferSwapInCardView,
        visibilityState: Int
    ) {
        // The offer is already typed, so no cast is needed and it is reported directly.
        onVisibilityStateChanged(visibilityState, offer)
    }

    /**
     * Carousel cards have a fixed 300dp width, so card width does not depend on screen width.
     * Height wraps the content.
     */
    private fun PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder.applyCarouselPointSwapInCardStyle(): PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder {
        return this
            .layoutWidthDp(300)
            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun onHtmlTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: HtmlTitleViewModel_,
        view: HtmlTitleView,
        visibilityState: Int
    ) {
        // The section must be a TermAndConditionsSection that also implements
        // ImpressionTrackingSubject, or one of the two casts throws ClassCastException. Each
        // visibility change is reported twice: once for the section and once for its
        // termAndConditionImpressionTrackedSubject.
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
        onVisibilityStateChanged(
            visibilityState,
            (section as PersonalizedOfferControllerItem.TermAndConditionsSection).termAndConditionImpressionTrackedSubject
        )
    }

    private fun HtmlTitleViewStyleApplier.StyleBuilder.applyTermsAndConditionsStyle(): HtmlTitleViewStyleApplier.StyleBuilder {
        return this
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onNotEligibleVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: NotEligibleViewModel_,
        view: NotEligibleView,
        visibilityState: Int
    ) {
        // The section must be a NotEligibleSection that also implements ImpressionTrackingSubject.
        // The same visibility state goes to both the section and its notEligible subject.
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
        onVisibilityStateChanged(visibilityState, (section as PersonalizedOfferControllerItem.NotEligibleSection).notEligible)
    }

    private fun onRetryButtonClick(
        model: RetryViewModel_,
        view: RetryView,
        v: View,
        position: Int
    ) {
        // The model, view and position are ignored. Every retry click emits a single Unit.
        btnRetryClickRelay.accept(Unit)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyTitleViewSmallStyle(): TitleViewStyleApplier.StyleBuilder {
        return this
            .titleStyle(R.style.TextAppearance_Content_Small_Light)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * This style has no card background or margins, unlike the card pieces.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyTitleViewLargeStyle(): TitleViewStyleApplier.StyleBuilder {
        return titleStyle(R.style.TextAppearance_Title_Large)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onTermsAndConditionsCheckBoxVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: CheckBoxTitleViewModel_,
        view: CheckBoxTitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun CheckBoxTitleViewStyleApplier.StyleBuilder.applyTermsAndConditionsCheckBoxStyle(): CheckBoxTitleViewStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { it.applyTermsAndConditionsTitleViewTextStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyTermsAndConditionsTitleViewTextStyle() {
        this
            .add(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
    }

    /**
     * The relays are reached through the controller argument, not this, so the callback does not
     * rely on the instance it was declared on.
     */
    private fun onTermsAndConditionsCheckBoxClick(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        v: View
    ) {
        // Only an AmountSection may back this checkbox. The Triple carries the item's stored
        // checked flag, not the checkbox's on-screen state, so listeners get the value held when
        // the model was built.
        val amountSection = section as PersonalizedOfferControllerItem.AmountSection
        controller.termsAndConditionsCheckBoxClickRelay.accept(
            Triple(amountSection.id, amountSection.termsAndConditionsDesc, amountSection.isTermsAndConditionsChecked)
        )
    }

    private fun onPrivacyCheckBoxVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: CheckBoxTitleViewModel_,
        view: CheckBoxTitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * Uses bg_card_bottom, so the privacy checkbox is meant to be the last piece of its card. The
     * terms checkbox uses bg_card_middle and goes above it.
     */
    private fun CheckBoxTitleViewStyleApplier.StyleBuilder.applyPrivacyCheckBoxStyle(): CheckBoxTitleViewStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { it.applyPrivacyTitleViewTextStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyPrivacyTitleViewTextStyle() {
        this
            .add(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
    }

    private fun onPrivacyCheckBoxClick(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        v: View
    ) {
        // Like the terms checkbox, this sends the AmountSection's stored flag rather than reading
        // the view.
        controller.privacyPolicyClickRelay.accept((section as PersonalizedOfferControllerItem.AmountSection).isPrivacyPolicyChecked)
    }

    private fun onOfferEditClick(
        controller: PersonalizedOfferController,
        offer: PersonalizedOfferControllerItem.Offer,
        v: View
    ) {
        // The tracking subject is emitted before the selection event. Edit and option clicks
        // differ only in that subject, and both send the same itemTypeId to selectPartClickRelay.
        controller.trackingSubjectClickRelay.accept(offer.editClickTrackedSubject)
        controller.selectPartClickRelay.accept(offer.itemTypeId)
    }

    private fun onOfferOptionClick(
        controller: PersonalizedOfferController,
        offer: PersonalizedOfferControllerItem.Offer,
        v: View
    ) {
        controller.trackingSubjectClickRelay.accept(offer.optionClickTrackedSubject)
        controller.selectPartClickRelay.accept(offer.itemTypeId)
    }

    private fun onOfferInfoClick(
        controller: PersonalizedOfferController,
        offer: PersonalizedOfferControllerItem.Offer,
        v: View
    ) {
        // The info click is tracked first, then the offer's popUpImage is sent to
        // presentClickRelay.
        controller.trackingSubjectClickRelay.accept(offer.infoClickTrackedSubject)
        controller.presentClickRelay.accept(offer.popUpImage)
    }
}
