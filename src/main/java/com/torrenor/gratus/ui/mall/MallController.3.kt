package com.torrenor.gratus.ui.mall

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewStyleApplier
import com.torrenor.gratus.epoxy.HomeLiveStreamViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.JTBDFilterBarViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

// Style appliers for the mall screen's carousels, media, titles and filter bar, and the
// click and visibility handlers that feed the tracking and filter relays.
class MallController : GratusController<List<MallControllerItem>>() {

    private fun onAllFilterClick(view: View) {
        jtbdFilterTypeClickRelay.accept(JTBDFilterType.ALL)
    }

    private fun onTreatmentFilterClick(view: View) {
        jtbdFilterTypeClickRelay.accept(JTBDFilterType.TREATMENT)
    }

    private fun onProductFilterClick(view: View) {
        jtbdFilterTypeClickRelay.accept(JTBDFilterType.PRODUCT)
    }

    private fun onJtbdFiltersClick(item: MallControllerItem, view: View) {
        // Sends the tapped view together with the filters, so the popup can be anchored to that
        // view. Throws ClassCastException if the item is not a JtbdFiltersSection.
        jtbdFilterPopupClickRelay
            .accept(view to (item as MallControllerItem.JtbdFiltersSection).jtbdFilters)
    }

    private fun onBrandLogoClick(item: MallControllerItem, view: View) {
        // The cast throws ClassCastException for any item other than ProductBrandsSection. It also
        // smart-casts item, which is what lets the next line read brandLogoItem directly.
        trackingSubjectClickRelay.accept((item as MallControllerItem.ProductBrandsSection).brandLogoItem)
        btnCtaClickRelay.accept(item.brandLogoItem.url)
    }

    /**
     * Middle card piece: there is no bottom margin, so it sits directly on the next card piece.
     * Only bottom padding separates its content.
     */
    private fun styleMiddleCardCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_none)
            .paddingTopRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    // Epoxy visibility states: 0 = visible, 1 = invisible
    private fun onImageMediaVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        // Only states 0 and 1 are handled. Every other visibility state is ignored, with no enter
        // or leave event.
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun styleImageMedia(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .imageViewStyle { imageStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageStyleBuilder
                    .layoutWidthDp(0)
                    .layoutHeightDp(0)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
            }
    }

    private fun onBrandDetailClick(brandDetailItem: MallControllerItem.BrandDetailItem, view: View) {
        // The click is tracked before the CTA URL is emitted.
        trackingSubjectClickRelay.accept(brandDetailItem)
        btnCtaClickRelay.accept(brandDetailItem.url)
    }

    private fun onBrandDetailVisibilityChanged(
        brandDetailItem: MallControllerItem.BrandDetailItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(brandDetailItem)
            1 -> trackingSubjectViewLeaveRelay.accept(brandDetailItem)
        }
    }

    /**
     * minLines and maxLines are both 2, so every title takes exactly two lines. Short and long
     * names give cards of the same height.
     */
    private fun styleBrandDetailMedia(builder: MainMediaViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                titleStyleBuilder
                    .gravity(Gravity.CENTER_HORIZONTAL)
                    .minLines(2)
                    .maxLines(2)
            }
            .imageViewStyle { imageStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageStyleBuilder
                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightDp(80)
            }
    }

    private fun onBrandDetailCarouselVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Bottom card piece: it adds padding_l below to close off the card group.
     */
    private fun styleBottomCardCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onJtbdFilterBarVisibilityChanged(item: MallControllerItem, visibilityState: Int) {
        // Throws ClassCastException if this item does not implement ImpressionTrackingSubject.
        onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun styleJtbdFilterBar(builder: JTBDFilterBarViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.base_background)
    }

    private fun onLiveStreamClick(liveStreamItem: MallControllerItem.LiveStreamItem, view: View) {
        // The click is tracked before the room is opened, so the tracking event is sent ahead of
        // whatever the open triggers.
        trackingSubjectClickRelay.accept(liveStreamItem)
        liveStreamRoomClickRelay.accept(liveStreamItem)
    }

    private fun onLiveStreamVisibilityChanged(
        liveStreamItem: MallControllerItem.LiveStreamItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(liveStreamItem)
            1 -> trackingSubjectViewLeaveRelay.accept(liveStreamItem)
        }
    }

    /**
     * Only the first card gets a start margin, and every card gets an end margin. With three cards
     * the row reads m|card|m|card|m|card|m, so the outer edges and the gaps are all padding_m with
     * no doubled spacing.
     */
    private fun styleLiveStream(index: Int, builder: HomeLiveStreamViewStyleApplier.StyleBuilder) {
        builder
            .layoutWidthDp(200)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutMarginStartRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    private fun onLiveStreamCarouselVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Same card edge as the bottom carousel. The zero padding on top and sides lets items run to
     * the card edge, and the items' own margins provide the spacing.
     */
    private fun styleLiveStreamCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingStartRes(R.dimen.padding_none)
            .paddingTopRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onSectionTitleVisibilityChanged(item: MallControllerItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun styleSectionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle(R.style.TextAppearance_Title_Large)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onJtbdClick(jtbdItem: MallControllerItem.JtbdItem, view: View) {
        trackingSubjectClickRelay.accept(jtbdItem)
        btnCtaClickRelay.accept(jtbdItem.url)
    }

    private fun onJtbdVisibilityChanged(jtbdItem: MallControllerItem.JtbdItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, jtbdItem)
    }

    /**
     * Titles are cut to one line, so every card in this carousel keeps the same height.
     */
    private fun styleJtbdMedia(builder: MainMediaViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
                    .maxLines(1)
            }
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutWidthDp(200)
                    .layoutHeightDp(147)
                    .scaleType(ImageView.ScaleType.CENTER_INSIDE.ordinal)
            }
            .layoutWidthDp(216)
            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onJtbdCarouselVisibilityChanged(item: MallControllerItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun onTitleVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * textSizeRes is applied after the Large title appearance, so it sets the final text size.
     */
    private fun styleTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .paddingStartRes(R.dimen.padding_xl)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_xl)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onBrandPromotionClick(item: MallControllerItem.BrandPromotionItem, view: View) {
        trackingSubjectClickRelay.accept(item)
        // The CTA target comes from the content image's URL.
        btnCtaClickRelay.accept(item.contentImage.url)
    }

    private fun onBrandPromotionVisibilityChanged(
        item: MallControllerItem.BrandPromotionItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Only the first item gets start padding, which lines it up with the padding_l used elsewhere
     * on the screen. Later items start flush.
     */
    private fun stylePromotionItem(index: Int, builder: HomeBrandPromotionItemViewStyleApplier.StyleBuilder) {
        builder.paddingStartRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
    }
}
