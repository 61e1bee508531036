/*
 * Builds Epoxy rows from a list of PersonalizedOfferControllerItem sections and reports what the
 * user does through RxRelay streams. The rows cover brand and offer carousels, swap-out rows,
 * referral, promo and voucher inputs, member-point pickers, payment methods, amount summaries and
 * terms. buildModels walks the list once per build. For each section subtype it adds models whose
 * listeners push the tapped item, the typed text or a key into relays, which callers read through
 * the get…Observable methods or the public relay fields. Most rows also push their section into
 * viewInflateRelay on any visibility change, while the private helpers send tracking subjects to
 * the base controller's relays, with onVisibilityStateChanged caching one ImpressionTrackedSubject
 * per distinct subject. PublishRelay keeps no history, so a subscriber only sees events emitted
 * after it subscribes.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.content.res.Resources
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.epoxy.CustomCarouselModelBuilder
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
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.epoxy.CreditCardViewStyleApplier
import com.torrenor.gratus.epoxy.PaymentMethodViewStyleApplier
import com.torrenor.gratus.tracking.ClickTrackingSubject
import android.view.ViewStyleApplier
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewModel_
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.MemberPointSummaryView
import com.torrenor.gratus.epoxy.MemberPointSummaryViewModel_
import com.torrenor.gratus.epoxy.MemberPointSummaryViewStyleApplier
import com.torrenor.gratus.epoxy.CheckBoxTitleView
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier
import com.torrenor.gratus.epoxy.NotEligibleView
import com.torrenor.gratus.epoxy.NotEligibleViewModel_
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardView
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardViewModel_
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.InputCodeView
import com.torrenor.gratus.epoxy.InputCodeViewModel_
import com.torrenor.gratus.epoxy.InputCodeViewStyleApplier
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemView
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemViewModel_
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.epoxy.SelectSpinnerTitleView
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewModel_
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewStyleApplier
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.Spinner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.centerTitleView
import com.torrenor.gratus.epoxy.checkBoxHtmlTitleView
import com.torrenor.gratus.epoxy.checkBoxTitleView
import com.torrenor.gratus.epoxy.creditCardView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.inputCodeView
import com.torrenor.gratus.epoxy.memberPointSummaryView
import com.torrenor.gratus.epoxy.notEligibleView
import com.torrenor.gratus.epoxy.paymentMethodView
import com.torrenor.gratus.epoxy.personalizedOfferSwapOutItemView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.selectMemberPointView
import com.torrenor.gratus.epoxy.selectSpinnerTitleView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentsItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.PayCenterItem
import io.reactivex.Observable

/**
 * The type argument is the list that buildModels receives. The class holds two families of relays.
 * The public lazy ones are fed by the private click helpers, the text watchers, the voucher
 * spinner and the installment terms links. The private eager ones are fed by the listeners bound
 * in buildModels and reach callers only through the get…Observable methods.
 */
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    /**
     * Only onVisibilityStateChanged reads or writes this map, and nothing in the class removes
     * entries. It therefore keeps one ImpressionTrackedSubject for each distinct toString() key it
     * has seen, for as long as the controller lives.
     */
    private val mapOfImpressionTrackedSubject: HashMap<String, ImpressionTrackedSubject> = HashMap()

    /**
     * Each public relay below is built with by lazy, so it is created on first access through
     * Kotlin's default synchronized initializer. Being a public PublishRelay, a caller can both
     * subscribe to it and push values into it. This one carries a brandId; in the shown code it is
     * fed by onBrandClick.
     */
    val selectBrandClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Fed by both onOfferEditClick and onOfferOptionClick with the offer's itemTypeId. A
     * subscriber therefore cannot tell which of those two buttons produced a value.
     */
    val selectPartClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Receives the offer's popUpImage from onOfferInfoClick.
     */
    val presentClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries the pair (brandId, catId) of a tapped swap-out category, pushed by
     * onSwapOutCatClick.
     */
    val catClickRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create<Pair<Int, Int>>() }

    /**
     * Carries only the catId, so the brand is not part of an expand event. Pushed by
     * onSwapOutCatExpandClick.
     */
    val catExpandClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Carries the triple (brandId, catId, partId) from onSwapOutCatPartClick, in that order.
     */
    val catPartClickRelay: PublishRelay<Triple<Int, Int, Int>> by lazy { PublishRelay.create<Triple<Int, Int, Int>>() }

    /**
     * The referral code input's text watcher pushes the whole text after every edit, so typing
     * "AB" emits "A" and then "AB". getReferralCodeUpdateRelayObservable exposes the same relay.
     */
    val referralCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Same per-edit pattern as the referral code relay, for the staff ID input;
     * getStaffIdReferralUpdateRelayObservable exposes it.
     */
    val staffIdReferralUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Same per-edit pattern for the promo code input; getPromoCodeUpdateRelayObservable exposes
     * it.
     */
    val promoCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Fired by onReferralCodeClick only when the section's member referral code is both enabled
     * and editable.
     */
    val btnApplyReferralCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Fired by onReferralStaffIdClick when the staff ID is editable; otherwise that helper fires
     * the reset relay instead.
     */
    val btnApplyStaffIdReferralClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Fired by onPromoApplyClick only when the promotion code is both enabled and editable.
     */
    val btnApplyPromoCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Reset counterpart of the apply relay above, fired when the referral code is enabled but not
     * editable.
     */
    val btnResetReferralCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnResetStaffIdReferralClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Reset counterpart for the promo code, fired when the promotion code is enabled but not
     * editable.
     */
    val btnResetPromoCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Pushed by onPromotionSectionClick right after the member point is sent to the tracking
     * relay.
     */
    val selectGratusDollarClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the itemId chosen in the voucher spinner that buildModels adds;
     * getVoucherSelectRelayObservable exposes it.
     */
    val voucherSelectRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * onVoucherApplyClick fires this when the voucher is editable and the reset relay below when
     * it is not. Each apply tap therefore lands on exactly one of the two.
     */
    val btnSaveVoucherClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnResetVoucherClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the href of a link tapped inside the installment terms HTML. The tracking click for
     * the installment's terms subject is sent just before it.
     */
    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries the CreditCardsItem's addCreditCardUrl rather than the item itself.
     */
    val btnAddCreditCardClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Pairs the card group with the tapped card, so a subscriber knows both the group and the
     * card.
     */
    val creditCardClickRelay: PublishRelay<Pair<PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>> by lazy { PublishRelay.create<Pair<PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>>() }

    val installmentBankClickRelay: PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem> by lazy { PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem>() }

    val installmentClickRelay: PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> by lazy { PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem>() }

    /**
     * onPaymentMethodClick pushes the method here after sending it, cast to ClickTrackingSubject,
     * to the tracking relay.
     */
    val paymentMethodClickRelay: PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem> by lazy { PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem>() }

    /**
     * Carries Unit only, so the receiver cannot tell which installment's terms checkbox was
     * tapped.
     */
    val installmentTermsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries (section id, terms description, checked flag), where the flag is the section's value
     * at bind time and not a toggled one.
     */
    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Triple<String, String, Boolean>> by lazy { PublishRelay.create<Triple<String, String, Boolean>>() }

    /**
     * Carries the section's isPromoCodeExpanded as it stands. No toggling happens on the way.
     */
    val expandPromoCodeRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    val expandVoucherRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    /**
     * Fed by onRetryButtonClick. The retry row that buildModels builds pushes into retryRelay
     * instead.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val privacyPolicyClickRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    /**
     * Sends two impressions for one state change: one for the section itself and one for its
     * banner. The section must implement ImpressionTrackingSubject and be a BannerSection, or a
     * cast throws ClassCastException.
     */
    private fun onBannerSectionVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: CenterTitleViewModel_,
        childView: CenterTitleView,
        visibilityState: Int
    ) {

        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)

        // The banner goes through the same cache as the section. It gets its own cached entry
        // whenever its toString() differs from the section's.
        onVisibilityStateChanged(visibilityState, (section  as PersonalizedOfferControllerItem.BannerSection).banner)
    }

    /**
     * Styles a divider row as a middle slice of a card: a card-middle background, start and end
     * margins and paddings of padding_l, and padding_m above and below. The inner line fills the
     * width and is 1 dp tall, which is 3 px on a screen with density 3.0.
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

    /**
     * Four-argument overload. A five-argument onDividerVisibilityChanged that takes a controller
     * exists further down, and Kotlin picks between them by argument count and types.
     */
    private fun onDividerVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") childModel: DividerViewModel_,
        childView: DividerView,
        visibilityState: Int
    ) {
        // Throws ClassCastException if the section does not implement ImpressionTrackingSubject.
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * A tap first tracks the section's memberPoint and then signals the selection. A subscriber to
     * selectGratusDollarClickRelay therefore sees the event after the tracking relay has it. The
     * section must be a PromotionSection.
     */
    private fun onPromotionSectionClick(
        section: PersonalizedOfferControllerItem,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {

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

    /**
     * The card-middle background is used when the treatment dollar row (memberPointTr) is shown,
     * and the card-bottom one otherwise. buildModels adds that row after the Gratus dollar row
     * under the same flag, so the card closes on whichever row is last.
     */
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
     * Unlike applyPromotionStyle, this always closes the card with the bottom background. The
     * paddings are the same: padding_l on top and sides and padding_m at the bottom.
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
     * Opens a card. It uses the top background, a padding_l top margin that separates it from the
     * row above, and TextAppearance_Title_Medium for the text.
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
     * Same values as applyDividerStyle: a card-middle slice with a full-width, 1 dp separator line
     * inside.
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

    /**
     * A card-middle title with the lighter medium content text and padding_m above and below, so
     * it can sit between other middle slices.
     */
    private fun applySecondTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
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
     * Middle slice with only a top padding. The start and end margins line it up with the other
     * card slices at padding_l.
     */
    private fun applyCarouselStyle(styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
                .backgroundRes(R.drawable.bg_card_middle)
                .paddingTopRes(R.dimen.padding_l)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)

    }

    /**
     * Sends the brand to the tracking relay and then its brandId to selectBrandClickRelay, in that
     * order.
     */
    private fun onBrandClick(
        brand: PersonalizedOfferControllerItem.Brand,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        trackingSubjectClickRelay.accept(brand)

        selectBrandClickRelay.accept(brand.brandId)
    }

    /**
     * Sizes the brand icon to icon_l square. A selected brand gets the gradient oval and any other
     * brand the grey oval. The padding_s padding on all four sides leaves that oval visible around
     * the image as a ring.
     */
    private fun applyBrandStyle(item: PersonalizedOfferControllerItem.Brand, styleBuilder: ImageMediaViewStyleApplier.StyleBuilder) {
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
     * Centres the HTML text inside a card-middle slice with padding_l on top and sides and
     * padding_m at the bottom.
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

    /**
     * Public, unlike the other click helpers here. The bank goes to the tracking relay first and
     * then to installmentBankClickRelay.
     */
    fun onInstallmentBankClick(view: View, installmentBankItem: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem) {
        trackingSubjectClickRelay.accept(installmentBankItem)
        installmentBankClickRelay.accept(installmentBankItem)
    }

    /**
     * Extension that restyles only the title's text from the bank item and returns the same
     * builder, so calls can be chained.
     */
    private fun TitleViewStyleApplier.StyleBuilder.styleInstallmentBankTitle(
        installmentBankItem: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem
    ): TitleViewStyleApplier.StyleBuilder {
        this.titleStyle { it.styleInstallmentBankTitleText(installmentBankItem) }
        return this
    }

    /**
     * A middle slice whose content starts at padding_48 and has no top or bottom padding. The
     * title text style adds its own padding_m on every side instead.
     */
    private fun TitleViewStyleApplier.StyleBuilder.styleCreditCardsTitle(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem): TitleViewStyleApplier.StyleBuilder {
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

    // The selected bank reads bold in the item's highlight colour.
    private fun TextViewStyleApplier.StyleBuilder.styleInstallmentBankTitleText(
        installmentBankItem: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem
    ): TextViewStyleApplier.StyleBuilder =
        textColorRes(installmentBankItem.textColor).textStyle(if (installmentBankItem.isSelected) Typeface.BOLD else Typeface.NORMAL)

    // The dark background only keeps its rounded bottom when cards are listed below it.
    private fun TextViewStyleApplier.StyleBuilder.styleCreditCardsTitleText(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem): TextViewStyleApplier.StyleBuilder {
        // The payment method must be a CreditCardsItem or the cast throws ClassCastException. An
        // empty creditCardItems list picks the full dark background.
        val titleStyleBuilder = this.add(R.style.TextAppearance_Title_Medium_Theme)
            .backgroundRes(if ((paymentMethod as PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem).creditCardItems.isEmpty()) R.drawable.bg_card_dark else R.drawable.bg_card_dark_bottom)
            .paddingTopRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)

        return titleStyleBuilder
    }

    /**
     * The margins and the padding_48 start line the card up under the credit-cards title styled by
     * styleCreditCardsTitle.
     */
    private fun CreditCardViewStyleApplier.StyleBuilder.styleCreditCard(creditCardItem: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem): CreditCardViewStyleApplier.StyleBuilder {
        this.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_48)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_none)

        // An enabled card is fully opaque and a disabled one is drawn at half opacity. buildModels
        // applies the same 1f / 0.5f rule to its credit card rows.
        if (creditCardItem.isEnabled) {
            this.alpha(1f)
        } else {
            this.alpha(0.5f)
        }

        return this
    }

    /**
     * A payment method row as a middle slice with padding_l on top and sides and padding_m at the
     * bottom.
     */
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
     * The three title styles that follow share the padding_48 start indent and the card-middle
     * background. They differ in text appearance and in top padding: padding_m here, padding_l in
     * the other two.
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

    /**
     * Generic forwarder used where no child model or view is needed. The section must implement
     * ImpressionTrackingSubject.
     */
    private fun onSectionVisibilityStateChanged(section: PersonalizedOfferControllerItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * The method is tracked as a ClickTrackingSubject, so it must implement that interface or the
     * cast throws. The same object then goes to paymentMethodClickRelay.
     */
    private fun onPaymentMethodClick(view: View, paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem) {
        trackingSubjectClickRelay.accept(paymentMethod as ClickTrackingSubject)
        paymentMethodClickRelay.accept(paymentMethod)
    }

    /**
     * The tracking relay gets the single card, while the click relay gets the pair of group and
     * card.
     */
    private fun onCreditCardClick(
        view: View,
        paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem,
        creditCardItem: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem
    ) {
        trackingSubjectClickRelay.accept(creditCardItem)
        creditCardClickRelay.accept(Pair(paymentMethod, creditCardItem))
    }

    /**
     * The payment method must be a CreditCardsItem. Tracking uses its addCreditCardClickSubject,
     * and the relay receives the URL string, not the item.
     */
    private fun onAddCreditCardClick(view: View, paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem) {
        val cardItem = paymentMethod as PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem
        trackingSubjectClickRelay.accept(cardItem.addCreditCardClickSubject)
        btnAddCreditCardClickRelay.accept(cardItem.addCreditCardUrl)
    }

    /**
     * Styles a bank label as a centred, selectable block with padding_l on every side. The colour
     * comes from the bank item's textColor, so the selected-state colour is decided by the data.
     */
    private fun installmentBankTitleStyle(
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem,
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_selectable_item)
            .gravity(Gravity.CENTER_HORIZONTAL)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .textColorRes(data.textColor)
    }

    /**
     * This helper and the similar ones below take the controller as an argument and call
     * onVisibilityStateChanged on it, not on this. They report to whichever controller is passed
     * in.
     */
    private fun installmentBankCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * A padded middle slice for a grid of banks: padding_l on top and sides and padding_m at the
     * bottom.
     */
    private fun installmentBankCarouselStyle(
        style: CustomCarouselStyleApplier.StyleBuilder
    ) {
        style.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun installmentBankTitleVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Medium title indented to padding_48 like the other payment sub-rows, on a card-middle
     * background.
     */
    private fun installmentBankTitleViewStyle(
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style
            .titleStyle(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The installment goes to the passed controller's tracking relay and then to its
     * installmentClickRelay.
     */
    private fun installmentClick(
        controller: PersonalizedOfferController,
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        view: View
    ) {
        controller.trackingSubjectClickRelay.accept(data)
        controller.installmentClickRelay.accept(data)
    }

    /**
     * Delegates the text styling to installmentTitleTextStyle, so the installment's textColor
     * decides the colour.
     */
    private fun installmentTitleStyle(
        installment: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            installmentTitleTextStyle(installment, it)
        }
    }

    /**
     * Same block as installmentBankTitleStyle but for one installment: centred, selectable
     * background and padding_l on every side.
     */
    private fun installmentTitleTextStyle(
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_selectable_item)
            .gravity(Gravity.CENTER_HORIZONTAL)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .textColorRes(data.textColor)
    }

    /**
     * Forwards the visibility change to the passed controller; the section must implement
     * ImpressionTrackingSubject.
     */
    private fun installmentCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Same paddings as installmentBankCarouselStyle, so the banks grid and the installments grid
     * line up.
     */
    private fun installmentCarouselStyle(
        style: CustomCarouselStyleApplier.StyleBuilder
    ) {
        style.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Tracks the installment's termsAndConditionsClickSubject. The checkbox relay then receives
     * only Unit.
     */
    private fun termsAndConditionsClick(
        controller: PersonalizedOfferController,
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        view: View
    ) {
        controller.trackingSubjectClickRelay.accept(data.termsAndConditionsClickSubject)
        controller.installmentTermsAndConditionsCheckBoxClickRelay.accept(Unit)
    }

    private fun termsAndConditionsCheckBoxVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CheckBoxHtmlTitleViewModel_,
        view: CheckBoxHtmlTitleView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Indents the checkbox row to padding_48 so it lines up with the other payment sub-rows.
     */
    private fun termsAndConditionsCheckBoxStyle(
        style: CheckBoxHtmlTitleViewStyleApplier.StyleBuilder
    ) {
        style
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun bankTitleVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Closes the card with the bottom background and adds no padding, so the spacing comes from
     * the title's text style alone.
     */
    private fun bankTitleViewStyle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun memberPointSummaryVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: MemberPointSummaryViewModel_,
        view: MemberPointSummaryView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Opens a card with the top background and a padding_l top margin. The padding_s above and
     * below keeps the summary compact.
     */
    private fun memberPointSummaryStyle(style: MemberPointSummaryViewStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_s)
    }

    private fun dividerVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: DividerViewModel_,
        view: DividerView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Unlike the other divider styles, the row background is plain white rather than a card slice.
     * dividerBuilderStyle draws the line.
     */
    private fun dividerStyle(style: DividerViewStyleApplier.StyleBuilder) {
        style.dividerStyle {
            dividerBuilderStyle(it)
        }
            .backgroundRes(R.color.white)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_s)
    }

    /**
     * Full-width separator, 1 dp tall, in the base separator colour.
     */
    private fun dividerBuilderStyle(style: ViewStyleApplier.StyleBuilder) {
        style
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    /**
     * Only the text appearance changes; the title row keeps whatever background and paddings its
     * view gives it.
     */
    private fun titleWithContentStyle(
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            contentMediumTextStyle(it)
        }
    }

    private fun contentMediumTextStyle(
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Content_Medium)
    }

    private fun titleWithGravityStyle(
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            contentMediumGravityTextStyle(it)
        }
    }

    /**
     * Gravity.END follows layout direction, so the text sits at the right in left-to-right locales
     * and at the left in right-to-left ones.
     */
    private fun contentMediumGravityTextStyle(
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.TOP or Gravity.END)
    }

    private fun titleWithContentCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Middle slice with margins only. The carousel's own Carousel.Padding supplies any inner
     * spacing.
     */
    private fun carouselStyle(style: CustomCarouselStyleApplier.StyleBuilder) {
        style.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun themedTitleStyle(
            style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            themedTitleTextStyle(it)
        }
    }

    private fun themedTitleTextStyle(
            style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Title_Medium_Theme)
    }

    private fun themedTitleGravityStyle(
            style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            themedTitleGravityTextStyle(it)
        }
    }

    /**
     * Themed title text aligned to the top and the end edge, the counterpart of
     * contentMediumGravityTextStyle.
     */
    private fun themedTitleGravityTextStyle(
            style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Title_Medium_Theme)
                .gravity(Gravity.TOP or Gravity.END)
    }

    private fun themedCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    // The card closes here unless a remark or terms description follows below.
    private fun amountCarouselStyle(
        section: PersonalizedOfferControllerItem,
        style: CustomCarouselStyleApplier.StyleBuilder
    ) {
        // The cast throws ClassCastException unless the section is an AmountSection. buildModels
        // adds its terms divider under the same two flags.
        val data = section as PersonalizedOfferControllerItem.AmountSection
        style.backgroundRes(
            if (data.hasTreatmentDollarRemainingRemark || data.hasTermsAndConditionsDesc)
                R.drawable.bg_card_middle
            else R.drawable.bg_card_bottom
        )
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun amountDividerVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: DividerViewModel_,
        view: DividerView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    /**
     * Same white-backed divider as dividerStyle.
     */
    private fun amountDividerStyle(style: DividerViewStyleApplier.StyleBuilder) {
        style.dividerStyle {
            amountDividerBuilderStyle(it)
        }
            .backgroundRes(R.color.white)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_s)
    }

    private fun amountDividerBuilderStyle(style: ViewStyleApplier.StyleBuilder) {
        style
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun onTopTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * Opens a card with the top background and a padding_l top margin. It has no start padding, so
     * the inner text block starts at the card's margin.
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
     * The text becomes a block that wraps its content, in white, on the named gradient shape, with
     * padding_l on the sides and padding_m above and below.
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
     * Middle slice with top padding only. The carousel keeps its own item padding.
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

    /**
     * A card-middle divider with padding_m above and below and padding_l at the sides.
     * applyTopCarouselDividerBottomLineStyle draws the line inside.
     */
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
     * Full-width, 1 dp, base-separator line. It returns the builder so the call can sit inside
     * dividerStyle.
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

    /**
     * Start-aligned body text at the top, the left-hand half of a label and value pair.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyStartGravityStyle(): TitleViewStyleApplier.StyleBuilder {
        return this
            .titleStyle { it.applyStartGravityTitleViewTextStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyStartGravityTitleViewTextStyle() {
        this
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.START or Gravity.TOP)
    }

    /**
     * Themed text aligned to the end and top, the right-hand half paired with
     * applyStartGravityStyle.
     */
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
     * Closes the card with the bottom background and adds a padding_l bottom margin that separates
     * it from the next card.
     */
    private fun CustomCarouselStyleApplier.StyleBuilder.applyBottomCarouselStyle(): CustomCarouselStyleApplier.StyleBuilder {
        return this
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Unlike its neighbours, this takes the Offer directly without a cast. The Offer type must
     * already be an ImpressionTrackingSubject for the call to compile.
     */
    private fun onCarouselPointSwapInCardVisibilityChanged(
        offer: PersonalizedOfferControllerItem.Offer,
        model: PersonalizedOfferSwapInCardViewModel_,
        view: PersonalizedOfferSwapInCardView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, offer)
    }

    /**
     * Fixes the card at 300 dp wide and lets its height follow its content.
     */
    private fun PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder.applyCarouselPointSwapInCardStyle(): PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder {
        return this
            .layoutWidthDp(300)
            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reports the section and then its own terms impression subject. The section must be a
     * TermAndConditionsSection that implements ImpressionTrackingSubject.
     */
    private fun onHtmlTitleViewVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: HtmlTitleViewModel_,
        view: HtmlTitleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
        onVisibilityStateChanged(
            visibilityState,
            (section as PersonalizedOfferControllerItem.TermAndConditionsSection).termAndConditionImpressionTrackedSubject
        )
    }

    /**
     * No background or margins are set here, so the block only adds text appearance and side and
     * bottom padding.
     */
    private fun HtmlTitleViewStyleApplier.StyleBuilder.applyTermsAndConditionsStyle(): HtmlTitleViewStyleApplier.StyleBuilder {
        return this
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Reports the section and its notEligible subject as two impressions; the section must be a
     * NotEligibleSection.
     */
    private fun onNotEligibleVisibilityChanged(
        section: PersonalizedOfferControllerItem,
        model: NotEligibleViewModel_,
        view: NotEligibleView,
        visibilityState: Int
    ) {
        onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
        onVisibilityStateChanged(visibilityState, (section as PersonalizedOfferControllerItem.NotEligibleSection).notEligible)
    }

    /**
     * The four parameters match Epoxy's model click listener callback (model, parent view, clicked
     * view, position). Only the Unit emission is used.
     */
    private fun onRetryButtonClick(
        model: RetryViewModel_,
        view: RetryView,
        v: View,
        position: Int
    ) {
        btnRetryClickRelay.accept(Unit)
    }

    /**
     * A small, light title on a middle slice with padding_s on top, tighter than the padding_m and
     * padding_l of the other middle titles.
     */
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
     * Sets no background or margins, so the large title sits outside the card slices.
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

    /**
     * Middle slice for a checkbox row. The title's padding_l start padding keeps the text clear of
     * the checkbox.
     */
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
     * The section must be an AmountSection. The triple carries its id, its terms description and
     * the checked flag as bound, in that order.
     */
    private fun onTermsAndConditionsCheckBoxClick(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        v: View
    ) {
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
     * Closes the card with the bottom background. buildModels adds the privacy row last in the
     * amount section, after the optional terms row.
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

    /**
     * Sends the section's current isPrivacyPolicyChecked value; the section must be an
     * AmountSection.
     */
    private fun onPrivacyCheckBoxClick(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        v: View
    ) {
        controller.privacyPolicyClickRelay.accept((section as PersonalizedOfferControllerItem.AmountSection).isPrivacyPolicyChecked)
    }

    /**
     * Tracks the offer's editClickTrackedSubject and then asks for the offer's part selection by
     * itemTypeId.
     */
    private fun onOfferEditClick(
        controller: PersonalizedOfferController,
        offer: PersonalizedOfferControllerItem.Offer,
        v: View
    ) {
        controller.trackingSubjectClickRelay.accept(offer.editClickTrackedSubject)
        controller.selectPartClickRelay.accept(offer.itemTypeId)
    }

    /**
     * Same relay and value as onOfferEditClick, but the click is tracked under
     * optionClickTrackedSubject.
     */
    private fun onOfferOptionClick(
        controller: PersonalizedOfferController,
        offer: PersonalizedOfferControllerItem.Offer,
        v: View
    ) {
        controller.trackingSubjectClickRelay.accept(offer.optionClickTrackedSubject)
        controller.selectPartClickRelay.accept(offer.itemTypeId)
    }

    /**
     * Tracks the info tap and then asks to present the offer's popUpImage.
     */
    private fun onOfferInfoClick(
        controller: PersonalizedOfferController,
        offer: PersonalizedOfferControllerItem.Offer,
        v: View
    ) {
        controller.trackingSubjectClickRelay.accept(offer.infoClickTrackedSubject)
        controller.presentClickRelay.accept(offer.popUpImage)
    }

    /**
     * Same values as applyTopTitleViewStyle combined with applyTopTitleViewTextStyle, written as
     * plain functions instead of extensions.
     */
    private fun applyTitleViewStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyTitleTextStyle(it)
            }
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Medium_White)
            .backgroundRes(R.drawable.shape_rectangle_gradient_button_bg_right_semicircle)
            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The category goes to the tracking relay and its (brandId, catId) pair to catClickRelay.
     */
    private fun onSwapOutCatClick(controller: PersonalizedOfferController, catItem: PersonalizedOfferControllerItem.SwapOutCatItem, view: View) {
        controller.trackingSubjectClickRelay.accept(catItem)
        controller.catClickRelay.accept(Pair(catItem.brandId, catItem.catId))
    }

    /**
     * Tracking uses the category's expandClickTrackedSubject, not the category itself, so expand
     * taps are counted apart from selection taps.
     */
    private fun onSwapOutCatExpandClick(controller: PersonalizedOfferController, catItem: PersonalizedOfferControllerItem.SwapOutCatItem, view: View) {
        controller.trackingSubjectClickRelay.accept(catItem.expandClickTrackedSubject)
        controller.catExpandClickRelay.accept(catItem.catId)
    }

    private fun onSwapOutCatVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: PersonalizedOfferSwapOutItemViewModel_, view: PersonalizedOfferSwapOutItemView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Middle slice with padding_m above and below for a category row.
     */
    private fun applySwapOutCatStyle(builder: PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The part goes to the tracking relay and its (brandId, catId, partId) triple to
     * catPartClickRelay.
     */
    private fun onSwapOutCatPartClick(controller: PersonalizedOfferController, catPartItem: PersonalizedOfferControllerItem.SwapOutCatPartItem, view: View) {
        controller.trackingSubjectClickRelay.accept(catPartItem)
        controller.catPartClickRelay.accept(Triple(catPartItem.brandId, catPartItem.catId, catPartItem.partId))
    }

    private fun onSwapOutCatPartVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: PersonalizedOfferSwapOutItemViewModel_, view: PersonalizedOfferSwapOutItemView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Part rows get side padding only, so consecutive parts stack with no vertical gap from this
     * style.
     */
    private fun applySwapOutCatPartStyle(builder: PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
    }

    /**
     * Five-argument overload of onDividerVisibilityChanged that reports to the passed controller
     * instead of this.
     */
    private fun onDividerVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: DividerViewModel_, view: DividerView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Middle-slice divider with padding_m vertical and padding_l horizontal padding;
     * applyDividerContentStyle draws the line.
     */
    private fun applyDividerViewStyle(builder: DividerViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .dividerStyle {
                applyDividerContentStyle(it)
            }
    }

    private fun applyDividerContentStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun applyContentTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyContentMediumTextStyle(it)
            }
    }

    /**
     * Start-aligned medium content text, the label half of a label and value pair.
     */
    private fun applyContentMediumTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.START or Gravity.TOP)
    }

    private fun applyContentTitleEndStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyContentMediumThemeTextStyle(it)
            }
    }

    /**
     * Themed text aligned to the end, the value half paired with applyContentMediumTextStyle.
     */
    private fun applyContentMediumThemeTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.END or Gravity.TOP)
    }

    private fun onCarouselVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: CustomCarouselModel_, carousel: CustomCarousel, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun onTitleVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: TitleViewModel_, view: TitleView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Closes the card with the bottom background and a padding_l bottom margin. It sets no top
     * padding, so it continues straight from the row above.
     */
    private fun applyTitleSectionStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle(R.style.TextAppearance_Content_Small_Light)
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The tap is always tracked. An editable staff ID fires the apply relay and a locked one fires
     * the reset relay, so one tap emits on exactly one of them. The item must be a
     * ReferralSection.
     */
    private fun onReferralStaffIdClick(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, view: View) {
        val referralSectionItem = item as PersonalizedOfferControllerItem.ReferralSection
        controller.trackingSubjectClickRelay.accept(referralSectionItem.staffIdReferralApplyClickSubject)
        if (referralSectionItem.isStaffIdReferralEditable) {
            controller.btnApplyStaffIdReferralClickRelay.accept(Unit)
        } else {
            controller.btnResetStaffIdReferralClickRelay.accept(Unit)
        }
    }

    private fun onStaffIdInputVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: InputCodeViewModel_, view: InputCodeView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Opens the referral card. buildModels adds the staff ID input, a divider and then the
     * referral code input, whose style closes the card.
     */
    private fun applyStaffIdInputStyle(builder: InputCodeViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onSectionDividerVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: DividerViewModel_, view: DividerView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Same middle-slice divider layout as applyDividerViewStyle, with its own line helper.
     */
    private fun applySectionDividerStyle(builder: DividerViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .dividerStyle {
                applySectionDividerContentStyle(it)
            }
    }

    private fun applySectionDividerContentStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    /**
     * When isMemberReferralCodeEnable is false the tap does nothing at all, not even tracking.
     * This differs from onReferralStaffIdClick, which always tracks.
     */
    private fun onReferralCodeClick(item: PersonalizedOfferControllerItem, controller: PersonalizedOfferController, view: View) {
        val referralItem = item as PersonalizedOfferControllerItem.ReferralSection
        if (referralItem.isMemberReferralCodeEnable) {
            controller.trackingSubjectClickRelay.accept(referralItem.memberReferralCodeApplyClickSubject)
            // An enabled and editable code is applied, an enabled but locked one is reset.
            if (referralItem.isMemberReferralCodeEditable) {
                controller.btnApplyReferralCodeClickRelay.accept(Unit)
            } else {
                controller.btnResetReferralCodeClickRelay.accept(Unit)
            }
        }
    }

    private fun onReferralCodeInputVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: InputCodeViewModel_, view: InputCodeView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Closes the referral card with the bottom background and a padding_l bottom margin.
     */
    private fun applyReferralCodeInputStyle(builder: InputCodeViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Sends the section's isPromoCodeExpanded unchanged after tracking the expand tap; the item
     * must be a PromotionSection.
     */
    private fun onPromoExpandClick(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, view: View) {
        val promotionSectionItem = item as PersonalizedOfferControllerItem.PromotionSection
        controller.trackingSubjectClickRelay.accept(promotionSectionItem.promoCodeExpandClickSubject)
        controller.expandPromoCodeRelay.accept(promotionSectionItem.isPromoCodeExpanded)
    }

    /**
     * The parameter order here is (item, controller, view), reversed from most helpers. When the
     * promotion code is not enabled nothing is emitted.
     */
    private fun onPromoApplyClick(item: PersonalizedOfferControllerItem, controller: PersonalizedOfferController, view: View) {
        val promotionSectionItem = item as PersonalizedOfferControllerItem.PromotionSection
        if (promotionSectionItem.isPromotionCodeEnable) {
            controller.trackingSubjectClickRelay.accept(promotionSectionItem.promoCodeApplyClickSubject)
            if (promotionSectionItem.isPromotionCodeEditable) {
                controller.btnApplyPromoCodeClickRelay.accept(Unit)
            } else {
                controller.btnResetPromoCodeClickRelay.accept(Unit)
            }
        }
    }

    private fun onPromoInputVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: InputCodeViewModel_, view: InputCodeView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Expression body: returns the same builder after setting the top slice, its margins and its
     * paddings.
     */
    private fun styleInputCodeBackground(builder: InputCodeViewStyleApplier.StyleBuilder) = builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

    /**
     * After the cast, the later section reads are smart-cast to PromotionSection. The middle
     * background is chosen when a Gratus dollar, treatment dollar or voucher row follows, and the
     * bottom background closes the card otherwise.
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
     * Full-width, 1 dp separator line, returned for use inside dividerStyle.
     */
    private fun styleDividerLine(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) = dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)

    /**
     * Tracks the voucher apply tap and then saves an editable voucher or resets a locked one.
     */
    private fun onVoucherApplyClick(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, view: View) {
        controller.trackingSubjectClickRelay.accept((section as PersonalizedOfferControllerItem.PromotionSection).voucherApplyClickSubject)
        if (section.isVoucherEditable) {
            controller.btnSaveVoucherClickRelay.accept(Unit)
        } else {
            controller.btnResetVoucherClickRelay.accept(Unit)
        }
    }

    /**
     * Sends the section's current isVoucherExpanded after tracking. No value is flipped here.
     */
    private fun onVoucherExpandClick(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, view: View) {
        controller.trackingSubjectClickRelay.accept((section as PersonalizedOfferControllerItem.PromotionSection).voucherExpandClickSubject)
        controller.expandVoucherRelay.accept(section.isVoucherExpanded)
    }

    /**
     * The view parameter is nullable, so this can be called without a bound view; only the section
     * is used.
     */
    private fun onSelectSpinnerVisibilityChanged(controller: PersonalizedOfferController, section: PersonalizedOfferControllerItem, model: SelectSpinnerTitleViewModel_, view: SelectSpinnerTitleView?, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, section as ImpressionTrackingSubject)
    }

    /**
     * The middle background is chosen when either member point row follows the spinner, the bottom
     * one otherwise. buildModels uses the same test for the spinner's bottom margin.
     */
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

    /**
     * Copies the four tracking fields of the given subject into a new ImpressionTrackedSubject,
     * then swaps it for the one already cached under the same toString() key, if any. VISIBLE
     * sends the result to trackingSubjectViewEnterRelay and INVISIBLE to
     * trackingSubjectViewLeaveRelay. Other Epoxy states, such as FOCUSED_VISIBLE or
     * FULL_IMPRESSION_VISIBLE, fall through the when and send nothing, though the subject is still
     * cached.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, impressionTrackingSubject: ImpressionTrackingSubject) {
        var impressionSubject:
                ImpressionTrackedSubject =
                ImpressionTrackedSubject(
                        impressionTrackingSubject.impressionAction,
                        impressionTrackingSubject.impressionTrackingObject,
                        impressionTrackingSubject.appPageSectionId,
                        impressionTrackingSubject.trackingProperties
                )

        // Example: a subject turns VISIBLE, so a new copy S is stored under S.toString() and S
        // goes to the enter relay. When it later turns INVISIBLE, a fresh copy T is built. If
        // T.toString() equals S's key, S rather than T goes to the leave relay, so enter and leave
        // events carry one instance.
        val existingSubject = mapOfImpressionTrackedSubject[impressionSubject.toString()]

        if (existingSubject == null) {
            mapOfImpressionTrackedSubject[impressionSubject.toString()] = impressionSubject
        } else {
            impressionSubject = existingSubject
        }

        // The when has no else branch, so states other than VISIBLE and INVISIBLE emit nothing.
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(impressionSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(impressionSubject)
        }
    }

    /**
     * Most rows in buildModels push their section here on every visibility callback, whatever the
     * state. Offer cards push the offer instead. A subscriber cannot tell a row entering from a
     * row leaving, and one section emits once per row it owns.
     */
    private val viewInflateRelay = PublishRelay.create<Any>()

    /**
     * hide() wraps the relay in a plain Observable, so callers can subscribe but cannot push
     * values.
     */
    fun getViewInflateRelayObservable(): Observable<Any> = viewInflateRelay.hide()

    /**
     * Fed by the brand icons in the brands carousel; each tap emits the tapped Brand.
     */
    private val brandClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Brand>()

    fun getBrandClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Brand> = brandClickRelay.hide()

    private val offerInfoClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Offer>()

    fun getOfferInfoClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Offer> = offerInfoClickRelay.hide()

    /**
     * Fed by the offer card's selection button, just before onOfferOptionClick runs.
     */
    private val offerSelectionClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Offer>()

    fun getOfferSelectionClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Offer> = offerSelectionClickRelay.hide()

    /**
     * Fed by the offer card's select button, just before onOfferEditClick runs.
     */
    private val offerSelectButtonClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Offer>()

    fun getOfferSelectButtonClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Offer> = offerSelectButtonClickRelay.hide()

    /**
     * Emits the category whose tick was tapped in the swap-out list.
     */
    private val isAddSwapOutItemSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.SwapOutCatItem>()

    fun getIsAddSwapOutItemSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.SwapOutCatItem> = isAddSwapOutItemSelectedRelay.hide()

    private val isAddSwapOutPartSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.SwapOutCatPartItem>()

    fun getIsAddSwapOutPartSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.SwapOutCatPartItem> = isAddSwapOutPartSelectedRelay.hide()

    private val swapOutExpandClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.SwapOutCatItem>()

    fun getSwapOutExpandClickRelayObservable(): Observable<PersonalizedOfferControllerItem.SwapOutCatItem> = swapOutExpandClickRelay.hide()

    /**
     * Exposes a public lazy relay, so calling this creates the relay if nothing has touched it
     * yet.
     */
    fun getStaffIdReferralUpdateRelayObservable(): Observable<String> = staffIdReferralUpdateRelay.hide()

    /**
     * Receives the staff ID key as a string when the redeem button is tapped, not the text typed.
     */
    private val staffIdReferralRedeemRelay = PublishRelay.create<String>()

    fun getStaffIdReferralSelectedRelayObservable(): Observable<String> = staffIdReferralRedeemRelay.hide()

    fun getReferralCodeUpdateRelayObservable(): Observable<String> = referralCodeUpdateRelay.hide()

    /**
     * Receives the referral code key as a string from the redeem button.
     */
    private val referralCodeRedeemRelay = PublishRelay.create<String>()

    fun getReferralCodeSelectedRelayObservable(): Observable<String> = referralCodeRedeemRelay.hide()

    fun getPromoCodeUpdateRelayObservable(): Observable<String> = promoCodeUpdateRelay.hide()

    /**
     * Receives the promotion code key as a string when the promo input's expand control is tapped.
     */
    private val promoCodeExpandRelay = PublishRelay.create<String>()

    fun getPromoCodeExpandRelayObservable(): Observable<String> = promoCodeExpandRelay.hide()

    private val promoCodeRedeemRelay = PublishRelay.create<String>()

    fun getPromoCodeSelectedRelayObservable(): Observable<String> = promoCodeRedeemRelay.hide()

    /**
     * Fed by the Gratus dollar row's select listener with the section's memberPoint.
     */
    private val memberPointSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.MemberPoint>()

    fun getMemberPointSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.MemberPoint> = memberPointSelectedRelay.hide()

    /**
     * Carries the whole PromotionSection when the voucher spinner's expand control is tapped.
     */
    private val voucherExpandRelay = PublishRelay.create<PersonalizedOfferControllerItem.PromotionSection>()

    fun getVoucherExpandRelayObservable(): Observable<PersonalizedOfferControllerItem.PromotionSection> = voucherExpandRelay.hide()

    fun getVoucherSelectRelayObservable(): Observable<Int> = voucherSelectRelay.hide()

    /**
     * Carries the whole PromotionSection when the voucher spinner's button is tapped.
     */
    private val voucherSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PromotionSection>()

    fun getVoucherSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.PromotionSection> = voucherSelectedRelay.hide()

    private val otherPaymentMethodSelectedRelay = PublishRelay.create<OtherPaymentMethodItem>()

    fun getOtherPaymentMethodSelectedRelayObservable(): Observable<OtherPaymentMethodItem> = otherPaymentMethodSelectedRelay.hide()

    private val payCenterSelectedRelay = PublishRelay.create<PayCenterItem>()

    fun getPayCenterSelectedRelayObservable(): Observable<PayCenterItem> = payCenterSelectedRelay.hide()

    private val creditCardsSelectedRelay = PublishRelay.create<CreditCardsItem>()

    fun getCreditCardsSelectedRelayObservable(): Observable<CreditCardsItem> = creditCardsSelectedRelay.hide()

    /**
     * Carries the group and the tapped card as a pair built with the to operator.
     */
    private val creditCardSelectedRelay = PublishRelay.create<Pair<CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>>()

    fun getCreditCardSelectedRelayObservable(): Observable<Pair<CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>> = creditCardSelectedRelay.hide()

    private val addCreditCardSelectedRelay = PublishRelay.create<CreditCardsItem>()

    fun getAddCreditCardSelectedRelayObservable(): Observable<CreditCardsItem> = addCreditCardSelectedRelay.hide()

    private val allInstallmentsSelectedRelay = PublishRelay.create<InstallmentsItem>()

    fun getAllInstallmentsSelectedRelayObservable(): Observable<InstallmentsItem> = allInstallmentsSelectedRelay.hide()

    private val installmentBankSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem>()

    fun getInstallmentBankSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem> = installmentBankSelectedRelay.hide()

    private val installmentSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem>()

    fun getInstallmentSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> = installmentSelectedRelay.hide()

    /**
     * Receives the InstallmentItem whose terms checkbox was tapped. Unlike
     * installmentTermsAndConditionsCheckBoxClickRelay it carries the item.
     */
    private val installmentTermsAndConditionsCheckedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem>()

    fun getInstallmentTermsAndConditionsCheckedRelayObservable(): Observable<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> = installmentTermsAndConditionsCheckedRelay.hide()

    /**
     * Receives the AmountSection's id when its terms checkbox is tapped.
     */
    private val termsAndConditionsCheckedRelay = PublishRelay.create<String>()

    fun getTermsAndConditionsCheckedRelayObservable(): Observable<String> = termsAndConditionsCheckedRelay.hide()

    /**
     * Receives the AmountSection's id when its privacy checkbox is tapped.
     */
    private val privacyCheckedRelay = PublishRelay.create<String>()

    fun getPrivacyCheckedRelayObservable(): Observable<String> = privacyCheckedRelay.hide()

    fun getHrefClickRelayObservable(): Observable<String> = hrefClickRelay.hide()

    /**
     * The only relay fed by the retry row built in buildModels.
     */
    private val retryRelay: PublishRelay<Any> = PublishRelay.create<Any>()

    fun getRetryRelayObservable(): Observable<Any> = retryRelay.hide()

    /**
     * Rebuilds every row from the given list. The order of the list is the order of the sections
     * on screen, and within each section the rows appear in the order they are added below. Epoxy
     * tells models apart by id between builds, so each id added in one build must be distinct.
     */
    override fun buildModels(data: List<PersonalizedOfferControllerItem>?) {
        // A null list adds no rows, and so does an empty one.
        data?.forEach {
            // Dispatches on the section subtype. Any subtype not listed reaches the empty else
            // branch and adds nothing.
            when (it) {
                is PersonalizedOfferControllerItem.BannerSection ->
                    centerTitleView {
                        // The id is built from the image URL, so each banner in one list needs its
                        // own imageUrl for ids to stay distinct.
                        id("center_title_view_${it.imageUrl}")
                        title(it.title)
                        imageUrl(it.imageUrl)
                        // The three callback arguments are ignored; whatever the state, the
                        // section itself is pushed.
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                    }
                is PersonalizedOfferControllerItem.PersonalisedOffersSection -> {
                    titleView {
                        id("personalised_offers_title")
                        title(it.title)
                        horizontalBias(0f)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        // Inside styleBuilder, it is the style builder and shadows the section, so
                        // the section's fields are not reachable by that name here.
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    customCarousel {
                        id("personalised_offers_brands_custom_carousel")
                        // PagerSnapHelper settles on one item per fling, so the brand strip moves
                        // a page at a time.
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper = PagerSnapHelper()
                        })
                        // Carousel.Padding.resource takes left, top, right, bottom and the spacing
                        // between items. Here that is padding_l on the sides, none on top,
                        // padding_m below and padding_l between items.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                R.dimen.padding_m, R.dimen.padding_l
                            )
                        )
                        // One image model per brand, keyed on the brand. Its id embeds brandId, so
                        // brand ids must be unique within the list.
                        models(
                            it.brands.map { brand ->
                                ImageMediaViewModel_()
                                    .id("member_surprise_left_button_${brand.brandId}")
                                    .roundedImage(true)
                                    .imageUrl(brand.brandIcon)
                                    .keyedOnClickListener(KeyedListener.create(brand, View.OnClickListener { _ ->
                                        brandClickRelay.accept(brand)
                                    }))
                                    .styleBuilder { builder ->
                                        builder.width(
                                            when (brand.isSelected) {
                                                // A selected brand gets the full carousel size and
                                                // every other brand the small size, so the selection
                                                // shows as a larger icon.
                                                true -> R.dimen.personalized_offer_carousel_model_size
                                                false -> R.dimen.personalized_offer_carousel_model_size_small
                                            }
                                        )
                                    }
                            }
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    htmlTitleView {
                        id("personalised_offers_brand_desc")
                        // Shows the description of the brand currently selected, as held by the
                        // section.
                        html(it.selectedBrandDesc)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    customCarousel {
                        id("personalised_offers_offers_custom_carousel")
                        // LinearSnapHelper snaps to the nearest card but lets a strong fling pass
                        // several cards.
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                        })
                        // The carousel sizes each card so that 1.2 fit across its width. A 1000 px
                        // wide carousel gives cards of about 833 px, leaving part of the next card
                        // showing.
                        numViewsToShowOnScreen(1.2f)
                        // The wider padding_48 on both sides insets the first and last cards more
                        // than the brand strip.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_48, R.dimen.padding_none, R.dimen.padding_48,
                                R.dimen.padding_m, R.dimen.padding_l
                            )
                        )
                        // One card per offer of the selected brand, with an id built from
                        // itemTypeId. The card title is the section's selectedBrandName and the
                        // description is the offer's name.
                        models(
                            it.selectedBrandOffers.map { offer ->
                                PersonalizedOfferSwapInCardViewModel_()
                                    .id("personalised_offers_offers_${offer.itemTypeId}")
                                    .imageUrl(offer.itemTypeImage)
                                    .title(it.selectedBrandName)
                                    .description(offer.itemTypeName)
                                    .discountedPrice(offer.discountedPrice)
                                    .regularPrice(offer.regularPrice)
                                    .infoButtonName(offer.infoButton.name)
                                    .selectionButtonName(offer.selectionText)
                                    .selectButtonName(
                                        when (offer.isSelected) {
                                            // The select button shows the offer's selected or
                                            // unselected button name depending on isSelected.
                                            true -> offer.selectedButton.name
                                            false -> offer.unselectedButton.name
                                        }
                                    )
                                    .isSelected(offer.isSelected)
                                    .keyedOnInfoClickListener(KeyedListener.create(offer, View.OnClickListener { _ ->
                                        offerInfoClickRelay.accept(offer)
                                    }))
                                    .keyedOnSelectionClickListener(KeyedListener.create(offer, View.OnClickListener { v ->
                                        offerSelectionClickRelay.accept(offer)
                                        // this@PersonalizedOfferController names the controller
                                        // because inside the carousel builder, this refers to the
                                        // model builder. One tap emits on
                                        // offerSelectionClickRelay, the tracking relay and
                                        // selectPartClickRelay, in that order.
                                        onOfferOptionClick(this@PersonalizedOfferController, offer, v)
                                    }))
                                    .keyedOnSelectButtonClickListener(KeyedListener.create(offer, View.OnClickListener { v ->
                                        offerSelectButtonClickRelay.accept(offer)
                                        // Likewise, one tap on the select button emits on
                                        // offerSelectButtonClickRelay, then the tracking relay,
                                        // then selectPartClickRelay.
                                        onOfferEditClick(this@PersonalizedOfferController, offer, v)
                                    }))
                                    .onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(offer)
                                    }
                                    .styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                            }
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    // verticalMargin gives margin_xl above and below a full-width divider of
                    // common_divider_size height.
                    dividerView {
                        id("personalised_offers_divider")
                        styleBuilder {
                            it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                        }
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                    }
                    customCarousel {
                        id("personalised_offers_total_price_custom_carousel")
                        // GridLayoutManager is vertical by default, so two columns place the label
                        // and the price side by side in one row.
                        layoutManagerFactory { context -> GridLayoutManager(context, 2) }
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                R.dimen.padding_m, R.dimen.padding_l
                            )
                        )
                        models(
                            listOf(
                                TitleViewModel_()
                                    .id("personalised_offers_total_price_label")
                                    .title(it.selectedTotalPriceLabel)
                                    .styleBuilder {
                                        // t is the title's text builder; the label stays in normal
                                        // weight while the price beside it is bold.
                                        it.titleStyle { t -> t.textStyle(Typeface.NORMAL) }
                                    },
                                TitleViewModel_()
                                    .id("personalised_offers_total_price")
                                    .title(it.selectedTotalPrice)
                                    .styleBuilder {
                                        // The price is pushed to the end edge and made bold.
                                        it.titleStyle { t -> t.gravity(Gravity.END).textStyle(Typeface.BOLD) }
                                    }
                            )
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                }
                is PersonalizedOfferControllerItem.SwapOutSection -> {
                    titleView {
                        id("swap_out_title")
                        title(it.title)
                        horizontalBias(0f)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    // Each brand group adds its category rows, the expanded parts of any expanded
                    // category, and then a divider.
                    it.items.forEach { swapItems ->
                        swapItems.catItems.forEachIndexed { index, catItem ->
                            personalizedOfferSwapOutItemView {
                                // The id joins brandId and catId, so a category id may repeat
                                // across brands without a clash.
                                id("swap_out_${swapItems.brandId}_${catItem.catId}")
                                // Only the first category row of a brand receives the brand image
                                // URL.
                                imageUrl(if (index == 0) swapItems.brandImageUrl else "")
                                itemTypeName(catItem.catName)
                                qty(catItem.swapQty)
                                price(catItem.swapValueDisplay)
                                // The arrow is shown only for a category with more than one part.
                                // Expansion below still follows isExpanded alone.
                                isShowArrow(catItem.catPartItems.size > 1)
                                isExpanded(catItem.isExpanded)
                                // A category row shows as selected when the category itself or any
                                // of its parts is selected.
                                isSelected(catItem.isSelected || catItem.catPartItems.any { it.isSelected })
                                // The tick emits the category on isAddSwapOutItemSelectedRelay;
                                // the expand control below emits it on swapOutExpandClickRelay.
                                keyedOnTickClickListener(KeyedListener.create(catItem, View.OnClickListener { _ ->
                                    isAddSwapOutItemSelectedRelay.accept(catItem)
                                }))
                                keyedOnExpandClickListener(KeyedListener.create(catItem, View.OnClickListener { _ ->
                                    swapOutExpandClickRelay.accept(catItem)
                                }))
                                onVisibilityStateChanged { _, _, _ ->
                                    viewInflateRelay.accept(it)
                                }
                                styleBuilder {
                                    it.width(R.dimen.full_width)
                                }
                            }
                            // Part rows are added only for an expanded category, directly beneath
                            // it.
                            if (catItem.isExpanded) {
                                catItem.catPartItems.forEachIndexed { index1, catPartItem ->
                                    val size = catItem.catPartItems.size
                                    personalizedOfferSwapOutItemView {
                                        // The part id extends the category id with partId, so
                                        // parts of different categories do not clash.
                                        id("swap_out_${swapItems.brandId}_${catItem.catId}_${catPartItem.partId}")
                                        imageUrl("")
                                        itemTypeName(catPartItem.partName)
                                        qty(catPartItem.swapQty)
                                        price(catPartItem.swapValueDisplay)
                                        isShowArrow(false)
                                        isExpanded(false)
                                        isSelected(catPartItem.isSelected)
                                        // The when takes the first matching branch. Three parts
                                        // get top, middle and bottom, two get top and bottom, and
                                        // a single part matches 0 first and gets the top piece.
                                        subBackground(
                                            when (index1) {
                                                0 -> R.drawable.bg_card_dark_top
                                                size - 1 -> R.drawable.bg_card_dark_bottom
                                                else -> R.drawable.bg_card_dark_middle
                                            }
                                        )
                                        // Ticking a part emits that part on
                                        // isAddSwapOutPartSelectedRelay; parts have no expand
                                        // control.
                                        keyedOnTickClickListener(KeyedListener.create(catPartItem, View.OnClickListener { _ ->
                                            isAddSwapOutPartSelectedRelay.accept(catPartItem)
                                        }))
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.width(R.dimen.full_width)
                                        }
                                    }
                                }
                            }
                        }
                        // One divider per brand group, with an id that embeds the brandId.
                        dividerView {
                            id("swap_out_divider_${swapItems.brandId}")
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                            }
                        }
                    }
                    // Same two-column label and value layout as the offers total, but with no
                    // bottom padding.
                    customCarousel {
                        id("swap_out_total_price_custom_carousel")
                        layoutManagerFactory { context -> GridLayoutManager(context, 2) }
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                R.dimen.padding_none, R.dimen.padding_l
                            )
                        )
                        models(
                            listOf(
                                TitleViewModel_()
                                    .id("swap_out_total_price_label")
                                    .title(R.string.icb_swap_treatments_total_value)
                                    .styleBuilder {
                                        it.titleStyle { t -> t.textStyle(Typeface.NORMAL) }
                                    },
                                TitleViewModel_()
                                    .id("swap_out_total_price")
                                    .title(it.swapAmtSubtotal)
                                    .styleBuilder {
                                        it.titleStyle { t -> t.gravity(Gravity.END).textStyle(Typeface.BOLD) }
                                    }
                            )
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    // The tail row shows the fixed swap-treatments terms string resource, not a
                    // value from the section.
                    titleView {
                        id("swap_out_title_tail")
                        title(R.string.icb_swap_treatments_tnc)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                }
                is PersonalizedOfferControllerItem.ReferralSection -> {
                    // The staff ID input comes first, then a divider, then the referral code
                    // input.
                    inputCodeView {
                        id("staff_id_referral_input_code")
                        title(R.string.product_staff_id)
                        // The button reads submit while the staff ID is editable and reset once it
                        // is locked.
                        btnText(if (it.isStaffIdReferralEditable) R.string.common_submit else R.string.common_button_reset)
                        // The button is enabled only when the staff ID has a non-whitespace
                        // character, so "  " leaves it disabled.
                        isBtnEnable(it.staffIdReferral.isNotBlank())
                        remark(it.staffIdReferralRemark)
                        reminder(it.staffIdReferralName)
                        isShowArrow(false)
                        isExpandedArrow(true)
                        isEditable(it.isStaffIdReferralEditable)
                        keyedValue(KeyedValue.create(it.staffIdReferralKey, it.staffIdReferral))
                        // Only afterTextChanged does work; it sends the whole current text after
                        // each change.
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                staffIdReferralUpdateRelay.accept(editable.toString())
                            }

                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        // Redeem emits the staff ID key as a string, not the typed value.
                        keyedOnRedeemClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            staffIdReferralRedeemRelay.accept(it.staffIdReferralKey.toString())
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.width(R.dimen.full_width)
                        }
                    }
                    dividerView {
                        id("staff_id_referral_divider")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                        }
                    }
                    inputCodeView {
                        id("referral_code_input_code")
                        title(R.string.icb_referal_code)
                        // The label and the editable flag here follow
                        // isMemberReferralCodeExpandable, while onReferralCodeClick tests
                        // isMemberReferralCodeEditable.
                        btnText(if (it.isMemberReferralCodeExpandable) R.string.common_submit else R.string.common_button_reset)
                        // Enabled only when the member referral code has a non-whitespace
                        // character.
                        isBtnEnable(it.memberReferralCode.isNotBlank())
                        remark(it.memberReferralRemark)
                        isShowArrow(false)
                        isExpandedArrow(true)
                        isEditable(it.isMemberReferralCodeExpandable)
                        viewAlpha(it.isMemberReferralCodeAlpha)
                        keyedValue(KeyedValue.create(it.referralCodeKey, it.memberReferralCode))
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                referralCodeUpdateRelay.accept(editable.toString())
                            }

                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        // Redeem emits the referral code key as a string.
                        keyedOnRedeemClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            referralCodeRedeemRelay.accept(it.referralCodeKey.toString())
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.width(R.dimen.full_width)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.PromotionSection -> {
                    inputCodeView {
                        id("promo_code_input_code")
                        title(R.string.eshop_promotion_header_promo)
                        // The button label follows isPromotionCodeExpandable, while editing
                        // follows the separate isPromotionCodeEditable flag.
                        btnText(if (it.isPromotionCodeExpandable) R.string.common_submit else R.string.common_button_reset)
                        isBtnEnable(it.promotionCode.isNotBlank())
                        remark(it.promotionCodeRemark)
                        reminder("")
                        // The arrow appears only for an expandable code. Its pointing direction
                        // comes from isPromoCodeExpanded.
                        isShowArrow(it.isPromotionCodeExpandable)
                        isExpandedArrow(it.isPromoCodeExpanded)
                        isEditable(it.isPromotionCodeEditable)
                        viewAlpha(it.isPromotionCodeAlpha)
                        keyedValue(KeyedValue.create(it.promotionCodeKey, it.promotionCode))
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                promoCodeUpdateRelay.accept(editable.toString())
                            }

                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        // Expand emits the promotion code key as a string on promoCodeExpandRelay,
                        // separate from expandPromoCodeRelay.
                        keyedOnExpandClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            promoCodeExpandRelay.accept(it.promotionCodeKey.toString())
                        }))
                        keyedOnRedeemClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            promoCodeRedeemRelay.accept(it.promotionCodeKey.toString())
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.width(R.dimen.full_width)
                        }
                    }
                    dividerView {
                        id("promocode_divider")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        // verticalMargin first sets both margins to margin_xl. The later marginTop
                        // then replaces only the top with margin_zero when a voucher or member
                        // point row follows, so with a voucher the divider has 0 above and
                        // margin_xl below.
                        styleBuilder { builder ->
                            builder.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                .marginTop(if (it.hasVoucher || it.memberPoint.isShow || it.memberPointTr.isShow) R.dimen.margin_zero else R.dimen.margin_xl)
                        }
                    }
                    // The voucher spinner and its optional divider are added only when the section
                    // has a voucher.
                    if (it.hasVoucher) {
                        selectSpinnerTitleView {
                            id("voucher_select_spinner_title")
                            title(R.string.common_voucher)
                            btnText(if (it.isVoucherEditable) R.string.common_submit else R.string.common_button_reset)
                            // The button is enabled once any voucher is marked selected.
                            isBtnEnable(it.vouchers.any { it.isSelected })
                            // The preselected position is the itemId of the first selected
                            // voucher. With none selected it is Spinner.INVALID_POSITION, which is
                            // −1. The options are (itemId, itemTypeName) pairs in voucher order.
                            spinnerTitleViewState(
                                SelectSpinnerTitleView.SpinnerTitleViewState(
                                    it.vouchers.find { it.isSelected }?.let { it.itemId } ?: Spinner.INVALID_POSITION,
                                    R.string.common_voucher,
                                    it.vouchers.map { it.itemId to it.itemTypeName },
                                    R.string.common_button_submit,
                                    it.isVoucherEditable
                                )
                            )
                            remark("")
                            reminder("")
                            isShowArrow(it.isVoucherEditable)
                            isExpandedArrow(it.isVoucherExpanded)
                            // The listener is keyed on the same (itemId, name) list as the options
                            // and emits the chosen itemId on voucherSelectRelay.
                            keyedOnItemSelectedListener(KeyedListener.create(it.vouchers.map { it.itemId to it.itemTypeName }) { itemId: Int ->
                                voucherSelectRelay.accept(itemId)
                            })
                            // The button emits the whole section, not the selected voucher's id.
                            buttonKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                voucherSelectedRelay.accept(it)
                            }))
                            keyedOnExpandClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                voucherExpandRelay.accept(it)
                            }))
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            // The bottom margin drops to zero when a member point row follows, so
                            // the divider below supplies the spacing.
                            styleBuilder { builder ->
                                builder.width(R.dimen.full_width)
                                    .marginBottom(if (it.memberPoint.isShow || it.memberPointTr.isShow) R.dimen.margin_zero else R.dimen.margin_xl)
                            }
                        }
                        // This divider separates the voucher from the member point rows and is
                        // skipped when neither is shown.
                        if (it.memberPoint.isShow || it.memberPointTr.isShow) {
                            dividerView {
                                id("voucher_divider")
                                onVisibilityStateChanged { _, _, _ ->
                                    viewInflateRelay.accept(it)
                                }
                                styleBuilder {
                                    it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                }
                            }
                        }
                    }
                    // The Gratus dollar row appears only when memberPoint.isShow is true.
                    if (it.memberPoint.isShow) {
                        selectMemberPointView {
                            id("gratus_dollar_select_member_point")
                            title(R.string.gratus_dollar)
                            remark(it.memberPoint.remarks)
                            remarkVisibility(it.memberPoint.remarksVisibility)
                            currentBalance(it.memberPoint.remaining)
                            currentBalanceVisibility(it.memberPoint.remainingVisibility)
                            redeemAmount(it.memberPoint.memberPoint)
                            redeemAmountVisibility(it.memberPoint.memberPointVisibility)
                            coinImageRes(R.drawable.ic_gratus_dollar)
                            coinVisibility(it.memberPoint.coinVisibility)
                            isSelectorEnable(it.memberPoint.isSelectorEnable)
                            selectorDrawable(it.memberPoint.selectorDrawableResId)
                            selectorVisibility(it.memberPoint.selectorVisibility)
                            // A select tap emits the section's memberPoint on
                            // memberPointSelectedRelay.
                            keyedOnSelectClickListener(KeyedListener.create(it.memberPoint, View.OnClickListener { _ ->
                                memberPointSelectedRelay.accept(it.memberPoint)
                            }))
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            // The bottom margin is zero when the treatment dollar row follows
                            // directly, margin_xl otherwise.
                            styleBuilder { builder ->
                                builder.width(R.dimen.full_width)
                                    .marginBottom(if (it.memberPointTr.isShow) R.dimen.margin_zero else R.dimen.margin_xl)
                            }
                        }
                    }
                    // The treatment dollar row appears only when memberPointTr.isShow is true and
                    // takes all its values from memberPointTr.
                    if (it.memberPointTr.isShow) {
                        selectMemberPointView {
                            id("treatment_dollar_select_member_point")
                            title(R.string.icb_wallet_treatment_dollar)
                            remark(it.memberPointTr.remarks)
                            remarkVisibility(it.memberPointTr.remarksVisibility)
                            currentBalance(it.memberPointTr.remaining)
                            currentBalanceVisibility(it.memberPointTr.remainingVisibility)
                            redeemAmount(it.memberPointTr.memberPoint)
                            redeemAmountVisibility(it.memberPointTr.memberPointVisibility)
                            coinImageRes(R.drawable.ic_treatment_dollar)
                            coinVisibility(it.memberPointTr.coinVisibility)
                            isSelectorEnable(it.memberPointTr.isSelectorEnable)
                            selectorDrawable(it.memberPointTr.selectorDrawableResId)
                            selectorVisibility(it.memberPointTr.selectorVisibility)
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.width(R.dimen.full_width)
                            }
                        }
                    }
                }
                is PersonalizedOfferControllerItem.PaymentSection -> {
                    // The payment section starts with a bold title, a divider and the company-paid
                    // remarks, then one block per payment method group.
                    titleView {
                        id("payment_title_title")
                        title(R.string.common_payment)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.titleStyle { t -> t.textStyle(Typeface.BOLD) }.centerHorizontal()
                        }
                    }
                    dividerView {
                        id("payment_title_divider")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            // The title divider uses the larger margin_xxl above and below.
                            it.verticalMargin(R.dimen.margin_xxl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                        }
                    }
                    titleView {
                        id("payment_company_paid_remarks_title")
                        title(it.companyPaidRemarks)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    // Each group is matched on its subtype; a group of any other subtype adds no
                    // row.
                    it.paymentMethodsGroups.forEach { paymentMethod ->
                        when (paymentMethod) {
                            is OtherPaymentMethodItem -> {
                                paymentMethodView {
                                    id("other_payment_method_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    // A tap emits the OtherPaymentMethodItem itself.
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        otherPaymentMethodSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                            }
                            is PayCenterItem -> {
                                paymentMethodView {
                                    id("pay_center_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        payCenterSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                                // The pay center's description row is added only when
                                // isDescriptionVisible is true, indented by the margins below.
                                if (paymentMethod.isDescriptionVisible) {
                                    titleView {
                                        id("pay_center_title_${paymentMethod.id}")
                                        spannableString(paymentMethod.spannableString)
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.marginLeft(R.dimen.margin_xxxl).marginRight(R.dimen.margin_m).centerHorizontal()
                                        }
                                    }
                                }
                            }
                            is CreditCardsItem -> {
                                // Credit cards show up to three method images through drawableRes,
                                // drawableRes2 and drawableRes3.
                                paymentMethodView {
                                    id("credit_cards_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    drawableRes2(paymentMethod.imageResource2)
                                    drawableRes3(paymentMethod.imageResource3)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        creditCardsSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                                // The saved cards, the optional no-cards remark and the add-card
                                // row appear only while the credit cards method is selected.
                                if (paymentMethod.isSelected) {
                                    paymentMethod.creditCardItems.forEachIndexed { index, creditCard ->
                                        creditCardView {
                                            id("credit_cards_credit_card_${creditCard.token}")
                                            // The mask number and the remark are concatenated into
                                            // one string with no separator.
                                            markNumber(creditCard.maskNumber + creditCard.remark)
                                            isSelected(creditCard.isSelected)
                                            isEnabled(creditCard.isEnabled)
                                            // The first card gets the dark top piece and every
                                            // later card the dark middle piece. The add-card row
                                            // below supplies the dark bottom.
                                            subBackground(
                                                when (index) {
                                                    0 -> R.drawable.bg_card_dark_top
                                                    else -> R.drawable.bg_card_dark_middle
                                                }
                                            )
                                            // A disabled card is drawn at half opacity, the same
                                            // rule as styleCreditCard.
                                            styleBuilder { builder ->
                                                builder.width(R.dimen.full_width).alpha(if (creditCard.isEnabled) 1f else 0.5f)
                                            }
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            // The listener is keyed on the group, but the emitted
                                            // pair carries both the group and this card.
                                            keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                                creditCardSelectedRelay.accept(paymentMethod to creditCard)
                                            }))
                                        }
                                    }
                                    // The no-cards remark is added only when
                                    // isNoCardsRemarksVisible is true.
                                    if (paymentMethod.isNoCardsRemarksVisible) {
                                        titleView {
                                            id("credit_cards_title")
                                            title(paymentMethod.noCardsRemarks)
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            styleBuilder {
                                                it.marginLeft(R.dimen.margin_xxxl).marginRight(R.dimen.margin_m).centerHorizontal()
                                            }
                                        }
                                    }
                                    titleView {
                                        id("credit_cards_add_credit_card_title")
                                        title(R.string.product_common_payment_delivery_select_payment_btn_add)
                                        // Keyed on the whole payment section; a tap emits the
                                        // credit cards group on addCreditCardSelectedRelay.
                                        keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                            addCreditCardSelectedRelay.accept(paymentMethod)
                                        }))
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        // With no saved cards the add row stands alone on a white
                                        // rounded background. Otherwise it closes the dark stack
                                        // with the dark bottom piece.
                                        styleBuilder { builder ->
                                            builder.backgroundRes(
                                                when (paymentMethod.creditCardItems.isEmpty()) {
                                                    true -> R.drawable.bg_white_rounded_8
                                                    false -> R.drawable.bg_card_dark_bottom
                                                }
                                            ).marginLeft(R.dimen.margin_m).marginRight(R.dimen.margin_m).centerHorizontal()
                                        }
                                    }
                                }
                            }
                            is InstallmentsItem -> {
                                paymentMethodView {
                                    id("installments_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    // A tap emits the whole InstallmentsItem on
                                    // allInstallmentsSelectedRelay.
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        allInstallmentsSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                                // The selected-installment remark row is added for every
                                // installments group, selected or not.
                                titleView {
                                    id("installments_title_selected_installment_remark_${paymentMethod.id}")
                                    title(paymentMethod.selectedInstallmentRemark)
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.centerHorizontal()
                                    }
                                }
                                // The bank grid and everything below it need the method to be
                                // selected and to have at least one bank.
                                if (paymentMethod.isSelected && paymentMethod.installmentBankItems.isNotEmpty()) {
                                    titleView {
                                        id("installments_title_installment_banks_${paymentMethod.id}")
                                        title(paymentMethod.installmentBanksTitle)
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.centerHorizontal()
                                        }
                                    }
                                    customCarousel {
                                        id("installments_custom_carousel_installment_banks_${paymentMethod.id}")
                                        padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_48, R.dimen.padding_none, R.dimen.padding_l,
                                                R.dimen.padding_l, R.dimen.padding_l
                                            )
                                        )
                                        // Three columns, so five banks fill one row of three and
                                        // one of two.
                                        layoutManagerFactory { context -> GridLayoutManager(context, 3) }
                                        // Each bank title is keyed on the bank's id and emits the
                                        // bank on installmentBankSelectedRelay. A selected bank is
                                        // drawn bold.
                                        models(
                                            paymentMethod.installmentBankItems.map { installmentBank ->
                                                TitleViewModel_()
                                                    .id("installments_title_installment_bank_${installmentBank.id}")
                                                    .title(installmentBank.title)
                                                    .isSelected(installmentBank.isSelected)
                                                    .keyedOnClickListener(KeyedListener.create(installmentBank.id, View.OnClickListener { _ ->
                                                        installmentBankSelectedRelay.accept(installmentBank)
                                                    }))
                                                    .styleBuilder { builder ->
                                                        builder.width(R.dimen.full_width).margin(R.dimen.margin_xs)
                                                            .titleStyle { t -> t.textStyle(if (installmentBank.isSelected) Typeface.BOLD else Typeface.NORMAL) }
                                                    }
                                            }
                                        )
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.centerHorizontal()
                                        }
                                    }
                                    // Only the first bank marked selected is used; with none
                                    // selected, no installment rows follow.
                                    val selectedInstallmentBankItem = paymentMethod.installmentBankItems.find { it.isSelected }
                                    selectedInstallmentBankItem?.let { selectedInstallmentBank ->
                                        titleView {
                                            id("installments_title_selected_installment_bank_${selectedInstallmentBank.id}")
                                            title(selectedInstallmentBank.installmentsTitle)
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            styleBuilder {
                                                it.centerHorizontal()
                                            }
                                        }
                                        customCarousel {
                                            id("installments_custom_carousel_selected_installments_${paymentMethod.id}")
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_48, R.dimen.padding_none, R.dimen.padding_l,
                                                    R.dimen.padding_l, R.dimen.padding_l
                                                )
                                            )
                                            // Two columns for the installment choices of the
                                            // selected bank.
                                            layoutManagerFactory { context -> GridLayoutManager(context, 2) }
                                            // The id joins the installment id with its
                                            // paymentMethodId.
                                            models(
                                                selectedInstallmentBank.installmentItems.map { installment ->
                                                    TitleViewModel_()
                                                        .id("installments_title_installment_${installment.id}_${installment.paymentMethodId}")
                                                        .title(installment.title)
                                                        .isSelected(installment.isSelected)
                                                        .keyedOnClickListener(KeyedListener.create(installment, View.OnClickListener { _ ->
                                                            installmentSelectedRelay.accept(installment)
                                                        }))
                                                        .styleBuilder { builder ->
                                                            builder.width(R.dimen.full_width).margin(R.dimen.margin_xs)
                                                                .titleStyle { t -> t.textStyle(if (installment.isSelected) Typeface.BOLD else Typeface.NORMAL) }
                                                        }
                                                }
                                            )
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            styleBuilder {
                                                it.centerHorizontal()
                                            }
                                        }
                                        // Only the first installment marked selected gets a terms
                                        // checkbox.
                                        val selectedInstallment = selectedInstallmentBank.installmentItems.find { it.isSelected }
                                        selectedInstallment?.let { item ->
                                            val html = item.html
                                            // A null or blank html adds no checkbox.
                                            if (!html.isNullOrBlank()) {
                                                checkBoxHtmlTitleView {
                                                    id("installment_terms_and_conditions_check_box_check_box_html_title")
                                                    html(item.html)
                                                    checked(item.isCheckedTermsAndConditions)
                                                    keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                        installmentTermsAndConditionsCheckedRelay.accept(item)
                                                    }))
                                                    // A link tap inside the HTML first tracks the
                                                    // installment's terms subject and then emits the
                                                    // href on hrefClickRelay.
                                                    keyedATagCheckListener(KeyedListener.create(item.html) { href: String ->
                                                        trackingSubjectClickRelay.accept(item.termsAndConditionsClickSubject)
                                                        hrefClickRelay.accept(href)
                                                    })
                                                    onVisibilityStateChanged { _, _, _ ->
                                                        viewInflateRelay.accept(it)
                                                    }
                                                    styleBuilder {
                                                        it.centerHorizontal()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Closes the payment section with a title row of empty text, a margin_xl top
                    // margin, a margin_l left margin and centre gravity.
                    titleView {
                        id("payment_bottom_title")
                        title("")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.marginTop(R.dimen.margin_xl).marginLeft(R.dimen.margin_l).layoutGravity(Gravity.CENTER)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.AmountSection -> {
                    // Amount items are laid out in list order. A summary item adds a summary view
                    // and a divider, and each summary or total item adds a label and value row.
                    it.amountItems.forEach { amountItem ->
                        when (amountItem) {
                            is PersonalizedOfferControllerItem.AmountItem.MemberPointSummaryItem -> {
                                memberPointSummaryView {
                                    id("member_point_summary_member_point_summary")
                                    title(amountItem.titleStringResource)
                                    orderAmountSubtotal(amountItem.orderAmountSubtotal)
                                    orderMemberPointAmountSubtotal(amountItem.orderMemberPointAmountSubtotal)
                                    isRedColorAmount(amountItem.isRedColorAmount)
                                    titleHorizontalBias(0f)
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width).marginTop(R.dimen.margin_l)
                                    }
                                }
                                dividerView {
                                    id("member_point_divider")
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                            .verticalMargin(R.dimen.margin_xxl).horizontalMargin(R.dimen.margin_m)
                                    }
                                }
                            }
                            is PersonalizedOfferControllerItem.AmountItem.SummaryItem -> {
                                // The id embeds the item's stringResource, so two summary items
                                // with the same label resource would share an id.
                                customCarousel {
                                    id("summary_custom_carousel_${amountItem.stringResource}")
                                    // Three columns: the label spans two and the value takes the
                                    // third. On a 900 px row that is about 600 px for the label
                                    // and 300 px for the value.
                                    layoutManagerFactory { context -> GridLayoutManager(context, 3) }
                                    // padding_s above and below each row and no spacing between
                                    // the label and the value.
                                    padding(
                                        Carousel.Padding.resource(
                                            R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l,
                                            R.dimen.padding_s, R.dimen.padding_none
                                        )
                                    )
                                    models(
                                        listOf(
                                            TitleViewModel_()
                                                .id("summary_title_1_${amountItem.stringResource}")
                                                .title(amountItem.stringResource)
                                                // The label takes two of the grid's columns
                                                .spanSizeOverride { _, _, _ -> 2 }
                                                .styleBuilder {
                                                    it.titleStyle { t -> t.textStyle(Typeface.NORMAL).textSizeRes(R.dimen.sp_16) }
                                                        .horizontalWeight(2f)
                                                },
                                            TitleViewModel_()
                                                .id("summary_title_2_${amountItem.stringResource}")
                                                .title(amountItem.summary)
                                                .styleBuilder {
                                                    // The value is end-aligned in normal weight at the
                                                    // same sp_16 size as its label.
                                                    it.titleStyle { t -> t.gravity(Gravity.END).textStyle(Typeface.NORMAL).textSizeRes(R.dimen.sp_16) }
                                                        .horizontalWeight(1f)
                                                }
                                        )
                                    )
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.centerHorizontal()
                                    }
                                }
                            }
                            is PersonalizedOfferControllerItem.AmountItem.TotalItem -> {
                                // Same three-column layout as the summary row, but both texts are
                                // bold.
                                customCarousel {
                                    id("total_custom_carousel_${amountItem.stringResource}")
                                    layoutManagerFactory { context -> GridLayoutManager(context, 3) }
                                    padding(
                                        Carousel.Padding.resource(
                                            R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l,
                                            R.dimen.padding_s, R.dimen.padding_none
                                        )
                                    )
                                    models(
                                        listOf(
                                            TitleViewModel_()
                                                .id("total_title_1_${amountItem.stringResource}")
                                                .title(amountItem.stringResource)
                                                // The label takes two of the grid's columns
                                                .spanSizeOverride { _, _, _ -> 2 }
                                                .styleBuilder {
                                                    it.titleStyle { t -> t.textStyle(Typeface.BOLD).textSizeRes(R.dimen.sp_16) }
                                                        .horizontalWeight(2f)
                                                },
                                            TitleViewModel_()
                                                .id("total_title_2_${amountItem.stringResource}")
                                                .title(amountItem.total)
                                                .styleBuilder {
                                                    it.titleStyle { t -> t.gravity(Gravity.END).textStyle(Typeface.BOLD).textSizeRes(R.dimen.sp_16) }
                                                        .horizontalWeight(1f)
                                                }
                                        )
                                    )
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    // Inside apply, it still names the AmountSection, because the
                                    // builder is named and apply's receiver is this. The bottom
                                    // margin is zero when the member point section is visible and
                                    // margin_xxl otherwise.
                                    styleBuilder { builder ->
                                        builder.marginTop(R.dimen.margin_xxl).apply {
                                            if (it.isMemberPointSectionVisible) {
                                                marginBottom(R.dimen.margin_zero)
                                            } else {
                                                marginBottom(R.dimen.margin_xxl)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The divider is added when a treatment dollar remark or a terms row follows,
                    // the same test amountCarouselStyle uses.
                    if (it.hasTreatmentDollarRemainingRemark || it.hasTermsAndConditionsDesc) {
                        dividerView {
                            id("terms_and_conditions_check_box_divider")
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            // The divider takes margin_xxl on top but zero at the bottom, so the
                            // remark or terms row sits right under it.
                            styleBuilder {
                                it.width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                    .horizontalMargin(R.dimen.margin_m).verticalMargin(R.dimen.margin_xxl)
                                    .marginBottom(R.dimen.margin_zero)
                            }
                        }
                    }
                    if (it.hasTreatmentDollarRemainingRemark) {
                        titleView {
                            id("treatment_dollar_remaining_remark_title")
                            title(it.treatmentDollarRemainingRemark)
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.centerHorizontal().marginBottom(R.dimen.margin_zero)
                            }
                        }
                    }
                    // The terms checkbox is added only when the section has a terms description.
                    if (it.hasTermsAndConditionsDesc) {
                        checkBoxTitleView {
                            // The id embeds the section id, so each amount section gets its own
                            // terms row.
                            id("terms_and_conditions_check_box_check_box_title_${it.id}")
                            title(it.stringResource)
                            spannableString(it.termsAndConditionsSpannableString)
                            isChecked(it.isTermsAndConditionsChecked)
                            // Keyed on the (id, description) pair, but a tap emits only the
                            // section id on termsAndConditionsCheckedRelay.
                            keyedOnClickListener(KeyedListener.create(Pair(it.id, it.termsAndConditionsDesc), View.OnClickListener { _ ->
                                termsAndConditionsCheckedRelay.accept(it.id)
                            }))
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.centerHorizontal().marginBottom(R.dimen.margin_zero)
                            }
                        }
                    }
                    // The privacy checkbox is added for every amount section, last in the section,
                    // with a margin_xxl bottom margin.
                    checkBoxTitleView {
                        id("privacy_policy_check_box_check_box_title_${it.id}")
                        title(it.stringResource)
                        spannableString(it.privacyPolicySpannableString)
                        isChecked(it.isPrivacyPolicyChecked)
                        keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            privacyCheckedRelay.accept(it.id)
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal().marginBottom(R.dimen.margin_xxl)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.TermAndConditionsSection -> {
                    titleView {
                        id("term_and_condition_title")
                        title(it.title)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            // marginLeftPercent(5) gives a left margin of 5% of the display width
                            // in pixels, with integer division. A 1080 px screen gives 54 px and
                            // 1079 px gives 53 px.
                            it.titleStyle { t -> t.textStyle(Typeface.BOLD) }.centerHorizontal().marginLeftPercent(5).marginTop(R.dimen.android_default_margin)
                        }
                    }
                    // The terms HTML uses the same 5% left margin and default top margin as its
                    // title, in normal weight.
                    htmlTitleView {
                        id("term_and_condition_term_and_condition")
                        html(it.termAndCondition)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.titleStyle { t -> t.textStyle(Typeface.NORMAL) }.centerHorizontal().marginLeftPercent(5).marginTop(R.dimen.android_default_margin)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.NotEligibleSection -> {
                    // The not-eligible row shows a title, an image, a description and the homepage
                    // button's name. Its visibility callback pushes the section like the other
                    // rows.
                    notEligibleView {
                        id("not_eligible")
                        title(it.title)
                        imageUrl(it.imageUrl)
                        desc(it.desc)
                        buttonName(it.buttonHomepage.name)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.RetryItem -> {
                    retryView {
                        id("retry")
                        // All four callback arguments are ignored; any tap on the retry row emits
                        // Unit on retryRelay.
                        clickListener { _, _, _, _ ->
                            retryRelay.accept(Unit)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}

// Shorthands for Paris's dimension-resource setters of a view's layout size and margins.
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.width(res: Int): B = layoutWidthRes(res)

/**
 * The self-referencing bound B : BaseStyleBuilder<B, *> lets each shorthand return the caller's
 * own builder type. Chained calls such as titleStyle therefore stay available after width or
 * height.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.height(res: Int): B = layoutHeightRes(res)

/**
 * Sets all four layout margins from one dimension resource.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.margin(res: Int): B = layoutMarginRes(res)

// Top and bottom, not layout_marginVertical: Paris lets that win over a marginTop or marginBottom set after it, and
// the views' default styles (Base_Styleable_Varying_Height_Width) declare the four sides only.
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.verticalMargin(res: Int): B = layoutMarginTopRes(res).layoutMarginBottomRes(res)

private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.marginTop(res: Int): B = layoutMarginTopRes(res)

private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.marginBottom(res: Int): B = layoutMarginBottomRes(res)

private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.marginLeft(res: Int): B = layoutMarginLeftRes(res)

private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.marginRight(res: Int): B = layoutMarginRightRes(res)

/**
 * Sets the view's layout gravity to CENTER_HORIZONTAL within its parent; it does not touch the
 * text's own gravity.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.centerHorizontal(): B = layoutGravity(Gravity.CENTER_HORIZONTAL)

// Left and right, not layout_marginHorizontal, for the same reason as verticalMargin.
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.horizontalMargin(res: Int): B = layoutMarginLeftRes(res).layoutMarginRightRes(res)

/**
 * Passes a raw float weight, not a resource id, to layoutWeight.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.horizontalWeight(weight: Float): B = layoutWeight(weight)

// Left margin as a percentage of the screen width.
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.marginLeftPercent(percent: Int): B =
    layoutMarginLeft(Resources.getSystem().displayMetrics.widthPixels * percent / 100)

/**
 * Wraps a plain lambda in a CustomCarousel.LayoutManagerFactory so call sites can write
 * layoutManagerFactory { context -> GridLayoutManager(context, 2) }.
 */
private fun CustomCarouselModelBuilder.layoutManagerFactory(build: (Context) -> RecyclerView.LayoutManager): CustomCarouselModelBuilder =
    layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
        // The lambda runs on every call to buildLayoutManager with the context passed there.
        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = build(context)
    })
