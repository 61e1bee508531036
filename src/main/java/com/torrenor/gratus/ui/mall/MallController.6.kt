package com.torrenor.gratus.ui.mall

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.FakeStickyHeaderViewModel_
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemView
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewModel_
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewStyleApplier
import com.torrenor.gratus.epoxy.JTBDFilterBarViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

// Epoxy controller for the mall screen. Its lazily created relays publish the screen's clicks
// and view events; the private helpers style the carousel, title and campaign cards and forward
// their visibility and click events to the tracking relays.
class MallController : GratusController<List<MallControllerItem>>() {

    /**
     * This is a BehaviorRelay, unlike the others, so a subscriber that arrives after a banner was
     * shown still receives the most recent banner item. The publish relays deliver only to
     * subscribers present at the moment of the event.
     */
    val bannerViewRelay: BehaviorRelay<MallControllerItem.BannerItem> by lazy {
        BehaviorRelay.create<MallControllerItem.BannerItem>()
    }

    /**
     * Each emission pairs the technology item with the Float progress reported for it.
     */
    val technologyItemProgressChangeRelay: PublishRelay<Pair<MallControllerItem.TechnologyItem, Float>> by lazy {
        PublishRelay.create<Pair<MallControllerItem.TechnologyItem, Float>>()
    }

    val liveStreamRoomClickRelay: PublishRelay<MallControllerItem.LiveStreamItem> by lazy {
        PublishRelay.create<MallControllerItem.LiveStreamItem>()
    }

    val jtbdFilterTypeClickRelay: PublishRelay<JTBDFilterType> by lazy {
        PublishRelay.create<JTBDFilterType>()
    }

    /**
     * Each emission carries the clicked view together with the filters to offer for it.
     */
    val jtbdFilterPopupClickRelay: PublishRelay<Pair<View, List<MallControllerItem.JtbdFilter>>> by lazy {
        PublishRelay.create<Pair<View, List<MallControllerItem.JtbdFilter>>>()
    }

    val brandItemClickRelay: PublishRelay<MallControllerItem.BrandItem> by lazy {
        PublishRelay.create<MallControllerItem.BrandItem>()
    }

    val productBrandItemClickRelay: PublishRelay<MallControllerItem.BrandItem> by lazy {
        PublishRelay.create<MallControllerItem.BrandItem>()
    }

    val technologyBrandItemClickRelay: PublishRelay<MallControllerItem.BrandItem> by lazy {
        PublishRelay.create<MallControllerItem.BrandItem>()
    }

    val btnCtaClickRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    val btnShareClickRelay: PublishRelay<MallControllerItem.ShareButtonItem> by lazy {
        PublishRelay.create<MallControllerItem.ShareButtonItem>()
    }


    /**
     * Gives the title an end margin of padding_s, keeping space between the text and whatever
     * follows it in the row.
     */
    private fun applyTitleMediumStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
    }

    private fun applyImageMarginStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

    private fun onCarouselVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibility: Int
    ) {
        // Only VISIBLE and INVISIBLE are handled. Any other visibility value passes through
        // without emitting. Enter and leave events for one item therefore come in pairs only as
        // far as both states are reported.
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }
            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * Only the first model (position 0) gets a top margin. Later pieces sit flush against the one
     * above, so the top, middle and bottom card backgrounds join into one card.
     */
    private fun applyCarouselStyle(position: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }


    private fun onTitleSectionVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }
            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * The top margin follows the same position-0 rule as the carousels. The large title inside is
     * styled by applyLargeTitleStyle.
     */
    private fun applyTitleStyleWithPadding(position: Int, builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .titleStyle(::applyLargeTitleStyle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyLargeTitleStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
    }

    private fun onMediumTitleVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }
            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun applyMiddleCardTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        // This is the middle slice of a card. It has no top margin or top padding, so it must
        // directly follow a top piece, and a bottom piece is needed to close it.
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }


    private fun applyCampaignCardWidthStyle(
        position: Int,
        builder: HomeCampaignOfferItemViewStyleApplier.StyleBuilder
    ) {
        // Cards are a fixed 210dp wide and fill the carousel height. Only the first card gets a
        // start margin, while every card gets an end margin. With three cards that gives
        // padding_m, card, padding_m, card, padding_m, card, padding_m, so there is one padding_m
        // between neighbours and at both edges.
        builder
            .layoutWidthDp(210)
            .layoutHeight(MATCH_PARENT)
            .layoutMarginStartRes(if (position == 0) R.dimen.padding_m else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    private fun onCampaignOfferClick(
        controller: MallController,
        campaignOfferItem: MallControllerItem.CampaignOfferItem,
        view: View
    ) {
        // The click goes to tracking before the url goes out on btnCtaClickRelay, so tracking
        // subscribers see the click ahead of whatever handles the url.
        controller.trackingSubjectClickRelay.accept(campaignOfferItem)
        controller.btnCtaClickRelay.accept(campaignOfferItem.url)
    }

    private fun onCampaignOfferVisibilityChanged(
        controller: MallController,
        campaignOfferItem: MallControllerItem.CampaignOfferItem,
        model: HomeCampaignOfferItemViewModel_,
        view: HomeCampaignOfferItemView,
        visibility: Int
    ) {
        // Tracks the campaign offer item itself, not the carousel holding it, so each card gets
        // its own enter and leave events.
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(campaignOfferItem)
            }

            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(campaignOfferItem)
            }
        }
    }

    private fun onCampaignCarouselVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }
            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * The bottom piece carries the only bottom margin and the bottom padding of the card. Its
     * start and end margins equal those of the top and middle pieces so the edges line up.
     */
    private fun applyBottomCarouselStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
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

    private fun applyTitleMaxLinesStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        // No background or margins are set here, so this title takes its look from whatever card
        // piece contains it.
        builder
            .titleStyle(::applyLargeSingleLineTitle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyLargeSingleLineTitle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
    }

    /**
     * Only valid for a TechnologySection item. Any other MallControllerItem makes the cast throw
     * ClassCastException before anything is tracked or published.
     */
    private fun onTechnologyViewAllClick(
        controller: MallController,
        item: MallControllerItem,
        view: View
    ) {
        (item as MallControllerItem.TechnologySection)
            .run {
                // The view-all button item is tracked first, then its url is published as a CTA,
                // matching the campaign offer click.
                controller.trackingSubjectClickRelay.accept(viewAllButtonItem)
                controller.btnCtaClickRelay.accept(viewAllButtonItem.url)
            }
    }

    private fun applyChainedTitleImageStyle(builder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle(::applyChainedTitleStyle)
            .imageViewStyle(::applyChainedImageStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyChainedTitleStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
    }

    private fun applyChainedImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

    private fun onChainedCarouselVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }
            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun applyChainedCarouselStyle(position: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun onTitleItemVisibilityChanged(
        controller: MallController,
        item: MallControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }
            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun applyMiddleTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    // The JTBD filter bar and the fake sticky header stay pinned at the top.
    override fun isStickyHeader(position: Int): Boolean {
        // The position bound is checked first so that getModelAtPosition is never called for a
        // position past the end of the adapter; it returns false there instead.
        return position < adapter.itemCount && adapter.itemCount >= 0
                && (adapter.getModelAtPosition(position) is JTBDFilterBarViewModel_
                || adapter.getModelAtPosition(position) is FakeStickyHeaderViewModel_)
    }
}
