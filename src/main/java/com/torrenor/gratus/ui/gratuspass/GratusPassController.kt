/*
 * Builds the Epoxy models for the Gratus Pass page from a list of GratusPassControllerItem
 * sections, and sends user actions and view-tracking events out through relays. On each build,
 * buildModels walks the list in order and, by section type, adds a fixed run of title, HTML,
 * carousel, divider, image and button models, skipping any part whose flag is off. Each model's
 * visibility callback reports an enter or leave for its section or item, and each tap ends up in
 * one of the relays declared at the top or in the tracking click relay. The private style helpers
 * share one card scheme: bg_card_top opens a card, bg_card_middle continues it with no bottom
 * margin, and bg_card_bottom closes it with a padding_l margin. Many helpers choose between middle
 * and bottom by checking whether a later part of the same section is shown.
 */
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
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.VisibilityState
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
import com.torrenor.gratus.ui.gratuspass.GratusPassControllerItem.ProductComboSection
import com.torrenor.gratus.ui.gratuspass.GratusPassControllerItem.TreatmentItem
import com.torrenor.gratus.ui.gratuspass.GratusPassControllerItem.TreatmentsSection
import com.torrenor.gratus.epoxy.GratusPassPrivilegesView
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewModel_
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewStyleApplier
import com.torrenor.gratus.epoxy.GratusPassVoucherView
import com.torrenor.gratus.epoxy.GratusPassVoucherViewModel_
import com.torrenor.gratus.epoxy.GratusPassVoucherViewStyleApplier
import android.view.ViewStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.torrenor.gratus.epoxy.GratusPassCardInfoView
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewModel_
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.GratusPassMemberPointView
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewModel_
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewStyleApplier
import com.torrenor.gratus.epoxy.MemberPointRecordViewStyleApplier
import com.airbnb.epoxy.Carousel
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.MemberPointRecordViewModel_
import com.torrenor.gratus.tracking.SectionTrackingSubject

class GratusPassController : GratusController<List<GratusPassControllerItem>>() {

    // region relays

    val btnActionClickRelay: PublishRelay<GratusPassControllerItem.BtnAction>
        by lazy { PublishRelay.create<GratusPassControllerItem.BtnAction>() }
    /**
     * Each relay is created lazily on first access, and PublishRelay passes a value only to
     * observers subscribed when accept runs. A tap made before anything subscribes is therefore
     * dropped, not replayed. This relay carries Unit and is fed only by the RetryItem model and
     * onRetryClick, so the event says only that a retry was asked for, with no section attached.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries ImageItem.imageUrl, and only from onImageItemClick. That method drops taps on items
     * whose isEnabled is false, so a disabled image sends nothing here and no click is tracked for
     * it either.
     */
    val imageClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * The question title and its toggle cell both emit the same QuestionItem, so a tap on either
     * half of a row gives one identical event. The rows are built from questionItem.isOpen, so
     * opening or closing shows only after new data is set and the models are rebuilt.
     */
    val questionItemClickRelay: PublishRelay<GratusPassControllerItem.QuestionItem> by lazy { PublishRelay.create<GratusPassControllerItem.QuestionItem>() }

    /**
     * Emits the centred replenishment set item as an index inside replenishmentSetItems, not as
     * the raw carousel position. Example: with 4 items and a snap to position 4002, the listener
     * sends 4002 % 4 = 2. The listener divides by the list size, so it needs a non-empty list:
     * with zero items the modulo throws ArithmeticException on the first snap.
     */
    val replenishmentSetItemSnapPositionChangeRelay by lazy { PublishRelay.create<Int>() }
    /**
     * Same fold as the replenishment relay, over treatmentItems. Example: with 3 treatments, the
     * middle start position 3000 gives 3000 % 3 = 0, so the first treatment is reported. A snap on
     * an empty list would throw ArithmeticException from the modulo.
     */
    val treatmentItemSnapPositionChangeRelay by lazy { PublishRelay.create<Int>() }

    /**
     * onShareBannerClicked sends to this relay after it has sent the same banner to the tracking
     * click relay, so tracking always sees the click first. The value is the CardInfoSection's
     * shareBanner, not the section.
     */
    val shareBannerClickRelay: PublishRelay<GratusPassControllerItem.ShareBanner> by lazy { PublishRelay.create<GratusPassControllerItem.ShareBanner>() }

    // endregion

    // region model builders

    // Starts the endless carousel far from both ends so it can be scrolled either way.
    private fun bindReplenishmentCarousel(
        section: GratusPassControllerItem, model: CenterZoomCarouselModel_, view: CenterZoomCarousel, position: Int) {
        // post queues the snap on the view's message queue, so it runs after this bind call has
        // returned rather than during it. The model and position arguments are not read.
        view.post {
            snapReplenishmentCarousel(view, section)
        }
    }

    private fun snapReplenishmentCarousel(
        view: CenterZoomCarousel, section: GratusPassControllerItem) {
        // Snaps to size × 1000. For 3 set items that is 3000, and 3000 % 3 = 0, so the first item
        // is centred with 3000 positions of scroll room to its left. An empty list gives position
        // 0. The cast throws ClassCastException for any section that is not a ProductComboSection.
        view.snapToPosition(
            (section as GratusPassControllerItem.ProductComboSection).replenishmentSetItems.size * (1000)
        )
    }

    private fun trackReplenishmentCarousel(controller: GratusPassController, section: GratusPassControllerItem, model: CenterZoomCarouselModel_, view: CenterZoomCarousel, visibilityState: Int) {
        // VISIBLE reports a view-enter and INVISIBLE a view-leave. Any other value is ignored. The
        // other track* methods follow the same rule.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                // Section-level tracking casts to SectionTrackingSubject, which throws
                // ClassCastException if the passed item's type does not implement it. The handlers
                // below that take a GratusPassControllerItem cast the same way.
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    private fun styleReplenishmentCarousel(builder: CenterZoomCarouselStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.drawable.bg_card_middle)
    }

    /**
     * A tap on a set item only records a tracking click for that item. Nothing goes to
     * btnActionClickRelay, there is no isEnabled check, and the view is not read.
     */
    private fun onReplenishmentSetItemClick(
        controller: GratusPassController,
        setItem: GratusPassControllerItem.ReplenishmentSetItem,
        view: View
    ) {
        controller.trackingSubjectClickRelay.accept(setItem)
    }

