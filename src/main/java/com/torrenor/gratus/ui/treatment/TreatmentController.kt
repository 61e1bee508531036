/*
 * Turns a list of TreatmentControllerItem values into Epoxy models for a scrolling treatment
 * detail page, and turns taps, swipes and row visibility changes into events on the public
 * PublishRelay fields. buildModels walks the list in order and adds one or more models for each
 * item subtype, such as titles, underlines, images, carousels, sliders and cards. Each model's
 * style callback is one of the private style functions, and each listener is one of the private on
 * or handle functions. Those handlers only push values onto the relays and never change the data,
 * so any change a subscriber wants on screen has to come back through setData, which rebuilds
 * every model. Visibility handlers send a section name plus a tracking object to viewShow when a
 * row turns visible and to viewHidden when it turns invisible.
 */
package com.torrenor.gratus.ui.treatment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsView
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewModel_
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier
import com.torrenor.gratus.utils.CommonDrawable
import android.graphics.Typeface
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.widget.ImageViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerView
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewStyleApplier
import com.torrenor.gratus.epoxy.YoutubeView
import com.torrenor.gratus.epoxy.YoutubeViewModel_
import com.torrenor.gratus.epoxy.YoutubeViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemView
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemViewModel_
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.epoxy.ConsultationCardView
import com.torrenor.gratus.epoxy.ConsultationCardViewModel_
import com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier
import com.torrenor.gratus.epoxy.ItemTypeCardView
import com.torrenor.gratus.epoxy.ItemTypeCardViewModel_
import com.torrenor.gratus.epoxy.ItemTypeCardViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewModel_
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderView
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewModel_
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.BeforeAfterView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewModel_
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.LearnMoreView
import com.torrenor.gratus.ui.treatment.view.LearnMoreViewModel_
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel.SnapHelperFactory
import com.airbnb.epoxy.EpoxyModel
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.bannerSliderView
import com.torrenor.gratus.epoxy.consultationCardView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.itemTypeCardView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.verticalContainerView
import com.torrenor.gratus.epoxy.youtubeView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderAdapter
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewModel_
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderAdapter
import com.torrenor.gratus.ui.treatment.view.beforeAfterSliderView
import com.torrenor.gratus.ui.treatment.view.beforeAfterView
import com.torrenor.gratus.ui.treatment.view.introductionView
import com.torrenor.gratus.ui.treatment.view.learnMoreView
import com.torrenor.gratus.ui.treatment.view.treatmentPartsView
import com.torrenor.gratus.ui.treatment.view.youtubeSliderView

