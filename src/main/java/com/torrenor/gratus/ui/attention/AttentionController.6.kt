package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewStyleApplier
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CenterZoomCarousel
import com.torrenor.gratus.epoxy.CenterZoomCarouselModel_
import com.torrenor.gratus.epoxy.CenterZoomView
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

class AttentionController : GratusController<List<AttentionControllerItem>>() {

    /**
     * Full-width 1 dp line using the separator colour.
     */
    private fun applyDividerStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        with(dividerStyleBuilder) {
            layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightDp(1)
                    .backgroundRes(R.color.base_separator)
        }
    }

    private fun applyTitleStyleMedium(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Content_Medium)

    }

    /**
     * Emits events for both the enclosing item and the member-exclusive entry, parent first, so
     * both subjects enter and leave view together. Only VISIBLE and INVISIBLE are forwarded; every
     * other Epoxy visibility state is ignored.
     */
    private fun onMemberExclusiveCarouselVisibilityChanged(
            item: AttentionControllerItem,
            memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
            model: CustomCarouselModel_,
            view: CustomCarousel,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * This is the middle piece of a card; its side margins match the bottom piece so the pieces
     * line up.
     */
    private fun applyCarouselCardStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_middle)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
        }
    }

    private fun onSeedButtonClick(
            item: AttentionControllerItem.MemberExclusiveItem,
            view: View) {
        // The caller must only pass a SeedItem, or this cast throws ClassCastException. The click
        // is tracked before the button URL is emitted, so tracking sees the click even if handling
        // the URL navigates away.
        with(item as AttentionControllerItem.MemberExclusiveItem.SeedItem) {
            trackingSubjectClickRelay.accept(buttonItem)
            btnCtaClickRelay.accept(buttonItem.url)
        }
    }

    /**
     * Same pairing as the carousel handler: the enclosing item's event always comes before the
     * member-exclusive item's.
     */
    private fun onMemberExclusiveTitleVisibilityChanged(
            item: AttentionControllerItem,
            memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
            model: TitleViewModel_,
            view: TitleView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * This is the bottom piece of a card: it uses the bottom card background and adds a bottom
     * margin to close the card off from the next content.
     */
    private fun applyTitleCardBottomStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_bottom)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
                    .layoutMarginBottomRes(R.dimen.padding_l)
                    .titleStyle { applyButtonTextStyle(it) }
        }
    }

    /**
     * add() applies the white medium text appearance first, and the attributes chained after it
     * override that style for this view.
     */
    private fun applyButtonTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_White)
                    .minHeightRes(R.dimen.button_min_height)
                    .backgroundRes(R.drawable.skittles_button_primary)
                    .gravity(Gravity.CENTER)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
                    .layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    private fun applyImageMediaStyle(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.imageViewStyle { applyFullWidthImageStyle(it) }
    }

    /**
     * The image fills the width and sizes its height to its content.
     */
    private fun applyFullWidthImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            layoutWidth(MATCH_PARENT)
                    .layoutHeight(WRAP_CONTENT)
        }
    }

    private fun applyTitleSmallStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Title_Small)
    }

    /**
     * Only the VISIBLE and INVISIBLE states produce tracking events. Focus and full-impression
     * states fall through to the no-op branch, so each subject gets at most one enter and one
     * leave per visibility change.
     */
    private fun onCarouselVisibilityChanged(
            item: AttentionControllerItem,
            model: CustomCarouselModel_,
            view: CustomCarousel,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    private fun applyWhiteBackgroundCarouselStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.white)
    }

    private fun onImageMediaVisibilityChanged(
            item: AttentionControllerItem,
            model: ImageMediaViewModel_,
            view: ImageMediaView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Bottom padding is padding_none so the image meets whatever follows it without a gap; the
     * sides keep padding_l.
     */
    private fun applyImageMediaPaddingStyle(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_none)
    }

    private fun onTitleVisibilityChanged(
            item: AttentionControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    private fun applyTitlePaddingStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .titleStyle { applyTitleCenterStyle(it) }
    }

    private fun applyTitleCenterStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Title_Medium_Theme)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * The shelf item itself is tracked and then its url is emitted on the CTA relay.
     */
    private fun onIBeautyShelfClick(
            iBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem,
            unused: View) {
        trackingSubjectClickRelay.accept(iBeautyShelfItem)
        btnCtaClickRelay.accept(iBeautyShelfItem.url)
    }

    private fun onCenterZoomVisibilityChanged(
            iBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem,
            model: CenterZoomViewModel_,
            view: CenterZoomView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(iBeautyShelfItem)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(iBeautyShelfItem)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    private fun applyCenterZoomStyle(
            iBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem,
            item: AttentionControllerItem,
            builder: CenterZoomViewStyleApplier.StyleBuilder) {
        // The width comes from the shelf item in pixels, while the height is a fixed 132 dp. Each
        // card gets itemSpacing padding on both sides, so two adjacent cards are 2 × itemSpacing
        // apart (8 px spacing gives a 16 px gap).
        builder.layoutWidth(iBeautyShelfItem.itemWidth)
                .layoutHeightDp(132)
                .paddingStart((item as AttentionControllerItem.IBeautyShelfSection).itemSpacing)
                .paddingEnd(item.itemSpacing)
    }

    private fun onCenterZoomCarouselBound(
            item: AttentionControllerItem,
            model: CenterZoomCarouselModel_,
            view: CenterZoomCarousel,
            position: Int) {
        // Snapping is posted to the view's message queue so it runs after binding returns, when
        // the carousel has children to snap to. Calling it directly during bind could act on a
        // carousel that isn't laid out yet.
        view.post { snapCarouselToPosition(view, item) }
    }

    private fun snapCarouselToPosition(view: CenterZoomCarousel, item: AttentionControllerItem) {
        // The item must be an IBeautyShelfSection; any other subtype throws ClassCastException
        // here.
        view.snapToPosition((item as AttentionControllerItem.IBeautyShelfSection).snappedPosition)
    }

    private fun onCenterZoomCarouselVisibilityChanged(
            item: AttentionControllerItem,
            model: CenterZoomCarouselModel_,
            view: CenterZoomCarousel,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * The background comes from the section data, so the cast requires an IBeautyShelfSection.
     */
    private fun applyCarouselBackgroundStyle(
            item: AttentionControllerItem,
            builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.backgroundRes((item as AttentionControllerItem.IBeautyShelfSection).backgroundRes)
    }

    /**
     * Emits only the section's currently selected URL; unlike the shelf item click, no tracking
     * click event is sent.
     */
    private fun onSectionSelectedUrlClick(
            item: AttentionControllerItem,
            unused: View) {
        val url = (item as AttentionControllerItem.IBeautyShelfSection).selectedUrl
        btnCtaClickRelay.accept(url)
    }

    private fun onTitleWithButtonVisibilityChanged(
            item: AttentionControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    private fun applyTitleSectionStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.color.white)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_none)
                    .titleStyle { applyCenteredMediumTitle(it) }
        }
    }

    private fun applyCenteredMediumTitle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * Behaves exactly like onSectionSelectedUrlClick: the cast requires an IBeautyShelfSection and
     * only the URL is emitted.
     */
    private fun onSectionSelectedUrlTap(
            item: AttentionControllerItem,
            unused: View) {
        val url = (item as AttentionControllerItem.IBeautyShelfSection).selectedUrl
        btnCtaClickRelay.accept(url)
    }

    private fun onSectionTitleVisibilityChanged(
            item: AttentionControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    private fun applyBackgroundTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.color.white)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
                    .titleStyle { applyCenteredMediumTitleText(it) }
        }
    }

    private fun applyCenteredMediumTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * The left button goes to iBeautyShelfButtonClickRelay rather than btnCtaClickRelay, so it
     * carries the whole button item, not just a URL. Tracking is sent first.
     */
    private fun onLeftButtonClick(
            item: AttentionControllerItem,
            unused: View) {
        val displayedLeftButtonItem = (item as AttentionControllerItem.IBeautyShelfSection).displayedLeftButtonItem
        trackingSubjectClickRelay.accept(displayedLeftButtonItem)
        iBeautyShelfButtonClickRelay.accept(displayedLeftButtonItem)
    }

    private fun applyLeftButtonTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { applyLeftButtonTitleText(it) }
    }

    /**
     * Uses a fixed 34 dp minimum height instead of button_min_height, so this button can be
     * shorter than the CTA button.
     */
    private fun applyLeftButtonTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_White)
                    .minHeightDp(34)
                    .backgroundRes(R.drawable.skittles_button_primary)
                    .gravity(Gravity.CENTER)
        }
    }


}
