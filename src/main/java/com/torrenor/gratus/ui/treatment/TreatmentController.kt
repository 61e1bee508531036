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

// Epoxy controller for the treatment detail list; the relays publish user clicks and row visibility events.
class TreatmentController : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * Relays never emit errors or complete, so one failed subscriber cannot end the stream. Events
     * sent before a subscription are not replayed.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnMoreClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val swipeBeforeAfter: PublishRelay<Pair<Float, JsonObject>> by lazy { PublishRelay.create<Pair<Float, JsonObject>>() }
    val btnTreatmentPartSelected: PublishRelay<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>>() }
    val btnTreatmentPartSliderItemClick: PublishRelay<Pair<TreatmentControllerItem.SliderItem, JsonObject>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.SliderItem, JsonObject>>() }
    val btnKolItemClick: PublishRelay<Pair<TreatmentControllerItem.KolItem, JsonObject>> by lazy { PublishRelay.create<Pair<TreatmentControllerItem.KolItem, JsonObject>>() }
    val btnPriceItemClick: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnFreeTrialClick: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val viewShow: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val viewHidden: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val btnPlayClickRelay: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val bannerClickRelay: PublishRelay<Triple<Int, JsonObject, String>> by lazy { PublishRelay.create<Triple<Int, JsonObject, String>>() }
    val hrefClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnActionClickRelay: PublishRelay<Pair<String, JsonObject>> by lazy { PublishRelay.create<Pair<String, JsonObject>>() }
    val remarkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    private fun styleIntroduction(style: IntroductionViewStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.color.white)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
    }

    private fun styleTitlePaddingBackground(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    /**
     * Differs from styleTitlePaddingBackground by adding top padding and centered large title
     * text.
     */
    private fun styleTitlePadding(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleTextStyle -> titleTextView(titleTextStyle) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    private fun titleTextView(style: TextViewStyleApplier.StyleBuilder) {
        style.add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER)
    }

    /**
     * The row is only as tall as the underline. The white background fills the width the narrower
     * underline leaves.
     */
    private fun styleDivider(item: TreatmentControllerItem, divider: DividerViewStyleApplier.StyleBuilder) {
        divider
            .backgroundRes(R.color.white)
            .dividerStyle { dividerStyle -> styleUnderlinePursPart(item, dividerStyle) }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
    }

    private fun styleUnderlinePursPart(item: TreatmentControllerItem, dividerStyle: ViewStyleApplier.StyleBuilder) {
        // Precondition: item must be a TreatmentControllerItem.TreatmentParts. The unchecked cast
        // throws ClassCastException for any other row type. The underline takes that row's color.
        val treatmentParts = item as TreatmentControllerItem.TreatmentParts

        dividerStyle
            .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .background(ColorDrawable(treatmentParts.color))
    }

    private fun styleTitleContent(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> contentTextStyle(titleStyle) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_m)
            .backgroundRes(R.color.white)
    }

    private fun contentTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Content_Medium)
    }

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

    private fun onBtnTreatmentPartClick(treatmentPart: TreatmentControllerItem.TreatmentPart, item: TreatmentControllerItem, v: View) {
        // The tracking object comes from the enclosing row item, not from the selected part. Every
        // part in one row shares it.
        btnTreatmentPartSelected.accept(treatmentPart to item.trackingObject)
    }

    private fun styleTreatmentPartsView(style: TreatmentPartsViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    private fun onTreatmentPartVisibilityChanged(item: TreatmentControllerItem, model: TreatmentPartsViewModel_?, view: TreatmentPartsView?, visibilityState: Int) {
        // Only VISIBLE and INVISIBLE are reported. Other Epoxy visibility states fall through the
        // when with no event, so each show is paired with at most one hide.
        when (visibilityState) {
            VisibilityState.VISIBLE -> viewShow.accept("treatment_part" to item.trackingObject)
            VisibilityState.INVISIBLE -> viewHidden.accept("treatment_part" to item.trackingObject)
        }

    }

    private fun styleTitleLargeTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> textLargeTitleStyle(titleStyle) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    private fun textLargeTitleStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    private fun styleSliderImage(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style
            .layoutHeightRes(R.dimen.treatment_detail_slider_image_height)
            .layoutWidthRes(R.dimen.treatment_detail_slider_image_width)
            .paddingEndRes(R.dimen.padding_m)
    }

    private fun onSliderItemClick(sliderItem: TreatmentControllerItem.SliderItem, item: TreatmentControllerItem, v: View) {
        // As with part clicks, the row's tracking object is attached, not one per slider item.
        btnTreatmentPartSliderItemClick.accept(sliderItem to item.trackingObject)
    }

    private fun styleCarousel(style: CustomCarouselStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.color.white)
    }

    private fun onCarouselVisibilityChanged(item: TreatmentControllerItem, model: CustomCarouselModel_?, view: CustomCarousel?, visibilityState: Int) {
        // Same pairing rule as the treatment part rows, but tagged "treatment_result" so
        // subscribers can tell the carousel apart.
        when (visibilityState) {
            VisibilityState.VISIBLE -> viewShow.accept("treatment_result" to item.trackingObject)
            VisibilityState.INVISIBLE -> viewHidden.accept("treatment_result" to item.trackingObject)
        }

    }

    /**
     * Same as styleTitleLargeTitle plus bottom padding, for a title that ends a section.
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

    private fun onDoctorMapClick(item: TreatmentControllerItem, v: View) {
        // Precondition: only DoctorMap rows may be wired to this handler. The cast throws for any
        // other item type.
        val doctorItem = item as TreatmentControllerItem.DoctorMap
        // The url is pushed to the relay unchanged. Any parsing or validation is left to the
        // subscriber.
        deepLinkClickRelay.accept(doctorItem.url)
    }

    private fun styleDoctorMap(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style
            .backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
    }

    private fun styleContentBottomTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> contentStyle(titleStyle) }
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun contentStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * A margin rather than padding, so the spacing lies outside the image view's bounds and
     * background.
     */
    private fun styleClinicSelectBtnImageTop(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style.layoutMarginTopRes(R.dimen.padding_m)
    }

    /**
     * Margins instead of padding keep this title's spacing outside its own bounds, unlike the
     * padded title styles above.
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
     * Only the inner text view is styled. Its top padding and centering come from
     * textShotTitleStyle, and the outer view gets no padding or background.
     */
    private fun styleTitle(style: TitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle { titleStyle -> textShotTitleStyle(titleStyle) }
    }

    private fun textShotTitleStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle
            .add(R.style.TextAppearance_Title_Large)
            .paddingTopRes(R.dimen.padding_l)
            .gravity(Gravity.CENTER)
    }

    /**
     * Unlike styleDivider, no background is set here, so the area beside the underline shows
     * whatever is behind the row.
     */
    private fun styleKolDivider(item: TreatmentControllerItem, divider: DividerViewStyleApplier.StyleBuilder) {
        divider
            .dividerStyle { dividerStyle -> styleKolUnderline(item, dividerStyle) }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
    }

    private fun styleKolUnderline(item: TreatmentControllerItem, dividerStyle: ViewStyleApplier.StyleBuilder) {
        // Precondition: item must be a TreatmentControllerItem.KolsShare, or the cast throws
        // ClassCastException. The underline color comes from that item.
        val kolshareItem = item as TreatmentControllerItem.KolsShare

        dividerStyle
            .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .background(ColorDrawable(kolshareItem.color))
    }
}
