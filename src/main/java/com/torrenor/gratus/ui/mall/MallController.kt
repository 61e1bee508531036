package com.torrenor.gratus.ui.mall

import android.view.Gravity
import android.view.View
import android.widget.ImageViewStyleApplier
import android.widget.LinearLayout
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TechnologyItemView
import com.torrenor.gratus.epoxy.TechnologyItemViewModel_
import com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Epoxy controller for the mall screen, built from a list of MallControllerItem. Every click and
 * visibility callback below reports to a tracking relay as well as, where there is one, a feature
 * relay.
 */
class MallController : GratusController<List<MallControllerItem>>() {

    private var isBannerSectionAppeared: Boolean = false

    /**
     * Each relay is created only on first access. PublishRelay never completes or errors, and a
     * subscriber receives only values accepted after it subscribed.
     */
    private val bannerViewRelayDelegate = lazy<PublishRelay<Int>> {
        PublishRelay.create()
    }
    private val technologyBrandItemClickRelayDelegate = lazy<PublishRelay<MallControllerItem.BrandItem>> {
        PublishRelay.create()
    }
    private val brandItemClickRelayDelegate = lazy<PublishRelay<MallControllerItem.BrandItem>> {
        PublishRelay.create()
    }

    private val productBrandItemClickRelayDelegate = lazy<PublishRelay<MallControllerItem.BrandItem>> {
        PublishRelay.create()
    }

    private val btnCtaClickRelayDelegate = lazy<PublishRelay<String>> {
        PublishRelay.create()
    }

    private val btnRetryClickRelayDelegate = lazy<PublishRelay<Unit>> {
        PublishRelay.create()
    }

    private val btnShareClickRelayDelegate = lazy<PublishRelay<MallControllerItem.ShareButtonItem>> {
        PublishRelay.create()
    }

    private val liveStreamRoomClickRelayDelegate = lazy<PublishRelay<MallControllerItem.LiveStream>> {
        PublishRelay.create()
    }

    private val technologyItemProgressChangeRelayDelegate = lazy<PublishRelay<Float>> {
        PublishRelay.create()
    }

    private val jtbdFilterTypeClickRelayDelegate = lazy<PublishRelay<String?>> {
        PublishRelay.create()
    }

    private val jtbdFilterPopupClickRelayDelegate = lazy<PublishRelay<Unit>> {
        PublishRelay.create()
    }

    /**
     * These callbacks and styles take the controller as an explicit argument instead of capturing
     * it. That lets one shared instance serve every model.
     */
    companion object {

        private fun onTitleVisibilityChanged(
            controller: MallController,
            item: MallControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            visibility: Int
        ) {
            // Only VISIBLE and INVISIBLE are forwarded. Other Epoxy visibility states are ignored,
            // so each item emits paired enter and leave events.
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        private val styleTitle: (TitleViewStyleApplier.StyleBuilder) -> Unit = { builder ->
            builder.backgroundRes(R.drawable.bg_card_middle)
                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
        }

        private fun onTechnologyItemVisibilityChanged(
            controller: MallController,
            technologyItem: MallControllerItem.TechnologyItem,
            model: TechnologyItemViewModel_,
            view: TechnologyItemView,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(technologyItem)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(technologyItem)
                }
            }
        }

        /**
         * Only the first item gets a start margin, and every item has an end margin of padding_m.
         * So the row starts with padding_m, and neighbours are separated by exactly one padding_m
         * instead of two.
         */
        private val technologyItemStyle: (Int, TechnologyItemViewStyleApplier.StyleBuilder) -> Unit = { position, builder ->
            builder.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .layoutHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                .layoutMarginStartRes(if (position == 0) R.dimen.padding_m else R.dimen.padding_none)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        private fun onCarouselVisibilityChanged(
            controller: MallController,
            item: MallControllerItem,
            model: CustomCarouselModel_,
            carousel: CustomCarousel,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        /**
         * Middle piece of a card: bg_card_middle with the same start and end margins (padding_l)
         * as the top and bottom pieces, so the pieces line up in one column.
         */
        private fun styleMiddleCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
            builder
                .backgroundRes(R.drawable.bg_card_middle)
                .paddingStartRes(R.dimen.padding_none)
                .paddingTopRes(R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_none)
                .paddingBottomRes(R.dimen.padding_l)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
        }

        private fun onShareButtonClicked(
            controller: MallController,
            item: MallControllerItem,
            unused: View
        ) {
            // Throws ClassCastException if this callback is bound to any item other than a
            // TechnologySection.
            val controllerItem = (item as MallControllerItem.TechnologySection)

            // Share is forwarded before the click is tracked.
            controller.btnShareClickRelay.accept(controllerItem.shareButtonItem)
            controller.trackingSubjectClickRelay.accept(controllerItem.shareButtonItem)
        }

        private fun styleChainedImageTitle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
            // The title sits after the image, so its start margin is the gap between them.
            builder.titleStyle { titleStyleBuilder -> styleTitleText(titleStyleBuilder) }
                .imageViewStyle { imageViewStyleBuilder -> styleImageView(imageViewStyleBuilder) }
        }

