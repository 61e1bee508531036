package com.torrenor.gratus.ui.treatment

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.view.ViewStyleApplier
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.epoxy.VerticalContainerView
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewStyleApplier
import com.torrenor.gratus.epoxy.YoutubeView
import com.torrenor.gratus.epoxy.YoutubeViewModel_
import com.torrenor.gratus.epoxy.YoutubeViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemView
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemViewModel_
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier

/**
 * Renders the treatment detail list. Style helpers configure each section. Click and visibility
 * handlers forward to relays on the controller passed into each callback, not to state held by the
 * handler.
 */
class TreatmentController : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * These strings are the view names paired with a trackingObject on viewShow and viewHidden.
     * Changing a value changes the name every tracked show and hide event carries for that
     * section.
     */
    companion object {
        // View Name
        private const val AUTHORIZED_TREATMENT_BREAKTHROUGHS = "technology_breakthroughs"
        private const val AUTHORIZED_TREATMENT_INTRODUCTION = "treatment_introduction"
        private const val AUTHORIZED_TREATMENT_PARTS_N_PRICE = "treatment_parts_n_price"
        private const val AUTHORIZED_TREATMENT_KOL = "kol"
        private const val AUTHORIZED_TREATMENT_BANNER = "banner"
        private const val AUTHORIZED_TREATMENT_VIDEO = "video"
        private const val AUTHORIZED_TREATMENT_AUTHORIZATION_TITLE = "authorization_title"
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
        // Only VISIBLE and INVISIBLE emit events. This when has no else branch, so every other
        // Epoxy visibility state passes through silently and sends nothing to either relay.
        when (visibilityState) {
            // The KOL callback receives no controller item, so the tracking object is read from
            // the bound model's content. It is paired with the "kol" view name.
            VisibilityState.VISIBLE -> controller.viewShow.accept(AUTHORIZED_TREATMENT_KOL to model.content().trackingObject)
            VisibilityState.INVISIBLE -> controller.viewHidden.accept(AUTHORIZED_TREATMENT_KOL to model.content().trackingObject)
        }
    }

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
     * Only the top margin is set. The review carousel keeps its default side and bottom margins.
     */
    private fun styleUserReviewCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.layoutMarginTopRes(R.dimen.padding_l)
    }


    /**
     * The play relay receives a pair of the video URL and the item's trackingObject.
     */
    private fun handleVideoPlayClick(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        view: View
    ) = controller.btnPlayClickRelay.accept((controllerItem as TreatmentControllerItem.Video).videoUrl to controllerItem.trackingObject)

    private fun styleVideo(builder: YoutubeViewStyleApplier.StyleBuilder) {
        builder.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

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
        builder.titleStyle { styleSectionTitleText(it) }
            .backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleSectionTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)

    }

    private fun styleSectionDivider(builder: DividerViewStyleApplier.StyleBuilder) {
        builder.dividerStyle { styleSectionDividerView(it) }
            .layoutHeightRes(R.dimen.divider_height)
    }

    private fun styleSectionDividerView(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        // This inner view uses the same divider_height as the outer layoutHeightRes on the line
        // above. Keep the two in sync, or the divider line will not fill its container.
        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightRes(R.dimen.divider_height)
            .backgroundRes(R.color.black)
    }
    // ----------
    // Breakthroughs
    // ----------

    private fun styleBreakthroughsTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { styleBreakthroughsTitleText(it) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
    }

    private fun styleBreakthroughsTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        // The title appearance is shared with the section title. Only the centered gravity and the
        // missing bottom padding set breakthroughs apart.
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER)
    }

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
        // Top padding is padding_m here, while section titles use padding_l. This keeps content
        // titles closer to the block above them.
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
        builder.paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
    }

    /**
     * The whole price item is forwarded, so the subscriber receives all of its fields, not just an
     * id.
     */
    private fun handlePriceItemClick(
        controller: TreatmentController,
        item: TreatmentControllerItem.PriceItem,
        view: View
    ) = controller.btnPriceItemClick.accept(item)

    private fun stylePriceItemDivider(builder: DividerViewStyleApplier.StyleBuilder) {
        // Price item dividers are a fixed 1dp gray8 line, not the divider_height black line used
        // between sections.
        builder.dividerStyle { stylePriceItemDividerView(it) }
            .layoutHeightDp(1)
    }

    private fun stylePriceItemDividerView(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        // The inner view height repeats the outer 1dp layoutHeightDp. Both must change together.
        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.gray8)
    }
    // ----------
    // price list part
    // ----------
    private fun stylePriceList(builder: VerticalContainerViewStyleApplier.StyleBuilder) {
        // The inner recycler draws the gray8 bordered shape. The outer container's white
        // background and padding_l on all sides leave a white margin around that border.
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
        // The image carries the rounded style, while the padding_l on all sides belongs to the
        // outer view. The rounding therefore applies inside that padding.
        builder.imageViewStyle { styleBannerImageView(it) }
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleBannerImageView(imageViewStyle: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyle.add(R.style.Rounded_Image)
    }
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
        builder.titleStyle { styleHeaderTitleText(it) }
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleHeaderTitleText(titleStyle: TextViewStyleApplier.StyleBuilder) {
        // The text size is set after the base appearance is added, so the header uses text_24
        // instead of the size from TextAppearance_Title_Large.
        titleStyle.add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_24)
    }
    // ----------
    // caption
    // ----------

    private fun styleCaptionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { styleCaptionTitleText(it) }
            .paddingStartRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_s)
    }

    private fun styleCaptionTitleText(title: TextViewStyleApplier.StyleBuilder) {
        // The gravity flags are combined with a bitwise or, so the caption is pinned to the top
        // and centered horizontally. The same style also sets the caption's padding, colour, size
        // and bold face.
        title.gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .textSizeRes(R.dimen.text_small)
            .textColorRes(R.color.darkish_pink_two)
            .textStyle(Typeface.BOLD)
            .paddingTopRes(R.dimen.padding_s)
            .paddingBottomRes(R.dimen.padding_s)
    }

    /**
     * Margins are set on the bottom, start and end only. The top edge is left at its default so
     * the carousel sits directly under the preceding view.
     */
    private fun styleCarouselMargins(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.layoutMarginBottomRes(R.dimen.padding_12)
        builder.layoutMarginStartRes(R.dimen.padding_12)
        builder.layoutMarginEndRes(R.dimen.padding_12)
    }

    /**
     * This handler is bound to a carousel model but reports under the authorization title name.
     * Any carousel it is attached to is counted as that section.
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
        // Bottom padding only, unlike the section title, which pads the top. This spaces the
        // introduction from what follows it.
        builder.titleStyle { styleIntroTitleText(it) }
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun styleIntroTitleText(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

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
     * The controller item is passed in so the inner divider style can depend on the item being
     * rendered. The outer white background and the underline height stay fixed for every item.
     */
    private fun styleControllerDivider(
        controllerItem: TreatmentControllerItem,
        builder: DividerViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.color.white)
            .dividerStyle { applyControllerDividerStyle(controllerItem, dividerStyleBuilder = it) }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
    }



}
