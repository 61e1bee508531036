package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MemberExclusiveItem

// Part 4 of 10 of the AttentionController class: the private helpers that build the model
// styles, and the listeners that report visibility and clicks for the member exclusive items.
// Members used here and declared elsewhere:
//   val btnCtaClickRelay: PublishRelay<String>
class AttentionController : GratusController<List<AttentionControllerItem>>() {

    // Visibility state 0 reports the views as entered, 1 as left.
    private fun onImageMediaVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        // Any state other than 0 or 1 is ignored. The parent item is sent before the member
        // exclusive item on each relay, so subscribers see them in that order. The cast widens the
        // relay's element type so the parent item can be sent on it too.
        when (visibilityState) {
            0 -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * This uses the same padding_l start and end margins as the top, middle and bottom card
     * styles, so the stacked pieces line up.
     */
    private fun styleImageMedia(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .imageViewStyle { styleImageMediaImage(it) }
    }

    private fun styleImageMediaImage(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        // Every image gets a fixed width of 120 dp, and its height follows the image.
        imageViewStyleBuilder.layoutWidthDp(120).layoutHeight(WRAP_CONTENT)
    }

    private fun styleTitleWithIndex(index: Int, builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Follows the same rule as the image media handler: 0 means entered, 1 means left, any other
     * state sends nothing, and the parent item goes first.
     */
    private fun onTitleVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    private fun onLeftButtonClick(memberExclusiveItem: MemberExclusiveItem, v: View) {
        // This cast throws ClassCastException for any item that is not a BookTreatmentItem, so
        // only bind this listener to book treatment rows. The click is tracked before the button's
        // url goes to btnCtaClickRelay.
        val button = memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem
        trackingSubjectClickRelay.accept(button.leftButtonItem)
        btnCtaClickRelay.accept(button.leftButtonItem.url)
    }

    private fun styleLeftButtonTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { styleLeftButtonText(it) }
    }

    private fun styleLeftButtonText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        // Both sizes are 0 dp here, while the right button text sets a minimum height instead.
        titleStyleBuilder
            .layoutWidthDp(0)
            .layoutHeightDp(0)
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .backgroundRes(R.drawable.button_red_border)
            .gravity(Gravity.CENTER)
    }

    private fun onRightButtonClick(memberExclusiveItem: MemberExclusiveItem, v: View) {
        // This cast throws for any item that is not a BookTreatmentItem. The click is tracked
        // before the url is sent.
        val button = memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem
        trackingSubjectClickRelay.accept(button.rightButtonItem)
        btnCtaClickRelay.accept(button.rightButtonItem.url)
    }

    private fun styleRightButtonTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { styleRightButtonText(it) }
    }

    private fun styleRightButtonText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_White)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(R.drawable.skittles_button_primary)
            .gravity(Gravity.CENTER)
    }

    /**
     * Follows the same enter and leave rule as the other visibility handlers.
     */
    private fun onCarouselVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Only the bottom piece has a bottom margin, which separates one card from the next.
     */
    private fun styleCarouselBottom(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // Opens the right button's link when it is shown, else the left button's.
    private fun onBookTreatmentButtonClick(
        memberExclusiveItem: MemberExclusiveItem,
        v: View
    ) {
        // This cast throws for any item that is not a BookTreatmentItem.
        val button = memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem
        // This uses the same flag as styleBookTitleText, so the linked button always matches the
        // look shown.
        if (button.isRightButtonVisible) {
            trackingSubjectClickRelay.accept(button.rightButtonItem)
            btnCtaClickRelay.accept(button.rightButtonItem.url)
        } else {
            trackingSubjectClickRelay.accept(button.leftButtonItem)
            btnCtaClickRelay.accept(button.leftButtonItem.url)
        }
    }

    /**
     * Follows the same enter and leave rule as the other visibility handlers.
     */
    private fun onBookTreatmentButtonVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    private fun styleBookTitleBackground(
        memberExclusiveItem: MemberExclusiveItem,
        builder: TitleViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .titleStyle { styleBookTitleText(memberExclusiveItem, it) }
    }

    private fun styleBookTitleText(
        memberExclusiveItem: MemberExclusiveItem,
        titleStyleBuilder: TextViewStyleApplier.StyleBuilder
    ) {
        // When the right button is visible, the title takes the right button's white text and
        // primary background. Otherwise it takes the left button's theme text and red border, and
        // adds padding_l above and below. The flag must stay in step with
        // onBookTreatmentButtonClick.
        val isRightBtnVisible = (memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem).isRightButtonVisible
        titleStyleBuilder
            .add(if (isRightBtnVisible) R.style.TextAppearance_Content_Medium_White else R.style.TextAppearance_Content_Medium_Theme)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(if (isRightBtnVisible) R.drawable.skittles_button_primary else R.drawable.button_red_border)
            .gravity(Gravity.CENTER)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingTopRes(if (isRightBtnVisible) R.dimen.padding_none else R.dimen.padding_l)
            .paddingBottomRes(if (isRightBtnVisible) R.dimen.padding_none else R.dimen.padding_l)
    }

    private fun styleBookTitleImage(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.imageViewStyle { styleBookTitleImageSize(it) }
    }

    private fun styleBookTitleImageSize(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_l).layoutWidthRes(R.dimen.icon_l)
    }

    /**
     * Follows the same enter and leave rule as the other visibility handlers.
     */
    private fun onBookCarouselVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    private fun styleCarouselTop(index: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun styleLargeTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle { styleLargeTitleText(it) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun styleLargeTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
    }

    /**
     * Follows the same enter and leave rule as the other visibility handlers.
     */
    private fun onLargeTitleVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }
}
