package com.torrenor.gratus.ui.gratuspass

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CenterZoomCarousel
import com.torrenor.gratus.epoxy.CenterZoomCarouselModel_
import com.torrenor.gratus.epoxy.CenterZoomCarouselStyleApplier
import com.torrenor.gratus.epoxy.CenterZoomView
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.gratuspass.GratusPassControllerItem.ProductComboSection
import com.torrenor.gratus.ui.gratuspass.GratusPassControllerItem.TreatmentItem
import com.torrenor.gratus.ui.gratuspass.GratusPassControllerItem.TreatmentsSection

/**
 * Builds the pass screen as stacked card pieces. One top piece (bg_card_top) is followed by middle
 * pieces, and a bottom piece or the shelf's ibs_bottom button closes the card. Reordering models
 * means checking these backgrounds still join.
 */
@StabilityInferred(parameters = 0)
class GratusPassController : GratusController<List<GratusPassControllerItem?>?>() {
    private fun applyTitleImageSectionStyle(
        item: GratusPassControllerItem,
        builder: ChainedTitleImageViewStyleApplier.StyleBuilder
    ) {
        // Only valid for ProductComboSection items, because the cast below throws for any other
        // type.
        builder

            // Paddings
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

            // Background image
            .backgroundRes(
                if ((item as ProductComboSection).isIBeautyShelfItemVisible) R.drawable.bg_card_middle else R.drawable.bg_card_bottom
            )

            // Margin bottom
            .layoutMarginBottomRes(
                if (item.isIBeautyShelfItemVisible) R.dimen.padding_none else R.dimen.padding_l
            )

            // Title text appearance
            .titleStyle(R.style.TextAppearance_Content_Medium_Theme)

            // Image view style
            .imageViewStyle { imageStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                applyImageStyle(
                    imageStyleBuilder
                )
            }
    }

    /**
     * The start margin spaces the icon from the title text before it, and the theme tint colours
     * the icon.
     */
    private fun applyImageStyle(imageStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageStyleBuilder
            // Margin start
            .layoutMarginStartRes(R.dimen.padding_m)

            // Icon tint
            .tintRes(R.color.theme)
    }

