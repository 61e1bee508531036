package com.torrenor.gratus.ui.mall

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaView
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

// Click handlers, visibility-change handlers and style builders for the mall's
// carousel, title, main media and image media rows. Visibility states are Epoxy's:
// 0 means the view became visible, 1 that it became invisible.
class MallController : GratusController<List<MallControllerItem>>() {

    /**
     * Only the first row (position 0) gets a top margin. Later card tops sit flush against the row
     * above. The trailing Unit makes the lambda return Unit rather than the builder.
     */
    private fun carouselTopSF(position: Int) = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }

    /**
     * The title is limited to one line with padding_m below, tighter than the padding_l on the
     * other sides.
     */
    private val titleSF = { s: TitleViewStyleApplier.StyleBuilder ->
        s.titleStyle { it.maxLines(1).add(R.style.TextAppearance_Title_Large).textSizeRes(R.dimen.text_large) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private fun onLiveStreamViewAllClick(controller: MallController, item: MallControllerItem, view: View) {
        // The cast throws ClassCastException for any other item type, so this handler must only be
        // bound to LiveStreamSection rows. Tracking and the URL both come from the nested
        // viewAllButtonItem, not from the section itself.
        item as MallControllerItem.LiveStreamSection
        controller.trackingSubjectClickRelay.accept(item.viewAllButtonItem)
        controller.btnCtaClickRelay.accept(item.viewAllButtonItem.url)
    }

    private fun onBrandDetailClick(controller: MallController, item: MallControllerItem.BrandDetailItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.btnCtaClickRelay.accept(item.url)
    }

    private fun onBrandDetailVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandDetailItem,
        model: MainMediaViewModel_,
        view: MainMediaView,
        visibilityState: Int
    ) {
        // Epoxy visibility states other than 0 and 1 fall through and emit nothing. Each view
        // therefore produces at most one enter or leave event per state change.
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyMainMediaStyle(s: MainMediaViewStyleApplier.StyleBuilder) {
        s.titleStyle { it.gravity(Gravity.CENTER_HORIZONTAL).minLines(2) }
            .imageViewStyle {
                it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightDp(80)
            }
    }

    private fun onCarouselVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * The bottom card piece carries the bottom margin that separates it from the next card. The
     * top piece adds a top margin only at position 0.
     */
    private val carouselBottomSF = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
        Unit
    }

    private fun onTitleVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun titleCardTopSF(position: Int) = { s: TitleViewStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_top)
            .titleStyle { it.add(R.style.TextAppearance_Title_Large).textSizeRes(R.dimen.text_large) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private fun onBrandItemClick(controller: MallController, item: MallControllerItem.BrandItem, view: View) {
        // The click is reported to tracking first, then the item goes to brandItemClickRelay.
        // onProductBrandClick differs only in emitting to productBrandItemClickRelay.
        controller.trackingSubjectClickRelay.accept(item)
        controller.brandItemClickRelay.accept(item)
    }

    private fun onBrandItemVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyBrandImageStyle(s: ImageMediaViewStyleApplier.StyleBuilder) {
        // Brand logos use a fixed 80×40 dp box, a 2:1 ratio. applyProductBrandImageStyle uses the
        // same size.
        s.layoutWidthDp(80)
            .layoutHeightDp(40)
    }

    /**
     * The middle card piece has no start, top or end padding, only bottom padding_l. Its
     * horizontal inset comes from the margins, which match the top and bottom pieces so the three
     * stack into one card.
     */
    private val carouselMiddleSF = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_none)
            .paddingTopRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }

    private fun onExclusiveBrandsVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun onExclusiveBrandsClick(controller: MallController, item: MallControllerItem, view: View) {
        // The cast throws for anything but an ExclusiveBrandsSection, so bind this handler only to
        // those rows. The click is tracked and navigated through brandLogoItem rather than the
        // section.
        item as MallControllerItem.ExclusiveBrandsSection
        controller.trackingSubjectClickRelay.accept(item.brandLogoItem)
        controller.btnCtaClickRelay.accept(item.brandLogoItem.url)
    }

    private val exclusiveBrandsSF = { s: ImageMediaViewStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .imageViewStyle {
                // Both image dimensions are set to 0 dp. Any change here alters how the logo fills
                // the card row.
                it.layoutWidthDp(0).layoutHeightDp(0)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
            }
        Unit
    }

    private fun onBrandDetailSectionClick(controller: MallController, item: MallControllerItem.BrandDetailItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.btnCtaClickRelay.accept(item.url)
    }

    private fun onBrandDetailSectionVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandDetailItem,
        model: MainMediaViewModel_,
        view: MainMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Setting both minLines and maxLines to 2 fixes every title at two lines. Titles in a row then
     * take equal height and the 80 dp images line up. applyMainMediaStyle sets only minLines, so
     * its titles can grow.
     */
    private val brandDetailSF = { s: MainMediaViewStyleApplier.StyleBuilder ->
        s.titleStyle { it.gravity(Gravity.CENTER_HORIZONTAL).minLines(2).maxLines(2) }
            .imageViewStyle {
                it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightDp(80)
            }
        Unit
    }

    private fun onCarouselBrandVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private val carouselBrandBottomSF = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
        Unit
    }

    private fun onTitleCardVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Top margin applies only at position 0. This builder uses the same background drawable and
     * paddings as titleCardTopSF.
     */
    private fun titleCardBottomSF(position: Int) = { s: TitleViewStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_top)
            .titleStyle { it.add(R.style.TextAppearance_Title_Large).textSizeRes(R.dimen.text_large) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private fun onProductBrandClick(controller: MallController, item: MallControllerItem.BrandItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.productBrandItemClickRelay.accept(item)
    }

    private fun onProductBrandVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> controller.trackingSubjectViewEnterRelay.accept(item)
            1 -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyProductBrandImageStyle(s: ImageMediaViewStyleApplier.StyleBuilder) {
        s.layoutWidthDp(80)
            .layoutHeightDp(40)
    }
}