    /**
     * Unlike the section handlers, this passes the set item itself, with no cast. Each card in the
     * cyclic carousel is therefore tracked on its own as it scrolls in and out.
     */
    private fun trackReplenishmentSetItemVisibility(
        controller: GratusPassController,
        setItem: GratusPassControllerItem.ReplenishmentSetItem,
        model: CenterZoomViewModel_,
        view: CenterZoomView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(setItem)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(setItem)
            }
        }
    }

    private fun styleReplenishmentSetItem(
        section: GratusPassControllerItem,
        builder: CenterZoomViewStyleApplier.StyleBuilder
    ) {
        // The bare cast both checks the type and smart-casts section, so the next line can read
        // ProductComboSection fields. Any other section throws ClassCastException. Every set item
        // cell takes the width and height stored on the section, so all cells in one carousel have
        // the same size.
        section as GratusPassControllerItem.ProductComboSection
        builder.layoutWidth(section.replenishSetItemWidth)
            .layoutHeight(section.replenishSetItemHeight)
    }

    private fun trackSectionTitleVisibility(
        controller: GratusPassController,
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    /**
     * A middle card piece with no top padding and no bottom margin, so it continues the card
     * opened above it. The text look comes from styleSectionTitleText, a large centred title.
     */
    private fun styleSectionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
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

    private fun trackBottomTitleVisibility(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_, view: TitleView, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    /**
     * Three later parts can follow this title inside a ProductComboSection card: the original
     * price, the replenishment set buttons and the other products button. If any of them is shown,
     * the title stays a middle piece. If none is, it closes the card with bg_card_bottom. Example:
     * only isOtherProductsButtonVisible is true, which gives bg_card_middle and padding_none.
     */
    private fun styleBottomTitle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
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
                    // The margin tests the same three flags as the background, so a middle piece
                    // never opens a gap inside a card, and a closing piece always leaves padding_l
                    // before the next card.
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
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    /**
     * Like styleBottomTitle, but it tests four later parts: the replenishment set buttons, the
     * remarks, the other products button and the IBS item. The original price is not among them.
     * If all four are hidden, the title closes the card with bg_card_bottom and a padding_l
     * margin.
     */
    private fun styleTitleWithRemarks(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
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
        // A disabled button sends nothing at all, neither an action nor a tracking click. Enabled
        // buttons send the button object itself, so a subscriber can tell which one was tapped.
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
        // The text colour and background drawable come from each button, so buttons in one row can
        // look different. minHeight keeps each tap target at least button_min_height tall, and
        // gravity centres the label inside it.
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .textColor(button.textColor)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(button.backgroundResource)
            .gravity(Gravity.CENTER)
    }

    private fun trackCustomCarouselVisibility(controller: GratusPassController, section: GratusPassControllerItem, model: CustomCarouselModel_, view: CustomCarousel, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    /**
     * The carousel closes the card unless the remarks, the other products button or the IBS item
     * follows it. All three false gives bg_card_bottom plus padding_l. Any one true gives
     * bg_card_middle with no margin.
     */
    private fun styleCustomCarousel(section: GratusPassControllerItem, builder: CustomCarouselStyleApplier.StyleBuilder) {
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
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    /**
     * Unlike the other titles it uses padding_l at the bottom. Only two later parts are checked:
     * the other products button and the IBS item. With both hidden, this title is the last piece
     * of the card.
     */
    private fun stylePlainTitle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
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
        // Sends the section's otherProductsButton with no isEnabled check. The cast throws
        // ClassCastException unless the section is a ProductComboSection.
        controller.btnActionClickRelay.accept((section as GratusPassControllerItem.ProductComboSection).otherProductsButton)
    }

    private fun trackChainedTitleVisibility(controller: GratusPassController, section: GratusPassControllerItem, model: ChainedTitleImageViewModel_, view: ChainedTitleImageView, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
            }
        }
    }

    // endregion


    private fun applyTitleImageSectionStyle(
        item: GratusPassControllerItem,
        builder: ChainedTitleImageViewStyleApplier.StyleBuilder
    ) {
        // Only isIBeautyShelfItemVisible decides between middle and bottom here. In buildModels
        // that is the one ProductComboSection part added after the other products row. The title
        // style is given as a style resource, and the image style goes through applyImageStyle.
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
     * Adds a padding_m gap at the image's start side and tints the image with R.color.theme,
     * whatever colours its drawable has.
     */
    private fun applyImageStyle(imageStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageStyleBuilder
            // Margin start
            .layoutMarginStartRes(R.dimen.padding_m)

            // Icon tint
            .tintRes(R.color.theme)
    }

    /**
     * model and view are nullable and not read, so this handler works whether or not the caller
     * has them. Only visibilityState and the section matter.
     */
    private fun handleImageMediaVisibility(
        controller: GratusPassController, item: GratusPassControllerItem,
        model: ImageMediaViewModel_?, view: ImageMediaView?,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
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
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
        }
    }

    /**
     * Uses bg_gratus_pass_ibs_middle instead of bg_card_middle. This matches the IBS block in
     * buildModels, whose image shows bg_gratus_pass_ibs_top and whose button style in
     * applyIBeautyButtonStyle uses bg_gratus_pass_ibs_bottom.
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

    private fun applyTitleTextStyle(titleStyleBuiler: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuiler
            // Add style
            .add(R.style.TextAppearance_Content_Medium)

            // Text align
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Sends the IBS button from the section's iBeautyShelfItem without checking isEnabled. The
     * cast throws ClassCastException for any non-ProductComboSection.
     */
    private fun onIBeautyShelfButtonClick(
        controller: GratusPassController,
        item: GratusPassControllerItem, view: View,
    ) {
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
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
        }
    }

    /**
     * The margin and padding are set unconditionally because the IBS button is the last model
     * buildModels adds for a ProductComboSection. Nothing follows it inside the card, so it always
     * closes it with bg_gratus_pass_ibs_bottom.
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
     * Wrap-content width and height size the button to its label plus padding_xxl on each side,
     * not to the row. minHeight keeps it at least button_min_height tall, and the centred gravity
     * keeps the label in the middle of that height.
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
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
        }
    }

    /**
     * The only title style here, with applyBottomStyle and the other top-title helpers, that sets
     * top padding and bg_card_top. It opens a card, and a middle or bottom piece has to follow it.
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
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
        }
    }

    /**
     * A fixed middle piece: it never closes the card, so the part added after it must supply the
     * bottom.
     */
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

    /**
     * A treatment tap only records a tracking click for that TreatmentItem and emits nothing on
     * btnActionClickRelay.
     */
    private fun onTreatmentItemClick(
        controller: GratusPassController,
        treatmentItem: TreatmentItem, view: View,
    ) {
        controller.trackingSubjectClickRelay.accept(treatmentItem)
    }

    /**
     * Tracks the treatment item itself rather than its section, so each cell of the cyclic
     * carousel reports on its own.
     */
    private fun handleTreatmentVisibility(
        controller: GratusPassController,
        treatmentItem: TreatmentItem, model: CenterZoomViewModel_?,
        view: CenterZoomView?, visibilityState: Int,
    ) {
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
        // The cast throws ClassCastException for any non-TreatmentsSection. The smart cast lets
        // the next line read itemHeight, so every treatment cell is itemWidth × itemHeight.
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
        // model and visibilityState are not read. Every call posts exactly one snap, whatever
        // state it is given, and the snap runs later from the view's message queue.
        carousel.post { snapCarouselToMiddle(carousel, item) }
    }

    private fun snapCarouselToMiddle(
        carousel: CenterZoomCarousel,
        item: GratusPassControllerItem
    ) {
        val itemCount = (item as TreatmentsSection).treatmentItems.size
        // 1000 × item count starts the cyclic carousel far from position 0 on an item whose index
        // folds to 0. With 5 treatments the start is 5000, and 5000 % 5 = 0, so the snap listener
        // reports the first treatment. An empty list gives position 0.
        val middlePos = 1000 * itemCount
        carousel.snapToPosition(middlePos)
    }

    private fun handleCarouselVisibility(
        controller: GratusPassController,
        item: GratusPassControllerItem, model: CenterZoomCarouselModel_?,
        carousel: CenterZoomCarousel, visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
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
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
        }
    }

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

    /**
     * Sends the section's displayedTreatmentDetailsButton without an isEnabled check. The cast
     * throws ClassCastException for any non-TreatmentsSection.
     */
    private fun onDisplayedTreatmentDetailsClick(
        controller: GratusPassController,
        item: GratusPassControllerItem, view: View,
    ) {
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
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
        }
    }

    /**
     * Grey title text and a padding_m margin on the image's end side, on a middle card piece with
     * a padding_m bottom. It never closes the card.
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

    private fun applyChainedImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder
            // Image margins
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    /**
     * The unqualified VISIBLE and INVISIBLE here resolve to the companion constants, not to
     * VisibilityState. Any other eventType value does nothing.
     */
    private fun onHtmlTitleTracking(controller: GratusPassController, section: GratusPassControllerItem, model: HtmlTitleViewModel_?, view: HtmlTitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * The background is always bg_card_middle. Only the bottom padding changes: padding_m if the
     * remarks, the treatment button or the remark is shown, otherwise padding_l. Example: all
     * three hidden gives padding_l. The cast throws ClassCastException for a
     * non-TreatmentsSection.
     */
    private fun applyHtmlTitleStyle(section: GratusPassControllerItem, builder: HtmlTitleViewStyleApplier.StyleBuilder) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(
                if (treatmentsSection.isDisplayedGratusPassRemarksVisible
                    || treatmentsSection.displayedTreatmentButton.isShow
                    || treatmentsSection.isDisplayedRemarkVisible) {
                    R.dimen.padding_m
                } else {
                    R.dimen.padding_l
                }
            )
            .titleStyle { titleStyleBuilder -> applyLargeTitleStyle(titleStyleBuilder) }
    }

    private fun applyLargeTitleStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onTitleTrackingFooter(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * All three whens test the same pair of flags. The third is written as the negation of the
     * first two, so they always agree. Button hidden and remark hidden gives padding_l,
     * bg_card_bottom and a padding_l margin, which closes the card. Either one shown gives
     * padding_m, bg_card_middle and padding_none.
     */
    private fun applyFooterTitleStyle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(
                when {
                    !treatmentsSection.displayedTreatmentButton.isShow
                        && !treatmentsSection.isDisplayedRemarkVisible -> R.dimen.padding_l
                    else -> R.dimen.padding_m
                }
            )
            .backgroundRes(
                when {
                    !treatmentsSection.displayedTreatmentButton.isShow
                        && !treatmentsSection.isDisplayedRemarkVisible -> R.drawable.bg_card_bottom
                    else -> R.drawable.bg_card_middle
                }
            )
            .layoutMarginBottomRes(
                when {
                    treatmentsSection.displayedTreatmentButton.isShow
                        || treatmentsSection.isDisplayedRemarkVisible -> R.dimen.padding_none
                    else -> R.dimen.padding_l
                }
            )
            .titleStyle { titleStyleBuilder -> applyFooterTextStyle(titleStyleBuilder) }
    }

    private fun applyFooterTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * A disabled treatment button sends nothing. The view is nullable and not read.
     */
    private fun onTreatmentButtonClick(section: GratusPassControllerItem, controller: GratusPassController, view: View?) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        if (treatmentsSection.displayedTreatmentButton.isEnabled) {
            controller.btnActionClickRelay.accept(treatmentsSection.displayedTreatmentButton)
        }
    }

    private fun onTitleTrackingButton(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * Only the remark can follow the treatment button, so only isDisplayedRemarkVisible decides
     * whether the button row closes the card. padding_m at the top separates it from the text
     * above.
     */
    private fun applyButtonStyle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginBottomRes(
                when {
                    treatmentsSection.isDisplayedRemarkVisible -> R.dimen.padding_none
                    else -> R.dimen.padding_l
                }
            )
            .backgroundRes(
                when {
                    treatmentsSection.isDisplayedRemarkVisible -> R.drawable.bg_card_middle
                    else -> R.drawable.bg_card_bottom
                }
            )
            .titleStyle { titleStyleBuilder -> applyButtonTextStyle(section, titleStyleBuilder) }
    }

    /**
     * The label style is fixed, but the background drawable comes from displayedTreatmentButton.
     * The cast repeats here because the lambda in applyButtonStyle passes the uncast section.
     */
    private fun applyButtonTextStyle(section: GratusPassControllerItem, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Medium_White)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes((section as GratusPassControllerItem.TreatmentsSection).displayedTreatmentButton.backgroundResource)
            .gravity(Gravity.CENTER)
    }

    private fun onTitleTrackingRemark(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * Always closes the card with bg_card_bottom and a padding_l margin. In buildModels the remark
     * is the last model of a TreatmentsSection.
     */
    private fun applyRemarkStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder -> applyRemarkTextStyle(titleStyleBuilder) }
    }

    private fun applyRemarkTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Light)
            .gravity(Gravity.CENTER)
    }

    private fun onTitleTrackingBottom(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * Sets bg_card_top and top padding, the same layout as applyTopTitleStyle. A title styled this
     * way opens a card.
     */
    private fun applyBottomStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder -> applyBottomTextStyle(titleStyleBuilder) }
    }

    private fun applyBottomTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_XL)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onTitleTrackingMiddle(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    private fun applyMiddleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder -> applyMiddleTextStyle(titleStyleBuilder) }
    }

    private fun applyMiddleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Light)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Like onHtmlTitleTracking, this uses the companion constants and ignores every other
     * eventType.
     */
    private fun onPrivilegesTracking(controller: GratusPassController, section: GratusPassControllerItem, model: GratusPassPrivilegesViewModel_?, view: GratusPassPrivilegesView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * The privileges view gets only a padding_l bottom margin. No background is set here, so the
     * view keeps its own.
     */
    private fun applyPrivilegesStyle(builder: GratusPassPrivilegesViewStyleApplier.StyleBuilder) {
        builder
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * On each enter or leave, two events go to the same relay in a fixed order: the section first,
     * then the voucher item. run makes the relay the receiver for both accept calls.
     */
    private fun onVoucherTracking(controller: GratusPassController, section: GratusPassControllerItem, voucherItem: GratusPassControllerItem.VoucherItem, model: GratusPassVoucherViewModel_?, view: GratusPassVoucherView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.run {
                accept(section as SectionTrackingSubject)
                accept(voucherItem)
            }
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.run {
                accept(section as SectionTrackingSubject)
                accept(voucherItem)
            }
        }
    }

    private fun applyVoucherStyle(builder: GratusPassVoucherViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onVoucherTitleTracking(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    private fun applyVoucherTitleStyle(voucherItem: GratusPassControllerItem.VoucherItem, builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle { titleStyleBuilder -> applyVoucherTitleTextStyle(voucherItem, titleStyleBuilder) }
    }

    /**
     * A fixed icon_m × icon_m box with the text centred and padding_m on all sides. Its background
     * comes from voucherItem.orBackgroundResource, so each voucher can give its separator a
     * different background.
     */
    private fun applyVoucherTitleTextStyle(voucherItem: GratusPassControllerItem.VoucherItem, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .layoutWidthRes(R.dimen.icon_m)
            .layoutHeightRes(R.dimen.icon_m)
            .add(R.style.TextAppearance_Title_Medium_White)
            .backgroundRes(voucherItem.orBackgroundResource)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .gravity(Gravity.CENTER)
    }

    /**
     * The on*Tracking methods refer to these by bare name, while the other handlers use the
     * VisibilityState constants. Changing either number changes which states those methods react
     * to.
     */
    companion object {
        private const val VISIBLE = 0
        private const val INVISIBLE = 1
    }

    /**
     * As a member extension it reaches this controller's relays through the implicit outer
     * receiver. The TitleViewModel_ receiver and view are not read.
     */
    private fun TitleViewModel_.trackTitleViewSection(
        data: GratusPassControllerItem,
        view: TitleView?,
        visibility: Int
    ) {
        // Any visibility state other than VISIBLE and INVISIBLE is ignored, so only enter and leave
        // reach the tracking relays.
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    /**
     * A middle card piece with padding_l at the bottom. The text style comes from the extension
     * applyTitleTextStyle below, which the lambda's it.applyTitleTextStyle() call resolves to.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyTitleViewStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle {
                it.applyTitleTextStyle()
            }
    }

    /**
     * The JVM name is needed because an extension's receiver compiles to its first parameter.
     * Without it, this function and the member
     * applyTitleTextStyle(TextViewStyleApplier.StyleBuilder) would have the same JVM signature and
     * the class would not compile.
     */
    @JvmName("applyTitleTextStyleExt")
    private fun TextViewStyleApplier.StyleBuilder.applyTitleTextStyle() {
        add(R.style.TextAppearance_Content_Medium_Light)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Sends voucherDetailsButton only when it is enabled. The cast throws ClassCastException
     * unless data is a VoucherSection.
     */
    private fun onVoucherDetailsButtonClick(data: GratusPassControllerItem, view: View?) {
        val item = data as GratusPassControllerItem.VoucherSection
        if (item.voucherDetailsButton.isEnabled) {
            btnActionClickRelay.accept(item.voucherDetailsButton)
        }
    }

    private fun ChainedImageTitleViewModel_.trackChainedImageTitleSection(
        data: GratusPassControllerItem,
        view: ChainedImageTitleView?,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    /**
     * The row closes the card unless the remarks or the invoice detail button follows it. Example:
     * remarks hidden and invoice shown gives bg_card_middle and padding_none. Both hidden gives
     * bg_card_bottom and padding_l.
     */
    private fun ChainedImageTitleViewStyleApplier.StyleBuilder.applyChainedImageTitleStyle(
        data: GratusPassControllerItem
    ) {
        val item = data as GratusPassControllerItem.VoucherSection

        // Each val holds the builder returned by the previous call, and each branch continues from
        // it. The result is the same as one long chain: padding first, then background, then
        // margin, then the title and image styles.
        val builderWithCommonAttributes = paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

        val builderWithBackground = if (item.isGratusPassRemarksVisible || item.invoiceDetailButton.isShow) {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_middle)
        } else {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_bottom)
        }

        val builderWithMargin = if (item.isGratusPassRemarksVisible || item.invoiceDetailButton.isShow) {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_none)
        } else {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_l)
        }

        builderWithMargin.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
            .imageViewStyle {
                it.applyImageViewStyle()
            }
    }

    private fun ImageViewStyleApplier.StyleBuilder.applyImageViewStyle() {
        layoutMarginEndRes(R.dimen.padding_m)
    }

    private fun TitleViewModel_.trackTitleViewWithInvoiceSection(
        data: GratusPassControllerItem,
        view: TitleView?,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    /**
     * Only the invoice detail button can follow this title, so invoiceDetailButton.isShow alone
     * chooses between middle with no margin and bottom with padding_l.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyInvoiceTitleStyle(
        data: GratusPassControllerItem
    ) {
        val item = data as GratusPassControllerItem.VoucherSection

        val builderWithCommonAttributes = paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

        val builderWithBackground = if (item.invoiceDetailButton.isShow) {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_middle)
        } else {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_bottom)
        }

        val builderWithMargin = if (item.invoiceDetailButton.isShow) {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_none)
        } else {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_l)
        }

        builderWithMargin.titleStyle {
            it.applyInvoiceTitleTextStyle()
        }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyInvoiceTitleTextStyle() {
        add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Sets only the title style resource. Background, padding and margins stay as the view defines
     * them.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyTitleViewThemeStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Theme)
    }

    /**
     * Sends invoiceDetailButton without any isEnabled check. The cast throws ClassCastException
     * for a non-VoucherSection.
     */
    private fun onInvoiceDetailButtonClick(data: GratusPassControllerItem, view: View?) {
        val item = data as GratusPassControllerItem.VoucherSection
        btnActionClickRelay.accept(item.invoiceDetailButton)
    }

    /**
     * The theme-coloured title, plus the image style from the extension applyImageStyle below: a
     * padding_m start margin and a theme tint.
     */
    private fun ChainedTitleImageViewStyleApplier.StyleBuilder.applyChainedTitleImageStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Theme)
            .imageViewStyle {
                it.applyImageStyle()
            }
    }

    /**
     * Same reason as applyTitleTextStyleExt: this extension and the member
     * applyImageStyle(ImageViewStyleApplier.StyleBuilder) would otherwise compile to one JVM
     * signature.
     */
    @JvmName("applyImageStyleExt")
    private fun ImageViewStyleApplier.StyleBuilder.applyImageStyle() {
        layoutMarginStartRes(R.dimen.padding_m)
            .tintRes(R.color.theme)
    }

    private fun CustomCarouselModel_.trackCustomCarouselSection(
        data: GratusPassControllerItem,
        view: CustomCarousel?,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    /**
     * Always closes the card: bg_card_bottom with a padding_l margin, with no section flags
     * checked.
     */
    private fun CustomCarouselStyleApplier.StyleBuilder.applyCustomCarouselStyle() {
        backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * All four parameters are ignored. The signature matches the four-argument click listener, as
     * in the RetryViewModel_ lambda in buildModels.
     */
    private fun onRetryClick(
        model: RetryViewModel_?,
        view: RetryView?,
        illustrationView: View?,
        position: Int
    ) {
        btnRetryClickRelay.accept(Unit)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyQuestionTitleStyle() {
        titleStyle {
            it.applyPrivilegeTitleTextStyle()
        }
    }

    /**
     * Text is placed at top-start, with padding_l at the start and padding_m at the end.
     * applyQuestionItemTitleTextStyle mirrors this with padding_m at the start and padding_l at
     * the end.
     */
    private fun TextViewStyleApplier.StyleBuilder.applyPrivilegeTitleTextStyle() {
        add(R.style.TextAppearance_Title_Medium)
            .gravity(Gravity.TOP or Gravity.START)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Same effect as onQuestionRowClick, with the parameters in the other order and a non-null
     * view.
     */
    private fun onQuestionItemClick(view: View, item: GratusPassControllerItem.QuestionItem) {
        questionItemClickRelay.accept(item)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyQuestionItemTitleStyle() {
        titleStyle {
            it.applyQuestionItemTitleTextStyle()
        }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyQuestionItemTitleTextStyle() {
        add(R.style.TextAppearance_Title_Medium)
            .gravity(Gravity.TOP or Gravity.START)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun CustomCarouselModel_.trackQuestionCarouselSection(
        data: GratusPassControllerItem,
        view: CustomCarousel?,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    /**
     * Example with 3 questions: index 0 gives bg_card_top and no margin. Index 1 gives
     * bg_card_middle. Index 2 closed gives bg_card_bottom with padding_l. Index 2 open gives
     * bg_card_middle with no margin, because its answer follows. With a single closed question,
     * index 0 takes the top branch first, so it gets bg_card_top but still the padding_l margin.
     */
    private fun CustomCarouselStyleApplier.StyleBuilder.applyQuestionCarouselStyle(
        index: Int,
        data: GratusPassControllerItem,
        item: GratusPassControllerItem.QuestionItem
    ) {
        val section = data as GratusPassControllerItem.PrivilegesSection

        layoutMarginBottomRes(
            if (index == section.questionItems.size - 1 && !item.isOpen) {
                R.dimen.padding_l
            } else {
                R.dimen.padding_none
            }
        ).backgroundRes(
            if (index == 0) {
                R.drawable.bg_card_top
            } else if (index == section.questionItems.size - 1 && !item.isOpen) {
                R.drawable.bg_card_bottom
            } else {
                R.drawable.bg_card_middle
            }
        )
    }

    private fun onQuestionRowClick(
        view: View?,
        item: GratusPassControllerItem.QuestionItem
    ) {
        questionItemClickRelay.accept(item)
    }

    private fun DividerViewModel_.trackDividerSection(
        data: GratusPassControllerItem,
        view: DividerView?,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    private fun DividerViewStyleApplier.StyleBuilder.applyDividerStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .dividerStyle {
                it.applyDividerLineStyle()
            }
    }

    private fun ViewStyleApplier.StyleBuilder.applyDividerLineStyle() {
        layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun HtmlTitleViewModel_.trackHtmlTitleSection(
        data: GratusPassControllerItem,
        view: HtmlTitleView?,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(data as SectionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(data as SectionTrackingSubject)
            }
        }
    }

    /**
     * Styles an answer row. The last question's answer (index size - 1) closes the card with
     * bg_card_bottom and padding_l. Any earlier answer stays a middle piece. The cast throws
     * ClassCastException unless data is a PrivilegesSection.
     */
    private fun HtmlTitleViewStyleApplier.StyleBuilder.applyHtmlTitleStyle(
        index: Int,
        data: GratusPassControllerItem
    ) {
        val section = data as GratusPassControllerItem.PrivilegesSection
        paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginBottomRes(
                if (index == section.questionItems.size - 1) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            ).backgroundRes(
                if (index == section.questionItems.size - 1) {
                    R.drawable.bg_card_bottom
                } else {
                    R.drawable.bg_card_middle
                }
            )

    }

    private fun dividerVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: DividerViewModel_?, view: DividerView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }
    }

    /**
     * Gives the same result as applyDividerStyle with applyDividerLineStyle, written as a single
     * chain on a plain parameter.
     */
    private fun configureDividerView(style: DividerViewStyleApplier.StyleBuilder) {
        style
                .backgroundRes(R.drawable.bg_card_middle)
                .dividerStyle { dividerStyleBuilder ->
                    dividerStyleBuilder
                            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .layoutHeightDp(1)
                            .backgroundRes(R.color.base_separator)
                }
    }

    private fun titleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }
    }

    /**
     * Sets no background, so the title keeps the view's own, unlike the middle-card title helpers.
     */
    private fun configureTitleView(styleTitle: TitleViewStyleApplier.StyleBuilder) {
        styleTitle
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
    }

    private fun configureCardInfoBackground(style: GratusPassCardInfoViewStyleApplier.StyleBuilder) {
        // Color.parseColor throws IllegalArgumentException if the string is not a valid colour.
        // Each call builds a new ColorDrawable.
        style.background(ColorDrawable(Color.parseColor("#FF1C5C")))
    }

    private fun cardInfoVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: GratusPassCardInfoViewModel_?, view: GratusPassCardInfoView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }
    }

    /**
     * Sends the item's discountIntoButton only when the item is enabled. btn is not read.
     */
    private fun onDiscountInfoClicked(discountInfoItem: GratusPassControllerItem.DiscountInfoItem, controller: GratusPassController, btn: View?) {
        if (discountInfoItem.isEnabled) {
            controller.btnActionClickRelay.accept(discountInfoItem.discountIntoButton)
        }
    }

    private fun configureDiscountInfoMedia(item: GratusPassControllerItem.DiscountInfoItem, style: MainMediaViewStyleApplier.StyleBuilder) {
        // The whole view's alpha comes from the item. The image, title and description each get a
        // width of padding_none and wrap-content height, with their own margins. Title and
        // description are centred.
        style
                .alpha(item.alpha)
                .imageViewStyle { imageStyleBuilder ->
                    imageStyleBuilder
                            .layoutWidthRes(R.dimen.padding_none)
                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .layoutMarginStartRes(R.dimen.padding_xl)
                            .layoutMarginEndRes(R.dimen.padding_xl)
                }
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Title_Medium)
                            .layoutWidthRes(R.dimen.padding_none)
                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginTopRes(R.dimen.padding_s)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
                .descriptionStyle { descriptionStyleBuilder ->
                    descriptionStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_Light)
                            .layoutWidthRes(R.dimen.padding_none)
                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginTopRes(R.dimen.padding_xs)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    private fun carouselVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: CustomCarouselModel_?, carousel: CustomCarousel?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }

    }

    /**
     * The discount carousel closes the card unless the live chat button or the share banner
     * follows it. Both absent gives bg_card_bottom with padding_l. Either present gives
     * bg_card_middle with no margin.
     */
    private fun configureCarousel(item: GratusPassControllerItem, style: CustomCarouselStyleApplier.StyleBuilder) {
        val cardInfoSection = item as GratusPassControllerItem.CardInfoSection

        style
                .backgroundRes(
                        if (cardInfoSection.liveChatButton.isShow || cardInfoSection.hasShareBanner) {
                            R.drawable.bg_card_middle
                        } else {
                            R.drawable.bg_card_bottom
                        })
                .layoutMarginBottomRes(
                        if (cardInfoSection.liveChatButton.isShow || cardInfoSection.hasShareBanner) {
                            R.dimen.padding_none
                        } else {
                            R.dimen.padding_l
                        })
    }

    private fun chainedImageTitleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: ChainedImageTitleViewModel_?, view: ChainedImageTitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }
    }

    /**
     * Sends liveChatButton with no isEnabled check. The cast throws ClassCastException for a
     * non-CardInfoSection.
     */
    private fun onLiveChatButtonClicked(controller: GratusPassController, item: GratusPassControllerItem, btn: View?) {
        controller.btnActionClickRelay.accept((item as GratusPassControllerItem.CardInfoSection).liveChatButton)
    }

    private fun configureChainedImageTitle(item: GratusPassControllerItem, style: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        val cardInfoSection = item as GratusPassControllerItem.CardInfoSection

        // Only the share banner can follow the live chat row, so hasShareBanner alone decides
        // whether the row closes the card.
        style
                .layoutMarginBottomRes(
                        if (cardInfoSection.hasShareBanner) {
                            R.dimen.padding_none
                        } else {
                            R.dimen.padding_l
                        })
                .paddingBottomRes(R.dimen.padding_l)
                .backgroundRes(
                        if (cardInfoSection.hasShareBanner) {
                            R.drawable.bg_card_middle
                        } else {
                            R.drawable.bg_card_bottom
                        })
                .minHeightRes(R.dimen.button_min_height)
                .imageViewStyle { imageViewStyleBuilder ->
                    imageViewStyleBuilder
                            .paddingStartRes(R.dimen.padding_l)
                }
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_White)
                            .layoutMarginStartRes(R.dimen.padding_m)
                            .layoutMarginTopRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                }
    }

    /**
     * Each enter or leave sends two events, in order: the section, then its shareBanner. The
     * second line casts again because the item parameter is not smart-cast across the first call.
     */
    private fun imageMediaVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: ImageMediaViewModel_?, view: ImageMediaView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
                controller.trackingSubjectViewEnterRelay.accept(
                        (item as GratusPassControllerItem.CardInfoSection).shareBanner)

            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
                controller.trackingSubjectViewLeaveRelay.accept(
                        (item as GratusPassControllerItem.CardInfoSection).shareBanner)
            }
        }
    }

    private fun onShareBannerClicked(controller: GratusPassController, item: GratusPassControllerItem, btn: View?) {
        // The as-cast smart-casts item for the rest of the method, so the next line reads
        // item.shareBanner with no second cast. The tracking click goes out before the share
        // event.
        controller.trackingSubjectClickRelay.accept((item as GratusPassControllerItem.CardInfoSection).shareBanner)
        controller.shareBannerClickRelay.accept(item.shareBanner)
    }

    private fun configureImageMedia(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun topTitleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }
    }

    private fun configureTopTitle(styleTitle: TitleViewStyleApplier.StyleBuilder) {
        styleTitle
                .backgroundRes(R.drawable.bg_card_top)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { styleBuilder ->
                    styleBuilder
                            .add(R.style.TextAppearance_Title_XL)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    private fun middleTitleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item as SectionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item as SectionTrackingSubject)
            }
        }
    }

    private fun configureMiddleTitle(styleTitle: TitleViewStyleApplier.StyleBuilder) {
        styleTitle
                .backgroundRes(R.drawable.bg_card_middle)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { styleBuilder ->
                    styleBuilder
                            .add(R.style.TextAppearance_Content_Medium_Light)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    // Tracks the member point section entering or leaving the screen
    private fun onMemberPointVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: GratusPassMemberPointViewModel_,
        view: GratusPassMemberPointView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    /**
     * A closing piece with bg_card_bottom and padding_xl at the bottom. No margin is set here.
     */
    private fun styleMemberPoint(builder: GratusPassMemberPointViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingBottomRes(R.dimen.padding_xl)
    }

    /**
     * Disabled items emit nothing. Enabled ones emit the image URL, not the item.
     */
    private fun onImageItemClick(imageItem: GratusPassControllerItem.ImageItem, view: View) {
        if (imageItem.isEnabled) imageClickRelay.accept(imageItem.imageUrl)
    }

    // Tracks both the section and the image item itself
    private fun onImageItemVisibilityStateChanged(
        section: GratusPassControllerItem,
        imageItem: GratusPassControllerItem.ImageItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(imageItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(imageItem)
            }
        }
    }

    private fun styleImageItem(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun styleMemberPointRecordsTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // The background is the white colour resource, not a card drawable, so this title does not
        // carry card corners.
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
            .backgroundRes(R.color.white)
    }

    // The last record gets a larger bottom padding
    private fun styleMemberPointRecord(
        index: Int,
        memberPointRecordsItem: GratusPassControllerItem.MemberPointRecordsItem,
        builder: MemberPointRecordViewStyleApplier.StyleBuilder
    ) {
        // Example: with 4 records, lastIndex is 3, so only index 3 gets padding_xl and indexes 0–2
        // get padding_m. With an empty list, lastIndex is -1 and no index matches.
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(if (index == memberPointRecordsItem.memberPointRecordItems.lastIndex) R.dimen.padding_xl else R.dimen.padding_m)
            .backgroundRes(R.color.white)
    }

    private fun onHtmlTitleVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: HtmlTitleViewModel_,
        view: HtmlTitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    // Closes the card here unless indicator buttons or a banner follow
    private fun styleHtmlTitle(section: GratusPassControllerItem, builder: HtmlTitleViewStyleApplier.StyleBuilder) {
        val memberPointSection = section as GratusPassControllerItem.MemberPointSection
        // The cast throws ClassCastException for any non-MemberPointSection. Both the background
        // and the margin test the same two flags, so they always agree.
        builder.paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(
                if (memberPointSection.isIndicatorButtonsVisible ||
                    memberPointSection.bannerItem.isVisible
                )
                    R.drawable.bg_card_middle
                else
                    R.drawable.bg_card_bottom
            )
            .layoutMarginBottomRes(
                if (memberPointSection.isIndicatorButtonsVisible ||
                    memberPointSection.bannerItem.isVisible
                )
                    R.dimen.padding_none
                else
                    R.dimen.padding_l
            )
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
    }

    private fun onIndicatorButtonClick(button: GratusPassControllerItem.BtnAction.IndicatorButton, view: View) {
        // Enabled buttons send themselves to btnActionClickRelay. Disabled ones emit nothing.
        if (button.isEnabled) btnActionClickRelay.accept(button)
    }

    private fun styleIndicatorButton(
        button: GratusPassControllerItem.BtnAction.IndicatorButton,
        builder: TitleViewStyleApplier.StyleBuilder
    ) {
        // The same text treatment as styleReplenishmentButtonText: the colour and background come
        // from each button, with a minimum height and a centred label.
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium_Theme)
                .textColor(button.textColor)
                .minHeightRes(R.dimen.button_min_height)
                .backgroundRes(button.backgroundResource)
                .gravity(Gravity.CENTER)
        }
    }

    private fun onCarouselVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    // Closes the card here unless a banner follows
    private fun styleCarousel(section: GratusPassControllerItem, builder: CustomCarouselStyleApplier.StyleBuilder) {
        val memberPointSection = section as GratusPassControllerItem.MemberPointSection
        builder
            .backgroundRes(
                if (memberPointSection.bannerItem.isVisible)
                    R.drawable.bg_card_middle
                else
                    R.drawable.bg_card_bottom
            )
            .layoutMarginBottomRes(
                if (memberPointSection.bannerItem.isVisible)
                    R.dimen.padding_none
                else
                    R.dimen.padding_l
            )
    }

    // Tracks both the section and its banner
    private fun onBannerVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(
                    (section as GratusPassControllerItem.MemberPointSection).bannerItem
                )
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(
                    (section as GratusPassControllerItem.MemberPointSection).bannerItem
                )
            }
        }
    }

    private fun styleBanner(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onTopTitleVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    private fun styleTopTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // Opens a card with bg_card_top, padding_l on all four sides and an XL centred title.
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Title_XL)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
    }

    private fun onMiddleTitleVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section as SectionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section as SectionTrackingSubject)
        }
    }

    private fun styleMiddleTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // A middle piece with padding_l at the bottom and light, centred body text. It never
        // closes a card.
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
    }

  /**
   * Runs on every model build. Null data adds no models, and any item type not matched below falls
   * to else and adds nothing. Models are added in list order, so sections appear on the page in
   * the same order as data.
   */
  override fun buildModels(data: List<GratusPassControllerItem>?) {
    data?.forEach { s ->
      when (s) {
        is GratusPassControllerItem.PrivilegesSection -> {
          add(GratusPassPrivilegesViewModel_().apply {
            // Every section's first model uses appPageSectionId plus "_top". Epoxy needs model ids
            // to be unique within one build, so two sections with the same appPageSectionId would
            // clash here.
            id("${s.appPageSectionId}_top")
            imageUrl(s.privilegeImageUrl)
            // These callbacks fire each time the model becomes visible or invisible, not once, and
            // report the section as a view enter or leave. Epoxy only reports visibility when an
            // EpoxyVisibilityTracker is attached to the list.
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          // Each image reports its own visibility, passing imageItem rather than the section. Taps
          // go through onImageItemClick, which drops disabled items.
          s.imageItems.forEach { imageItem ->
            add(ImageMediaViewModel_().apply {
              id("privileges_image_media_${imageItem.id}")
              imageUrl(imageItem.imageUrl)
              keyedOnClickListener(
                  KeyedListener.create(imageItem, View.OnClickListener {
                    onImageItemClick(imageItem, it)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, imageItem)
              }
              styleBuilder { it.addDefault() }
            })
          }
          // Example with 3 questions and only the middle one open: Q0, divider, Q1, divider,
          // answer 1, divider, Q2. The last question is closed, so it gets no divider after it,
          // and its carousel takes the padding_l margin instead.
          s.questionItems.forEachIndexed { index, questionItem ->
            add(CustomCarouselModel_().apply {
              id("privileges_custom_carousel_${questionItem.id}")
              // The question text takes span 9 through its spanSizeOverride, and the toggle keeps
              // the default span size. Both cells send the same QuestionItem when tapped.
              layoutManagerFactory(Grid10LayoutManagerFactory())
              // The two-argument resource form sets the same padding on every side and the item
              // spacing, both padding_none here.
              padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none))
              models(
                  listOf(
                      TitleViewModel_()
                          .id("privileges_title_question_${questionItem.id}")
                          .title(questionItem.question)
                          .spanSizeOverride { _, _, _ -> 9 }
                          .keyedOnClickListener(
                              KeyedListener.create(questionItem, View.OnClickListener {
                                onQuestionItemClick(it, questionItem)
                              }))
                          .styleBuilder { it.addDefault() },
                      TitleViewModel_()
                          .id("privileges_title_toggle_${questionItem.id}")
                          .title(questionItem.toggle)
                          .keyedOnClickListener(
                              KeyedListener.create(questionItem, View.OnClickListener {
                                onQuestionItemClick(it, questionItem)
                              }))
                          .styleBuilder { it.addDefault() }
                  )
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                // The last question has no divider below it while it is closed.
                if (index == s.questionItems.size - 1 && !questionItem.isOpen) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
            // The top divider is skipped only after the last question while it is closed. In every
            // other case a line separates the row from what follows it.
            if (index != s.questionItems.size - 1 || questionItem.isOpen) {
              add(DividerViewModel_().apply {
                id("privileges_divider_top_${questionItem.id}")
                onVisibilityStateChanged { _, _, visibilityState ->
                  this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
                }
                styleBuilder { it.addDefault() }
              })
            }
            // The answer HTML is added only while the question is open. The index test below gives
            // only the last question's answer the padding_l margin that ends the section.
            if (questionItem.isOpen) {
              add(HtmlTitleViewModel_().apply {
                id("privileges_html_title_answer_${questionItem.id}")
                html(questionItem.answer)
                onVisibilityStateChanged { _, _, visibilityState ->
                  this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
                }
                styleBuilder {
                  if (index == s.questionItems.size - 1) it.layoutMarginBottomRes(R.dimen.padding_l)
                }
              })
              // An open answer that is not the last gets a closing divider before the next
              // question. The last answer ends the section without one.
              if (index != s.questionItems.size - 1) {
                add(DividerViewModel_().apply {
                  id("privileges_divider_bottom_${questionItem.id}")
                  onVisibilityStateChanged { _, _, visibilityState ->
                    this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
                  }
                  styleBuilder { it.addDefault() }
                })
              }
            }
          }
          // This id uses s.id, while the section's first model used appPageSectionId. The text is
          // a spannable string, not a plain title.
          add(TitleViewModel_().apply {
            id("privileges_title_term_and_condition_${s.id}")
            spannableString(s.termAndConditionSpannableString)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
        }
        is GratusPassControllerItem.CardInfoSection -> {
          add(GratusPassCardInfoViewModel_().apply {
            id("${s.appPageSectionId}_top")
            imageUrl(s.imageUrl)
            memberName(s.memberName)
            contractEndDateTime(s.contractEndDateTime)
            reminder(s.reminder)
            joinText(s.cardInfoButton.text)
            btnJoinVisibility(s.btnJoinVisibility)
            // The listener key is the button the click emits.
            btnJoinKeyedOnClickListener(
                KeyedListener.create(s.cardInfoButton, {
                  // The join tap sends cardInfoButton directly, with no isEnabled check. Its shown
                  // state is set separately through btnJoinVisibility.
                  btnActionClickRelay.accept(s.cardInfoButton)
                }))
            styleBuilder { it.addDefault() }
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
          })
          add(CustomCarouselModel_().apply {
            id("card_info_custom_carousel_${s.id}")
            // Discount items are laid out through Grid3LayoutManagerFactory. An empty
            // discountInfoItems list still adds the carousel, with no children.
            layoutManagerFactory(Grid3LayoutManagerFactory())
            // The five-argument resource form takes left, top, right, bottom and item spacing.
            // Only the top gets padding_l.
            padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_none,
                R.dimen.padding_none, R.dimen.padding_none))
            models(
                s.discountInfoItems.map { discountInfoItem ->
                  MainMediaViewModel_()
                      .id("card_info_main_media_recommended_${discountInfoItem.id}")
                      .imageUrl(discountInfoItem.imageUrl)
                      .title(discountInfoItem.title)
                      .descriptionVisibility(View.VISIBLE)
                      .description(discountInfoItem.description)
                      .keyedOnClickListener(
                          KeyedListener.create(Pair(discountInfoItem.isEnabled, discountInfoItem.discountIntoButton), View.OnClickListener {
                            // Disabled items ignore taps and draw at half alpha.
                            onDiscountInfoClicked(discountInfoItem, this@GratusPassController, it)
                          }))
                      .styleBuilder { it.alpha(if (discountInfoItem.isEnabled) 1f else 0.5f) }
                }
            )
            // The carousel reports the whole section. Its discount cells have no visibility
            // callback of their own.
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            // The carousel ends the section only when neither the live chat button nor the share
            // banner is shown.
            styleBuilder {
              if (!s.liveChatButton.isShow && !s.hasShareBanner) it.layoutMarginBottomRes(R.dimen.padding_l)
            }
          })
          // The live chat row is added only when the button is shown. It takes the closing margin
          // only when no share banner follows.
          if (s.liveChatButton.isShow) {
            add(ChainedImageTitleViewModel_().apply {
              id("card_info_chained_image_title_${s.id}")
              imageResource(R.drawable.ic_gratus_pass_live_chat)
              title(R.string.gratus_pass_live_chat)
              chainedBackgroundImageResource(R.drawable.bg_button_skittles_left_cornered)
              horizontalBias(1.0F)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              keyedOnClickListener(
                  KeyedListener.create(s.liveChatButton, View.OnClickListener {
                    btnActionClickRelay.accept(s.liveChatButton)
                  }))
              styleBuilder {
                if (!s.hasShareBanner) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          // The banner model reports only s.shareBanner, not the section. A tap goes through
          // onShareBannerClicked, which sends a tracking click and then a share event.
          if (s.hasShareBanner) {
            add(ImageMediaViewModel_().apply {
              id("card_info_share_banner_image_media_${s.id}")
              imageUrl(s.shareBanner.imageUrl)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s.shareBanner)
              }
              keyedOnClickListener(
                  KeyedListener.create(s.shareBanner, View.OnClickListener {
                    onShareBannerClicked(this@GratusPassController, s, it)
                  }))
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.MemberPointSection -> {
          add(TitleViewModel_().apply {
            id("member_point_title_title_${s.id}")
            title(s.title)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("member_point_title_description_${s.id}")
            title(s.description)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          // isIndicatorVisible gates the member point view, all record lists and the remarks,
          // since the remarks block is nested inside. With it false, only the two titles and, if
          // their flags are on, the indicator buttons and the banner are added.
          if (s.isIndicatorVisible) {
            add(GratusPassMemberPointViewModel_().apply {
              id("member_point_gratus_pass_member_point_${s.id}")
              currentPoint(s.currentPoint)
              messageNextMonth(s.messageNextMonth)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder { it.addDefault() }
            })
            // For each records group, one title is added, followed by its rows. Neither the title
            // nor the rows has a visibility callback, so they are never tracked.
            s.memberPointRecordsItems.forEach { memberPointRecordsItem ->
              add(TitleViewModel_().apply {
                id("member_point_title_member_point_record_${memberPointRecordsItem.id}")
                title(memberPointRecordsItem.title)
                styleBuilder { it.addDefault() }
              })
              memberPointRecordsItem.memberPointRecordItems.forEachIndexed { index, memberPointRecordItem ->
                add(MemberPointRecordViewModel_().apply {
                  id("member_point_member_point_record_${memberPointRecordItem.id}")
                  memberPoint(memberPointRecordItem.memberPoint)
                  description(memberPointRecordItem.description)
                  expiryDate(memberPointRecordItem.expiryDate)
                  // Only the last row of each group gets the padding_l margin. An empty group adds
                  // its title and no rows.
                  styleBuilder {
                    if (index == memberPointRecordsItem.memberPointRecordItems.size - 1) it.layoutMarginBottomRes(R.dimen.padding_l)
                  }
                })
              }
            }
            if (s.isRemarksVisible) {
              add(HtmlTitleViewModel_().apply {
                id("member_point_html_title_remarks_${s.id}")
                html(s.remarks)
                onVisibilityStateChanged { _, _, visibilityState ->
                  this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
                }
                styleBuilder {
                  // The remarks end the section when no indicator buttons follow. If the buttons
                  // are shown, the carousel below supplies the closing margin instead.
                  if (!s.isIndicatorButtonsVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
                }
              })
            }
          }
          if (s.isIndicatorButtonsVisible) {
            add(CustomCarouselModel_().apply {
              id("member_point_custom_carousel_${s.id}")
              // The layout manager factory receives the whole section, so it can read more than
              // the button list. The five-argument padding is left, top, right, bottom and item
              // spacing.
              layoutManagerFactory(MemberPointLayoutManagerFactory(s))
              padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                  R.dimen.padding_l, R.dimen.padding_l))
              models(
                  s.indicatorButtons.mapIndexed { index, indicatorButton ->
                    TitleViewModel_()
                        .id("member_point_title_button_${index}")
                        .title(indicatorButton.text)
                        .keyedOnClickListener(
                            KeyedListener.create(indicatorButton, View.OnClickListener {
                              onIndicatorButtonClick(indicatorButton, it)
                            }))
                        .styleBuilder {
                          // Disabled buttons are dimmed, and their clicks emit nothing.
                          if (!indicatorButton.isEnabled) it.alpha(0.5f)
                        }
                  }
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                if (!s.bannerItem.isVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.bannerItem.isVisible) {
            add(ImageMediaViewModel_().apply {
              id("member_point_image_media_${s.id}")
              imageUrl(s.bannerItem.imageUrl)
              // Unlike the other models, this passes the callback's model and view to
              // onBannerVisibilityStateChanged, which reports the section and then the bannerItem.
              onVisibilityStateChanged { model, view, visibilityState ->
                onBannerVisibilityStateChanged(s, model, view, visibilityState)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.ProductComboSection -> {
          add(TitleViewModel_().apply {
            id("${s.appPageSectionId}_top")
            title(s.title)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("product_combo_title_description_${s.id}")
            title(s.description)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(CenterZoomCarouselModel_().apply {
            id("product_combo_center_zoom_carousel_${s.id}")
            padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none,
                R.dimen.padding_l, R.dimen.padding_none))
            // Snapping and layout come from PagerSnapHelperFactory and CenterZoomLayoutFactory.
            // Together with cyclic(true), this makes the endless centred carousel whose snap
            // positions are folded back in the listener below.
            snapHelperFactory(PagerSnapHelperFactory())
            layoutManagerFactory(CenterZoomLayoutFactory())
            // The carousel is cyclic, so the snap position is folded back into the item range.
            snapPositionChangeListener(KeyedListener.create(s.replenishmentSetItems, { position: Int ->
              replenishmentSetItemSnapPositionChangeRelay.accept(position % s.replenishmentSetItems.size)
            }))
            cyclic(true)
            models(
                s.replenishmentSetItems.map { replenishmentSetItem ->
                  CenterZoomViewModel_()
                      .id("product_combo_center_zoom_${replenishmentSetItem.id}")
                      .imageUrl(replenishmentSetItem.imageUrl)
                      .imageBackgroundRes(R.drawable.bg_card_dark)
                      .keyedOnClickListener(
                          KeyedListener.create(replenishmentSetItem, View.OnClickListener {
                            onReplenishmentSetItemClick(this@GratusPassController, replenishmentSetItem, it)
                          }))
                      .onVisibilityStateChanged { _, _, visibilityState ->
                        this@GratusPassController.onVisibilityStateChanged(visibilityState, replenishmentSetItem)
                      }
                      .styleBuilder {
                        // With more than one item, every cell is built at half alpha. A single
                        // item stays at full alpha. Example: 1 item gives 1f, and 2 or more give
                        // 0.5f.
                        it.alpha(if (s.replenishmentSetItems.size > 1) 0.5f else 1f)
                      }
                }
            )
            // Clears any fling listener on the bound view. A RecyclerView SnapHelper refuses to
            // attach to a view that already has one, and the carousel also has its own
            // snapHelperFactory.
            onBind { _, view, _ ->
              (view as? Carousel)?.onFlingListener = null
            }
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("product_combo_title_set_title_${s.id}")
            title(s.displayedTitle)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("product_combo_title_set_price_${s.id}")
            title(s.displayedPrice)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            // Only the price line takes the closing margin, and only when no original price line
            // follows it.
            styleBuilder {
              if (!s.isDisplayedOriginalPriceVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
            }
          })
          if (s.isDisplayedOriginalPriceVisible) {
            add(TitleViewModel_().apply {
              id("product_combo_title_set_original_price_${s.id}")
              title(s.displayedOriginalPrice)
              // The original price is drawn struck through. It closes the section only when no
              // replenishment set buttons follow.
              strikeThru(true)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                if (!s.isDisplayedReplenishmentSetButtonsVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isDisplayedReplenishmentSetButtonsVisible) {
            add(CustomCarouselModel_().apply {
              id("product_combo_custom_carousel_btn_actions_${s.id}")
              // The factory receives the section. The buttons are ids indexed within this
              // carousel, and disabled ones are dimmed.
              layoutManagerFactory(ProductComboLayoutManagerFactory(s))
              padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                  R.dimen.padding_l, R.dimen.padding_l))
              models(
                  s.displayedReplenishmentSetButtons.mapIndexed { index, button ->
                    TitleViewModel_()
                        .id("product_combo_title_button_${index}")
                        .title(button.text)
                        .keyedOnClickListener(
                            KeyedListener.create(button, View.OnClickListener {
                              onReplenishmentButtonClick(button, this@GratusPassController, it)
                            }))
                        .styleBuilder {
                          // Disabled buttons are dimmed, and their clicks emit nothing.
                          if (!button.isEnabled) it.alpha(0.5f)
                        }
                  }
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                // Only the remarks flag decides whether the button carousel gets the closing
                // margin.
                if (!s.isDisplayedGratusPassRemarksVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isDisplayedGratusPassRemarksVisible) {
            add(TitleViewModel_().apply {
              id("product_combo_title_gratus_pass_remarks_${s.id}")
              title(s.displayedGratusPassRemarks)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                // The margin here depends only on the other products button, not on the IBS block
                // that can come after it.
                if (!s.isOtherProductsButtonVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isOtherProductsButtonVisible) {
            add(ChainedTitleImageViewModel_().apply {
              id("product_combo_other_products_${s.id}")
              title(s.otherProductsButton.text)
              imageResource(R.drawable.ic_arrow_right)
              keyedOnClickListener(
                  KeyedListener.create(s.otherProductsButton, View.OnClickListener {
                    onOtherProductsButtonClick(this@GratusPassController, s, it)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                // The other products row takes the closing margin when no IBS block follows it.
                if (!s.isIBeautyShelfItemVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          // The IBS block always adds three models in order: the image showing
          // bg_gratus_pass_ibs_top, the description, then the button. All three use default styles
          // here, and the button sends iBeautyShelfButton through onIBeautyShelfButtonClick.
          if (s.isIBeautyShelfItemVisible) {
            add(ImageMediaViewModel_().apply {
              id("product_combo_image_media_${s.id}")
              imageResourceId(R.drawable.bg_gratus_pass_ibs_top)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder { it.addDefault() }
            })
            add(TitleViewModel_().apply {
              id("product_combo_title_ibs_description_${s.id}")
              title(s.iBeautyShelfItem.description)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder { it.addDefault() }
            })
            add(TitleViewModel_().apply {
              id("product_combo_title_ibs_button_${s.id}")
              title(s.iBeautyShelfItem.iBeautyShelfButton.text)
              keyedOnClickListener(
                  KeyedListener.create(s.iBeautyShelfItem.iBeautyShelfButton, View.OnClickListener {
                    onIBeautyShelfButtonClick(this@GratusPassController, s, it)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.TreatmentsSection -> {
          add(TitleViewModel_().apply {
            id("${s.appPageSectionId}_top")
            title(s.header)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(HtmlTitleViewModel_().apply {
            id("treatments_html_title_sub_header_${s.id}")
            html(s.subHeader)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(CenterZoomCarouselModel_().apply {
            id("treatments_center_zoom_carousel_${s.id}")
            padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none,
                R.dimen.padding_l, R.dimen.padding_none))
            // This carousel uses the treatment-specific snap and layout factories. In every other
            // way it matches the replenishment carousel: it is cyclic, its snap positions are
            // folded, and its fling listener is cleared on bind.
            snapHelperFactory(TreatmentsPagerSnapHelperFactory())
            layoutManagerFactory(TreatmentsCenterZoomLayoutFactory())
            // The carousel is cyclic, so the snap position is folded back into the item range.
            snapPositionChangeListener(KeyedListener.create(s.treatmentItems, { position: Int ->
              treatmentItemSnapPositionChangeRelay.accept(position % s.treatmentItems.size)
            }))
            cyclic(true)
            models(
                s.treatmentItems.map { treatmentItem ->
                  CenterZoomViewModel_()
                      .id("treatments_center_zoom_${treatmentItem.id}")
                      .imageUrl(treatmentItem.imageUrl)
                      .imageRadiusRes(R.dimen.corner_radius_m)
                      .keyedOnClickListener(
                          KeyedListener.create(treatmentItem, View.OnClickListener {
                            onTreatmentItemClick(this@GratusPassController, treatmentItem, it)
                          }))
                      .onVisibilityStateChanged { _, _, visibilityState ->
                        this@GratusPassController.onVisibilityStateChanged(visibilityState, treatmentItem)
                      }
                      .styleBuilder {
                        // The same alpha rule as the replenishment carousel: 0.5f when there is
                        // more than one treatment, 1f for a single one.
                        it.alpha(if (s.treatmentItems.size > 1) 0.5f else 1f)
                      }
                }
            )
            onBind { _, view, _ ->
              (view as? Carousel)?.onFlingListener = null
            }
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("treatments_title_title_${s.id}")
            title(s.displayedTitle)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          // The details row is always added for a TreatmentsSection, with no visibility flag. Its
          // title is the common_detail string resource, not a section field.
          add(ChainedImageTitleViewModel_().apply {
            id("treatments_chained_image_title_${s.id}")
            imageResource(R.drawable.ic_info_grey)
            title(R.string.common_detail)
            keyedOnClickListener(KeyedListener.create(s.displayedTreatmentDetailsButton,
                View.OnClickListener {
                  onDisplayedTreatmentDetailsClick(this@GratusPassController, s, it)
                }))
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(HtmlTitleViewModel_().apply {
            id("treatments_html_title_description_${s.id}")
            html(s.displayedDescription)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            // The description closes the section only when no remarks follow. If remarks are
            // shown, they take over the closing decision.
            styleBuilder {
              if (!s.isDisplayedGratusPassRemarksVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
            }
          })
          if (s.isDisplayedGratusPassRemarksVisible) {
            add(TitleViewModel_().apply {
              id("treatments_title_gratus_pass_remarks_${s.id}")
              title(s.displayedGratusPassRemarks)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                // The remarks take the closing margin when the treatment button is not shown.
                if (!s.displayedTreatmentButton.isShow) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.displayedTreatmentButton.isShow) {
            add(TitleViewModel_().apply {
              id("treatments_title_button_${s.id}")
              title(s.displayedTreatmentButton.text)
              keyedOnClickListener(
                  KeyedListener.create(s.displayedTreatmentButton, View.OnClickListener {
                    onTreatmentButtonClick(s, this@GratusPassController, it)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                // The button closes the section unless a remark follows it.
                if (!s.isDisplayedRemarkVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isDisplayedRemarkVisible) {
            add(TitleViewModel_().apply {
              id("treatments_title_remark_${s.id}")
              title(s.displayedRemark)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.VoucherSection -> {
          add(TitleViewModel_().apply {
            id("${s.appPageSectionId}_top")
            title(s.header)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("voucher_title_sub_header_${s.id}")
            title(s.subHeader)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          // Each voucher reports its own visibility, passing voucherItem rather than the section.
          // Between vouchers a common_or title is inserted. Example: 3 vouchers give V, or, V, or,
          // V, which is two separators and none after the last.
          s.voucherItems.forEachIndexed { index, voucherItem ->
            add(GratusPassVoucherViewModel_().apply {
              id("voucher_gratus_pass_voucher_${voucherItem.id}")
              imageUrl(voucherItem.imageUrl)
              currencyDescription(voucherItem.currencyDescription)
              itemTypePrice(voucherItem.itemTypePrice)
              howToGet(voucherItem.howToGet)
              status(voucherItem.status)
              statusTextColor(voucherItem.statusTextColor)
              contractEndDateTime(voucherItem.contractEndDateTime)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, voucherItem)
              }
              styleBuilder { it.addDefault() }
            })
            if (index != s.voucherItems.size - 1) {
              add(TitleViewModel_().apply {
                id("voucher_title_${voucherItem.id}")
                title(R.string.common_or)
                onVisibilityStateChanged { _, _, visibilityState ->
                  this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
                }
                styleBuilder { it.addDefault() }
              })
            }
          }
          add(TitleViewModel_().apply {
            id("voucher_title_use_description_${s.id}")
            title(s.useDescription)
            onVisibilityStateChanged { _, _, visibilityState ->
              this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
            }
            styleBuilder { it.addDefault() }
          })
          // This gate reads voucherDetailsButton.isVisible, while the invoice gate below reads
          // invoiceDetailButton.isShow.
          if (s.voucherDetailsButton.isVisible) {
            add(ChainedImageTitleViewModel_().apply {
              id("voucher_chained_image_title_${s.id}")
              imageResource(R.drawable.ic_info_grey)
              title(s.voucherDetailsButton.text)
              keyedOnClickListener(
                  KeyedListener.create(s.voucherDetailsButton, View.OnClickListener {
                    onVoucherDetailsButtonClick(s, it)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder {
                if (!s.isGratusPassRemarksVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isGratusPassRemarksVisible) {
            add(TitleViewModel_().apply {
              id("voucher_title_gratus_pass_remarks_${s.id}")
              title(s.gratusPassRemarks)
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              // The remarks close the section unless the invoice detail carousel follows.
              styleBuilder {
                if (!s.invoiceDetailButton.isShow) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.invoiceDetailButton.isShow) {
            add(CustomCarouselModel_().apply {
              id("voucher_custom_carousel_${s.id}")
              // The description and the chained button share one five-column grid,
              // with span sizes 3 and 2 set on each model.
              layoutManagerFactory(Grid5LayoutManagerFactory())
              padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                  R.dimen.padding_l, R.dimen.padding_l))
              models(
                  listOf(
                      TitleViewModel_()
                          .id("voucher_title_invoice_detail_${s.id}")
                          .spanSizeOverride { _, _, _ -> 3 }
                          .title(s.invoiceDetailButton.usedDescription)
                          .styleBuilder { it.addDefault() },
                      ChainedTitleImageViewModel_()
                          .id("voucher_chained_title_image_${s.id}")
                          .spanSizeOverride { _, _, _ -> 2 }
                          .title(s.invoiceDetailButton.buttonName)
                          .imageResource(R.drawable.ic_arrow_right)
                          .bias(1.0F)
                          .keyedOnClickListener(
                              KeyedListener.create(s.invoiceDetailButton, View.OnClickListener {
                                onInvoiceDetailButtonClick(s, it)
                              }))
                          .styleBuilder { it.addDefault() }
                  )
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                this@GratusPassController.onVisibilityStateChanged(visibilityState, s)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.RetryItem -> {
          // The retry model has no visibility callback, so a RetryItem is never tracked.
          add(RetryViewModel_().apply {
            id("${s.appPageSectionId}_top")
            // Only a tap on this view re-runs the load, through btnRetryClickRelay.accept(Unit).
            clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
          })
        }
        else -> Unit
      }
    }
  }
}
