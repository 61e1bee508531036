package com.torrenor.gratus.ui.attention

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.chainedImageTitleView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.imageMediaView

/**
 * Builds a stack of Epoxy models per treatment: a title carousel, an image, then detail, location,
 * booking date and remark rows. Each model reports view enter and leave events for tracking.
 */
class AttentionController : GratusController<List<AttentionControllerItem>>() {

    /**
     * A PublishRelay emits only to current subscribers and never terminates. Clicks made before
     * anyone subscribes are lost.
     */
    val btnCtaClickRelay: PublishRelay<String> = PublishRelay.create()

    override fun buildModels(data: List<AttentionControllerItem>) {
        data.forEachIndexed { index, item ->
            val calendarDetailItem = item as? AttentionControllerItem.CalendarDetailItem ?: return@forEachIndexed
            // Only TreatmentItem goes on. After this check the compiler narrows calendarDetailItem
            // to TreatmentItem, which is why .url is reachable in the click listener.
            if (calendarDetailItem !is AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem) return@forEachIndexed

            // The carousel is the card's top piece and always carries bg_card_top, whatever
            // details follow.
            customCarousel {
                // Ids combine a fixed prefix with the list index. Each of the six models stays
                // unique within one item, and no two items clash. Moving an item in the list
                // changes its ids.
                id("treatment_carousel", index.toLong())
                models(
                    listOf(
                        ChainedTitleImageViewModel_()
                            .id("treatment_title", index.toLong())
                            .onClickListener(View.OnClickListener {
                                // The tracking relay receives the item before the CTA relay
                                // receives the URL. Subscribers on the CTA relay therefore run
                                // after the click has been tracked.
                                trackingSubjectClickRelay.accept(calendarDetailItem)
                                btnCtaClickRelay.accept(calendarDetailItem.url)
                            })
                            .style { builder -> applyChainedTitleImageStyle(builder) }
                    )
                )
                onVisibilityStateChanged { model, view, visibilityState ->
                    trackCarouselVisibility(item, calendarDetailItem, model, view, visibilityState)
                }
                style { builder -> applyCarouselStyle(index, builder) }
            }

            imageMediaView {
                id("treatment_image", index.toLong())
                onVisibilityStateChanged { model, view, visibilityState ->
                    trackImageMediaVisibility(item, calendarDetailItem, model, view, visibilityState)
                }
                style { builder -> applyImageMediaStyle(calendarDetailItem, builder) }
            }

            chainedImageTitleView {
                id("treatment_detail", index.toLong())
                onVisibilityStateChanged { model, view, visibilityState ->
                    trackChainedCardVisibility(item, calendarDetailItem, model, view, visibilityState)
                }
                style { builder -> applyChainedCardStyle(calendarDetailItem, builder) }
            }

            chainedImageTitleView {
                id("treatment_location", index.toLong())
                onVisibilityStateChanged { model, view, visibilityState ->
                    trackChainedCardVisibilityAlt(item, calendarDetailItem, model, view, visibilityState)
                }
                style { builder -> applyChainedCardStyleShort(calendarDetailItem, builder) }
            }

            chainedImageTitleView {
                id("treatment_booking_date", index.toLong())
                onVisibilityStateChanged { model, view, visibilityState ->
                    trackChainedCardVisibilityLast(item, calendarDetailItem, model, view, visibilityState)
                }
                style { builder -> applyChainedCardStyleLast(calendarDetailItem, builder) }
            }

            chainedImageTitleView {
                id("treatment_remark", index.toLong())
                onVisibilityStateChanged { model, view, visibilityState ->
                    trackChainedCardVisibilityFinal(item, calendarDetailItem, model, view, visibilityState)
                }
            }
        }
    }

    /**
     * position is the raw list index. Only a treatment at index 0 gets the top margin, so a
     * treatment that follows skipped items starts flush.
     */
    private fun applyCarouselStyle(position: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position != 0) R.dimen.padding_none else R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun trackCarouselVisibility(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        newState: Int
    ) {
        // Only VISIBLE and INVISIBLE emit. Every other Epoxy visibility state falls through this
        // when and sends nothing.
        when (newState) {
            VisibilityState.VISIBLE -> {
                // calendarDetailItem is item after a cast, so both accepts push the same object
                // onto the relay, once per call.
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    private fun applyImageMediaStyle(item: AttentionControllerItem.CalendarDetailItem, builder: ImageMediaViewStyleApplier.StyleBuilder) {
        // An unchecked cast throws ClassCastException for any other type. buildModels reaches here
        // only after the TreatmentItem check.
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // The six models form one card. The carousel draws the top, each later model draws a
        // middle piece, and the first model with no visible detail after it draws the bottom and
        // the bottom margin. This model closes the card only when location, booking date and
        // remark are all hidden.
        val isNoDetailVisible = !item.isLocationNameVisible() && !item.isBookingDateVisible() && !item.isRemarkVisible()


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder.layoutWidthDp(120).layoutHeight(WRAP_CONTENT)
            }
    }

    private fun trackImageMediaVisibility(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    private fun applyChainedTitleImageStyle(b: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        b
            .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium)
                    .layoutMarginEndRes(R.dimen.padding_s)
            }
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutMarginTopRes(R.dimen.padding_m)
                    .layoutMarginBottomRes(R.dimen.padding_m)
            }
    }

    private fun applyChainedCardStyle(item: AttentionControllerItem.CalendarDetailItem, builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // The condition matches applyImageMediaStyle. The image and this row both close the card
        // only when no location, booking date or remark row is visible.
        val isNoDetailVisible = !item.isLocationNameVisible() && !item.isBookingDateVisible() && !item.isRemarkVisible()


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_m)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutHeightRes(R.dimen.icon_s)
                    .layoutWidth(WRAP_CONTENT)
                    .layoutMarginEndRes(R.dimen.padding_m)
            }
    }

    private fun trackChainedCardVisibility(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    private fun trackChainedCardVisibilityAlt(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    private fun applyChainedCardStyleShort(item: AttentionControllerItem.CalendarDetailItem, builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // The location row closes the card when neither booking date nor remark follows.
        val isNoDetailVisible = !item.isBookingDateVisible() && !item.isRemarkVisible()


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_m)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutHeightRes(R.dimen.icon_s)
                    .layoutWidth(WRAP_CONTENT)
                    .layoutMarginEndRes(R.dimen.padding_m)
            }
    }

    private fun trackChainedCardVisibilityLast(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    private fun applyChainedCardStyleLast(item: AttentionControllerItem.CalendarDetailItem, builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // The booking date row closes the card when no remark follows.
        val isNoDetailVisible = !item.isRemarkVisible()


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutHeightRes(R.dimen.icon_s)
                    .layoutWidth(WRAP_CONTENT)
                    .layoutMarginEndRes(R.dimen.padding_m)
            }
    }

    private fun trackChainedCardVisibilityFinal(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }
}
