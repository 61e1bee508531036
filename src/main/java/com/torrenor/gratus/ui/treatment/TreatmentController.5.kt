package com.torrenor.gratus.ui.treatment

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.BeforeAfterView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewModel_
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.LearnMoreView
import com.torrenor.gratus.ui.treatment.view.LearnMoreViewModel_

/**
 * Epoxy controller for the treatment screen. Every user action and visibility change leaves
 * through these relays, never through direct callbacks.
 */
class TreatmentController : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * PublishRelay neither replays nor terminates, so events sent before a subscriber attaches are
     * lost, and an error in a subscriber does not close the stream. The lazy delegate creates each
     * relay on first access.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnMoreClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val swipeBeforeAfter: PublishRelay<Pair<Float, JsonObject>> by lazy { PublishRelay.create<Pair<Float, JsonObject>>() }
    val btnTreatmentPartSelected: PublishRelay<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>>() }
    val btnTreatmentPartSliderItemClick: PublishRelay<Pair<TreatmentControllerItem.SliderItem, JsonObject>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.SliderItem, JsonObject>>() }
    val btnKolItemClick: PublishRelay<TreatmentControllerItem.KolShare> by lazy { PublishRelay.create<TreatmentControllerItem.KolShare>() }
    val btnPriceItemClick: PublishRelay<TreatmentControllerItem.PriceItem> by lazy { PublishRelay.create<TreatmentControllerItem.PriceItem>() }
    val btnFreeTrialClick: PublishRelay<TreatmentControllerItem.FreeTrial> by lazy { PublishRelay.create<TreatmentControllerItem.FreeTrial>() }
    val viewShow: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val viewHidden: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val btnPlayClickRelay: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val bannerClickRelay: PublishRelay<Triple<String, String, JsonObject>> by lazy { PublishRelay.create<Triple<String, String, JsonObject>>() }
    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnActionClickRelay: PublishRelay<TreatmentControllerItem.BtnAction> by lazy { PublishRelay.create<TreatmentControllerItem.BtnAction>() }
    val remarkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    // Emits the "learn more" URL when the learn-more view is clicked
    private fun learnMoreClickAction(controllerItem: TreatmentControllerItem.LearnMore, learnMoreViewModel: LearnMoreViewModel_?, learnMoreView: LearnMoreView?, clickedView: View?, position: Int) {
        // Only the item's URL is emitted. The other parameters are there to fit the click listener
        // signature and are ignored.
        btnMoreClickRelay.accept(controllerItem.moreBtnUrl)
    }

    /**
     * The closure captures the item, so each introduction gets its own title colour. Padding
     * rather than margin keeps the inset inside the white background.
     */
    private fun introTitleStyle(controllerItem: TreatmentControllerItem.Introduction): (TitleViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { introTitleTextStyle(controllerItem, it) }
                        .paddingStartRes(R.dimen.padding_l)
                        .paddingEndRes(R.dimen.padding_l)
                        .paddingTopRes(R.dimen.padding_l)
                        .backgroundRes(R.color.white)
            }

    /**
     * controllerItem.color is passed straight to textColor and to ColorDrawable, so it must be a
     * resolved ARGB colour int, not a resource id.
     */
    private fun introTitleTextStyle(controllerItem: TreatmentControllerItem.Introduction, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
                .add(R.style.TextAppearance_Title_Large)
                .textColor(controllerItem.color)
                .gravity(Gravity.CENTER)
    }

    /**
     * The when has no else, so only VISIBLE and INVISIBLE produce events. Other Epoxy visibility
     * states, such as focused or full-impression, are dropped. The string key is the only thing
     * that tells subscribers which section changed, so it must stay in step with whatever consumes
     * viewShow and viewHidden.
     */
    private fun illustrationImageAction(controllerItem: TreatmentControllerItem, imageMediaViewModel: ImageMediaViewModel_, imageMediaView: ImageMediaView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("before_after_illustration", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("before_after_illustration", controllerItem.trackingObject))
        }
    }

    /**
     * Margins, not padding, are used here because this title sets no background to fill.
     */
    private fun summaryTitleStyle(): (TitleViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { summaryTitleTextStyle(it) }
                        .layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
                        .layoutMarginTopRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    private fun summaryTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium)
    }

    private fun noteTitleStyle(): (TitleViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { noteTitleTextStyle(it) }
                        .layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
                        .layoutMarginTopRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    private fun noteTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium)
    }

    private fun mediaTitleStyle(): (MainMediaViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { mediaTitleTextStyle(it) }
                        .paddingStartRes(R.dimen.padding_m)
                        .paddingEndRes(R.dimen.padding_m)
            }

    /**
     * Gravity flags are bit masks, so `or` combines them: the text is centred horizontally and
     * pinned to the top.
     */
    private fun mediaTitleTextStyle(title: TextViewStyleApplier.StyleBuilder) {
        title
                .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .layoutMarginTopRes(R.dimen.padding_s)
    }

    private fun carouselStyle(): (CustomCarouselStyleApplier.StyleBuilder) -> Unit =
            {
                it.layoutMarginTopRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    /**
     * This follows the same visibility rule as the illustration: only VISIBLE and INVISIBLE emit,
     * keyed "treatment_benefit".
     */
    private fun benefitCarouselAction(controllerItem: TreatmentControllerItem, optionsCarouselModel: CustomCarouselModel_, customCarousel: CustomCarousel?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("treatment_benefit", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("treatment_benefit", controllerItem.trackingObject))
        }
    }

    private fun priceTitleStyle(): (TitleViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { priceTitleTextStyle(it) }
                        .layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
                        .layoutMarginTopRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    private fun priceTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
    }

    private fun bannerSliderStyle(): (BannerSliderViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.paddingStartRes(R.dimen.padding_l)
                        .paddingEndRes(R.dimen.padding_l)
                        .paddingBottomRes(R.dimen.padding_m)
            }

    /**
     * The banner reports under the generic "section" key. Renaming it changes what subscribers
     * receive.
     */
    private fun bannerSliderAction(controllerItem: TreatmentControllerItem, bannerSliderViewModel: BannerSliderViewModel_, bannerSliderView: BannerSliderView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("section", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("section", controllerItem.trackingObject))
        }
    }

    private fun beforeAfterStyle(): (BeforeAfterViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
            }

    /**
     * Visibility of the before/after view is keyed "swipe_before_after". Swipe values themselves
     * go through swipeBeforeAfter, not through this callback.
     */
    private fun beforeAfterAction(controllerItem: TreatmentControllerItem, beforeAfterViewModel: BeforeAfterViewModel_, beforeAfterView: BeforeAfterView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("swipe_before_after", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("swipe_before_after", controllerItem.trackingObject))
        }
    }

    private fun swipeTitleStyle(): (TitleViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { swipeTitleTextStyle(it) }
                        .layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    /**
     * MATCH_PARENT height lets the text's gravity act across the full row height, while
     * WRAP_CONTENT width keeps it only as wide as its content.
     */
    private fun swipeTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The outer view is exactly the underline's height and painted white, so it adds no vertical
     * space beyond the underline. The coloured bar inside has a fixed width.
     */
    private fun dividerStyle(controllerItem: TreatmentControllerItem.Introduction): (DividerViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.backgroundRes(R.color.white)
                        .dividerStyle { dividerStyleBuilder -> dividerInnerStyle(controllerItem, dividerStyleBuilder) }
                        .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            }

    /**
     * A new ColorDrawable is created on every style application, built from the same colour int
     * used for the intro title, so the underline matches the title colour.
     */
    private fun dividerInnerStyle(controllerItem: TreatmentControllerItem.Introduction, dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
                .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
                .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                .background(ColorDrawable(controllerItem.color))
    }

}