    private fun handleImageMediaVisibility(
        controller: GratusPassController, item: GratusPassControllerItem,
        model: ImageMediaViewModel_?, view: ImageMediaView?,
        visibilityState: Int
    ) {
        // Only VISIBLE and INVISIBLE are forwarded, as a matched enter/leave pair for the same
        // item. All other visibility states are ignored.
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyImageMediaStyle(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder

            // Background image
            .backgroundRes(R.drawable.bg_card_middle)
    }

    private fun handleTitleVisibility(
        controller: GratusPassController, item: GratusPassControllerItem,
        model: TitleViewModel_?, view: TitleView?, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Uses the shelf's own middle background, so it joins the product combo card above and the
     * shelf button below.
     */
    private fun applyTitleSectionStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder

            // Title paddings
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

            // Title background image
            .backgroundRes(R.drawable.bg_gratus_pass_ibs_middle)

            // Title TextView style
            .titleStyle { titleStyleBuiler ->
                applyTitleTextStyle(
                    titleStyleBuiler
                )
            }
    }

    /**
     * The style is added before gravity, so the gravity set here takes precedence over any gravity
     * in the text appearance.
     */
    private fun applyTitleTextStyle(titleStyleBuiler: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuiler
            // Add style
            .add(R.style.TextAppearance_Content_Medium)

            // Text align
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onIBeautyShelfButtonClick(
        controller: GratusPassController,
        item: GratusPassControllerItem, view: View,
    ) {
        // Throws unless the item is a ProductComboSection. The button object is forwarded, not the
        // section, so the receiver acts on the button's own data.
        controller.btnActionClickRelay.accept(
            (item as ProductComboSection).iBeautyShelfItem.iBeautyShelfButton
        )
    }

    private fun handleIBeautyTitleVisibility(
        controller: GratusPassController,
        item: GratusPassControllerItem, model: TitleViewModel_?,
        view: TitleView?, visibilityState: Int,
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Closes the shelf block. The bottom margin here stands in for the margin the product combo
     * card drops when the shelf is visible.
     */
    private fun applyIBeautyButtonStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder

            // Margin and padding bottom
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

            // Button background image
            .backgroundRes(R.drawable.bg_gratus_pass_ibs_bottom)

            // Button TextView style
            .titleStyle { titleStyleBuilder ->
                applyIBeautyButtonTextStyle(
                    titleStyleBuilder
                )
            }
    }

    /**
     * Wrap content sizes the button to its text plus padding_xxl on each side. The minimum height
     * keeps short labels at button height.
     */
    private fun applyIBeautyButtonTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            // Width and height
            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

            // Add style
            .add(R.style.TextAppearance_Content_Medium_White)

            // Minimum button height
            .minHeightRes(R.dimen.button_min_height)

            // Button background image
            .backgroundRes(R.drawable.bg_button_skittles)

            // Text align
            .gravity(Gravity.CENTER)

            // Paddings
            .paddingStartRes(R.dimen.padding_xxl)
            .paddingEndRes(R.dimen.padding_xxl)
    }

    private fun handleBottomTitleVisibility(
        controller: GratusPassController, item: GratusPassControllerItem,
        model: TitleViewModel_?, view: TitleView?, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * This is the only piece with top padding, because it opens the card. Later pieces only pad
     * their sides and bottom.
     */
    private fun applyTopTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder

            // Background image
            .backgroundRes(R.drawable.bg_card_top)

            // Paddings
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

            // TextView style
            .titleStyle { titleStyleBuilder ->
                applyTopTitleTextStyle(
                    titleStyleBuilder
                )
            }
    }

    private fun applyTopTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            // Add style
            .add(R.style.TextAppearance_Title_XL)

            // Text align
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun handleHtmlTitleVisibility(
        controller: GratusPassController, item: GratusPassControllerItem,
        model: HtmlTitleViewModel_?, view: HtmlTitleView?, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyHtmlTitleStyle(builder: HtmlTitleViewStyleApplier.StyleBuilder) {
        builder

            // Background image
            .backgroundRes(R.drawable.bg_card_middle)

            // Paddings
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

            // TextView style
            .titleStyle { titleStyleBuilder ->
                applyHtmlTitleTextStyle(
                    titleStyleBuilder
                )
            }
    }

    private fun applyHtmlTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            // Add style
            .add(R.style.TextAppearance_Content_Medium_Light)

            // Text align
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onTreatmentItemClick(
        controller: GratusPassController,
        treatmentItem: TreatmentItem, view: View,
    ) {
        // Clicks go to the tracking relay only, with the treatment item as the subject.
        controller.trackingSubjectClickRelay.accept(treatmentItem)
    }

    private fun handleTreatmentVisibility(
        controller: GratusPassController,
        treatmentItem: TreatmentItem, model: CenterZoomViewModel_?,
        view: CenterZoomView?, visibilityState: Int,
    ) {
        // The treatment item itself is tracked, not its section, so each carousel card reports on
        // its own.
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(
                treatmentItem
            )
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(
                treatmentItem
            )
        }
    }

    private fun applyTreatmentCarouselItemStyle(
        item: GratusPassControllerItem,
        builder: CenterZoomViewStyleApplier.StyleBuilder
    ) {
        // Every carousel card takes its size from the section, so all cards in one carousel share
        // one width and height.
        builder

            // Width and height
            .layoutWidth((item as TreatmentsSection).itemWidth)
            .layoutHeight(item.itemHeight)
    }

    private fun scrollCarouselToMiddle(
        item: GratusPassControllerItem,
        model: CenterZoomCarouselModel_?, carousel: CenterZoomCarousel,
        visibilityState: Int
    ) {
        // Snapping is posted so it runs after the carousel's pending layout pass. This happens on
        // every visibility change, not only VISIBLE, so each change re-centres the carousel.
        carousel.post { snapCarouselToMiddle(carousel, item) }
    }

    private fun snapCarouselToMiddle(
        carousel: CenterZoomCarousel,
        item: GratusPassControllerItem
    ) {
        // Throws ClassCastException unless the item is a TreatmentsSection, so this callback may
        // only be bound to a treatments carousel.
        val itemCount = (item as TreatmentsSection).treatmentItems.size
        // The target is a whole multiple of the item count, so it lands on the first treatment
        // while leaving many positions to scroll back through. For example, 4 items give 4000, and
        // 4000 mod 4 is 0. With no items the target is 0.
        val middlePos = 1000 * itemCount
        carousel.snapToPosition(middlePos)
    }

    private fun handleCarouselVisibility(
        controller: GratusPassController,
        item: GratusPassControllerItem, model: CenterZoomCarouselModel_?,
        carousel: CenterZoomCarousel, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyCarouselStyle(builder: CenterZoomCarouselStyleApplier.StyleBuilder) {
        builder

            // Background image
            .backgroundRes(R.drawable.bg_card_middle)
    }

    private fun handleTreatmentsTitleVisibility(
        controller: GratusPassController,
        item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Bottom padding is padding_m, not padding_l, which keeps this title closer to the carousel
     * below it.
     */
    private fun applyTreatmentsTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder

            // Title background image
            .backgroundRes(R.drawable.bg_card_middle)

            // Title paddings
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

            // Title TextView style
            .titleStyle { titleStyleBuilder ->
                applyTreatmentsTitleTextStyle(
                    titleStyleBuilder
                )
            }
    }

    private fun applyTreatmentsTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            // Add style
            .add(R.style.TextAppearance_Title_Large)

            // Text align
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onDisplayedTreatmentDetailsClick(
        controller: GratusPassController,
        item: GratusPassControllerItem, view: View,
    ) {
        // Throws unless the item is a TreatmentsSection. The section's details button goes through
        // the same action relay as the shelf button.
        controller.btnActionClickRelay.accept(
            (item as TreatmentsSection).displayedTreatmentDetailsButton
        )
    }

    private fun handleChainedTitleVisibility(
        controller: GratusPassController,
        item: GratusPassControllerItem, model: ChainedImageTitleViewModel_?,
        view: ChainedImageTitleView?,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Bottom padding is padding_m, unlike the padding_l used by most other middle pieces.
     */
    private fun applyChainedTitleStyle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        builder

            // Title background image
            .backgroundRes(R.drawable.bg_card_middle)

            // Title paddings
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

            // Title TextView style
            .titleStyle(R.style.TextAppearance_Content_Medium_Grey)

            // Image view style
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                applyChainedImageStyle(
                    imageViewStyleBuilder
                )
            }
    }

    /**
     * The end margin spaces the image from the title text after it.
     */
    private fun applyChainedImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder
            // Image margins
            .layoutMarginEndRes(R.dimen.padding_m)
    }
}
