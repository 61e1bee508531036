package com.torrenor.gratus.ui.gratuspass

import android.view.Gravity
import android.view.View
import android.widget.TextViewStyleApplier
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CenterZoomCarousel
import com.torrenor.gratus.epoxy.CenterZoomCarouselModel_
import com.torrenor.gratus.epoxy.CenterZoomCarouselStyleApplier
import com.torrenor.gratus.epoxy.CenterZoomView
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageView
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Styles and click or visibility callbacks for the Gratus Pass list. Events leave through the
 * PublishRelay fields below, which reach only subscribers present when accept is called; nothing
 * is replayed to later subscribers.
 */
class GratusPassController : GratusController<List<GratusPassControllerItem>>() {

    // region relays

    val btnActionClickRelay: PublishRelay<GratusPassControllerItem.BtnAction>
        by lazy { PublishRelay.create<GratusPassControllerItem.BtnAction>() }
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val imageClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val questionItemClickRelay by lazy { PublishRelay.create<Question>() }

    val replenishmentSetItemSnapPositionChangeRelay by lazy { PublishRelay.create<Int>() }
    val treatmentItemSnapPositionChangeRelay by lazy { PublishRelay.create<Int>() }

    val shareBannerClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    // endregion

    // region model builders

    // Starts the endless carousel far from both ends so it can be scrolled either way.
    private fun bindReplenishmentCarousel(
        section: GratusPassControllerItem, model: CenterZoomCarouselModel_, view: CenterZoomCarousel, position: Int) {
        // Posted so the snap runs after this bind call returns, not during it. Every bind snaps
        // again, so a rebind moves the carousel back to its start position.
        view.post {
            snapReplenishmentCarousel(view, section)
        }
    }

    private fun snapReplenishmentCarousel(
        view: CenterZoomCarousel, section: GratusPassControllerItem) {
        // The target is a multiple of the set size, so it lines up with the first item. For
        // example, 4 items snap to position 4000. An empty set snaps to 0. A section that is not a
        // ProductComboSection throws ClassCastException here.
        view.snapToPosition(
            (section as GratusPassControllerItem.ProductComboSection).replenishmentSetItems.size * (1000)
        )
    }

    private fun trackReplenishmentCarousel(controller: GratusPassController, section: GratusPassControllerItem, model: CenterZoomCarouselModel_, view: CenterZoomCarousel, position: Int) {
        // 0 reports a view-enter and 1 a view-leave. Any other value is ignored. The other track*
        // methods follow the same rule.
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    private fun styleReplenishmentCarousel(builder: CenterZoomCarouselStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.drawable.bg_card_middle)
    }

    private fun onReplenishmentSetItemClick(
        controller: GratusPassController,
        setItem: GratusPassControllerItem.ReplenishmentSetItem,
        view: View
    ) {
        // A set-item click only feeds the tracking relay. It is not forwarded on
        // btnActionClickRelay.
        controller.trackingSubjectClickRelay.accept(setItem)
    }