        private fun styleTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                .layoutMarginStartRes(R.dimen.padding_s)
        }

        private fun styleImageView(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutMarginTopRes(R.dimen.padding_s)
                .layoutMarginBottomRes(R.dimen.padding_s)
        }

        private fun onLearnMoreClicked(
            controller: MallController,
            item: MallControllerItem,
            unused: View
        ) {
            // Throws ClassCastException unless the item is a TechnologySection.
            val learnMoreButton = (item as MallControllerItem.TechnologySection).learnMoreButtonItem

            // The CTA url is emitted before tracking, which is the reverse of onLogoClicked.
            controller.btnCtaClickRelay.accept(learnMoreButton.url)
            controller.trackingSubjectClickRelay.accept(learnMoreButton)
        }

        private fun styleButton(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.titleStyle { titleStyleBuilder -> styleButtonText(titleStyleBuilder) }
        }

        private fun styleButtonText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            // The button wraps its text and takes the full row height. Gravity centers the text
            // horizontally within its own padding.
            titleStyleBuilder.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .layoutHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                .add(R.style.TextAppearance_Title_Medium_Theme)
                .backgroundRes(R.drawable.bg_button_selectable)
                .gravity(Gravity.CENTER_HORIZONTAL)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
        }

        private fun onBottomCarouselVisibilityChanged(
            controller: MallController,
            item: MallControllerItem,
            model: CustomCarouselModel_,
            carousel: CustomCarousel,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        /**
         * Bottom piece of a card. Its bottom margin is the only spacing between this card and the
         * next card's top piece.
         */
        private fun styleBottomCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
            builder
                .backgroundRes(R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
        }

        private fun onTopTitleVisibilityChanged(
            controller: MallController,
            item: MallControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        /**
         * The top margin is applied only at position 0, so the first card is spaced from the list
         * top. Later cards rely on the previous card's bottom margin (padding_l).
         */
        private val styleTopTitle: (Int, TitleViewStyleApplier.StyleBuilder) -> Unit = { position, builder ->
            builder.backgroundRes(R.drawable.bg_card_top)
                .titleStyle { titleStyleBuilder -> styleTopTitleText(titleStyleBuilder) }
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
        }

        private fun styleTopTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            // The explicit text size is set together with the Title_Large appearance.
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
        }

        /**
         * Tracking is emitted before the brand click, so the click is recorded even if a
         * brand-click subscriber throws.
         */
        private val onTechnologyBrandClicked: (
            MallController,
            MallControllerItem.BrandItem,
            View
        ) -> Unit = { controller, item, view ->
            controller.trackingSubjectClickRelay.accept(item)
            controller.technologyBrandItemClickRelay.accept(item)
        }

        private fun onBrandItemVisibilityChanged(
            controller: MallController,
            brandItem: MallControllerItem.BrandItem,
            model: ImageMediaViewModel_,
            view: ImageMediaView,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(brandItem)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(brandItem)
                }
            }
        }

        private fun styleBrandImage(builder: ImageMediaViewStyleApplier.StyleBuilder) {
            // Fixed 80x40 dp box (2:1) for each brand logo in the carousel.
            builder.layoutWidthDp(80)
                .layoutHeightDp(40)
        }

        /**
         * Sets the same attributes as styleMiddleCarousel. Keep the two in step so brand carousels
         * match other middle pieces.
         */
        private fun styleBrandCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
            builder
                .backgroundRes(R.drawable.bg_card_middle)
                .paddingStartRes(R.dimen.padding_none)
                .paddingTopRes(R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_none)
                .paddingBottomRes(R.dimen.padding_l)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
        }

        private fun onLogoVisibilityChanged(
            controller: MallController,
            item: MallControllerItem,
            model: ImageMediaViewModel_,
            view: ImageMediaView,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        private fun onLogoClicked(
            controller: MallController,
            item: MallControllerItem,
            unused: View
        ) {
            // Throws ClassCastException unless the item is a TechnologyBrandsSection.
            val logoItem = (item as MallControllerItem.TechnologyBrandsSection).brandLogoItem
            // Tracking is emitted before the CTA url.
            controller.trackingSubjectClickRelay.accept(logoItem)
            controller.btnCtaClickRelay.accept(logoItem.url)
        }

        private fun styleLogo(builder: ImageMediaViewStyleApplier.StyleBuilder) {
            builder.backgroundRes(R.drawable.bg_card_middle)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .imageViewStyle { imageStyleBuilder -> styleLogoImage(imageStyleBuilder) }
        }

        private fun styleLogoImage(imageStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageStyleBuilder.layoutWidthDp(0)
                .layoutHeightDp(0)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
        }

        private fun styleChainedTitleImage(builder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
            builder.titleStyle { titleStyleBuilder -> styleChainedTitleText(titleStyleBuilder) }
                .imageViewStyle { imageViewStyleBuilder -> styleChainedTitleImageView(imageViewStyleBuilder) }
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
        }

        private fun styleChainedTitleImageView(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder
                .layoutMarginTopRes(R.dimen.padding_m)
                .layoutMarginBottomRes(R.dimen.padding_m)
        }

        private fun styleChainedTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            // The title sits before the image here, so its end margin is the gap between them.
            // This mirrors styleTitleText, which uses a start margin.
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                .layoutMarginEndRes(R.dimen.padding_s)
        }

        private fun onChainedCarouselVisibilityChanged(
            controller: MallController,
            item: MallControllerItem,
            model: CustomCarouselModel_,
            carousel: CustomCarousel,
            visibility: Int
        ) {
            when (visibility) {
                VisibilityState.VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }
    }
}
