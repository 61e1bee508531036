package com.torrenor.gratus.ui.personalizedoffer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CenterTitleView
import com.torrenor.gratus.epoxy.CenterTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.SelectMemberPointView
import com.torrenor.gratus.epoxy.SelectMemberPointViewModel_
import com.torrenor.gratus.epoxy.SelectMemberPointViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import java.util.HashMap

import kotlin.Unit

/**
 * Epoxy controller for the personalized offer screen, built from a list of
 * PersonalizedOfferControllerItem. User actions leave through the public relays below instead of
 * callbacks, so subscribers can attach after the controller is created.
 */
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    private val mapOfImpressionTrackedSubject: HashMap<String, ImpressionTrackedSubject> = HashMap()

    // Relays that forward user interactions from the list to subscribers
    val selectBrandClickRelay by lazy { PublishRelay.create<Int>() }

    val selectPartClickRelay by lazy { PublishRelay.create<Int>() }

    val presentClickRelay by lazy { PublishRelay.create<Unit>() }

    val catClickRelay by lazy { PublishRelay.create<Pair<Int, Item>>() }

    val catExpandClickRelay by lazy { PublishRelay.create<Int>() }

    val catPartClickRelay by lazy { PublishRelay.create<Triple<Int, Int, Item>>() }

    val referralCodeUpdateRelay by lazy { PublishRelay.create<CharSequence>() }

    val staffIdReferralUpdateRelay by lazy { PublishRelay.create<CharSequence>() }

    val promoCodeUpdateRelay by lazy { PublishRelay.create<CharSequence>() }

    val btnApplyReferralCodeClickRelay by lazy { PublishRelay.create<Unit>() }

    val btnApplyStaffIdReferralClickRelay by lazy { PublishRelay.create<Unit>() }

    val btnApplyPromoCodeClickRelay by lazy { PublishRelay.create<Unit>() }

    val btnResetReferralCodeClickRelay by lazy { PublishRelay.create<Unit>() }

    val btnResetStaffIdReferralClickRelay by lazy { PublishRelay.create<Unit>() }

    val btnResetPromoCodeClickRelay by lazy { PublishRelay.create<Unit>() }

    val selectGratusDollarClickRelay by lazy { PublishRelay.create<Unit>() }

    val voucherSelectRelay by lazy { PublishRelay.create<Int>() }

    val btnSaveVoucherClickRelay by lazy { PublishRelay.create<Unit>() }

    val btnResetVoucherClickRelay by lazy { PublishRelay.create<Unit>() }

    val hrefClickRelay by lazy { PublishRelay.create<String>() }

    val btnAddCreditCardClickRelay by lazy { PublishRelay.create<String>() }

    val creditCardClickRelay by lazy { PublishRelay.create<Pair<String, CreditCard>>() }

    val installmentBankClickRelay by lazy { PublishRelay.create<Pair<Int, String>>() }

    val installmentClickRelay by lazy { PublishRelay.create<String>() }

    val paymentMethodClickRelay by lazy { PublishRelay.create<PaymentMethod>() }

    val installmentTermsAndConditionsCheckBoxClickRelay by lazy { PublishRelay.create<Unit>() }

    val termsAndConditionsCheckBoxClickRelay by lazy { PublishRelay.create<Triple<String, Boolean, Boolean>>() }

    val expandPromoCodeRelay by lazy { PublishRelay.create<Boolean>() }

    val expandVoucherRelay by lazy { PublishRelay.create<Boolean>() }

    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    val privacyPolicyClickRelay by lazy { PublishRelay.create<Boolean>() }

    /**
     * Only the section is reported. childModel and childView are ignored, and visibilityState is
     * passed through unchanged.
     */
    private fun onBannerSectionVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: CenterTitleViewModel_,
        childView: CenterTitleView,
        visibilityState: Int
    ) {

        // Every section handed to a visibility callback must implement ImpressionTrackingSubject,
        // or this cast throws.
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)

        // The cast throws ClassCastException unless the section is a BannerSection, so this
        // callback may only be bound to banner models. The banner is reported alongside the
        // section so both get impression events for the same visibility change.
        onVisibilityStateChanged(visibilityState, (section  as PersonalizedOfferControllerItem.BannerSection).banner)
    }

    /**
     * Draws a 1dp full-width line in the separator color, inset by the card-middle padding so it
     * sits inside the card.
     */
    private fun applyDividerStyle(styleBuilder: DividerViewStyleApplier.StyleBuilder) {
        styleBuilder
                .backgroundRes(R.drawable.bg_card_middle)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .dividerStyle { dividerStyleBuilder -> dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT).layoutHeightDp(1).backgroundRes(R.color.base_separator) }
    }

    private fun onDividerVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: DividerViewModel_,
        childView: DividerView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun onPromotionSectionClick(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {

        // The member point is reported as clicked before the selection event fires. The cast means
        // this handler is only valid for a PromotionSection.
        trackingSubjectClickRelay.accept((section as PersonalizedOfferControllerItem.PromotionSection).memberPoint)

        selectGratusDollarClickRelay.accept(Unit)

    }

    private fun onPromotionVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: SelectMemberPointViewModel_,
        childView: SelectMemberPointView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun applyPromotionStyle(section: PersonalizedOfferControllerItem, styleBuilder: SelectMemberPointViewStyleApplier.StyleBuilder) {
        styleBuilder
                .backgroundRes(if((section as PersonalizedOfferControllerItem.PromotionSection).memberPointTr.isShow) R.drawable.bg_card_middle else R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onPromotionTrailingVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: SelectMemberPointViewModel_,
        childView: SelectMemberPointView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * Always uses the bottom card background, because this row ends the promotion card whenever it
     * is present.
     */
    private fun applyPromotionTrailingStyle(styleBuilder: SelectMemberPointViewStyleApplier.StyleBuilder) {
        styleBuilder
                .backgroundRes(R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onTitleVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") model: TitleViewModel_,
        childView: TitleView,
        visibilityState: Int
    ) {

        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)

    }

    /**
     * The title opens the card. It is the only style here with the top card background and a top
     * margin. The middle-background rows reuse the same padding_l start and end margins, so they
     * line up under it as one card.
     */
    private fun applyTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
                .titleStyle(R.style.TextAppearance_Title_Medium)
                .backgroundRes(R.drawable.bg_card_top)
                .layoutMarginTopRes(R.dimen.padding_l)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)

    }

    private fun onSecondDividerVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") model: DividerViewModel_,
        childView: DividerView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }
    /**
     * Same values as applyDividerStyle. If either changes, the other must change with it to keep
     * both dividers looking the same.
     */
    private fun applySecondDividerStyle(styleBuilder: DividerViewStyleApplier.StyleBuilder) {
        styleBuilder
                .backgroundRes(R.drawable.bg_card_middle)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .dividerStyle { dividerStyleBuilder -> dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT).layoutHeightDp(1).backgroundRes(R.color.base_separator) }
    }

    private fun onSecondTitleVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") model: TitleViewModel_,
        childView: TitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    private fun applySecondTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        // This is a lighter secondary title inside the card. It uses the middle background and no
        // top margin, so it joins the rows above it.
        styleBuilder
                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                .backgroundRes(R.drawable.bg_card_middle)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onCarouselVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: CustomCarouselModel_,
        childView: CustomCarousel,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * Only top padding is set, so carousel items scroll right up to the card's side edges and
     * bottom.
     */
    private fun applyCarouselStyle(styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
                .backgroundRes(R.drawable.bg_card_middle)
                .paddingTopRes(R.dimen.padding_l)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)

    }

    private fun onBrandClick(
        brand: PersonalizedOfferControllerItem.Brand,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // The click is reported for tracking before brandId is forwarded, so both happen on every
        // tap.
        trackingSubjectClickRelay.accept(brand)

        selectBrandClickRelay.accept(brand.brandId)
    }

    private fun applyBrandStyle(item: PersonalizedOfferControllerItem.Brand, styleBuilder: ImageMediaViewStyleApplier.StyleBuilder) {
        // A selected brand gets the gradient oval and any other brand gets the grey one. The
        // padding_s on all four sides leaves that oval visible as a ring around the image.
        styleBuilder
                .layoutHeightRes(R.dimen.icon_l)
                .layoutWidthRes(R.dimen.icon_l)
                .backgroundRes(if(item.isSelected) R.drawable.shape_oval_gradient else R.drawable.shape_oval_solid_grey_6d6d6d)
                .imageViewStyle { imageViewStyleBuilder ->
                    imageViewStyleBuilder.backgroundRes(R.drawable.dot_white)
                }.paddingBottomRes(R.dimen.padding_s)
                .paddingStartRes(R.dimen.padding_s)
                .paddingEndRes(R.dimen.padding_s)
                .paddingTopRes(R.dimen.padding_s)
    }

    private fun onHtmlTitleVisibilityChanged(
            section: PersonalizedOfferControllerItem,
            @Suppress("UNUSED_PARAMETER") model: HtmlTitleViewModel_,
            childView: HtmlTitleView,
            visibilityState: Int
    ) {

        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)

    }

    /**
     * The HTML title text is centered, unlike the start-aligned TitleView rows.
     */
    private fun applyHtmlTitleStyle(styleBuilder: HtmlTitleViewStyleApplier.StyleBuilder) {
        styleBuilder
                .titleStyle { titleBuilder ->
                    titleBuilder.add(R.style.TextAppearance_Content_Medium_Light).gravity(Gravity.CENTER)
                }
                .backgroundRes(R.drawable.bg_card_middle)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
    }

}