    private fun trackReplenishmentSetItemVisibility(
        controller: GratusPassController,
        setItem: GratusPassControllerItem.ReplenishmentSetItem,
        model: CenterZoomViewModel_,
        view: CenterZoomView,
        position: Int
    ) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(setItem)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(setItem)
            }
        }
    }

    private fun styleReplenishmentSetItem(
        section: GratusPassControllerItem,
        builder: CenterZoomViewStyleApplier.StyleBuilder
    ) {
        // This statement cast makes section a ProductComboSection for the rest of the method. Any
        // other item type throws here.
        section as GratusPassControllerItem.ProductComboSection
        builder.layoutWidth(section.replenishSetItemWidth)
            .layoutHeight(section.replenishSetItemHeight)
    }

    private fun trackSectionTitleVisibility(
        controller: GratusPassController,
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        position: Int
    ) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    private fun styleSectionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // A section title always uses the middle card background and no bottom margin, so it never
        // closes a card.
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle {
                styleSectionTitleText(it)
            }
    }

    private fun styleSectionTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun trackBottomTitleVisibility(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_, view: TitleView, position: Int) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    private fun styleBottomTitle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        // If any listed flag is set, this row is not the card's last: it gets the middle
        // background and no bottom margin. Otherwise it closes the card with the bottom background
        // and a padding_l gap. The background and margin conditions must stay identical, or the
        // card edge and spacing will disagree.
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .backgroundRes(
                if (
                    (section as GratusPassControllerItem.ProductComboSection).isDisplayedOriginalPriceVisible ||
                    section.isDisplayedReplenishmentSetButtonsVisible ||
                    section.isOtherProductsButtonVisible
                ) {
                    R.drawable.bg_card_middle
                } else {
                    R.drawable.bg_card_bottom
                }
            )
            .layoutMarginBottomRes(
                if (
                    section.isDisplayedOriginalPriceVisible ||
                    section.isDisplayedReplenishmentSetButtonsVisible ||
                    section.isOtherProductsButtonVisible
                ) {
                    R.dimen.padding_none
                } else {
                    R.dimen.padding_l
                }
            )
            .titleStyle {
                styleBottomTitleText(it)
            }
    }

    private fun styleBottomTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun trackTitleWithRemarksVisibility(
        controller: GratusPassController,
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        position: Int
    ) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    private fun styleTitleWithRemarks(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        // Same closing rule as the bottom title. Here the card stays open for replenishment
        // buttons, remarks, the other-products button or the shelf item.
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .backgroundRes(
                if (
                    (section as GratusPassControllerItem.ProductComboSection).isDisplayedReplenishmentSetButtonsVisible ||
                    section.isDisplayedGratusPassRemarksVisible ||
                    section.isOtherProductsButtonVisible ||
                    section.isIBeautyShelfItemVisible
                ) {
                    R.drawable.bg_card_middle
                } else {
                    R.drawable.bg_card_bottom
                }
            )
            .layoutMarginBottomRes(
                if (
                    section.isDisplayedReplenishmentSetButtonsVisible ||
                    section.isDisplayedGratusPassRemarksVisible ||
                    section.isOtherProductsButtonVisible ||
                    section.isIBeautyShelfItemVisible
                ) {
                    R.dimen.padding_none
                } else {
                    R.dimen.padding_l
                }
            )
            .titleStyle {
                styleTitleWithRemarksText(it)
            }
    }

    private fun styleTitleWithRemarksText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Medium_Light)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    // replenishmentSetButton
    private fun onReplenishmentButtonClick(
        button: GratusPassControllerItem.BtnAction.ReplenishmentSetButton,
        controller: GratusPassController,
        view: View
    ) {
        // A disabled button emits nothing, although it is still drawn and receives the click.
        if (button.isEnabled) {
            controller.btnActionClickRelay.accept(button)
        }
    }

    private fun styleReplenishmentButton(button: GratusPassControllerItem.BtnAction.ReplenishmentSetButton, builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle {
            styleReplenishmentButtonText(button, it)
        }
    }

    private fun styleReplenishmentButtonText(
        button: GratusPassControllerItem.BtnAction.ReplenishmentSetButton,
        titleStyleBuilder: TextViewStyleApplier.StyleBuilder
    ) {
        // Text color and background come from each button item, so enabled and disabled looks are
        // set by the data, not here.
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .textColor(button.textColor)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(button.backgroundResource)
            .gravity(Gravity.CENTER)
    }

    private fun trackCustomCarouselVisibility(controller: GratusPassController, section: GratusPassControllerItem, model: CustomCarouselModel_, view: CustomCarousel, position: Int
    ) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    private fun styleCustomCarousel(section: GratusPassControllerItem, builder: CustomCarouselStyleApplier.StyleBuilder) {
        // Same closing rule. The carousel stays open only for remarks, the other-products button
        // or the shelf item.
        builder.backgroundRes(
            if ((section as GratusPassControllerItem.ProductComboSection).isDisplayedGratusPassRemarksVisible ||
                section.isOtherProductsButtonVisible ||
                section.isIBeautyShelfItemVisible
            ) {
                R.drawable.bg_card_middle
            } else {
                R.drawable.bg_card_bottom
            })
            .layoutMarginBottomRes(if (section.isDisplayedGratusPassRemarksVisible ||
                    section.isOtherProductsButtonVisible ||
                    section.isIBeautyShelfItemVisible
                ) {
                    R.dimen.padding_none
                } else {
                    R.dimen.padding_l
                }
            )
    }

    private fun trackPlainTitleVisibility(
        controller: GratusPassController,
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        position: Int
    ) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    private fun stylePlainTitle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        // Same closing rule, with only the other-products button or the shelf item keeping the
        // card open. Its bottom padding is padding_l, not the padding_m used by the other titles.
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(
                if ((section as GratusPassControllerItem.ProductComboSection).isOtherProductsButtonVisible ||
                    section.isIBeautyShelfItemVisible
                ) {
                    R.drawable.bg_card_middle
                } else {
                    R.drawable.bg_card_bottom
                }
            )
            .layoutMarginBottomRes(if (section.isOtherProductsButtonVisible ||
                    section.isIBeautyShelfItemVisible
                ) {
                    R.dimen.padding_none
                } else {
                    R.dimen.padding_l
                }
            ).titleStyle {
                stylePlainTitleText(it)
            }
    }

    private fun stylePlainTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    // otherProductsButton
    private fun onOtherProductsButtonClick(
        controller: GratusPassController,
        section: GratusPassControllerItem,
        view: View
    ) {
        // Emits the section's otherProductsButton, not the section itself. A
        // non-ProductComboSection throws here.
        controller.btnActionClickRelay.accept((section as GratusPassControllerItem.ProductComboSection).otherProductsButton)
    }

    private fun trackChainedTitleVisibility(controller: GratusPassController, section: GratusPassControllerItem, model: ChainedTitleImageViewModel_, view: ChainedTitleImageView, position: Int) {
        when (position) {
            0 -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            1 -> {
                controller.trackingSubjectViewLeaveRelay.accept(section)
            }
        }
    }

    // endregion

}