// Epoxy controller for the treatment detail list; the relays publish user clicks and row visibility events.
class TreatmentController : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * Emits Unit from onRetryClick when the RetryItem row is clicked. Like the other lazy relays
     * it is created on first access. A PublishRelay keeps no history, so a click that happens
     * before anyone subscribes is lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries LearnMore.moreBtnUrl from learnMoreClickAction. The URL string is passed on
     * unchanged, whatever its content.
     */
    val btnMoreClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Gets the swipe value from both before/after views. BeforeAfterContainer pairs it with its
     * own tracking object. BeforeAfter forwards the tracking object its view hands back, and that
     * model was given the item's trackingObject when it was built.
     */
    val swipeBeforeAfter: PublishRelay<Pair<Float, JsonObject?>> by lazy { PublishRelay.create<Pair<Float, JsonObject?>>() }
    /**
     * Emits the tapped part together with the tracking object of the whole TreatmentParts item.
     * Nothing in this class marks the part as selected. The new selection shows only after data
     * with an updated isSelected flag is set again and buildModels runs.
     */
    val btnTreatmentPartSelected: PublishRelay<Pair<TreatmentControllerItem.TreatmentPart, JsonObject?>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.TreatmentPart, JsonObject?>>() }
    /**
     * Emits the tapped sample image of the selected part, paired with the tracking object of the
     * parent TreatmentParts item rather than one for the image.
     */
    val btnTreatmentPartSliderItemClick: PublishRelay<Pair<TreatmentControllerItem.SliderItem, JsonObject?>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.SliderItem, JsonObject?>>() }
    /**
     * Emits the KolShare entry whose card was tapped, through handleKolItemClick.
     */
    val btnKolItemClick: PublishRelay<TreatmentControllerItem.KolShare> by lazy { PublishRelay.create<TreatmentControllerItem.KolShare>() }
    /**
     * Shared by both price lists. handlePriceItemClick (PriceItemList rows) and onPriceItemClick
     * (PriceItemGroupBy rows) both push the tapped PriceItem here, so the value alone does not
     * show which list it came from.
     */
    val btnPriceItemClick: PublishRelay<TreatmentControllerItem.PriceItem> by lazy { PublishRelay.create<TreatmentControllerItem.PriceItem>() }
    /**
     * Filled by onFreeTrialClick through an unchecked cast to the base item type. Its only caller
     * passes the FreeTrial item itself, so subscribers receive FreeTrial values.
     */
    val btnFreeTrialClick: PublishRelay<TreatmentControllerItem.FreeTrial> by lazy { PublishRelay.create<TreatmentControllerItem.FreeTrial>() }
    /**
     * This relay and viewHidden are created eagerly, unlike most of the others. Every visibility
     * handler pushes a section name and a tracking object here when its row turns visible. Epoxy
     * delivers those callbacks only while an EpoxyVisibilityTracker is attached to the list.
     */
    val viewShow: PublishRelay<Pair<String, JsonObject?>> = PublishRelay.create()
    /**
     * Counterpart of viewShow. It receives the same name and tracking object when the row becomes
     * invisible, so a subscriber can match show and hide events by name.
     */
    val viewHidden: PublishRelay<Pair<String, JsonObject?>> = PublishRelay.create()
    /**
     * Carries a video URL from two sources: the play button of a Video row and a tapped page of
     * the VideoContainer slider. Each is paired with its own item's tracking object.
     */
    val btnPlayClickRelay: PublishRelay<Pair<String, JsonObject?>> by lazy { PublishRelay.create<Pair<String, JsonObject?>>() }
    /**
     * The Triple holds the target URL, a source name and the tracking object. The source name is
     * "banner" for the Banners slider, "geneoo_banner" for DeepLinkBanner and
     * "treatment_introduction_images" for taps on introduction images.
     */
    val bannerClickRelay: PublishRelay<Triple<String, String, JsonObject?>>  = PublishRelay.create()
    /**
     * Receives the html2 string of an item type card when its info button is tapped.
     */
    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Shared by the item type card buttons and the consultation card button. Both forward the
     * item's btnAction unchanged.
     */
    val btnActionClickRelay: PublishRelay<TreatmentControllerItem.BtnAction> by lazy { PublishRelay.create<TreatmentControllerItem.BtnAction>() }
    /**
     * Carries the remarkDetails of an item type card when its remark is tapped.
     */
    val remarkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Fed only by taps on the DoctorMap image, with the DoctorMap url.
     */
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Container style for the introductionView of an Introduction item: white background, large
     * side padding and no vertical padding.
     */
    private fun styleIntroduction(style: IntroductionViewStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.color.white)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
    }

    /**
     * Used for the DoctorMap title. It sets no titleStyle, so the text keeps the title view's own
     * appearance; only the container gets padding and a white background.
     */
    private fun styleTitlePaddingBackground(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    /**
     * Heading of the TreatmentParts section. The text is a centered large title (through
     * titleTextView), and the top padding separates it from the row above. The colored underline
     * divider comes right after it.
     */
    private fun styleTitlePadding(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleTextStyle -> titleTextView(titleTextStyle) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    /**
     * Applies the large title appearance and then centers the text. Only styleTitlePadding uses
     * it.
     */
    private fun titleTextView(style: TextViewStyleApplier.StyleBuilder) {
        style.add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER)
    }

    /**
     * Underline below the TreatmentParts heading. The outer divider row is white and exactly as
     * tall as the underline. The inner line's width and color come from styleUnderlinePursPart.
     */
    private fun styleDivider(item: TreatmentControllerItem, divider: DividerViewStyleApplier.StyleBuilder) {
        divider
            .backgroundRes(R.color.white)
            .dividerStyle { dividerStyle -> styleUnderlinePursPart(item, dividerStyle) }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
    }

    /**
     * Casts to TreatmentParts, so it must only be reached from the TreatmentParts branch, where
     * `it` is that item. Any other subtype throws ClassCastException when the style is applied.
     * The line takes the item's color.
     */
    private fun styleUnderlinePursPart(item: TreatmentControllerItem, dividerStyle: ViewStyleApplier.StyleBuilder) {
        val treatmentParts = item as TreatmentControllerItem.TreatmentParts

        dividerStyle
            .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .background(ColorDrawable(treatmentParts.color))
    }

    /**
     * TreatmentParts description, added only when descHtml is not blank. It uses medium body text
     * with medium padding above and below.
     */
    private fun styleTitleContent(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> contentTextStyle(titleStyle) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_m)
            .backgroundRes(R.color.white)
    }

    /**
     * Medium content text appearance used by styleTitleContent.
     */
    private fun contentTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * Styles each part button inside the TreatmentParts view. CommonDrawable derives both the text
     * color and the button background from the TreatmentParts color, with white as the second
     * color passed for the text. The outer title view only gets top padding.
     */
    private fun stylePartsButtonTitle(item: TreatmentControllerItem, style: TitleViewStyleApplier.StyleBuilder) {
        style.titleStyle { titleStyle ->
            val treatmentPart = item as TreatmentControllerItem.TreatmentParts
            titleStyle
                .textColor(CommonDrawable.getTreatmentPartsBtnTextColor(treatmentPart.color, Color.WHITE))
                .textSizeRes(R.dimen.text_normal)
                .gravity(Gravity.CENTER_HORIZONTAL)
                .background(CommonDrawable.getTreatmentPartsBtnDrawable(treatmentPart.color))
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingTopRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_s)
        }
            .paddingTopRes(R.dimen.padding_m)
    }

    /**
     * Publishes the clicked part with the TreatmentParts tracking object. The View argument is not
     * read.
     */
    private fun onBtnTreatmentPartClick(treatmentPart: TreatmentControllerItem.TreatmentPart, item: TreatmentControllerItem, v: View) {
        btnTreatmentPartSelected.accept(treatmentPart to item.trackingObject)
    }

    /**
     * Container style for the treatmentPartsView, which holds the part buttons and the main image
     * of the selected part.
     */
    private fun styleTreatmentPartsView(style: TreatmentPartsViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    /**
     * Reports the parts view under the name "treatment_part". The model and view may be null and
     * are not read. Only VISIBLE and INVISIBLE are forwarded; the other Epoxy visibility states
     * fall through the `when` without effect.
     */
    private fun onTreatmentPartVisibilityChanged(item: TreatmentControllerItem, model: TreatmentPartsViewModel_?, view: TreatmentPartsView?, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> viewShow.accept("treatment_part" to item.trackingObject)
            VisibilityState.INVISIBLE -> viewHidden.accept("treatment_part" to item.trackingObject)
        }

    }

    /**
     * Title shown above the sample image carousel, only when the selected part has a sliderTitle.
     */
    private fun styleTitleLargeTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> textLargeTitleStyle(titleStyle) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    /**
     * Shared by styleTitleLargeTitle and styleTitleBottom.
     */
    private fun textLargeTitleStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    /**
     * The fixed width and height give every slider image the same size whatever its source. The
     * end padding adds the gap between neighbouring images in the carousel.
     */
    private fun styleSliderImage(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style
            .layoutHeightRes(R.dimen.treatment_detail_slider_image_height)
            .layoutWidthRes(R.dimen.treatment_detail_slider_image_width)
            .paddingEndRes(R.dimen.padding_m)
    }

    /**
     * Sends the tapped slider image with the tracking object of the parent TreatmentParts item.
     */
    private fun onSliderItemClick(sliderItem: TreatmentControllerItem.SliderItem, item: TreatmentControllerItem, v: View) {
        btnTreatmentPartSliderItemClick.accept(sliderItem to item.trackingObject)
    }

    /**
     * Background for the sample image carousel of the selected part.
     */
    private fun styleCarousel(style: CustomCarouselStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.color.white)
    }

    /**
     * Reports the sample carousel as "treatment_result", with the TreatmentParts tracking object.
     */
    private fun onCarouselVisibilityChanged(item: TreatmentControllerItem, model: CustomCarouselModel_?, view: CustomCarousel?, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> viewShow.accept("treatment_result" to item.trackingObject)
            VisibilityState.INVISIBLE -> viewHidden.accept("treatment_result" to item.trackingObject)
        }

    }

    /**
     * Detail text that closes the TreatmentParts section. Unlike the heading styles above it, it
     * has bottom padding.
     */
    private fun styleTitleBottom(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> textLargeTitleStyle(titleStyle) }
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Requires a DoctorMap item; the cast throws for any other subtype. Sends the item's url to
     * deepLinkClickRelay.
     */
    private fun onDoctorMapClick(item: TreatmentControllerItem, v: View) {
        val doctorItem = item as TreatmentControllerItem.DoctorMap
        deepLinkClickRelay.accept(doctorItem.url)
    }

    /**
     * DoctorMap image: white background and top padding only.
     */
    private fun styleDoctorMap(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
    }

    /**
     * DoctorMap description: medium text with large bottom padding to close the section.
     */
    private fun styleContentBottomTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> contentStyle(titleStyle) }
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Medium content text appearance, shared by styleContentBottomTitle and
     * styleClinicSelectBtnTitle.
     */
    private fun contentStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * PaidTrialTheory image, pushed down by a top margin rather than padding.
     */
    private fun styleClinicSelectBtnImageTop(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style.layoutMarginTopRes(R.dimen.padding_m)
    }

    /**
     * PaidTrialTheory description. It sets margins rather than padding, and no background, so the
     * space around the text takes whatever lies behind the row.
     */
    private fun styleClinicSelectBtnTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> contentStyle(titleStyle) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * KolsShare heading. All of its spacing sits on the inner text view, through
     * textShotTitleStyle.
     */
    private fun styleTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> textShotTitleStyle(titleStyle) }
    }

    /**
     * The top padding is set on the text itself, whereas most titles in this class put it on the
     * outer view.
     */
    private fun textShotTitleStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle
            .add(R.style.TextAppearance_Title_Large)
            .paddingTopRes(R.dimen.padding_l)
            .gravity(Gravity.CENTER)
    }

    /**
     * Underline below the KolsShare heading. Unlike styleDivider, it sets no white row background.
     */
    private fun styleKolDivider(item: TreatmentControllerItem, divider: DividerViewStyleApplier.StyleBuilder) {
        divider
            .dividerStyle { dividerStyle -> styleKolUnderline(item, dividerStyle) }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
    }

    /**
     * Needs a KolsShare item; the cast throws otherwise. The line takes the KolsShare color.
     */
    private fun styleKolUnderline(item: TreatmentControllerItem, dividerStyle: ViewStyleApplier.StyleBuilder) {
        val kolshareItem = item as TreatmentControllerItem.KolsShare

        dividerStyle
            .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .background(ColorDrawable(kolshareItem.color))
    }

    /**
     * Names sent as the first element of viewShow and viewHidden pairs. Several handlers further
     * down send the same values as string literals, for example "treatment_parts_n_price",
     * "treatment_introduction", "video" and "banner".
     */
    companion object {
        // View Name
        private const val AUTHORIZED_TREATMENT_BREAKTHROUGHS = "technology_breakthroughs"
        /**
         * Reported for the BBLIntroduction heading by handleIntroductionVisibility. The Detail
         * description sends the same text as a literal, so the two share one name.
         */
        private const val AUTHORIZED_TREATMENT_INTRODUCTION = "treatment_introduction"
        /**
         * Shared by the PriceItemList container and by every container of a PriceItemGroupBy item.
         */
        private const val AUTHORIZED_TREATMENT_PARTS_N_PRICE = "treatment_parts_n_price"
        /**
         * Sent for each KOL card by handleKolVisibility, with that card's own KolShare tracking
         * object.
         */
        private const val AUTHORIZED_TREATMENT_KOL = "kol"
        /**
         * Used for the BBLLeadIn image. The Banners slider sends the same "banner" text as a
         * literal, so the two share one name.
         */
        private const val AUTHORIZED_TREATMENT_BANNER = "banner"
        /**
         * Sent for a Video row. onYoutubeVisibilityChanged sends the same value as a literal for
         * the VideoContainer slider.
         */
        private const val AUTHORIZED_TREATMENT_VIDEO = "video"
        /**
         * Reported for the BBLLeadIn icon carousel through handleAuthorizationTitleVisibility.
         */
        private const val AUTHORIZED_TREATMENT_AUTHORIZATION_TITLE = "authorization_title"
        /**
         * Reported for the KolsShare carousel as a whole through handleUserReviewVisibility.
         */
        private const val AUTHORIZED_TREATMENT_USER_REVIEW= "user_review"
    }

    // -----------------------------------
    // Click
    // -----------------------------------
    private fun handleKolItemClick(
        controller: TreatmentController,
        kol: TreatmentControllerItem.KolShare,
        model: TreatmentKolItemViewModel_,
        view: TreatmentKolItemView,
        clickedView: View,
        position: Int
    ) = controller.btnKolItemClick.accept(kol)

    // -----------------------------------
    // Visibility
    // -----------------------------------

    private fun handleKolVisibility(
        controller: TreatmentController,
        model: TreatmentKolItemViewModel_,
        view: TreatmentKolItemView,
        visibilityState: Int
    ) {
        // The tracking object comes from the model's content, which is the KolShare of this card,
        // not from the KolsShare parent. Each card therefore reports on its own, next to the
        // carousel-level event.
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_KOL to model.content().trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_KOL to model.content().trackingObject)
        }
    }

    /**
     * Attached to the whole KolsShare carousel. It sends the user review name with the KolsShare
     * tracking object, so one carousel produces this event in addition to one event per card.
     */
    private fun handleUserReviewVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_USER_REVIEW to controllerItem.trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_USER_REVIEW to controllerItem.trackingObject)
        }
    }

    /**
     * Top margin that separates the KOL carousel from the underline above it.
     */
    private fun styleUserReviewCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.layoutMarginTopRes(R.dimen.padding_l)
    }

    /**
     * Requires a Video item; the cast throws for any other subtype. Sends videoUrl together with
     * the same item's tracking object. The clicked view is not read.
     */
    private fun handleVideoPlayClick(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        view: View
    ) = controller.btnPlayClickRelay.accept((controllerItem as TreatmentControllerItem.Video).videoUrl to controllerItem.trackingObject)

    /**
     * Margins on all four sides of the youtubeView of a Video row.
     */
    private fun styleVideo(builder: YoutubeViewStyleApplier.StyleBuilder) {
        builder.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

    /**
     * Reports a Video row under the video name with its own tracking object.
     */
    private fun handleVideoVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: YoutubeViewModel_,
        view: YoutubeView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_VIDEO to controllerItem.trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_VIDEO to controllerItem.trackingObject)
        }
    }

    // -----------------------------------
    // Style
    // -----------------------------------

    private fun styleSectionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // PriceItemList heading: large title on a white background with top padding. It has no
        // bottom padding because the full-width divider follows directly.
        builder.titleStyle { styleSectionTitleText(it) }
            .backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Applies only the large title appearance to the text.
     */
    private fun styleSectionTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)

    }

    /**
     * Black line under the PriceItemList heading. The outer row and the inner line both use
     * divider_height, so the row is no taller than the line.
     */
    private fun styleSectionDivider(builder: DividerViewStyleApplier.StyleBuilder) {
        builder.dividerStyle { styleSectionDividerView(it) }
            .layoutHeightRes(R.dimen.divider_height)
    }

    /**
     * The MATCH_PARENT width makes this line span the whole row, unlike the fixed-width colored
     * underlines used in other sections.
     */
    private fun styleSectionDividerView(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightRes(R.dimen.divider_height)
            .backgroundRes(R.color.black)
    }

    // ----------
    // Breakthroughs
    // ----------

    private fun styleBreakthroughsTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // FeatureV2 heading, added only when the title is not blank. The text is centered through
        // styleBreakthroughsTitleText.
        builder.titleStyle { styleBreakthroughsTitleText(it) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    private fun styleBreakthroughsTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER)
    }

    /**
     * Attached to the FeatureV2 heading. The breakthroughs name is therefore only reported for
     * FeatureV2 items whose title is not blank.
     */
    private fun handleBreakthroughsTitleVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_BREAKTHROUGHS to controllerItem.trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_BREAKTHROUGHS to controllerItem.trackingObject)
        }
    }

    // ----------
    // content title
    // ----------
    private fun styleContentTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // PriceItemList description: centered medium text, added only when desc is not blank.
        builder.titleStyle { styleContentTitleText(it) }
            .backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleContentTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.CENTER)
    }

    // ----------
    // price item part
    // ----------
    private fun stylePriceItemView(builder: TreatmentPriceItemViewStyleApplier.StyleBuilder) {
        // Padding inside each price row of the PriceItemList container.
        builder.paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
    }

    /**
     * Forwards the tapped PriceItem. When called from buildModels, controller is this same
     * instance.
     */
    private fun handlePriceItemClick(
        controller: TreatmentController,
        item: TreatmentControllerItem.PriceItem,
        view: View
    ) = controller.btnPriceItemClick.accept(item)

    /**
     * Thin line between PriceItemList rows. The outer row and the inner line are both 1dp tall.
     */
    private fun stylePriceItemDivider(builder: DividerViewStyleApplier.StyleBuilder) {
        builder.dividerStyle { stylePriceItemDividerView(it) }
            .layoutHeightDp(1)
    }

    /**
     * Full-width gray line inside that 1dp row.
     */
    private fun stylePriceItemDividerView(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.gray8)
    }

    // ----------
    // price list part
    // ----------
    private fun stylePriceList(builder: VerticalContainerViewStyleApplier.StyleBuilder) {
        // The outer PriceItemList container is white with large padding. Its inner recycler gets a
        // gray bordered shape, so the border is drawn inside the padding.
        builder.epoxyRecyclerViewStyle { styleRecyclerViewBackground(it) }
            .backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleRecyclerViewBackground(epoxyRecyclerViewStyle: ViewGroupStyleApplier.StyleBuilder) {
        epoxyRecyclerViewStyle.backgroundRes(R.drawable.shape_rectangle_border_gray8)
    }

    /**
     * Reports the PriceItemList container under the parts-and-price name.
     */
    private fun handlePriceListVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: VerticalContainerViewModel_,
        view: VerticalContainerView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_PARTS_N_PRICE to controllerItem.trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_PARTS_N_PRICE to controllerItem.trackingObject)
        }
    }

    // ----------
    // banner
    // ----------
    private fun styleBannerImage(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        // BBLLeadIn image: rounded corners through styleBannerImageView and large padding on every
        // side.
        builder.imageViewStyle { styleBannerImageView(it) }
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleBannerImageView(imageViewStyle: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyle.add(R.style.Rounded_Image)
    }

    /**
     * Reports the BBLLeadIn image under the banner name with the BBLLeadIn tracking object.
     */
    private fun handleBannerVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_BANNER to controllerItem.trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_BANNER to controllerItem.trackingObject)
        }
    }

    // ----------
    // header
    // ----------
    private fun styleHeaderTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // BBLLeadIn heading. It has bottom and side padding but no top padding, because it follows
        // the image directly.
        builder.titleStyle { styleHeaderTitleText(it) }
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Sets the text size to text_24 in addition to the large title appearance.
     */
    private fun styleHeaderTitleText(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_24)
    }

    // ----------
    // caption
    // ----------

    private fun styleCaptionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // Caption for each BBLLeadIn icon entry. buildModels places the icon to the left of the
        // text through drawableLeftUrl.
        builder.titleStyle { styleCaptionTitleText(it) }
            .paddingStartRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_s)
    }

    /**
     * Small, bold, colored text, aligned to the top and centered horizontally, with a little
     * padding above and below.
     */
    private fun styleCaptionTitleText(title: TextViewStyleApplier.StyleBuilder) {
        title.gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .textSizeRes(R.dimen.text_small)
            .textColorRes(R.color.darkish_pink_two)
            .textStyle(Typeface.BOLD)
            .paddingTopRes(R.dimen.padding_s)
            .paddingBottomRes(R.dimen.padding_s)
    }

    /**
     * Three separate calls on the same builder, which has the same effect as one chain. There is
     * no top margin, so the carousel sits directly under the heading.
     */
    private fun styleCarouselMargins(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.layoutMarginBottomRes(R.dimen.padding_12)
        builder.layoutMarginStartRes(R.dimen.padding_12)
        builder.layoutMarginEndRes(R.dimen.padding_12)
    }

    /**
     * Reports the BBLLeadIn carousel under the authorization title name with the BBLLeadIn
     * tracking object.
     */
    private fun handleAuthorizationTitleVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(
                AUTHORIZED_TREATMENT_AUTHORIZATION_TITLE to controllerItem.trackingObject
            )
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(
                AUTHORIZED_TREATMENT_AUTHORIZATION_TITLE to controllerItem.trackingObject
            )
        }
    }

    // ----------
    // introduction
    // ----------
    private fun styleIntroTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // BBLIntroduction heading: large title with bottom and side padding.
        builder.titleStyle { styleIntroTitleText(it) }
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleIntroTitleText(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    /**
     * Reports the BBLIntroduction heading under the introduction name. The icon rows below it have
     * no visibility handler of their own.
     */
    private fun handleIntroductionVisibility(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_INTRODUCTION to controllerItem.trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_INTRODUCTION to controllerItem.trackingObject)
        }
    }

    /**
     * Underline below the FeatureV2 heading. The outer row is white, and the inner line comes from
     * applyFeatureDividerStyle.
     */
    private fun styleControllerDivider(
        controllerItem: TreatmentControllerItem,
        builder: DividerViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.color.white)
            .dividerStyle { applyFeatureDividerStyle(controllerItem, dividerStyleBuilder = it) }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
    }

    /**
     * Requires a FeatureV2 item; the cast throws otherwise. The line takes FeatureV2.color.
     */
    private fun applyFeatureDividerStyle(controllerItem: TreatmentControllerItem, dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
                .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
                .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                .background(ColorDrawable((controllerItem as TreatmentControllerItem.FeatureV2).color))
    }

    /**
     * Text row of each BBLIntroduction entry, placed above that entry's image.
     */
    private fun applyFeatureTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyMediumContentTextStyle(it)
                }
                .paddingBottomRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyMediumContentTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * Requires a BBLIntroduction item. The last entry's image gets large bottom padding to close
     * the section, and earlier ones get medium padding. With 3 entries, indexes 0 and 1 get
     * padding_m and index 2 gets padding_l. With one entry, index 0 is also the last and gets
     * padding_l.
     */
    private fun applyBblIntroductionImageStyle(position: Int, controllerItem: TreatmentControllerItem,
                                               builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
                .imageViewStyle {
                    applyRoundedImageStyle(it)
                }
                .paddingBottomRes(
                        if (position >= (controllerItem as TreatmentControllerItem.BBLIntroduction).iconTextList.size - 1) {
                            R.dimen.padding_l
                        } else {
                            R.dimen.padding_m
                        }
                )
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Rounded image style for the BBLIntroduction images.
     */
    private fun applyRoundedImageStyle(imageViewStyle: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyle.add(R.style.Rounded_Image)
    }

    /**
     * BBLFeature heading. It has bottom and side padding only, no top padding.
     */
    private fun applyLargeTitleBlockStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyLargeTitleBlockTextStyle(it)
                }
                .paddingBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyLargeTitleBlockTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    /**
     * Each cell of the BBLFeature carousel. The title text and the image are styled separately,
     * with medium side padding on the cell and large bottom padding.
     */
    private fun applyMainMediaStyle(builder: MainMediaViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyMainMediaTitleStyle(it)
                }
                .imageViewStyle {
                    applyMainMediaImageStyle(it)
                }
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Caption sits at the top, centered horizontally, with a small margin between it and the
     * image.
     */
    private fun applyMainMediaTitleStyle(title: TextViewStyleApplier.StyleBuilder) {
        title
                .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .layoutMarginTopRes(R.dimen.padding_s)
    }

    /**
     * Two separate calls on the same image builder, which has the same effect as a chain.
     */
    private fun applyMainMediaImageStyle(image: ImageViewStyleApplier.StyleBuilder) {
        image.paddingStartRes(R.dimen.padding_m)
        image.paddingEndRes(R.dimen.padding_m)
    }

    /**
     * Reports the BBLFeature carousel as "treatment_benefit", the same name that
     * benefitCarouselAction uses for the Feature carousel.
     */
    private fun onBblCarouselVisibilityChanged(
            controller: TreatmentController,
            controllerItem: TreatmentControllerItem,
            model: CustomCarouselModel_,
            carousel: CustomCarousel,
            visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> controller.viewShow.accept(Pair("treatment_benefit", controllerItem.trackingObject))
            INVISIBLE -> controller.viewHidden.accept(Pair("treatment_benefit", controllerItem.trackingObject))
        }
    }

    /**
     * BBLTreatmentSelection title. It uses the same values as applyLargeTitleBlockStyle.
     */
    private fun applyLargeTitleRowStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyLargeTitleRowTextStyle(it)
                }
                .paddingBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyLargeTitleRowTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    /**
     * Styles the name row of each PriceItemGroupBy group inside its container. The result of
     * titleStyle is dropped, but the call acts on the same builder, so the padding calls that
     * follow still add to it.
     */
    private fun applyFreeTrialTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle {
                applyFreeTrialTitleTextStyle(it)
            }
        builder.paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Themed variant of the large title appearance for the group name.
     */
    private fun applyFreeTrialTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme)
    }

    /**
     * Padding inside each price row of a group.
     */
    private fun applyPriceItemStyle(builder: TreatmentPriceItemViewStyleApplier.StyleBuilder) {
        builder.paddingTopRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
    }

    /**
     * Grouped price rows publish to the same relay as PriceItemList rows.
     */
    private fun onPriceItemClick(controller: TreatmentController, item: TreatmentControllerItem.PriceItem, view: View) {
        controller.btnPriceItemClick.accept(item)
    }

    /**
     * Requires a PriceItemGroupBy item; the cast throws otherwise. The divider row's background is
     * a shape in the group's bgColor, so the gaps beside the inset line match the recycler
     * background from applyPriceItemGroupRecyclerStyle.
     */
    private fun applyPriceItemDividerStyle(controllerItem: TreatmentControllerItem, builder: DividerViewStyleApplier.StyleBuilder) {
        builder.dividerStyle {
                applyPriceItemDividerLineStyle(it)
            }.layoutHeightDp(1)
                .background(CommonDrawable.getRectangleWithCornerDrawable(
                    (controllerItem as TreatmentControllerItem.PriceItemGroupBy).bgColor, 0))
    }

    /**
     * Inset line: full width minus large start and end margins, drawn in a translucent dark color.
     */
    private fun applyPriceItemDividerLineStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.transparentBlack1)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Outer container of one group, padded at the bottom and sides but not at the top.
     */
    private fun applyPriceItemGroupStyle(controllerItem: TreatmentControllerItem, builder: VerticalContainerViewStyleApplier.StyleBuilder) {
        builder
                .epoxyRecyclerViewStyle {
                    applyPriceItemGroupRecyclerStyle(controllerItem, it)
                }
                .paddingBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Requires a PriceItemGroupBy item. Every group built from one item gets a shape in that
     * item's bgColor.
     */
    private fun applyPriceItemGroupRecyclerStyle(controllerItem: TreatmentControllerItem,
                                                 epoxyRecyclerViewStyle: ViewGroupStyleApplier.StyleBuilder) {
        epoxyRecyclerViewStyle.background(
                CommonDrawable.getRectangleWithCornerDrawable(
                        (controllerItem as TreatmentControllerItem.PriceItemGroupBy).bgColor, 32)
                 )
    }

    /**
     * Each group container reports "treatment_parts_n_price" with the tracking object of the
     * parent PriceItemGroupBy. All groups of one item therefore send identical pairs.
     */
    private fun onPriceItemGroupVisibilityChanged(
            controller: TreatmentController,
            controllerItem: TreatmentControllerItem,
            model: VerticalContainerViewModel_,
            view: VerticalContainerView,
            visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> controller.viewShow.accept(Pair("treatment_parts_n_price", controllerItem.trackingObject))
            INVISIBLE -> controller.viewHidden.accept(Pair("treatment_parts_n_price", controllerItem.trackingObject))
        }
    }

    /**
     * Overload for the Banners slider, chosen through its BannerSliderViewModel_ parameter. The
     * ImageMediaViewModel_ overload further down serves DeepLinkBanner.
     */
    private fun onBannerVisibilityChanged(
            controller: TreatmentController,
            controllerItem: TreatmentControllerItem,
            model: BannerSliderViewModel_,
            view: BannerSliderView,
            visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> controller.viewShow.accept(Pair("banner", controllerItem.trackingObject))
            INVISIBLE -> controller.viewHidden.accept(Pair("banner", controllerItem.trackingObject))
        }
    }

    /**
     * Header row of the FreeTrial container: a centered large title with padding on every side.
     */
    private fun applyFreeTrialHeaderStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialHeaderTextStyle(it)
            }
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialHeaderTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER)
    }

    /**
     * FreeTrial detail row. It has no vertical padding, so it sits between the header and the
     * button.
     */
    private fun applyFreeTrialSubtitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialSubtitleTextStyle(it)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialSubtitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.CENTER)
    }

    /**
     * FreeTrial button row: margins on the row and a button style on the text.
     */
    private fun applyFreeTrialButtonStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialButtonTextStyle(it)
            }
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialButtonTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.Button_Primary)
    }

    /**
     * The controllerItem passed from buildModels is the FreeTrial item, so the pushed value
     * matches the relay's declared element type even though the cast widens it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onFreeTrialClick(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        view: View
    ) {
        (controller.btnFreeTrialClick as PublishRelay<TreatmentControllerItem>).accept(controllerItem)
    }

    /**
     * FreeTrial container: white background with large padding.
     */
    private fun applyFreeTrialContainerStyle(builder: VerticalContainerViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * PurchaseStep heading: large title with padding on every side.
     */
    private fun applyFreeTrialDetailTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialDetailTitleTextStyle(it)
            }
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialDetailTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
    }

    /**
     * Cell of the PurchaseStep carousel. Unlike applyMainMediaStyle, it adds no bottom padding and
     * no image padding.
     */
    private fun applyMainMediaTitleBlockStyle(builder: MainMediaViewStyleApplier.StyleBuilder) {
        builder.titleStyle {
                applyMainMediaTitleBlockTextStyle(it)
            }
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
    }

    private fun applyMainMediaTitleBlockTextStyle(title: TextViewStyleApplier.StyleBuilder) {
        title
            .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .layoutMarginTopRes(R.dimen.padding_s)
    }

    /**
     * Vertical margins around the PurchaseStep carousel.
     */
    private fun applyCarouselStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Attached to the PurchaseStep carousel. Despite its name, percentVisible receives the Epoxy
     * visibility state. 0 and 1 are the values of VisibilityState.VISIBLE and INVISIBLE, and every
     * other state is ignored. It uses this controller's relays directly.
     */
    private fun onShopWithConfidenceVisibilityChanged(controllerItem: TreatmentControllerItem, model: CustomCarouselModel_, carousel: CustomCarousel, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("shop_with_confidence" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("shop_with_confidence" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * Remarks text: small gray text with bottom and side padding.
     */
    private fun styleShopWithConfidenceTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                it.styleShopWithConfidenceTitleText()
            }
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Sets only size and color on the text, with no style resource.
     */
    private fun TextViewStyleApplier.StyleBuilder.styleShopWithConfidenceTitleText() {
        textSizeRes(R.dimen.text_xs)
            .textColorRes(R.color.gray9)
    }

    /**
     * Requires a DeepLinkBanner item; the cast throws otherwise. Sends its deepLink with the
     * source name "geneoo_banner".
     */
    private fun onBannerClick(controllerItem: TreatmentControllerItem, view: View) {
        bannerClickRelay.accept(Triple((controllerItem as TreatmentControllerItem.DeepLinkBanner).deepLink, "geneoo_banner", controllerItem.trackingObject))
    }

    /**
     * DeepLinkBanner overload, chosen through its ImageMediaViewModel_ parameter. State 0 shows
     * and state 1 hides under "geneoo_banner", the same name its click uses as the source.
     */
    private fun onBannerVisibilityChanged(controllerItem: TreatmentControllerItem, model: ImageMediaViewModel_, view: ImageMediaView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("geneoo_banner" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("geneoo_banner" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * FloatingBanner rows only report visibility; buildModels gives them no click listener.
     */
    private fun onFloatingBannerVisibilityChanged(controllerItem: TreatmentControllerItem, model: ImageMediaViewModel_, view: ImageMediaView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("floating_banner" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("floating_banner" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * ItemTypeItems heading: a centered large title with its top padding on the text.
     */
    private fun styleFloatingBannerTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                it.styleFloatingBannerTitleText()
            }
    }

    private fun TextViewStyleApplier.StyleBuilder.styleFloatingBannerTitleText() {
        add(R.style.TextAppearance_Title_Large)
            .paddingTopRes(R.dimen.padding_l)
            .gravity(Gravity.CENTER)
    }

    /**
     * FeatureV2 detail images. Only index 0 gets large top padding. With three details, image 0
     * has padding_l above it and images 1 and 2 have padding_none, so each later image follows the
     * previous description directly.
     */
    private fun styleIndexedImageMedia(index: Int, builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
            .paddingTopRes(
                if (index == 0) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            )
    }

    /**
     * FeatureV2 detail description: centered medium text on white with large padding on every
     * side.
     */
    private fun styleTitleWithBackground(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { it.styleTitleWithBackgroundText() }
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun TextViewStyleApplier.StyleBuilder.styleTitleWithBackgroundText() {
        add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.CENTER)
    }

    /**
     * Underline below the ItemTypeItems heading, with a bottom margin before the cards.
     */
    private fun styleItemTypeItemsDivider(controllerItem: TreatmentControllerItem, builder: DividerViewStyleApplier.StyleBuilder) {
        builder
            .dividerStyle {
                it.styleDividerBackground(controllerItem)
            }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Requires an ItemTypeItems item; the cast throws otherwise. The line takes its color.
     */
    private fun ViewStyleApplier.StyleBuilder.styleDividerBackground(controllerItem: TreatmentControllerItem) {
        layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .background(ColorDrawable((controllerItem as TreatmentControllerItem.ItemTypeItems).color))
    }

    /**
     * pass through the button action along
     */
    private fun onItemTypeItemButtonClick(item: TreatmentControllerItem.ItemTypeItem, view: View) {
        btnActionClickRelay.accept(item.btnAction)
    }

    /**
     * pass through the remark data
     */
    private fun onItemTypeItemRemarkClick(item: TreatmentControllerItem.ItemTypeItem, view: View) {
        remarkClickRelay.accept(item.remarkDetails)
    }

    /**
     * Each item type card reports "item" with its own tracking object. The parent's heading has no
     * visibility handler.
     */
    private fun onItemTypeItemVisibilityChanged(item: TreatmentControllerItem.ItemTypeItem, model: ItemTypeCardViewModel_, view: ItemTypeCardView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("item" to item.trackingObject)
            }
            1 -> {
                viewHidden.accept("item" to item.trackingObject)
            }
        }
    }

    /**
     * Padding around each item type card.
     */
    private fun styleItemTypeCard(builder: ItemTypeCardViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Requires a ConsultationItem; the cast throws otherwise. Forwards its btnAction to the relay
     * that the item type card buttons also use.
     */
    private fun onConsultationButtonClick(controllerItem: TreatmentControllerItem, view: View) {
        btnActionClickRelay.accept((controllerItem as TreatmentControllerItem.ConsultationItem).btnAction)
    }

    /**
     * Reports the consultation card as "section_consultation"; 0 is visible and 1 is invisible, as
     * elsewhere.
     */
    private fun onConsultationVisibilityChanged(controllerItem: TreatmentControllerItem, model: ConsultationCardViewModel_, view: ConsultationCardView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("section_consultation" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("section_consultation" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleConsultationCard(builder: ConsultationCardViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Every argument is ignored, so any click on the retry view just emits Unit.
     */
    private fun onRetryClick(model: RetryViewModel_, view: RetryView, clickedView: View, extra: Int) {
        btnRetryClickRelay.accept(Unit)
    }

    /**
     * VideoContainer slider: white background, medium vertical and large side padding.
     */
    private fun styleYoutubeSlider(builder: YoutubeSliderViewStyleApplier.StyleBuilder) {
        builder
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.color_white)
    }

    /**
     * Reports the VideoContainer slider under "video", the same name handleVideoVisibility sends
     * for a single Video row.
     */
    private fun onYoutubeVisibilityChanged(controllerItem: TreatmentControllerItem, model: YoutubeSliderViewModel_, view: YoutubeSliderView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("video" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("video" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * BeforeAfterContainer slider, styled with the same values as the video slider.
     */
    private fun styleBeforeAfterSlider(builder: BeforeAfterSliderViewStyleApplier.StyleBuilder) {
        builder
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.color_white)
    }

    /**
     * Reports the BeforeAfterContainer slider as "swipe_before_after", the same name
     * beforeAfterAction uses for BeforeAfter.
     */
    private fun onBeforeAfterVisibilityChanged(controllerItem: TreatmentControllerItem, model: BeforeAfterSliderViewModel_, view: BeforeAfterSliderView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("swipe_before_after" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("swipe_before_after" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * Remark title under the BeforeAfterContainer slider. It uses margins rather than padding, and
     * buildModels sets horizontalBias(1f) on the model.
     */
    private fun styleTreatmentIntroductionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { it.styleTreatmentIntroductionTitleText() }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * The text wraps its width and fills the height of the title view.
     */
    private fun TextViewStyleApplier.StyleBuilder.styleTreatmentIntroductionTitleText() {
        add(R.style.TextAppearance_Content_Medium)
            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Reports the Detail description under "treatment_introduction", the same value as
     * AUTHORIZED_TREATMENT_INTRODUCTION.
     */
    private fun onTreatmentIntroductionVisibilityChanged(controllerItem: TreatmentControllerItem, model: TitleViewModel_, view: TitleView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("treatment_introduction" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("treatment_introduction" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * Detail description: medium text with large margins on all sides.
     */
    private fun styleIntroductionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                it.styleIntroductionTitleText()
            }.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun TextViewStyleApplier.StyleBuilder.styleIntroductionTitleText() {
        add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * Zero padding, so consecutive introduction images stack with no gaps.
     */
    private fun styleIntroductionImages(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .paddingTopRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
    }

    /**
     * Each introduction image reports on its own, but all of them carry the parent
     * IntroductionImages tracking object, so the pairs from one item are identical.
     */
    private fun onIntroductionImagesVisibilityChanged(controllerItem: TreatmentControllerItem, model: ImageMediaViewModel_, view: ImageMediaView, percentVisible: Int) {
        when(percentVisible) {
            0 -> {
                viewShow.accept("treatment_introduction_images" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("treatment_introduction_images" to controllerItem.trackingObject)
            }
        }
    }

    /**
     * Sends the tapped image's url with the source name and the parent's tracking object.
     */
    private fun onIntroductionImageClick(item: TreatmentControllerItem.IntroductionImage, controllerItem: TreatmentControllerItem, view: View) {
        bannerClickRelay.accept(Triple(item.url, "treatment_introduction_images", controllerItem.trackingObject))
    }

    // Emits the "learn more" URL when the learn-more view is clicked
    private fun learnMoreClickAction(controllerItem: TreatmentControllerItem.LearnMore, learnMoreViewModel: LearnMoreViewModel_?, learnMoreView: LearnMoreView?, clickedView: View?, position: Int) {
        btnMoreClickRelay.accept(controllerItem.moreBtnUrl)
    }

    /**
     * Returns a new lambda on each call. The lambda captures the Introduction so that the title
     * color follows the item's color, and it is passed straight to styleBuilder.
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
     * Applies the text color after the style resource, then centers the text.
     */
    private fun introTitleTextStyle(controllerItem: TreatmentControllerItem.Introduction, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
                .add(R.style.TextAppearance_Title_Large)
                .textColor(controllerItem.color)
                .gravity(Gravity.CENTER)
    }

    /**
     * Used for DMSFeature images. buildModels passes the parent DMSFeature for every image, so all
     * images of one item report the same pair.
     */
    private fun illustrationImageAction(controllerItem: TreatmentControllerItem, imageMediaViewModel: ImageMediaViewModel_, imageMediaView: ImageMediaView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("before_after_illustration", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("before_after_illustration", controllerItem.trackingObject))
        }
    }

    /**
     * DMSFeature description rows: medium text with large margins on all sides.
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

    /**
     * Feature description. It has the same values as summaryTitleStyle.
     */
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

    /**
     * Cells of the Feature carousel, with only the title styled.
     */
    private fun mediaTitleStyle(): (MainMediaViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { mediaTitleTextStyle(it) }
                        .paddingStartRes(R.dimen.padding_m)
                        .paddingEndRes(R.dimen.padding_m)
            }

    private fun mediaTitleTextStyle(title: TextViewStyleApplier.StyleBuilder) {
        title
                .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .layoutMarginTopRes(R.dimen.padding_s)
    }

    /**
     * Vertical margins around the Feature carousel.
     */
    private fun carouselStyle(): (CustomCarouselStyleApplier.StyleBuilder) -> Unit =
            {
                it.layoutMarginTopRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    /**
     * Reports the Feature carousel as "treatment_benefit".
     */
    private fun benefitCarouselAction(controllerItem: TreatmentControllerItem, optionsCarouselModel: CustomCarouselModel_, customCarousel: CustomCarousel?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("treatment_benefit", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("treatment_benefit", controllerItem.trackingObject))
        }
    }

    /**
     * StepsSlider heading: large title with large margins.
     */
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

    /**
     * Padding for the StepsSlider banner slider.
     */
    private fun bannerSliderStyle(): (BannerSliderViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.paddingStartRes(R.dimen.padding_l)
                        .paddingEndRes(R.dimen.padding_l)
                        .paddingBottomRes(R.dimen.padding_m)
            }

    /**
     * Reports the StepsSlider slider under "section".
     */
    private fun bannerSliderAction(controllerItem: TreatmentControllerItem, bannerSliderViewModel: BannerSliderViewModel_, bannerSliderView: BannerSliderView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("section", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("section", controllerItem.trackingObject))
        }
    }

    /**
     * Side margins for a BeforeAfter view.
     */
    private fun beforeAfterStyle(): (BeforeAfterViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
            }

    /**
     * Reports a BeforeAfter view as "swipe_before_after".
     */
    private fun beforeAfterAction(controllerItem: TreatmentControllerItem, beforeAfterViewModel: BeforeAfterViewModel_, beforeAfterView: BeforeAfterView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> viewShow.accept(Pair("swipe_before_after", controllerItem.trackingObject))
            VisibilityState.INVISIBLE -> viewHidden.accept(Pair("swipe_before_after", controllerItem.trackingObject))
        }
    }

    /**
     * BeforeAfter remark title, which wraps its width like the container's remark title.
     */
    private fun swipeTitleStyle(): (TitleViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.titleStyle { swipeTitleTextStyle(it) }
                        .layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
            }

    private fun swipeTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Introduction underline. The outer row is white and the inner line takes the Introduction
     * color through dividerInnerStyle.
     */
    private fun dividerStyle(controllerItem: TreatmentControllerItem.Introduction): (DividerViewStyleApplier.StyleBuilder) -> Unit =
            {
                it.backgroundRes(R.color.white)
                        .dividerStyle { dividerStyleBuilder -> dividerInnerStyle(controllerItem, dividerStyleBuilder) }
                        .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            }

    /**
     * Fixed-width colored line with the underline height.
     */
    private fun dividerInnerStyle(controllerItem: TreatmentControllerItem.Introduction, dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
                .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
                .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                .background(ColorDrawable(controllerItem.color))
    }

    /**
     * Epoxy calls this after setData. Null data adds no models. Models appear in list order, and
     * within each branch in the order the builder calls are made. Epoxy expects every id in one
     * build to be unique.
     */
    override fun buildModels(data: List<TreatmentControllerItem>?) {
        // Each element becomes zero or more models. Several branches use fixed ids such as
        // "detail_img", "learn_more", "before_after" and "retry", so two items of such a subtype
        // in one list would give Epoxy duplicate ids.
        data?.forEach {
            when (it) {
                is TreatmentControllerItem.Banners -> {
                    // One slider shows every banner of the item, under the item's id.
                    bannerSliderView {
                        id(it.id)
                        // Inside this map `it` is a banner entry; after it, `it` refers to the
                        // Banners item again.
                        imageUrls(it.bannerItems.map { it.imageUrl })
                        indicatorUnselectedColor(R.color.white)
                        // Resolves to the BannerSliderViewModel_ overload of
                        // onBannerVisibilityChanged.
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onBannerVisibilityChanged(this@TreatmentController, it, model, view, state) }
                        // The position indexes bannerItems, the same list the image URLs were
                        // mapped from, so the Nth image sends the Nth url.
                        bannerClickListener(KeyedListener.create(it.bannerItems) { position: Int? ->
                            bannerClickRelay.accept(Triple(it.bannerItems[position!!].url, "banner", it.trackingObject))
                        })
                    }
                }
                is TreatmentControllerItem.IntroductionImages -> {
                    // One image row per introduction image. The id joins the item id and the
                    // index, so images of one item differ. Because the index is part of the id,
                    // reordering images changes their ids.
                    for ((imgIndex, img) in it.introductionImages.withIndex()) {
                        imageMediaView {
                            id("introduction_images_${it.id}_$imgIndex")
                            imageUrl(img.imageUrl)
                            styleBuilder { this@TreatmentController.styleIntroductionImages(it) }
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.onIntroductionImagesVisibilityChanged(it, model, view, state) }
                            // Inside this listener `it` is the IntroductionImages item, and img is
                            // the key given to KeyedListener.create.
                            keyedOnClickListener(KeyedListener.create(img, View.OnClickListener { v -> this@TreatmentController.onIntroductionImageClick(img, it, v) }))
                        }
                    }
                }
                is TreatmentControllerItem.Introduction -> {
                    // Introduction items show a title, a colored underline and the
                    // introductionView, in that order, with no visibility handler.
                    titleView {
                        id(it.id + "_title")
                        title(it.title)
                        styleBuilder(this@TreatmentController.introTitleStyle(it))
                    }
                    dividerView {
                        id(it.id + "_title_divider")
                        styleBuilder(this@TreatmentController.dividerStyle(it))
                    }
                    introductionView {
                        id(it.id + "_desc_divider")
                        imageUrl(it.bg)
                        desc(it.desc)
                        styleBuilder { this@TreatmentController.styleIntroduction(it) }
                    }
                }
                is TreatmentControllerItem.FeatureV2 -> {
                    // The heading and underline are added only for a non-blank title. The
                    // breakthroughs visibility event therefore needs a title.
                    if (it.title.isNotBlank()) {
                        titleView {
                            id(it.id + "_title")
                            title(it.title)
                            styleBuilder { this@TreatmentController.styleBreakthroughsTitle(it) }
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleBreakthroughsTitleVisibility(this@TreatmentController, it, model, view, state) }
                        }

                        dividerView {
                            id(it.id + "_title_divider")
                            styleBuilder { s -> this@TreatmentController.styleControllerDivider(it, s) }
                        }
                    }
                    // Each detail adds its image and then its description. The index is used only
                    // to give the first image its top padding.
                    it.list.forEachIndexed { index, detail ->

                        imageMediaView {
                            id(detail.id + "_detail_img")
                            imageUrl(detail.img)
                            styleBuilder { this@TreatmentController.styleIndexedImageMedia(index, it) }
                        }

                        titleView {
                            id(detail.id + "_detail_desc")
                            title(detail.descHtml)
                            styleBuilder { this@TreatmentController.styleTitleWithBackground(it) }
                        }


                    }
                }

                is TreatmentControllerItem.VideoContainer -> {
                    // A single slider with a fixed id. The entries map to Youtube values in the
                    // same order as it.list.
                    youtubeSliderView {
                        id("youtube_video_container")
                        tabIndicatorDrawable(CommonDrawable.getTabLayoutIndicatorDrawable(8, it.color))
                        tabIndicatorSelectedDrawable(CommonDrawable.getTabLayoutIndicatorDrawableSelected(8, it.color))
                        items(it.list.map {
                            YoutubeSliderAdapter.Youtube(it.imageUrl, it.videoUrl)
                        })
                        // Here `it` is the VideoContainer, and position indexes its list, so the
                        // tapped page sends that entry's videoUrl.
                        videoClickListener { position ->
                            btnPlayClickRelay.accept(Pair(it.list[position!!].videoUrl, it.trackingObject))
                        }
                        styleBuilder { this@TreatmentController.styleYoutubeSlider(it) }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onYoutubeVisibilityChanged(it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.BeforeAfterContainer -> {
                    // A single slider with a fixed id, holding before and after image pairs in
                    // list order.
                    beforeAfterSliderView {
                        id("before_after_container")
                        tabIndicatorDrawable(CommonDrawable.getTabLayoutIndicatorDrawable(8, it.color))
                        tabIndicatorSelectedDrawable(CommonDrawable.getTabLayoutIndicatorDrawableSelected(8, it.color))
                        items(it.list.map {
                            BeforeAfterSliderAdapter.BeforeAfter(it.beforeImg, it.afterImg)
                        })
                        styleBuilder { this@TreatmentController.styleBeforeAfterSlider(it) }
                        // Here `it` is the BeforeAfterContainer, so the swipe value is paired with
                        // the container's tracking object.
                        swipeCallback { percentage ->
                            swipeBeforeAfter.accept(Pair(percentage, it.trackingObject))
                        }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onBeforeAfterVisibilityChanged(it, model, view, state) }
                    }
                    // Remark shown under the slider.
                    titleView {
                        id("before_after_container_title")
                        title(it.remark)
                        horizontalBias(1f)
                        styleBuilder { this@TreatmentController.styleTreatmentIntroductionTitle(it) }
                    }
                }

                is TreatmentControllerItem.Detail -> {
                    // The Detail image and description are each optional; both use fixed ids.
                    if (it.img.isNotBlank()) {
                        imageMediaView {
                            id("detail_img")
                            imageUrl(it.img)
                        }
                    }

                    if (it.descHtml.isNotBlank()) {
                        titleView {
                            id("detail_desc")
                            title(it.descHtml)
                            // Only the description reports visibility. A Detail with a blank
                            // descHtml sends no event.
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.onTreatmentIntroductionVisibilityChanged(it, model, view, state) }
                            styleBuilder { this@TreatmentController.styleIntroductionTitle(it) }
                        }
                    }
                }

                is TreatmentControllerItem.LearnMore -> {
                    // The button title and its visibility come from the item. A click goes to
                    // learnMoreClickAction.
                    learnMoreView {
                        id("learn_more")
                        desc(it.descHtml)
                        imageUrl(it.img)
                        btnTitle(it.moreBtnText)
                        btnVisible(it.moreBtnVisible)
                        moreClickListener { model, view, v, position -> this@TreatmentController.learnMoreClickAction(it, model, view, v, position) }
                    }
                }

                is TreatmentControllerItem.DMSFeature -> {
                    // Keeps the outer DMSFeature, because the nested forEach rebinds `it` to each
                    // entry and the visibility handler needs the parent.
                    val dms = it
                    it.list.forEach {
                        imageMediaView {
                            id("dms_img_${it.id}")
                            imageUrl(it.img)
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.illustrationImageAction(dms, model, view, state) }
                        }
                        titleView {
                            id("dms_desc_${it.id}")
                            title(it.desc)
                            styleBuilder(this@TreatmentController.summaryTitleStyle())
                        }
                    }
                }

                is TreatmentControllerItem.Feature -> {
                    // The Feature description is always added; the icon carousel is added only
                    // when hasIcon is true.
                    titleView {
                        id("feature_desc_${it.id}")
                        title(it.descHtml)
                        styleBuilder(this@TreatmentController.noteTitleStyle())
                    }

                    if (it.hasIcon) {
                        customCarousel {
                            id("feature_icons_${it.id}")
                            paddingRes(R.dimen.padding_none)
                            layoutManagerFactory(FeatureLayoutManagerFactory(it))
                            // Each icon entry becomes a MainMediaViewModel_ under that entry's id.
                            models(it.iconTextList.map {
                                MainMediaViewModel_()
                                    .id(it.id)
                                    .imageUrl(it.img)
                                    .title(it.desc)
                                    .styleBuilder(this@TreatmentController.mediaTitleStyle())
                            })
                            styleBuilder(this@TreatmentController.carouselStyle())
                            // Here `it` is the Feature again, so the carousel reports with its
                            // tracking object.
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.benefitCarouselAction(it, model, view, state) }
                        }
                    }
                }

                is TreatmentControllerItem.StepsSlider -> {
                    // StepsSlider ids use the same "feature_desc_" and "feature_icons_" prefixes
                    // as Feature. A Feature and a StepsSlider with equal ids in one list would
                    // therefore clash.
                    titleView {
                        id("feature_desc_${it.id}")
                        title(it.title)
                        styleBuilder(this@TreatmentController.priceTitleStyle())
                    }

                    // Image URLs are passed as they are, with no click listener.
                    bannerSliderView {
                        id("feature_icons_${it.id}")
                        imageUrls(it.imageList)
                        styleBuilder(this@TreatmentController.bannerSliderStyle())
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.bannerSliderAction(it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.BeforeAfter -> {
                    // A single BeforeAfter view with a fixed id and its tracking object set on the
                    // model.
                    beforeAfterView {
                        id("before_after")
                        beforeImage(it.beforeImg)
                        afterImage(it.afterImg)
                        trackingObject(it.trackingObject)
                        guideLine(0.5f)

                        styleBuilder(this@TreatmentController.beforeAfterStyle())
                        // The tracking object here comes from the view's callback, not from the
                        // item.
                        swipeCallback { percentage, trackingObject ->
                            swipeBeforeAfter.accept(Pair(percentage, trackingObject))
                        }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.beforeAfterAction(it, model, view, state) }
                    }

                    // Remark under the BeforeAfter view.
                    titleView {
                        id("before_after_title")
                        title(it.remark)
                        horizontalBias(1f)
                        styleBuilder(this@TreatmentController.swipeTitleStyle())
                    }
                }

                is TreatmentControllerItem.TreatmentParts -> {
                    // The first selected part wins. With parts A (not selected), B (selected) and
                    // C (selected), B drives the image, slider and detail. If no part is selected,
                    // the whole item is skipped and the loop moves on.
                    val selectedItem = it.parts.firstOrNull { it.isSelected } ?: return@forEach

                    // The heading, underline, description and parts view appear only when the
                    // selected part has main media. The slider and detail below are added either
                    // way.
                    if (selectedItem.mainMedia.isNotBlank()) {
                        titleView {
                            id("treatment_parts_title")
                            title(it.title)
                            styleBuilder { this@TreatmentController.styleTitlePadding(it) }
                        }
                        dividerView {
                            id("treatment_parts_title_divider")
                            styleBuilder { s -> this@TreatmentController.styleDivider(it, s) }
                        }

                        if (it.descHtml.isNotBlank()) {
                            titleView {
                                id("treatment_parts_desc")
                                title(it.descHtml)
                                styleBuilder { this@TreatmentController.styleTitleContent(it) }
                            }
                        }

                        treatmentPartsView {
                            id("treatment_parts_main")
                            // `partItem` is named here, so `it` still means the TreatmentParts
                            // item in the style and click lambdas.
                            models(it.parts.map { partItem ->
                                TitleViewModel_()
                                    .id("title_${partItem.id}")
                                    .title(partItem.titleHtml)
                                    .isSelected(partItem.isSelected)
                                    .styleBuilder { s -> this@TreatmentController.stylePartsButtonTitle(it, s) }
                                    .keyedOnClickListener(KeyedListener.create(partItem, View.OnClickListener { v -> this@TreatmentController.onBtnTreatmentPartClick(partItem, it, v) }))
                            })
                            // The main image always belongs to the selected part, not to the part
                            // that was tapped last.
                            imageUrl(selectedItem.mainMedia)
                            styleBuilder { this@TreatmentController.styleTreatmentPartsView(it) }
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.onTreatmentPartVisibilityChanged(it, model, view, state) }
                        }
                    }

                    // The slider title is added only when the selected part has a non-null
                    // sliderTitle.
                    if (selectedItem.sliderTitle != null) {
                        titleView {
                            id("treatment_parts_slider_title")
                            title(selectedItem.sliderTitle)
                            styleBuilder { this@TreatmentController.styleTitleLargeTitle(it) }
                        }
                    }

                    // This carousel is added even when the selected part has no sliders.
                    customCarousel {
                        id("treatment_parts_sample_list")
                        snapHelperFactory(GravitySnapHelperFactory())
                        // Each sample image is keyed on its img and sends the slider entry along
                        // with the TreatmentParts item when tapped.
                        models(selectedItem.sliders.map { item ->
                            ImageMediaViewModel_()
                                .id(item.id)
                                .imageUrl(item.img)
                                .styleBuilder { this@TreatmentController.styleSliderImage(it) }
                                .keyedOnClickListener(KeyedListener.create(item.img, View.OnClickListener { v -> this@TreatmentController.onSliderItemClick(item, it, v) }))
                        }.toList())
                        styleBuilder { this@TreatmentController.styleCarousel(it) }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onCarouselVisibilityChanged(it, model, view, state) }
                    }

                    // The selected part's detail text is always added.
                    titleView {
                        id("treatment_parts_detail")
                        title(selectedItem.detailHtml)
                        styleBuilder { this@TreatmentController.styleTitleBottom(it) }
                    }
                }

                is TreatmentControllerItem.DoctorMap -> {
                    // The title, image and description each have their own flag, so any subset of
                    // them may appear.
                    if (it.isTitleVisible) {
                        titleView {
                            id("doctor_map_title_${it.id}")
                            title(it.title)
                            styleBuilder { this@TreatmentController.styleTitlePaddingBackground(it) }
                        }
                    }
                    if (it.isImgVisible) {
                        imageMediaView {
                            id("doctor_map_img_${it.id}")
                            imageUrl(it.img)
                            // The key given to KeyedListener.create is the row's id string.
                            keyedOnClickListener(KeyedListener.create("doctor_map_img_${it.id}", View.OnClickListener { v -> this@TreatmentController.onDoctorMapClick(it, v) }))
                            styleBuilder { this@TreatmentController.styleDoctorMap(it) }
                        }
                    }
                    if (it.isDescHtmlVisible) {
                        titleView {
                            id("doctor_map_desc_${it.id}")
                            title(it.descHtml)
                            styleBuilder { this@TreatmentController.styleContentBottomTitle(it) }
                        }
                    }
                }

                is TreatmentControllerItem.PaidTrialTheory -> {
                    // PaidTrialTheory uses fixed ids and has no click or visibility handler.
                    imageMediaView {
                        id("paid_trial_img")
                        imageUrl(it.img)
                        styleBuilder { this@TreatmentController.styleClinicSelectBtnImageTop(it) }
                    }

                    titleView {
                        id("paid_trial_desc")
                        title(it.descHtml)
                        styleBuilder { this@TreatmentController.styleClinicSelectBtnTitle(it) }
                    }
                }

                is TreatmentControllerItem.KolsShare -> {
                    // A hidden KolsShare adds nothing at all and the loop moves on.
                    if (!it.isVisible) return@forEach

                    titleView {
                        id("kols_item_title")
                        title(it.titleResId)
                        // The heading is always built with isSelected set to true.
                        isSelected(true)
                        styleBuilder { this@TreatmentController.styleTitle(it) }
                    }

                    dividerView {
                        id("kols_item_title_divider")
                        styleBuilder { s -> this@TreatmentController.styleKolDivider(it, s) }
                    }

                    customCarousel {
                        id("kols_carousel")
                        // An Epoxy Carousel sizes its children so that 1.2 of them fit across,
                        // which shows one full card and a fifth of the next.
                        numViewsToShowOnScreen(1.2f)
                        // Inside this map `it` is a kol entry, so a click sends that kol.
                        models(it.kols.map {
                            TreatmentKolItemViewModel_()
                                .id(it.id)
                                .content(it)
                                .clickListener { model, view, v, position -> this@TreatmentController.handleKolItemClick(this@TreatmentController, it, model, view, v, position) }
                                .onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleKolVisibility(this@TreatmentController, model, view, state) }
                        })
                        // Here `it` is the KolsShare again, so the whole carousel reports with its
                        // tracking object.
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleUserReviewVisibility(this@TreatmentController, it, model, view, state) }
                        styleBuilder { this@TreatmentController.styleUserReviewCarousel(it) }
                    }
                }

                is TreatmentControllerItem.Video -> {
                    youtubeView {
                        id("youtube_video_${it.id}")
                        imageUrl(it.imageUrl)

                        // The play button listener is keyed on the videoUrl.
                        btnPlayKeyedOnClickListener(KeyedListener.create(it.videoUrl, View.OnClickListener { v -> this@TreatmentController.handleVideoPlayClick(this@TreatmentController, it, v) }))

                        styleBuilder { this@TreatmentController.styleVideo(it) }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleVideoVisibility(this@TreatmentController, it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.PriceItemList -> {
                    // A hidden PriceItemList adds no models.
                    if (!it.isVisible) return@forEach

                    titleView {
                        id("prices_item_title")
                        title(it.title)
                        styleBuilder { this@TreatmentController.styleSectionTitle(it) }
                    }

                    dividerView {
                        id("prices_item_title_divider")
                        styleBuilder { this@TreatmentController.styleSectionDivider(it) }
                    }

                    if (it.desc.isNotBlank()) {
                        titleView {
                            id("prices_item_desc")
                            title(it.desc)
                            styleBuilder { this@TreatmentController.styleContentTitle(it) }
                        }
                    }

                    verticalContainerView {
                        id("price_item_list_container")
                        // Builds the container's models as price rows with dividers between them.
                        models(mutableListOf<EpoxyModel<*>>().apply {
                            it.items.forEachIndexed { index, item ->
                                add(TreatmentPriceItemViewModel_()
                                    .id(item.id)
                                    .index(item.index)
                                    .content(item)
                                    .styleBuilder { this@TreatmentController.stylePriceItemView(it) }
                                    .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { v -> this@TreatmentController.handlePriceItemClick(this@TreatmentController, item, v) })))

                                // A divider follows every row except the last. With 3 items the
                                // list is item0, divider0, item1, divider1, item2; with one item
                                // there is no divider, and with none the list is empty.
                                if (index < it.items.size - 1) {
                                    add(DividerViewModel_()
                                        .id("price_item_list_divider_$index")
                                        .styleBuilder { this@TreatmentController.stylePriceItemDivider(it) })
                                }
                            }
                        })
                        styleBuilder { this@TreatmentController.stylePriceList(it) }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.handlePriceListVisibility(this@TreatmentController, it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.BBLLeadIn -> {

                    // BBLLeadIn shows an image, a heading and an icon carousel in that order, all
                    // with ids suffixed by the item id.
                    imageMediaView {
                        id("bbl_lead_in_image_${it.id}")
                        imageUrl(it.imageUrl)
                        styleBuilder { this@TreatmentController.styleBannerImage(it) }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleBannerVisibility(this@TreatmentController, it, model, view, state) }
                    }

                    titleView {
                        id("bbl_lead_in_title_${it.id}")
                        title(it.title)
                        styleBuilder { this@TreatmentController.styleHeaderTitle(it) }
                    }

                    customCarousel {
                        id("bbl_lead_in_carousel_${it.id}")
                        paddingRes(R.dimen.padding_none)
                        layoutManagerFactory(BBLLeadInLayoutManagerFactory(it))
                        // Each icon entry becomes a caption title with its icon on the left.
                        models(it.iconTextList.map {
                            TitleViewModel_()
                                .id(it.id)
                                .drawableLeftUrl(it.img)
                                .title(it.desc)
                                .styleBuilder { this@TreatmentController.styleCaptionTitle(it) }
                        })
                        styleBuilder { this@TreatmentController.styleCarouselMargins(it) }
                        // Here `it` is the BBLLeadIn, used for the carousel's visibility report.
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleAuthorizationTitleVisibility(this@TreatmentController, it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.BBLIntroduction -> {

                    // The heading id uses the same "bbl_introduction_title_" prefix as the entry
                    // rows below, so an entry whose id equals the item id would clash with it.
                    titleView {
                        id("bbl_introduction_title_${it.id}")
                        title(it.title)
                        styleBuilder { this@TreatmentController.styleIntroTitle(it) }
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.handleIntroductionVisibility(this@TreatmentController, it, model, view, state) }
                    }

                    // Each entry adds its text row and then its image.
                    it.iconTextList.forEachIndexed { index, item ->
                        titleView {
                            id("bbl_introduction_title_${item.id}")
                            title(item.desc)
                            styleBuilder { this@TreatmentController.applyFeatureTitleStyle(it) }
                        }

                        imageMediaView {
                            id("bbl_introduction_image_${item.id}")
                            imageUrl(item.img)
                            // The index and the BBLIntroduction item are passed so that the last
                            // image gets the larger bottom padding.
                            styleBuilder { s -> this@TreatmentController.applyBblIntroductionImageStyle(index, it, s) }
                        }
                    }
                }

                is TreatmentControllerItem.BBLFeature -> {

                    // BBLFeature shows a heading and a carousel of image cells.
                    titleView {
                        id("bbl_feature_title_${it.id}")
                        title(it.title)
                        styleBuilder { this@TreatmentController.applyLargeTitleBlockStyle(it) }
                    }

                    customCarousel {
                        id("bbl_feature_customCarousel_${it.id}")
                        paddingRes(R.dimen.padding_none)
                        layoutManagerFactory(BBLFeatureLayoutManagerFactory(it))
                        models(it.iconTextList.map {
                            MainMediaViewModel_()
                                .id(it.id)
                                .imageUrl(it.img)
                                .title(it.desc)
                                .styleBuilder { this@TreatmentController.applyMainMediaStyle(it) }
                        })
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onBblCarouselVisibilityChanged(this@TreatmentController, it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.BBLTreatmentSelection -> {

                    // BBLTreatmentSelection adds only its title.
                    titleView {
                        id("bbl_selection_title1_${it.id}")
                        title(it.title)
                        styleBuilder { this@TreatmentController.applyLargeTitleRowStyle(it) }
                    }
                }

                is TreatmentControllerItem.PriceItemGroupBy -> {
                    // A hidden PriceItemGroupBy adds no models.
                    if (!it.isVisible) return@forEach

                    it.groupItems.forEachIndexed { _, group ->
                        verticalContainerView {
                            // Each group gets its own container, whose id and tag are both the
                            // group id.
                            id(group.id)
                            tag(group.id)
                            // Each group's list starts with a name row, followed by its price
                            // rows.
                            models(mutableListOf<EpoxyModel<*>>().also { list ->
                                list.add(TitleViewModel_()
                                    .id("${group.id}_title")
                                    .title(group.name)
                                    .styleBuilder { this@TreatmentController.applyFreeTrialTitleStyle(it) })
                                // The price row ids come straight from the items.
                                group.list.forEachIndexed { index, item ->
                                    list.add(TreatmentPriceItemViewModel_()
                                        .id(item.id)
                                        .index(item.index)
                                        .content(item)
                                        .styleBuilder { this@TreatmentController.applyPriceItemStyle(it) }
                                        .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { v -> this@TreatmentController.onPriceItemClick(this@TreatmentController, item, v) })))
                                    // The same rule as the plain price list applies: dividers go
                                    // between rows, never after the last one.
                                    if (index < group.list.size - 1) {
                                        // The divider ids repeat in every group because they use
                                        // only the index within the group.
                                        list.add(DividerViewModel_()
                                            .id("price_item_group_container_divider_${index}")
                                            .styleBuilder { s -> this@TreatmentController.applyPriceItemDividerStyle(it, s) })
                                    }
                                }
                            })
                            // Here `it` is the PriceItemGroupBy, so every group shares its
                            // bgColor.
                            styleBuilder { s -> this@TreatmentController.applyPriceItemGroupStyle(it, s) }
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.onPriceItemGroupVisibilityChanged(this@TreatmentController, it, model, view, state) }
                        }
                    }
                }

                is TreatmentControllerItem.FreeTrial -> {
                    // A hidden FreeTrial adds nothing. Visible ones share a single fixed container
                    // id.
                    if (!it.isVisible) return@forEach
                    verticalContainerView {
                        id("free_trail_container")
                        // The three rows are always the header, the detail and the button, in that
                        // order. The button listener is keyed on the FreeTrial item.
                        models(listOf(TitleViewModel_()
                            .id("free_trial_title")
                            .title(it.titleHtml)
                            .styleBuilder { this@TreatmentController.applyFreeTrialHeaderStyle(it) },
                        TitleViewModel_()
                            .id("free_trial_desc")
                            .title(it.detailHtml)
                            .styleBuilder { this@TreatmentController.applyFreeTrialSubtitleStyle(it) },
                        TitleViewModel_()
                            .id("free_trial_btn")
                            .title(it.btnTextHtml)
                            .styleBuilder { this@TreatmentController.applyFreeTrialButtonStyle(it) }
                            .keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { v -> this@TreatmentController.onFreeTrialClick(this@TreatmentController, it, v) }))))
                        styleBuilder { this@TreatmentController.applyFreeTrialContainerStyle(it) }
                    }
                }

                is TreatmentControllerItem.PurchaseStep -> {
                    // PurchaseStep adds a heading and an icon carousel under fixed ids.
                    titleView {
                        id("purchase_step_title")
                        title(it.title)
                        styleBuilder { this@TreatmentController.applyFreeTrialDetailTitleStyle(it) }
                    }

                    customCarousel {
                        id("purchase_step_icon_img")
                        paddingRes(R.dimen.padding_none)
                        layoutManagerFactory(PurchaseStepLayoutManagerFactory(it))
                        models(it.iconTextList.map {
                            MainMediaViewModel_()
                                .id(it.id)
                                .imageUrl(it.img)
                                .title(it.desc)
                                .styleBuilder { this@TreatmentController.applyMainMediaTitleBlockStyle(it) }
                        })
                        styleBuilder { this@TreatmentController.applyCarouselStyle(it) }
                        // Here `it` is the PurchaseStep, used for the shop_with_confidence report.
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onShopWithConfidenceVisibilityChanged(it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.Remarks -> {

                    // Remarks appear as a single small gray text row under a fixed id.
                    titleView {
                        id("remarks")
                        title(it.text)
                        styleBuilder { this@TreatmentController.styleShopWithConfidenceTitle(it) }
                    }
                }

                is TreatmentControllerItem.DeepLinkBanner -> {

                    // DeepLinkBanner adds an image with no style builder, using the item id as the
                    // model id.
                    imageMediaView {
                        id(it.id)
                        imageUrl(it.imgUrl)
                        keyedOnClickListener(KeyedListener.create(it.id, View.OnClickListener { v -> this@TreatmentController.onBannerClick(it, v) }))

                        // Resolves to the ImageMediaViewModel_ overload of
                        // onBannerVisibilityChanged.
                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onBannerVisibilityChanged(it, model, view, state) }
                    }
                }

                is TreatmentControllerItem.FloatingBanner -> {
                    // FloatingBanner adds an image that only reports visibility.
                    imageMediaView {
                        id(it.id)
                        imageUrl(it.imgUrl)

                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onFloatingBannerVisibilityChanged(it, model, view, state) }
                    }
                }


                is TreatmentControllerItem.ItemTypeItems -> {
                    // Hidden ItemTypeItems add nothing. Visible ones add a heading, an underline
                    // and then one card per entry.
                    if (!it.isVisible) return@forEach

                    titleView {
                        id("item_types_item_types_price_title")
                        title(it.title)
                        isSelected(true)
                        styleBuilder { this@TreatmentController.styleFloatingBannerTitle(it) }
                    }

                    dividerView {
                        id("item_types_item_types_price_title_divider")
                        styleBuilder { s -> this@TreatmentController.styleItemTypeItemsDivider(it, s) }
                    }

                    // Each card's id embeds the entry id. Every field of the entry is passed to
                    // the card as it is.
                    it.itemTypeItems.forEach { item ->
                        itemTypeCardView {
                            id("item_type_item_type_card_${item.id}")
                            imageUrl(item.imageUrl)
                            brandName(item.brandName)
                            itemTypeName(item.itemTypeName)
                            tags(item.tags)
                            price(item.price)
                            originalPrice(item.originalPrice)
                            originalPriceVisibility(item.originalPriceVisibility)
                            btnActionText(item.btnActionText)
                            btnActionBackgroundResource(item.btnActionBackgroundResource)
                            remark(item.remark)
                            remarkVisibility(item.remarkVisibility)
                            html1(item.html1)
                            html1Visibility(item.html1Visibility)
                            html2(item.html2)
                            html2Visibility(item.html2Visibility)
                            // The button listener is keyed on btnAction and sends it on click.
                            btnActionKeyedOnClickListener(KeyedListener.create(item.btnAction, View.OnClickListener { v -> this@TreatmentController.onItemTypeItemButtonClick(item, v) }))
                            // The remark listener is keyed on remarkDetails and sends it on click.
                            remarkKeyedOnClickListener(KeyedListener.create(item.remarkDetails, View.OnClickListener { v -> this@TreatmentController.onItemTypeItemRemarkClick(item, v) }))
                            // This listener sends the html2 string it receives to the href relay.
                            btnInfoKeyedOnClickListener(KeyedListener.create(item.html2) { html2: String ->
                                hrefClickRelay.accept(html2)
                            })
                            // Each card reports visibility with its own tracking object.
                            onVisibilityStateChanged { model, view, state -> this@TreatmentController.onItemTypeItemVisibilityChanged(item, model, view, state) }
                            styleBuilder { this@TreatmentController.styleItemTypeCard(it) }
                        }
                    }
                }

                is TreatmentControllerItem.ConsultationItem -> {
                    // The consultation card id embeds the item id. The button forwards the item's
                    // btnAction.
                    consultationCardView {
                        id("consultation_consultation_card_${it.id}")
                        title(it.title)
                        description(it.description)
                        btnActionText(it.btnActionText)

                        btnActionKeyedOnClickListener(KeyedListener.create(it.btnAction, View.OnClickListener { v -> this@TreatmentController.onConsultationButtonClick(it, v) }))

                        onVisibilityStateChanged { model, view, state -> this@TreatmentController.onConsultationVisibilityChanged(it, model, view, state) }
                        styleBuilder { this@TreatmentController.styleConsultationCard(it) }
                    }
                }

                is TreatmentControllerItem.RetryItem -> {
                    // The retry row has a fixed id, so the list holds at most one retry row.
                    retryView {
                        id("retry")
                        clickListener { model, view, v, position -> this@TreatmentController.onRetryClick(model, view, v, position) }
                    }
                }

                // Share content has no model on the page.
                is TreatmentControllerItem.ShareContent -> Unit
            }
        }
    }
}
