/*
 * Turns an ordered list of mall sections into Epoxy view models, and turns taps and on-screen
 * visibility of those views into events on Rx relays. buildModels walks a snapshot of the list
 * and, for each section type, adds titles, banner sliders, horizontal or vertical carousels and
 * filter bars, giving each one a stable string id and its listeners as it goes. Most click
 * handlers first push a tracking subject to trackingSubjectClickRelay and then a destination to a
 * public relay, such as btnCtaClickRelay for urls, one of the three brand relays, or the JTBD
 * filter relays. Visibility callbacks turn Epoxy's VISIBLE and INVISIBLE states into enter and
 * leave impression events. bannerViewRelay keeps the banner the slider last reported, and
 * isStickyHeader pins the JTBD filter bar and the fake sticky header. The remaining private
 * members are Paris style builders and listener variants, plus file-level extensions that set
 * four-sided padding and margins.
 */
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
import android.view.ViewGroup
import android.view.ViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaView
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import android.widget.ImageView
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewStyleApplier
import com.torrenor.gratus.epoxy.HomeLiveStreamViewStyleApplier
import com.torrenor.gratus.epoxy.JTBDFilterBarViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemView
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemViewModel_
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemView
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemViewModel_
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier
import com.torrenor.gratus.epoxy.HomeItemTypeItemView
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewModel_
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewStyleApplier
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentView
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentViewModel_
import com.torrenor.gratus.ui.mall.MallControllerItem.CampaignOfferSection
import com.torrenor.gratus.ui.mall.MallControllerItem.MedicalSection
import com.torrenor.gratus.ui.mall.MallControllerItem.MedicalSectionItem
import com.torrenor.gratus.ui.mall.MallControllerItem.ProductItem
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.jakewharton.rxrelay2.BehaviorRelay
import com.torrenor.gratus.epoxy.FakeStickyHeaderViewModel_
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemView
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewModel_
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewStyleApplier
import com.torrenor.gratus.epoxy.JTBDFilterBarViewModel_
import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewModel_
import com.torrenor.gratus.epoxy.HomeLiveStreamViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Typed controller whose data is the whole ordered section list, and buildModels rebuilds every
 * model from it on each pass. Its own state is small: the banner flag, the lazily created relays
 * that screens subscribe to, and the inherited tracking relays that the listener helpers write to.
 * Helpers come in several equivalent shapes: companion functions that take the controller
 * explicitly, instance functions, curried lambdas and extension functions. The listener helpers
 * among them end in the same relays, so whichever shape is used, subscribers see the same events.
 */
class MallController : GratusController<List<MallControllerItem>>() {

    /**
     * Starts false and is set true only inside bannerSliderViewListener, the first time the banner
     * section turns VISIBLE while bannerViewRelay already holds a banner. Nothing in this class
     * sets it back to false. While it is false, a VISIBLE event skips re-sending the current
     * banner's enter event. Once it is true, every later VISIBLE event re-sends it.
     */
    private var isBannerSectionAppeared: Boolean = false

    /**
     * Each Delegate field from here down is a kotlin Lazy kept as an ordinary value, not used as a
     * property delegate, so its PublishRelay is built only when its value is read. Each one is a
     * separate object from the public relay of similar name declared with by lazy near the end of
     * the class. Events sent to one never reach subscribers of the other.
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

    private val liveStreamRoomClickRelayDelegate = lazy<PublishRelay<MallControllerItem.LiveStreamItem>> {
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
     * Helpers here have no controller instance of their own. Each listener therefore takes the
     * MallController as its first parameter and reaches the instance relays through it. Style
     * helpers hold no state and only configure the builder they are given.
     */
    companion object {

        /**
         * Matches Epoxy's visibility callback shape of model, view and state, with the controller
         * and the tracked item bound in front; model and view are never read. VISIBLE sends the
         * item to the enter relay and INVISIBLE sends it to the leave relay. Any other
         * VisibilityState value falls through the when and sends nothing.
         */
        private fun onTitleVisibilityChanged(
            controller: MallController,
            item: ImpressionTrackingSubject,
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
         * Style for the middle piece of a stacked card: the middle card background, padding_l
         * start and end margins like the top and bottom card styles, and a light content text
         * appearance. This style sets no top padding, and padding_m below leaves room before the
         * next piece.
         */
        private val styleTitle: (TitleViewStyleApplier.StyleBuilder) -> Unit = { builder ->
            builder.backgroundRes(R.drawable.bg_card_middle)
                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
        }

        /**
         * Impression bridge for one technology card. It uses the same VISIBLE-to-enter and
         * INVISIBLE-to-leave mapping as the title variant, but is typed to TechnologyItem and its
         * model and view classes, so it fits that model's listener without casts.
         */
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
         * Position decides the leading margin. Item 0 gets padding_m at its start, and every item
         * gets padding_m at its end. A row of three therefore reads m, item, m, item, m, item, m,
         * with equal gaps and no doubled space between neighbours. Width wraps the content and
         * height fills the carousel row.
         */
        private val technologyItemStyle: (Int, TechnologyItemViewStyleApplier.StyleBuilder) -> Unit = { position, builder ->
            builder.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .layoutHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                .layoutMarginStartRes(if (position == 0) R.dimen.padding_m else R.dimen.padding_none)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Carousel-level impression event. The subject bound here is whatever the caller passes
         * for the whole carousel, so it reports enter once when the carousel shows, separately
         * from any events its cards send.
         */
        private fun onCarouselVisibilityChanged(
            controller: MallController,
            item: ImpressionTrackingSubject,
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
         * Middle piece of a card carousel. Start, top and end padding are zeroed, padding_l at the
         * bottom leaves space below the row, and the start and end margins match the other card
         * pieces at padding_l.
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

        /**
         * Share action of a technology section. The section's shareButtonItem goes first to
         * btnShareClickRelay, and then the same item goes to trackingSubjectClickRelay as the
         * tracked click. The view parameter only fills the click listener shape.
         */
        private fun onShareButtonClicked(
            controller: MallController,
            item: MallControllerItem,
            unused: View
        ) {
            // The item passed in must be a TechnologySection. Any other MallControllerItem makes
            // this cast throw ClassCastException before either relay emits.
            val controllerItem = (item as MallControllerItem.TechnologySection)

            controller.btnShareClickRelay.accept(controllerItem.shareButtonItem)
            controller.trackingSubjectClickRelay.accept(controllerItem.shareButtonItem)
        }

        /**
         * Styles the chained image-and-title view by handing its text and its image to the two
         * builders below, so each part can be changed without touching the other.
         */
        private fun styleChainedImageTitle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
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

        /**
         * Learn-more action of a technology section. The button's url is sent to btnCtaClickRelay,
         * and then the button item itself goes to trackingSubjectClickRelay. The cast requires a
         * TechnologySection and throws ClassCastException for any other item.
         */
        private fun onLearnMoreClicked(
            controller: MallController,
            item: MallControllerItem,
            unused: View
        ) {
            val learnMoreButton = (item as MallControllerItem.TechnologySection).learnMoreButtonItem

            controller.btnCtaClickRelay.accept(learnMoreButton.url)
            controller.trackingSubjectClickRelay.accept(learnMoreButton)
        }

        /**
         * Button look for a TitleView. Only the inner text is styled, through styleButtonText; the
         * TitleView container keeps whatever size and background it already has.
         */
        private fun styleButton(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.titleStyle { titleStyleBuilder -> styleButtonText(titleStyleBuilder) }
        }

        /**
         * The text fills the row height and wraps its width. It takes the theme's medium title
         * appearance and the selectable button background, and centres horizontally. Padding is
         * padding_l on the sides and padding_m above and below.
         */
        private fun styleButtonText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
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

        /**
         * Impression bridge for the bottom carousel of a card. It emits the bound subject, not the
         * individual cards, on VISIBLE and INVISIBLE.
         */
        private fun onBottomCarouselVisibilityChanged(
            controller: MallController,
            item: ImpressionTrackingSubject,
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
         * Closing piece of a stacked card: the bottom card background, with padding_l start and
         * end margins. The bottom margin of padding_l separates the card from whatever section
         * comes next.
         */
        private fun styleBottomCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
            builder
                .backgroundRes(R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
        }

        /**
         * Impression bridge for the top title of a card, with the same two-state mapping as the
         * other title helpers.
         */
        private fun onTopTitleVisibilityChanged(
            controller: MallController,
            item: ImpressionTrackingSubject,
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
         * Top piece of a stacked card. Only position 0 gets a top margin of padding_l, so the
         * first card on screen is pushed down from the edge while later cards follow on directly.
         * For example, position 0 gets padding_l and position 4 gets padding_none. Padding is
         * padding_l on start, top and end and padding_m at the bottom.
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
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
        }

        /**
         * Stored as a function-typed value, so buildModels can call it with the controller, the
         * brand and the view for each brand image of a TechnologyBrandsSection. The click is
         * tracked first, and then the brand goes to technologyBrandItemClickRelay. That relay
         * keeps technology brand taps apart from the exclusive and product brand relays, which
         * carry the same BrandItem type.
         */
        private val onTechnologyBrandClicked: (
            MallController,
            MallControllerItem.BrandItem,
            View
        ) -> Unit = { controller, item, view ->
            controller.trackingSubjectClickRelay.accept(item)
            controller.technologyBrandItemClickRelay.accept(item)
        }

        /**
         * Per-brand impression bridge. Unlike the carousel variants, the subject is a single
         * BrandItem, so each logo in a brand row reports its own enter and leave.
         */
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

        /**
         * Fixed logo box of 80 by 40 dp, a two-to-one width-to-height shape that does not depend
         * on the image size.
         */
        private fun styleBrandImage(builder: ImageMediaViewStyleApplier.StyleBuilder) {
            builder.layoutWidthDp(80)
                .layoutHeightDp(40)
        }

        /**
         * Same values as styleMiddleCarousel, kept under a brand-specific name: the middle
         * background, no padding except padding_l at the bottom, and padding_l side margins.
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

        /**
         * Impression bridge for the large logo image, reporting whichever tracking subject the
         * caller bound to it.
         */
        private fun onLogoVisibilityChanged(
            controller: MallController,
            item: ImpressionTrackingSubject,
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

        /**
         * Logo tap for a TechnologyBrandsSection. The cast reaches the section's brandLogoItem,
         * which is tracked first; its url then goes to btnCtaClickRelay. buildModels binds this
         * only to the large logo of that section type; any other section type throws
         * ClassCastException here.
         */
        private fun onLogoClicked(
            controller: MallController,
            item: MallControllerItem,
            unused: View
        ) {
            val logoItem = (item as MallControllerItem.TechnologyBrandsSection).brandLogoItem
            controller.trackingSubjectClickRelay.accept(logoItem)
            controller.btnCtaClickRelay.accept(logoItem.url)
        }

        /**
         * The outer view of the logo gets the middle card background and side margins, and the
         * inner ImageView is styled separately by styleLogoImage. The side spacing therefore adds
         * up: padding_l outside the card plus padding_l inside it, on each side.
         */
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

        /**
         * Chained title-and-image row. Text and image are each styled by their own helper, and the
         * row gets padding_l on start, top and end, with padding_m at the bottom.
         */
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
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                .layoutMarginEndRes(R.dimen.padding_s)
        }

        /**
         * Impression bridge for a chained header carousel. It emits the bound subject on VISIBLE
         * and INVISIBLE only.
         */
        private fun onChainedCarouselVisibilityChanged(
            controller: MallController,
            item: ImpressionTrackingSubject,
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

    /**
     * Returns a style lambda fixed to one list position. Position 0 gets a top margin of padding_l
     * and every other position none, so only the first section is spaced from the top. The
     * trailing Unit gives the lambda the type (StyleBuilder) -> Unit instead of returning the
     * builder chain.
     */
    private fun carouselTopSF(position: Int) = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }

    /**
     * Single-line large title: maxLines(1) keeps a long section name on one line. Padding is
     * padding_l on start, top and end, and padding_m below. The Unit at the end drops the builder
     * result, so the value fits a Unit-returning style slot.
     */
    private val titleSF = { s: TitleViewStyleApplier.StyleBuilder ->
        s.titleStyle { it.maxLines(1).add(R.style.TextAppearance_Title_Large).textSizeRes(R.dimen.text_large) }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    /**
     * Instance method that still takes the controller explicitly, matching the companion helpers;
     * buildModels passes this. The bare cast smart-casts item to LiveStreamSection for the next
     * two lines and throws ClassCastException for any other section. The view-all button is
     * tracked before its url is sent as a call to action.
     */
    private fun onLiveStreamViewAllClick(controller: MallController, item: MallControllerItem, view: View) {
        item as MallControllerItem.LiveStreamSection
        controller.trackingSubjectClickRelay.accept(item.viewAllButtonItem)
        controller.btnCtaClickRelay.accept(item.viewAllButtonItem.url)
    }

    /**
     * Overload that takes the controller explicitly. The two-argument onBrandDetailClick further
     * down does the same through this instance, and it is the one buildModels calls. Both track
     * the detail item first and then send its url to btnCtaClickRelay.
     */
    private fun onBrandDetailClick(controller: MallController, item: MallControllerItem.BrandDetailItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.btnCtaClickRelay.accept(item.url)
    }

    /**
     * Bridges a brand detail media view's visibility to the impression relays, for the single
     * detail item rather than its section.
     */
    private fun onBrandDetailVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandDetailItem,
        model: MainMediaViewModel_,
        view: MainMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Detail card media. minLines(2) reserves two lines of height even for a one-line title.
     * Unlike brandDetailSF there is no maxLines, so a longer title can grow taller. The image
     * fills the width at a fixed 80 dp height.
     */
    private fun applyMainMediaStyle(s: MainMediaViewStyleApplier.StyleBuilder) {
        s.titleStyle { it.gravity(Gravity.CENTER_HORIZONTAL).minLines(2) }
            .imageViewStyle {
                it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightDp(80)
            }
    }

    /**
     * Same mapping as the companion helper of this name, written as an instance member. It still
     * receives the controller as a parameter instead of using this.
     */
    private fun onCarouselVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Bottom card piece for a carousel, stored as a Unit-returning lambda, with padding_l side
     * margins and a padding_l bottom margin.
     */
    private val carouselBottomSF = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
        Unit
    }

    /**
     * Instance variant of the title impression bridge. Model and view are accepted only to fit
     * Epoxy's listener shape.
     */
    private fun onTitleVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Top card piece for a title at a given position. The first position gets a padding_l top
     * margin and all others get none. For position 0, the title's distance from the screen top is
     * that margin plus the padding_l top padding, two padding_l steps in all; for later positions
     * it is the padding alone.
     */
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

    /**
     * Exclusive-brand logo tap. The brand is tracked and then sent to brandItemClickRelay.
     * buildModels binds this only to ExclusiveBrandsSection logos, so subscribers of that relay
     * see no technology or product brand taps.
     */
    private fun onBrandItemClick(controller: MallController, item: MallControllerItem.BrandItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.brandItemClickRelay.accept(item)
    }

    /**
     * Per-logo impression bridge with the same two-state mapping as the other brand helpers.
     */
    private fun onBrandItemVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * 80 by 40 dp logo box, the same size as styleBrandImage and applyProductBrandImageStyle.
     */
    private fun applyBrandImageStyle(s: ImageMediaViewStyleApplier.StyleBuilder) {
        s.layoutWidthDp(80)
            .layoutHeightDp(40)
    }

    /**
     * Middle card carousel piece as a lambda: no padding on start, top and end, padding_l at the
     * bottom, and padding_l side margins.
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

    /**
     * Impression bridge for the large image of an exclusive brands section.
     */
    private fun onExclusiveBrandsVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Logo tap for an ExclusiveBrandsSection. The bare cast checks the type, throwing
     * ClassCastException otherwise, and smart-casts item so the next lines can read brandLogoItem
     * directly. Tracking runs before the url goes to btnCtaClickRelay.
     */
    private fun onExclusiveBrandsClick(controller: MallController, item: MallControllerItem, view: View) {
        item as MallControllerItem.ExclusiveBrandsSection
        controller.trackingSubjectClickRelay.accept(item.brandLogoItem)
        controller.btnCtaClickRelay.accept(item.brandLogoItem.url)
    }

    /**
     * Outer image card with the middle background and padding_l side margins. The inner image gets
     * a width and height of 0 dp, plus its own padding_l side margins.
     */
    private val exclusiveBrandsSF = { s: ImageMediaViewStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .imageViewStyle {
                it.layoutWidthDp(0).layoutHeightDp(0)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
            }
        Unit
    }

    /**
     * Same behaviour as onBrandDetailClick: it tracks the detail item and then sends its url as a
     * call to action.
     */
    private fun onBrandDetailSectionClick(controller: MallController, item: MallControllerItem.BrandDetailItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.btnCtaClickRelay.accept(item.url)
    }

    /**
     * Visibility bridge for a brand detail view, reporting the detail item itself.
     */
    private fun onBrandDetailSectionVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandDetailItem,
        model: MainMediaViewModel_,
        view: MainMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Like applyMainMediaStyle, but with maxLines(2) as well as minLines(2), so every title takes
     * exactly two lines of height. A one-line title gets a blank second line, and a three-line
     * title is cut to two.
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
        item: ImpressionTrackingSubject,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Bottom card piece for the brand carousel, with the same values as carouselBottomSF.
     */
    private val carouselBrandBottomSF = { s: CustomCarouselStyleApplier.StyleBuilder ->
        s.backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
        Unit
    }

    /**
     * Impression bridge for a title inside a card, with the same two-state mapping.
     */
    private fun onTitleCardVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Takes a position and builds the same style as titleCardTopSF for it, including the card top
     * background and the padding_l top margin for position 0 only.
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

    /**
     * Product-brand logo tap. The brand is tracked and then sent to productBrandItemClickRelay,
     * which is kept apart from the other two BrandItem relays so subscribers can tell which
     * section the tap came from.
     */
    private fun onProductBrandClick(controller: MallController, item: MallControllerItem.BrandItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item)
        controller.productBrandItemClickRelay.accept(item)
    }

    /**
     * Impression bridge for a single product brand logo.
     */
    private fun onProductBrandVisibilityChanged(
        controller: MallController,
        item: MallControllerItem.BrandItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyProductBrandImageStyle(s: ImageMediaViewStyleApplier.StyleBuilder) {
        s.layoutWidthDp(80)
            .layoutHeightDp(40)
    }

    /**
     * Each of the three filter taps sends a fixed JTBDFilterType on jtbdFilterTypeClickRelay, and
     * the tapped view is not used. Repeated taps on the same filter send the same value again,
     * because a PublishRelay does not drop duplicates.
     */
    private fun onAllFilterClick(view: View) {
        jtbdFilterTypeClickRelay.accept(JTBDFilterType.ALL)
    }

    private fun onTreatmentFilterClick(view: View) {
        jtbdFilterTypeClickRelay.accept(JTBDFilterType.TREATMENT)
    }

    private fun onProductFilterClick(view: View) {
        jtbdFilterTypeClickRelay.accept(JTBDFilterType.PRODUCT)
    }

    /**
     * Filter-popup tap. The cast needs a JtbdFiltersSection. The tapped view is sent paired with
     * the section's filter list, so a subscriber receives both in one event.
     */
    private fun onJtbdFiltersClick(item: MallControllerItem, view: View) {
        jtbdFilterPopupClickRelay
            .accept(view to (item as MallControllerItem.JtbdFiltersSection).jtbdFilters)
    }

    /**
     * Large logo tap for a ProductBrandsSection. The cast inside the first call also smart-casts
     * item, which is why the second line can read brandLogoItem without another cast. Tracking is
     * sent before the call to action.
     */
    private fun onBrandLogoClick(item: MallControllerItem, view: View) {
        trackingSubjectClickRelay.accept((item as MallControllerItem.ProductBrandsSection).brandLogoItem)
        btnCtaClickRelay.accept(item.brandLogoItem.url)
    }

    /**
     * Function form of the middle card carousel piece, with the same values as carouselMiddleSF.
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

    private fun onImageMediaVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        // Only VISIBLE and INVISIBLE are handled. Every other visibility state is ignored, with no
        // enter or leave event.
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Function form of exclusiveBrandsSF: the middle card background around an inner image sized 0
     * by 0 dp, with padding_l side margins.
     */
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

    /**
     * The variant that buildModels binds to every brand detail card in the technology, exclusive
     * and product brand sections. The detail item is tracked, and then its url is sent on
     * btnCtaClickRelay.
     */
    private fun onBrandDetailClick(brandDetailItem: MallControllerItem.BrandDetailItem, view: View) {
        trackingSubjectClickRelay.accept(brandDetailItem)
        btnCtaClickRelay.accept(brandDetailItem.url)
    }

    /**
     * Detail item impression bridge without the controller parameter; it uses this instance's
     * relays directly.
     */
    private fun onBrandDetailVisibilityChanged(
        brandDetailItem: MallControllerItem.BrandDetailItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(brandDetailItem)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(brandDetailItem)
        }
    }

    /**
     * Function form of brandDetailSF: a title of exactly two lines and an 80 dp high image that
     * fills the width.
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

    /**
     * Carousel impression bridge that uses this instance's relays and ignores every state other
     * than VISIBLE and INVISIBLE.
     */
    private fun onBrandDetailCarouselVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Function form of the bottom card carousel piece: padding_l margins at start, end and bottom.
     */
    private fun styleBottomCardCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Passes the state first and the item second to the inherited onVisibilityStateChanged. The
     * cast requires item to implement ImpressionTrackingSubject and throws ClassCastException
     * otherwise.
     */
    private fun onJtbdFilterBarVisibilityChanged(item: MallControllerItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun styleJtbdFilterBar(builder: JTBDFilterBarViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.base_background)
    }

    /**
     * Live stream card tap. The stream item is tracked and then sent as is, not as a url, to
     * liveStreamRoomClickRelay.
     */
    private fun onLiveStreamClick(liveStreamItem: MallControllerItem.LiveStreamItem, view: View) {
        trackingSubjectClickRelay.accept(liveStreamItem)
        liveStreamRoomClickRelay.accept(liveStreamItem)
    }

    /**
     * Impression bridge for a single live stream card.
     */
    private fun onLiveStreamVisibilityChanged(
        liveStreamItem: MallControllerItem.LiveStreamItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(liveStreamItem)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(liveStreamItem)
        }
    }

    /**
     * Live stream card with a fixed 200 dp width that fills the row height. Index 0 adds a
     * padding_m start margin, and every card ends with padding_m. A row of three cards therefore
     * spans 600 dp plus four padding_m gaps.
     */
    private fun styleLiveStream(index: Int, builder: HomeLiveStreamViewStyleApplier.StyleBuilder) {
        builder
            .layoutWidthDp(200)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutMarginStartRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    /**
     * Impression bridge for the live stream carousel as a whole.
     */
    private fun onLiveStreamCarouselVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Bottom card piece for the live stream carousel: zero padding except padding_l at the bottom,
     * with padding_l margins at start, end and bottom.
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

    /**
     * Same delegation as onJtbdFilterBarVisibilityChanged, here for section titles; the cast has
     * the same requirement.
     */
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

    /**
     * JTBD card tap. The item is tracked, and then its url goes to btnCtaClickRelay.
     */
    private fun onJtbdClick(jtbdItem: MallControllerItem.JtbdItem, view: View) {
        trackingSubjectClickRelay.accept(jtbdItem)
        btnCtaClickRelay.accept(jtbdItem.url)
    }

    /**
     * No cast is needed here, because the JtbdItem is passed straight to the inherited
     * onVisibilityStateChanged as the tracking subject.
     */
    private fun onJtbdVisibilityChanged(jtbdItem: MallControllerItem.JtbdItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, jtbdItem)
    }

    /**
     * Fixed-size JTBD card. The view is 216 dp wide and holds a 200 by 147 dp image, with
     * padding_m on start, end and bottom, and the title is a single centred light line. scaleType
     * receives the ordinal of CENTER_INSIDE rather than the enum itself.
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

    /**
     * Same delegation as the other JTBD visibility helpers; item must implement
     * ImpressionTrackingSubject.
     */
    private fun onJtbdCarouselVisibilityChanged(item: MallControllerItem, visibilityState: Int) {
        onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun onTitleVisibilityChanged(item: ImpressionTrackingSubject, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Large title with padding_xl on start and end, wider than the padding_l used by the card
     * title styles, and padding_m above and below.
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

    /**
     * Brand promotion tap. After tracking, the url sent on btnCtaClickRelay is read from
     * contentImage.url, not from a url field on the item itself.
     */
    private fun onBrandPromotionClick(item: MallControllerItem.BrandPromotionItem, view: View) {
        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.contentImage.url)
    }

    /**
     * Impression bridge for a single brand promotion card.
     */
    private fun onBrandPromotionVisibilityChanged(
        item: MallControllerItem.BrandPromotionItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Only index 0 gets a padding_l start padding; every later item gets none.
     */
    private fun stylePromotionItem(index: Int, builder: HomeBrandPromotionItemViewStyleApplier.StyleBuilder) {
        builder.paddingStartRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
    }

    /**
     * This is curried. The item is bound when the model is built, and the returned listener
     * reports visibility for that item. VISIBLE emits an enter event and INVISIBLE a leave event,
     * so a carousel scrolled in and out emits matched pairs.
     */
    private val onMallCarouselEvent = { item: ImpressionTrackingSubject ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Reads applyTitleTextStyle when the lambda runs, not when this property is initialised.
     * Because that property is declared below, invoking this lambda during construction would find
     * it still null; after construction, both are set.
     */
    private val applyTreatmentTitleStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyTitleTextStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    /**
     * Single-line large title text, shared with applyTreatmentTitleStyle.
     */
    private val applyTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * Treatment view-all tap. The view parameter is nullable and never read. The cast requires a
     * BrandAppTreatmentSection and, through the smart cast, lets the second line read
     * viewAllButtonItem. Tracking runs before the call to action.
     */
    private val onTreatmentViewAllClick = { item: MallControllerItem, view: View? ->

        trackingSubjectClickRelay.accept((item as MallControllerItem.BrandAppTreatmentSection).viewAllButtonItem)
        btnCtaClickRelay.accept(item.viewAllButtonItem.url)
        Unit
    }

    /**
     * Chained title-and-image row for treatment sections, built from applyContentTitleTextStyle
     * and applyTreatmentImageMargins. Both are declared below and are read only when this lambda
     * runs.
     */
    private val applyTreatmentChainedTitleStyle = { styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyContentTitleTextStyle)
            .imageViewStyle(applyTreatmentImageMargins)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    private val applyContentTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)

        Unit
    }

    private val applyTreatmentImageMargins = { styleBuilder: ImageViewStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)

        Unit
    }

    /**
     * Given a subject, returns the carousel visibility listener for it. The model and carousel
     * arguments are ignored, and only VISIBLE and INVISIBLE produce events.
     */
    private val onTreatmentSectionCarouselEvent = { item: ImpressionTrackingSubject ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> { // do nothing
                }
            }

        }
    }

    /**
     * Carousel margins keyed on list position. The side margins are always padding_l, and the top
     * margin is padding_l only for position 0: position 0 gets padding_l and position 2 gets
     * padding_none.
     */
    private val applyTreatmentCarouselMargins = { position: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(
                if (position == 0) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            )
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }

    /**
     * Curried title listener. Bind the tracked subject first, then hand the returned
     * three-argument function to a TitleViewModel_ as its visibility listener.
     */
    private val onTitleViewEvent = { item: ImpressionTrackingSubject ->

        { model: TitleViewModel_, view: TitleView, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Large title with the wider padding_xl sides, as in styleTitle, built from
     * applyTitleTextStyleLarge below.
     */
    private val applyTitleViewPaddingStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyTitleTextStyleLarge)
            .paddingStartRes(R.dimen.padding_xl)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_xl)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    private val applyTitleTextStyleLarge = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * Treatment card tap: tracked first, then the item's url is sent as a call to action.
     */
    private val onTreatmentItemClick = { item: MallControllerItem.BrandAppTreatmentItem,
                                         view: View ->

        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.url)

        Unit
    }

    /**
     * Curried impression listener typed to the treatment card model and view, so it needs no casts
     * when set on a HomeBrandAppTreatmentItemViewModel_.
     */
    private val onTreatmentItemViewEvent = { item: MallControllerItem.BrandAppTreatmentItem ->

        { model: HomeBrandAppTreatmentItemViewModel_, view: HomeBrandAppTreatmentItemView, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Another curried carousel listener with the same shape as onTreatmentSectionCarouselEvent:
     * bind the subject, then the returned function maps the two states to enter and leave.
     */
    private val onTreatmentItemsCarouselEvent = { item: ImpressionTrackingSubject ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Product section title: a single-line large text, padding_l on start, top and end, and
     * padding_m below.
     */
    private val applyProductTitleStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductTitleTextStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    private val applyProductTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * Product view-all tap. The cast requires a BrandAppProductSection and smart-casts item for
     * the second line. The nullable view is not read.
     */
    private val onProductViewAllClick = { item: MallControllerItem, view: View? ->

        trackingSubjectClickRelay.accept((item as MallControllerItem.BrandAppProductSection).viewAllButtonItem)
        btnCtaClickRelay.accept(item.viewAllButtonItem.url)
        Unit
    }

    /**
     * Chained title-and-image row for product sections. It reuses the treatment layout values
     * through the product text and image builders below.
     */
    private val applyProductChainedTitleStyle = { styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductContentTitleTextStyle)
            .imageViewStyle(applyProductItemImageMargins)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private val applyProductContentTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
        Unit
    }

    private val applyProductItemImageMargins = { styleBuilder: ImageViewStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
        Unit
    }

    /**
     * Curried carousel visibility listener for product sections. The bound subject is emitted on
     * VISIBLE and INVISIBLE, and every other state does nothing.
     */
    private val onProductSectionCarouselEvent = { item: ImpressionTrackingSubject ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Same position rule as applyTreatmentCarouselMargins: padding_l on the sides, with a
     * padding_l top margin only at position 0.
     */
    private val applyProductCarouselMargins = { position: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(
                if (position == 0) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            )
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }

    /**
     * Curried title visibility listener for product sections, with the same mapping as
     * onTitleViewEvent.
     */
    private val onProductTitleViewEvent = { item: ImpressionTrackingSubject ->

        { model: TitleViewModel_, view: TitleView, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Product title with padding_xl sides and padding_m top and bottom, using
     * applyProductTitleTextStyleLarge for the text.
     */
    private val applyProductTitleViewPaddingStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductTitleTextStyleLarge)
            .paddingStartRes(R.dimen.padding_xl)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_xl)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private val applyProductTitleTextStyleLarge = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
        Unit
    }

    /**
     * Product card tap: tracked, then the item's url goes on btnCtaClickRelay.
     */
    private val onProductItemClick = { item: MallControllerItem.BrandAppProductItem,
                                       view: View ->

        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.url)
        Unit
    }

    /**
     * Curried impression listener typed to the product card model and view.
     */
    private val onProductItemViewEvent = { item: MallControllerItem.BrandAppProductItem ->

        { model: HomeBrandAppProductItemViewModel_, view: HomeBrandAppProductItemView, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Curried carousel listener for the product items row, mapping VISIBLE and INVISIBLE of the
     * bound subject to enter and leave.
     */
    private val onProductItemsCarouselEvent = { item: ImpressionTrackingSubject ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            when (state) {
                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Ignores all four arguments and emits Unit on btnRetryClickRelay, so subscribers learn only
     * that a retry was requested.
     */
    private val onRetryEvent = { model: RetryViewModel_, view: RetryView, clickedView: View, position: Int ->

        btnRetryClickRelay.accept(Unit)
    }

    /**
     * Products title block: single-line large text, padding_l on three sides, and padding_m at the
     * bottom.
     */
    private val applyProductsTitleStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductsTitleTextStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    private val applyProductsTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * Products view-all tap. The cast requires a ProductsSection and throws ClassCastException
     * otherwise; tracking runs before the url is sent.
     */
    private val onProductsViewAllClick = { item: MallControllerItem, view: View? ->

        trackingSubjectClickRelay.accept((item as MallControllerItem.ProductsSection).viewAllButtonItem)
        btnCtaClickRelay.accept(item.viewAllButtonItem.url)
        Unit
    }

    /**
     * Chained row for products, sharing applyProductItemImageMargins with the brand app product
     * row.
     */
    private val applyProductsChainedTitleStyle = { styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductsContentTitleStyle)
            .imageViewStyle(applyProductItemImageMargins)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private val applyProductsContentTitleStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
        Unit
    }

    /**
     * Impression handling for the banner slider, tracing one visit. The first VISIBLE with a
     * banner already reported sends enter for the section, skips the banner and sets the flag.
     * Scrolling away sends leave for both the section and the banner. The next VISIBLE sends enter
     * for both. If the slider never reported a page, bannerViewRelay has no value: only the
     * section is reported and the flag stays false.
     */
    private fun MallController.bannerSliderViewListener(item: ImpressionTrackingSubject, model: BannerSliderViewModel_, view: BannerSliderView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                // BehaviorRelay value is the last banner accepted, or null before the first page
                // change.
                val bannerItem = bannerViewRelay.value
                bannerItem?.let { banner ->
                    // The current banner's enter event is only re-sent once the section has appeared before
                    if (isBannerSectionAppeared) {
                        trackingSubjectViewEnterRelay.accept(banner)
                    }

                    // Set on every VISIBLE that has a banner, whether or not the enter was
                    // re-sent, so only the very first such VISIBLE skips the banner.
                    isBannerSectionAppeared = true
                }
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
                // Leave is sent for the current banner whenever one is known, so each banner enter
                // sent above has a matching leave.
                val bannerItem = bannerViewRelay.value
                bannerItem?.let { banner ->
                    trackingSubjectViewLeaveRelay.accept(banner)
                }
            }
        }
    }

    /**
     * Uses padding, not margin: padding_l on start, end and bottom, and padding_l on top only for
     * index 0.
     */
    private fun applyBannerSliderStyle(index: Int, styleBuilder: BannerSliderViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Extension-form carousel impression bridge, dispatched on this controller.
     */
    private fun MallController.carouselViewListener(item: ImpressionTrackingSubject, model: CustomCarouselModel_, view: CustomCarousel, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Top card piece for a carousel at an index; only the first index gets the padding_l top
     * margin.
     */
    private fun applyCarouselStyle(index: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Extension-form title impression bridge with the two-state mapping.
     */
    private fun MallController.titleViewListener(item: ImpressionTrackingSubject, model: TitleViewModel_, view: TitleView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * Same values as titleCardTopSF, written as a function that takes the index and the builder.
     */
    private fun applyTopTitleStyle(index: Int, styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_top)
            .titleStyle {
                it
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * A second extension-form title bridge, identical in mapping to titleViewListener.
     */
    private fun MallController.titleViewListenerSecond(item: ImpressionTrackingSubject, model: TitleViewModel_, view: TitleView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * Same values as the companion styleTitle: the middle card background, light content text and
     * no top padding.
     */
    private fun applyMiddleTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Chained title-and-image row: medium content text with a padding_s end margin, and image
     * margins from applyImageMargins.
     */
    private fun applyChainedTitleImageStyle(styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                it
                    .add(R.style.TextAppearance_Content_Medium)
                    .layoutMarginEndRes(R.dimen.padding_s)
            }
            .imageViewStyle {
                applyImageMargins(it)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyImageMargins(styleBuilder: ImageViewStyleApplier.StyleBuilder) {
        styleBuilder
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

    /**
     * Extension-form impression bridge for a product carousel.
     */
    private fun MallController.productCarouselViewListener(item: ImpressionTrackingSubject, model: CustomCarouselModel_, view: CustomCarousel, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Same values as styleLiveStreamCarousel: the bottom card background, zero padding except
     * padding_l below, and padding_l margins on three sides.
     */
    private fun applyBottomCarouselStyle(styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingStartRes(R.dimen.padding_none)
            .paddingTopRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Impression bridge for one product card, typed to ProductItem so no cast is needed.
     */
    private fun MallController.productViewListener(item: ProductItem, model: HomeItemTypeItemViewModel_, view: HomeItemTypeItemView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Product card tap, bound by buildModels to every product card of a ProductsSection. Tracking
     * is sent before the url.
     */
    private fun MallController.productClickListener(item: ProductItem, view: View) {
        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.url)
    }

    /**
     * Product card with a fixed 120 dp width that fills the row height. The first card adds a
     * padding_m start margin, and every card adds a padding_m end margin.
     */
    private fun applyHomeItemStyle(index: Int, styleBuilder: HomeItemTypeItemViewStyleApplier.StyleBuilder) {
        styleBuilder
            .layoutWidthDp(120)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutMarginStartRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    /**
     * Single-line large title block with padding_l on three sides and padding_m below.
     */
    private fun applyTitleBlockStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                it
                    .maxLines(1)
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Extension-form impression bridge for the medical header carousel.
     */
    private fun MallController.medicalCarouselViewListener(
        item: ImpressionTrackingSubject,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Same values as applyCarouselStyle: the top card background and the padding_l top margin only
     * at index 0.
     */
    private fun applyTopCarouselStyle(index: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * View-all tap of a MedicalSection. The cast throws ClassCastException for any other section,
     * and the view-all button is tracked before its url is sent.
     */
    private fun MallController.medicalSectionClickListener(item: MallControllerItem, view: View) {
        val medicalSection = item as MedicalSection
        trackingSubjectClickRelay.accept(medicalSection.viewAllButtonItem)
        btnCtaClickRelay.accept(medicalSection.viewAllButtonItem.url)
    }

    /**
     * Same values as styleBottomCarousel: the bottom card background with padding_l margins at
     * start, end and bottom.
     */
    private fun applyMedicalBackground(styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Impression bridge for a single medical card, typed so the listener needs no cast.
     */
    private fun MallController.medicalItemViewListener(
        item: MedicalSectionItem,
        model: MedicalChannelTreatmentViewModel_,
        view: MedicalChannelTreatmentView,
        state: Int
    ) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Extension-form impression bridge for the medical cards carousel.
     */
    private fun MallController.medicalBottomCarouselViewListener(
        item: ImpressionTrackingSubject,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * Medical card tap. A null url is replaced by an empty string before it is sent, so
     * btnCtaClickRelay, typed String, never receives null. Unlike most handlers here, the call to
     * action is sent before the tracking event.
     */
    private fun medicalItemClickListener(item: MedicalSectionItem, controller: MallController, view: View) {
        controller.btnCtaClickRelay.accept(item.url ?: "")
        controller.trackingSubjectClickRelay.accept(item)
    }

    /**
     * Campaign title block: single-line large text, padding_l on three sides and padding_m at the
     * bottom.
     */
    private fun applyCampaignTitleBlock(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                it
                    .maxLines(1)
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Campaign chained row whose text and image are styled by applyTitleMediumStyle and
     * applyImageMarginStyle.
     */
    private fun applyCampaignChainedStyle(styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                applyTitleMediumStyle(it)
            }
            .imageViewStyle {
                applyImageMarginStyle(it)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * View-all tap of a CampaignOfferSection. It has the same shape as the medical and live stream
     * handlers, and the cast serves as the type check.
     */
    private fun campaignClickListener(controller: MallController, item: MallControllerItem, view: View) {
        val section = item as CampaignOfferSection
        controller.trackingSubjectClickRelay.accept(section.viewAllButtonItem)
        controller.btnCtaClickRelay.accept(section.viewAllButtonItem.url)
    }

    /**
     * Holds the banner the slider last showed. buildModels feeds it from pageChangeListener, and
     * bannerSliderViewListener reads its value to re-open or close that banner's impression. Being
     * a BehaviorRelay, it gives a new subscriber the current banner straight away.
     */
    val bannerViewRelay: BehaviorRelay<MallControllerItem.BannerItem> by lazy {
        BehaviorRelay.create<MallControllerItem.BannerItem>()
    }

    /**
     * Receives a technology card paired with its new progress value from the card's progress
     * listener. As a PublishRelay, it delivers only events sent after a subscriber joins.
     */
    val technologyItemProgressChangeRelay: PublishRelay<Pair<MallControllerItem.TechnologyItem, Float>> by lazy {
        PublishRelay.create<Pair<MallControllerItem.TechnologyItem, Float>>()
    }

    /**
     * Live stream cards that were tapped, sent by onLiveStreamClick after their tracking event.
     */
    val liveStreamRoomClickRelay: PublishRelay<MallControllerItem.LiveStreamItem> by lazy {
        PublishRelay.create<MallControllerItem.LiveStreamItem>()
    }

    /**
     * The filter type chosen in the JTBD filter bar, one of ALL, TREATMENT or PRODUCT, sent by the
     * three filter handlers.
     */
    val jtbdFilterTypeClickRelay: PublishRelay<JTBDFilterType> by lazy {
        PublishRelay.create<JTBDFilterType>()
    }

    /**
     * Filter popup requests: the tapped view paired with the section's filter list.
     */
    val jtbdFilterPopupClickRelay: PublishRelay<Pair<View, List<MallControllerItem.JtbdFilter>>> by lazy {
        PublishRelay.create<Pair<View, List<MallControllerItem.JtbdFilter>>>()
    }

    /**
     * Taps on brand logos in exclusive brand sections only.
     */
    val brandItemClickRelay: PublishRelay<MallControllerItem.BrandItem> by lazy {
        PublishRelay.create<MallControllerItem.BrandItem>()
    }

    /**
     * Taps on brand logos in product brand sections only.
     */
    val productBrandItemClickRelay: PublishRelay<MallControllerItem.BrandItem> by lazy {
        PublishRelay.create<MallControllerItem.BrandItem>()
    }

    /**
     * Taps on brand logos in technology brand sections only.
     */
    val technologyBrandItemClickRelay: PublishRelay<MallControllerItem.BrandItem> by lazy {
        PublishRelay.create<MallControllerItem.BrandItem>()
    }

    /**
     * Destination strings for most taps in the list: view-all, logo, detail, product, campaign,
     * JTBD, banner and medical urls, plus the technology cards' deep links. No value is checked
     * here, and a medical card with no url sends an empty string.
     */
    val btnCtaClickRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Retry taps. Each one carries Unit, so the event itself is the only information.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Share button items from technology sections, sent before the tracking event for the same
     * tap.
     */
    val btnShareClickRelay: PublishRelay<MallControllerItem.ShareButtonItem> by lazy {
        PublishRelay.create<MallControllerItem.ShareButtonItem>()
    }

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

    /**
     * Uses the imported VISIBLE and INVISIBLE constants, which are the same VisibilityState values
     * the other helpers name in full.
     */
    private fun onTitleSectionVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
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
     * Passes applyLargeTitleStyle to titleStyle as a function reference. The values match
     * applyTopTitleStyle, with a padding_l top margin for position 0 only.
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

    /**
     * Title impression bridge using the imported state constants.
     */
    private fun onMediumTitleVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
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
     * Same values as applyMiddleTitleStyle: middle card background, light content text, padding_l
     * margins and side padding, and padding_m below.
     */
    private fun applyMiddleCardTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Campaign offer card with a fixed 210 dp width that fills the row height. The first card adds
     * padding_m at its start, and every card adds padding_m at its end.
     */
    private fun applyCampaignCardWidthStyle(
        position: Int,
        builder: HomeCampaignOfferItemViewStyleApplier.StyleBuilder
    ) {
        builder
            .layoutWidthDp(210)
            .layoutHeight(MATCH_PARENT)
            .layoutMarginStartRes(if (position == 0) R.dimen.padding_m else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    /**
     * Campaign offer card tap: tracked first, then its url. buildModels binds it with this as the
     * controller.
     */
    private fun onCampaignOfferClick(
        controller: MallController,
        campaignOfferItem: MallControllerItem.CampaignOfferItem,
        view: View
    ) {
        controller.trackingSubjectClickRelay.accept(campaignOfferItem)
        controller.btnCtaClickRelay.accept(campaignOfferItem.url)
    }

    /**
     * Impression bridge for one campaign offer card, typed to its model and view.
     */
    private fun onCampaignOfferVisibilityChanged(
        controller: MallController,
        campaignOfferItem: MallControllerItem.CampaignOfferItem,
        model: HomeCampaignOfferItemViewModel_,
        view: HomeCampaignOfferItemView,
        visibility: Int
    ) {
        when (visibility) {
            VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(campaignOfferItem)
            }

            INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(campaignOfferItem)
            }
        }
    }

    /**
     * Impression bridge for the campaign carousel as a whole.
     */
    private fun onCampaignCarouselVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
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
     * Title style that takes its single-line large text from applyLargeSingleLineTitle by function
     * reference.
     */
    private fun applyTitleMaxLinesStyle(builder: TitleViewStyleApplier.StyleBuilder) {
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
     * run makes the cast section the receiver, so viewAllButtonItem inside refers to that
     * section's button. The cast throws ClassCastException for any other item.
     */
    private fun onTechnologyViewAllClick(
        controller: MallController,
        item: MallControllerItem,
        view: View
    ) {
        (item as MallControllerItem.TechnologySection)
            .run {
                controller.trackingSubjectClickRelay.accept(viewAllButtonItem)
                controller.btnCtaClickRelay.accept(viewAllButtonItem.url)
            }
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

    /**
     * Instance impression bridge for a chained header carousel, with the same two-state mapping as
     * the companion one.
     */
    private fun onChainedCarouselVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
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
     * Same values as applyTopCarouselStyle: the top card background, padding_l side margins, and a
     * padding_l top margin at position 0 only.
     */
    private fun applyChainedCarouselStyle(position: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Title impression bridge with the two-state mapping.
     */
    private fun onTitleItemVisibilityChanged(
        controller: MallController,
        item: ImpressionTrackingSubject,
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

    // Reports the section to the impression relays; the model itself is not used.
    private fun handleVisibilityChange(model: com.airbnb.epoxy.EpoxyModel<*>, item: ImpressionTrackingSubject, visibilityState: Int) {
        // The state goes first and the subject second, the order the inherited
        // onVisibilityStateChanged takes.
        onVisibilityStateChanged(visibilityState, item)
    }

    // The JTBD filter bar and the fake sticky header stay pinned at the top.
    override fun isStickyHeader(position: Int): Boolean {
        // The first check keeps getModelAtPosition inside the adapter's range, so a position at or
        // past itemCount returns false without a lookup. Matching is by model class, so every
        // filter bar model and every fake sticky header model counts, whatever its id.
        return position < adapter.itemCount && adapter.itemCount >= 0
                && (adapter.getModelAtPosition(position) is JTBDFilterBarViewModel_
                || adapter.getModelAtPosition(position) is FakeStickyHeaderViewModel_)
    }

    /**
     * Adds models in list order, so screen order follows the section list, and each section's
     * models keep the order in which they are added. i is the section's index and only decides the
     * top spacing of some sections' first model; ii inside a carousel is the card's index within
     * that carousel.
     */
    override fun buildModels(data: List<MallControllerItem>?) {
        // Null data adds no models, so after the diff the list is empty.
        data?.let { items ->
            // Build from a snapshot so changes to the list during the build don't affect it
            CopyOnWriteArrayList(items).forEachIndexed { i, s ->
                when (s) {
                    is MallControllerItem.BannerSection -> {
                        // Banner slider, with its id taken from bannersItem.id. A page change
                        // looks up bannerItems at the page index and puts that item in
                        // bannerViewRelay. A banner tap tracks the item at the tapped index and
                        // sends its url. Both look up bannerItems with the index the slider
                        // reports for banners, so the two lists must match in order and length,
                        // and the index must be non-null, which !! enforces by throwing.
                        BannerSliderViewModel_()
                            .id("banners_banner_slider_material_dots_${s.bannersItem.id}")
                            .banners(s.bannersItem.banners)
                            .indicatorAnimationType(AnimationType.WORM)
                            .indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                            .imageRadius(s.imageRadius)
                            .pageChangeListener(KeyedListener.create(s.bannersItem.banners) { bannerViewRelay.accept(s.bannersItem.bannerItems[it!!]) })
                            .bannerClickListener(KeyedListener.create(s.bannersItem.banners) {
                                trackingSubjectClickRelay.accept(s.bannersItem.bannerItems[it!!])
                                // The cast to BannerItem is what exposes url; an element of any
                                // other type throws ClassCastException.
                                btnCtaClickRelay.accept((s.bannersItem.bannerItems[it] as MallControllerItem.BannerItem).url)
                            })
                            .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                            .styleBuilder {
                                // Top padding is padding_none for the first section and padding_m
                                // for any other, so only later sections are pushed down: i = 0
                                // gives none, and i = 2 gives padding_m. Start and end are none,
                                // and the bottom is padding_m.
                                it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_m)
                            }
                            .addTo(this)
                    }
                    is MallControllerItem.LiveStreamSection -> {
                        // Header row of a live stream section: a carousel holding the section
                        // title and a view-all link, with its id taken from titleItem.id. Its
                        // layout manager is a two-span horizontal grid, set up below.
                        CustomCarouselModel_()
                            .id("live_streams_custom_carousel_title_${s.titleItem.id}")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                GridLayoutManager(
                                        context,
                                        2,
                                        RecyclerView.HORIZONTAL,
                                        false).apply {
                                    // Items whose view type is the title or main-media layout get
                                    // two spans, and everything else gets one. In a horizontal
                                    // grid of two spans, a two-span item fills both rows of its
                                    // column and a one-span item takes one row. If no adapter is
                                    // available, the when sees null and falls through to 1.
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (adapter?.getItemViewType(position)) {
                                                R.layout.item_epoxy_title,
                                                R.layout.item_epoxy_main_media -> 2
                                                else -> 1
                                            }
                                        }
                                    }
                                }
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                    listOf(
                                            TitleViewModel_()
                                                    .id("live_streams_title_${s.titleItem.id}")
                                                    .title(s.titleItem.title)
                                                    .spanSizeOverride { _, _, _ -> 2 }
                                                    .styleBuilder { it.paddingDp(0, 4, 0, 0) },
                                            ChainedTitleImageViewModel_()
                                                    .id("live_streams_chained_title_image_${s.viewAllButtonItem.id}")
                                                    .title(s.viewAllButtonItem.text)
                                                    .imageResource(R.drawable.ic_arrow_right)
                                                    .bias(0.8f)
                                                    .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { onLiveStreamViewAllClick(this, s, it) }))
                                                    .styleBuilder {
                                                        it.paddingDp(8, 8, 8, 2)
                                                    }
                                    ))
                            .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                            .styleBuilder {
                                // Same first-section rule as the banner: no top padding at i = 0,
                                // padding_m otherwise, and no padding on the other sides.
                                it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                            }
                            .addTo(this)
                        // Row of live stream cards, with its id taken from sectionDescription.
                        // PagerSnapHelper settles each scroll on a single card.
                        CustomCarouselModel_()
                                .id("live_streams_custom_carousel_live_streams_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(s.liveStreamItems.mapIndexed { ii, liveStreamItem ->
                                    HomeLiveStreamViewModel_()
                                            .id("live_streaming_home_live_streaming_${liveStreamItem.id}")
                                            .imageUrl(liveStreamItem.imageUrl)
                                            .status(liveStreamItem.statusTitle)
                                            .statusDrawable(liveStreamItem.statusImageResource)
                                            .statusVisibility(liveStreamItem.statusVisibility)
                                            .title(liveStreamItem.title)
                                            .name(liveStreamItem.name)
                                            .keyedOnClickListener(KeyedListener.create(Pair(s.appPageSectionId, liveStreamItem), View.OnClickListener { onLiveStreamClick(liveStreamItem, it) }))
                                            .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, liveStreamItem, state) }
                                            .styleBuilder {
                                                // The first card gets padding_l at its start and
                                                // later cards padding_s, so neighbouring cards are
                                                // separated by two padding_s, one from each card,
                                                // while the row starts at the wider inset.
                                                if (ii == 0) {
                                                    it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                } else {
                                                    it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                }
                                            }
                                })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }
                    is MallControllerItem.ProductsSection -> {
                        // With the view-all button visible, the header is a two-span grid carousel
                        // holding the title and the link. Otherwise it is a plain title with the
                        // same id, products_title_ plus titleItem.id, as the title inside that
                        // carousel.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("products_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            // Same span rule as the live stream header: the title
                                            // and main-media layouts take both spans.
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("products_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("products_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { onProductsViewAllClick(s, it) }))
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        // Same first-section top padding rule as the banner.
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)

                        } else {
                            // Plain header used when there is no view-all link; its top padding
                            // follows the same first-section rule.
                            TitleViewModel_()
                                    .id("products_title_${s.titleItem.id}")
                                    .title(s.titleItem.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)
                        }

                        // The subtitle is added in every ProductsSection, unlike
                        // CampaignOfferSection, where isSubtitleVisible decides. It gets only
                        // padding_m below.
                        TitleViewModel_()
                                .id("products_subtitle_${s.subtitleItem.id}")
                                .title(s.subtitleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m) }
                                .addTo(this)
                        // Product cards, one HomeItemTypeItemViewModel_ per productItems entry.
                        // Ids are prefixed with sectionDescription, so the same product id in two
                        // sections gives two different model ids.
                        CustomCarouselModel_()
                                .id("products_custom_carousel_products_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.productItems.mapIndexed { ii, productsHome ->
                                            HomeItemTypeItemViewModel_()
                                                    .id("${s.sectionDescription}_product_${productsHome.id}")
                                                    .imageUrl(productsHome.imageUrl)
                                                    .brandName(productsHome.brandName)
                                                    .itemTypeName(productsHome.itemTypeName)
                                                    .favouriteDrawable(productsHome.favouriteImageResource)
                                                    .favouriteVisibility(productsHome.favouriteVisibility)
                                                    .viewCount(productsHome.viewCount)
                                                    .viewCountVisibility(productsHome.viewCountVisibility)
                                                    .styleBuilder {
                                                        // Same first-card start padding rule as the live
                                                        // stream cards: padding_l for ii = 0 and padding_s
                                                        // otherwise.
                                                        if (ii == 0) {
                                                            it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        } else {
                                                            it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        }
                                                    }
                                                    .keyedOnClickListener(KeyedListener.create(productsHome, View.OnClickListener { productClickListener(productsHome, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, productsHome, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.MedicalSection -> {
                        // Medical header. It is always a grid carousel with the title and the
                        // view-all link; unlike products and campaign offers, there is no
                        // plain-title branch.
                        CustomCarouselModel_()
                                .id("medical_section_${s.titleItem.id}")
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    GridLayoutManager(
                                            context,
                                            2,
                                            RecyclerView.HORIZONTAL,
                                            false).apply {
                                        // Same span rule as the other headers.
                                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                return when (adapter?.getItemViewType(position)) {
                                                    R.layout.item_epoxy_title,
                                                    R.layout.item_epoxy_main_media -> 2
                                                    else -> 1
                                                }
                                            }
                                        }
                                    }
                                })
                                .paddingRes(R.dimen.padding_none)
                                .models(
                                        listOf(
                                                TitleViewModel_()
                                                        .id("products_title_${s.titleItem.id}")
                                                        .title(s.titleItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder {
                                                            it.paddingDp(0, 4, 0, 0)
                                                        },
                                                ChainedTitleImageViewModel_()
                                                        .id("products_chained_title_image_${s.viewAllButtonItem.id}")
                                                        .title(s.viewAllButtonItem.text)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(0.8f)
                                                        .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { medicalSectionClickListener(s, it) }))
                                                        .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                        ))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    // Same first-section top padding rule as the banner.
                                    it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                }
                                .addTo(this)
                        // Medical cards. Ids include both the card index and the item id, so two
                        // cards with the same id in one section still get distinct model ids:
                        // indexes 0 and 1 of id 5 become medical_section_0_5 and
                        // medical_section_1_5.
                        CustomCarouselModel_()
                                .id("medical_section_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.items.mapIndexed { ii, item ->
                                            MedicalChannelTreatmentViewModel_()
                                                    .id("medical_section_${ii}_${item.id}")
                                                    .imageUrl(item.image)
                                                    .backgroundColor(item.backgroundColor)
                                                    .title(item.title)
                                                    .titleTextColor(item.titleTextColor)
                                                    .listOfTag(item.listOfTag)
                                                    .description(item.description)
                                                    .descriptionTextColor(item.descriptionTextColor)
                                                    .onItemClickListener(KeyedListener.create(item, View.OnClickListener {
                                                        // The tap goes through medicalItemClickListener with
                                                        // this as the controller; that handler sends the url
                                                        // first and tracks second.
                                                        medicalItemClickListener(item, this, it)
                                                    }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, item, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.CampaignOfferSection -> {
                        // The header takes the same two shapes as in ProductsSection, chosen by
                        // isViewAllButtonItemVisible.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("products_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            // Same span rule as the other headers.
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("products_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("products_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { campaignClickListener(this, s, it) }))
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        // Same first-section top padding rule as the banner.
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)
                        } else {
                            TitleViewModel_()
                                    .id("products_title_${s.titleItem.id}")
                                    .title(s.titleItem.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)
                        }

                        // The subtitle is added only when isSubtitleVisible is true.
                        if (s.isSubtitleVisible) {
                            TitleViewModel_()
                                    .id("products_subtitle_${s.subtitleItem.id}")
                                    .title(s.subtitleItem.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m) }
                                    .addTo(this)
                        }
                        // Campaign offer cards with ids prefixed by sectionDescription. Each
                        // card's tap tracks the offer and sends its url through
                        // onCampaignOfferClick.
                        CustomCarouselModel_()
                                .id("products_custom_carousel_products_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.campaignOfferItems.mapIndexed { ii, campaignOffersHome ->
                                            HomeCampaignOfferItemViewModel_()
                                                    .id("${s.sectionDescription}_campaign_offer_${campaignOffersHome.id}")
                                                    .foreground(campaignOffersHome.imageUrl)
                                                    .title(campaignOffersHome.title)
                                                    .desc(campaignOffersHome.desc)
                                                    .styleBuilder {
                                                        if (ii == 0) {
                                                            it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        } else {
                                                            it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        }
                                                    }
                                                    .keyedOnClickListener(KeyedListener.create(campaignOffersHome, View.OnClickListener { onCampaignOfferClick(this, campaignOffersHome, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, campaignOffersHome, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.TechnologySection -> {
                        // In the technology header, the inner title is keyed by
                        // sectionTitleItem.id and shows sectionTitleItem.title. The standalone title
                        // below shows titleItem.title under its own id, with the same span rule as
                        // the other headers.
                        CustomCarouselModel_()
                                .id("technology_custom_carousel_title_${s.titleItem.id}")
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    GridLayoutManager(
                                            context,
                                            2,
                                            RecyclerView.HORIZONTAL,
                                            false).apply {
                                        // Same span rule as the other headers.
                                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                return when (adapter?.getItemViewType(position)) {
                                                    R.layout.item_epoxy_title,
                                                    R.layout.item_epoxy_main_media -> 2
                                                    else -> 1
                                                }
                                            }
                                        }
                                    }
                                })
                                .paddingRes(R.dimen.padding_none)
                                .models(
                                        listOf(
                                                TitleViewModel_()
                                                        .id("technology_section_title_${s.sectionTitleItem.id}")
                                                        .title(s.sectionTitleItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder { it.paddingDp(0, 4, 0, 0) },
                                                ChainedTitleImageViewModel_()
                                                        .id("technology_chained_title_image_${s.viewAllButtonItem.id}")
                                                        .title(s.viewAllButtonItem.text)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(0.8f)
                                                        .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { onTechnologyViewAllClick(this, s, it) }))
                                                        .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                        ))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    // Same first-section top padding rule as the banner.
                                    it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                }
                                .addTo(this)

                        // Standalone title keyed by titleItem.id, added after the header carousel.
                        // Its top padding is always padding_m here, with no first-section case.
                        TitleViewModel_()
                                .id("technology_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)

                        // Description text under the title, with 16 dp of padding on every side.
                        TitleViewModel_()
                                .id("technology_description_${s.descriptionItem.id}")
                                .title(s.descriptionItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    it.paddingDp(16, 16, 16, 16)
                                    // A top margin of -22 dp pulls the description 22 dp up over
                                    // the title above. With the 16 dp top padding, the text starts
                                    // 6 dp above the title's bottom edge.
                                    it.marginDp(0, -22, 0, 0)
                                }
                                .addTo(this)

                        // Technology cards; no snap helper or layout manager is set here, so
                        // CustomCarousel's defaults apply. Each card wires three listeners keyed
                        // by its id. The enlarge listener tracks a copy of the item whose
                        // clickAction is enlarge when the flag is true and narrow when it is
                        // false, leaving the item in the list unchanged; a null flag throws at the
                        // !!. The progress listener sends the item paired with the new value on
                        // technologyItemProgressChangeRelay, and the deep-link listener sends the
                        // link on btnCtaClickRelay.
                        CustomCarouselModel_()
                                .id("technology_custom_carousel_technologies_${s.sectionDescription}")
                                .models(s.technologyItems.mapIndexed { ii: Int, technologiesTech: MallControllerItem.TechnologyItem ->
                                    TechnologyItemViewModel_()
                                            .id("technology_${technologiesTech.id}")
                                            .title(technologiesTech.title)
                                            .pageNumString(technologiesTech.pageNum)
                                            .contentDesc(technologiesTech.contentDesc)
                                            .contentImage(technologiesTech.contentImageUrl)
                                            .foreground(technologiesTech.foregroundImageUrl)
                                            .enlargeProgress(technologiesTech.progress)
                                            .enlargeKeyedOnClickListener(KeyedListener.create(technologiesTech.id) { enlarged ->
                                                trackingSubjectClickRelay.accept(
                                                        technologiesTech.copy(
                                                                clickAction = if (enlarged!!) "enlarge" else "narrow"
                                                        )
                                                )
                                            })
                                            .progressKeyedOnClickListener(KeyedListener.create(technologiesTech.id) { progress ->
                                                technologyItemProgressChangeRelay.accept(technologiesTech to progress)
                                            })
                                            .deepLinkOnClickListener(KeyedListener.create(technologiesTech.id) { deeplink ->
                                                btnCtaClickRelay.accept(deeplink)
                                            })
                                            .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, technologiesTech, state) }
                                            .styleBuilder {
                                                if (ii == 0) {
                                                    it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                } else {
                                                    it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                }
                                            }
                                })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)

                        // Action row with a horizontal LinearLayoutManager. Its padding is
                        // padding_l on the left, padding_m on top, padding_l on the right and
                        // padding_l at the bottom, with no spacing between items. The share button
                        // sits at horizontal bias 0 with a 12 dp end margin, and the learn-more
                        // title sits at bias 1, shown as selected.
                        CustomCarouselModel_()
                                .id("technology_custom_carousel_buttons_${s.sectionDescription}")
                                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {

                                    }
                                })
                                .models(
                                        listOf(
                                                ChainedImageTitleViewModel_()
                                                        .id("technology_share_button_${s.shareButtonItem.id}")
                                                        .title(s.shareButtonItem.text)
                                                        .imageResource(s.shareButtonItem.imageResource)
                                                        .horizontalBias(0f)
                                                        .keyedOnClickListener(KeyedListener.create(s.shareButtonItem.id, View.OnClickListener { onShareButtonClicked(this, s, it) }))
                                                        .styleBuilder {
                                                            it.marginDp(0, 0, 12, 0)
                                                        },
                                                TitleViewModel_()
                                                        .id("technology_learn_more_button_${s.learnMoreButtonItem.id}")
                                                        .title(s.learnMoreButtonItem.text)
                                                        .isSelected(true)
                                                        .horizontalBias(1f)
                                                        .keyedOnClickListener(KeyedListener.create(s.learnMoreButtonItem.id, View.OnClickListener { onLearnMoreClicked(this, s, it) }))
                                                        .styleBuilder { }
                                        ))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.TechnologyBrandsSection -> {
                        // Title of a technology brands section. Its id prefix,
                        // exclusive_brand_title_, is the same one ExclusiveBrandsSection uses.
                        TitleViewModel_()
                                .id("exclusive_brand_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)
                        // Row of brand logos with page snapping. Each logo is tracked on its own,
                        // and its tap goes to onTechnologyBrandClicked.
                        CustomCarouselModel_()
                                .id("exclusive_brands_custom_carousel_brands_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.brandItems.map { imageModel ->
                                            ImageMediaViewModel_()
                                                    .id("brand_${imageModel.id}")
                                                    .imageUrl(imageModel.logoUrl)
                                                    .keyedOnClickListener(KeyedListener.create(imageModel.id, View.OnClickListener { onTechnologyBrandClicked(this, imageModel, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, imageModel, state) }
                                                    .styleBuilder {
                                                        // width reads the Padding as a size and margins: 80
                                                        // dp wide, 80 dp high, a 20 dp start margin and a 20
                                                        // dp end margin, so each logo takes 120 dp of row
                                                        // width.
                                                        it.width(Carousel.Padding.dp(80, 80, 20, 20, 0))
                                                    }
                                        })
                                .styleBuilder {
                                    // margin reads the Padding as left, top, right and bottom, so
                                    // the carousel gets only a 20 dp bottom margin.
                                    it.margin(Carousel.Padding.dp(0, 0, 0, 20, 0))
                                }
                                .addTo(this)
                        // Large brand logo with a corner_radius_s corner radius, adjustViewBounds
                        // off, and its shape set by the 945:495 dimensionRatio string. Margins are
                        // 5 dp left and right and 10 dp top and bottom. Its tap goes to
                        // onLogoClicked, which casts to TechnologyBrandsSection.
                        ImageMediaViewModel_()
                                .id("exclusive_brands_brand_logo_${s.sectionDescription}")
                                .imageUrl(s.brandLogoItem.imageUrl)
                                .imageRadiusRes(R.dimen.corner_radius_s)
                                .adjustViewBounds(false)
                                .dimensionRatio("945:495")
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .keyedOnClickListener(KeyedListener.create(s.brandLogoItem.id, View.OnClickListener { onLogoClicked(this, s, it) }))
                                .styleBuilder { it.margin(Carousel.Padding.dp(5, 10, 5, 10, 0)) }
                                .addTo(this)
                        // Brand detail cards stacked by a vertical LinearLayoutManager inside the
                        // carousel. paddingRes(padding_l) gives the carousel padding_l on every
                        // side and the same amount between cards.
                        CustomCarouselModel_()
                                .id("exclusive_brands_brand_details_${s.brandDetailItems}")
                                .paddingRes(R.dimen.padding_l)
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    @Suppress("MagicNumber")
                                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                })
                                .models(
                                        s.brandDetailItems.map { brandItems ->
                                            MainMediaViewModel_()
                                                    .id("brand_details_${brandItems.id}")
                                                    .imageUrl(brandItems.imageUrl)
                                                    .title(brandItems.description)
                                                    .imageRadiusRes(R.dimen.corner_radius_s)
                                                    .keyedOnClickListener(KeyedListener.create(brandItems.id, View.OnClickListener { onBrandDetailClick(brandItems, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandItems, state) }
                                                    .styleBuilder { }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.ExclusiveBrandsSection -> {
                        // This has the same layout and top-level ids as TechnologyBrandsSection.
                        // The differences are that detail titles are ellipsized at the end and
                        // that taps on the carousel's brand logos go to brandItemClickRelay.
                        TitleViewModel_()
                                .id("exclusive_brand_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)
                        // Exclusive brand logos, with the same 80 by 80 dp size and 20 dp side
                        // margins. Their taps go to onBrandItemClick and so to
                        // brandItemClickRelay.
                        CustomCarouselModel_()
                                .id("exclusive_brands_custom_carousel_brands_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.brandItems.map { imageModel ->
                                            ImageMediaViewModel_()
                                                    .id("brand_${imageModel.id}")
                                                    .imageUrl(imageModel.logoUrl)
                                                    .keyedOnClickListener(KeyedListener.create(imageModel.id, View.OnClickListener { onBrandItemClick(this, imageModel, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, imageModel, state) }
                                                    .styleBuilder {
                                                        it.width(Carousel.Padding.dp(80, 80, 20, 20, 0))
                                                    }
                                        })
                                .styleBuilder {
                                    it.margin(Carousel.Padding.dp(0, 0, 0, 20, 0))
                                }
                                .addTo(this)
                        // Large logo whose tap goes through onExclusiveBrandsClick, which casts to
                        // ExclusiveBrandsSection.
                        ImageMediaViewModel_()
                                .id("exclusive_brands_brand_logo_${s.sectionDescription}")
                                .imageUrl(s.brandLogoItem.imageUrl)
                                .imageRadiusRes(R.dimen.corner_radius_s)
                                .adjustViewBounds(false)
                                .dimensionRatio("945:495")
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .keyedOnClickListener(KeyedListener.create(s.brandLogoItem.id, View.OnClickListener { onExclusiveBrandsClick(this, s, it) }))
                                .styleBuilder { it.margin(Carousel.Padding.dp(5, 10, 5, 10, 0)) }
                                .addTo(this)
                        CustomCarouselModel_()
                                .id("exclusive_brands_brand_details_${s.brandDetailItems}")
                                .paddingRes(R.dimen.padding_l)
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    @Suppress("MagicNumber")
                                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                })
                                .models(
                                        s.brandDetailItems.map { brandItems ->
                                            MainMediaViewModel_()
                                                    .id("brand_details_${brandItems.id}")
                                                    .imageUrl(brandItems.imageUrl)
                                                    .title(brandItems.description)
                                                    .imageRadiusRes(R.dimen.corner_radius_s)
                                                    .titleEllipsize(TextUtils.TruncateAt.END)
                                                    .keyedOnClickListener(KeyedListener.create(brandItems.id, View.OnClickListener { onBrandDetailClick(brandItems, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandItems, state) }
                                                    .styleBuilder { }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.ProductBrandsSection -> {
                        // Product brands section, built in the same four parts as the other brand
                        // sections: title, logo row, large logo and vertical detail list, with its
                        // own product_brand id prefixes.
                        TitleViewModel_()
                                .id("product_brand_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)
                        // Logo taps go to onProductBrandClick and so to
                        // productBrandItemClickRelay.
                        CustomCarouselModel_()
                                .id("product_brands_custom_carousel_brands_${s.sectionDescription}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.brandItems.map { imageModel ->
                                            ImageMediaViewModel_()
                                                    .id("product_brand_${imageModel.id}")
                                                    .imageUrl(imageModel.logoUrl)
                                                    .keyedOnClickListener(KeyedListener.create(imageModel.id, View.OnClickListener { onProductBrandClick(this, imageModel, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, imageModel, state) }
                                                    .styleBuilder {
                                                        it.width(Carousel.Padding.dp(80, 80, 20, 20, 0))
                                                    }
                                        })
                                .styleBuilder {
                                    it.margin(Carousel.Padding.dp(0, 0, 0, 20, 0))
                                }
                                .addTo(this)
                        // The large logo's tap goes through onBrandLogoClick, which casts to
                        // ProductBrandsSection.
                        ImageMediaViewModel_()
                                .id("product_brands_brand_logo_${s.sectionDescription}")
                                .imageUrl(s.brandLogoItem.imageUrl)
                                .imageRadiusRes(R.dimen.corner_radius_s)
                                .adjustViewBounds(false)
                                .dimensionRatio("945:495")
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .keyedOnClickListener(KeyedListener.create(s.brandLogoItem.id, View.OnClickListener { onBrandLogoClick(s, it) }))
                                .styleBuilder { it.margin(Carousel.Padding.dp(5, 10, 5, 10, 0)) }
                                .addTo(this)
                        // Detail ids use the product_brand_details_ prefix, so a detail id shared
                        // with another brand section still gives a different model id.
                        CustomCarouselModel_()
                                .id("product_brands_brand_details_${s.brandDetailItems}")
                                .paddingRes(R.dimen.padding_l)
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    @Suppress("MagicNumber")
                                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                })
                                .models(
                                        s.brandDetailItems.map { brandItems ->
                                            MainMediaViewModel_()
                                                    .id("product_brand_details_${brandItems.id}")
                                                    .imageUrl(brandItems.imageUrl)
                                                    .title(brandItems.description)
                                                    .imageRadiusRes(R.dimen.corner_radius_s)
                                                    .titleEllipsize(TextUtils.TruncateAt.END)
                                                    .keyedOnClickListener(KeyedListener.create(brandItems.id, View.OnClickListener { onBrandDetailClick(brandItems, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandItems, state) }
                                                    .styleBuilder { }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.JtbdFiltersSection -> {
                        // Filter bar with the fixed id jtbd_filter_bar, so a list may carry at
                        // most one. Each listener is keyed by the whole section, and
                        // isStickyHeader pins this model by its class. The three filter taps each
                        // send a JTBDFilterType, and the fourth tap sends the view and the filter
                        // list to the popup relay.
                        JTBDFilterBarViewModel_()
                                .id("jtbd_filter_bar")
                                .allTextColor(s.allTextColor)
                                .treatmentTextColor(s.treatmentTextColor)
                                .productTextColor(s.productTextColor)
                                .imageResourceId(s.imageResId)
                                .keyedOnAllClickListener(KeyedListener.create(s, View.OnClickListener { onAllFilterClick(it) }))
                                .keyedOnTreatmentClickListener(KeyedListener.create(s, View.OnClickListener { onTreatmentFilterClick(it) }))
                                .keyedOnProductClickListener(KeyedListener.create(s, View.OnClickListener { onProductFilterClick(it) }))
                                .keyedOnJtbdClickListener(KeyedListener.create(s, View.OnClickListener { onJtbdFiltersClick(s, it) }))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    // Padding is none at the start and bottom, padding_m on top,
                                    // and padding_s at the end.
                                    it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                }
                                .addTo(this)
                    }

                    is MallControllerItem.JtbdContentsSection -> {
                        // Adds one title and one carousel for each JTBD type whose isVisible is
                        // true; hidden types add nothing.
                        s.jtbdTypes.forEach { jtbdType ->
                            if (jtbdType.isVisible) {
                                val nameTag: String = jtbdType.tagName
                                TitleViewModel_()
                                        .id("jtbd_contents_${jtbdType.tagId}_title")
                                        .title(nameTag)
                                        .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                        .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                        .addTo(this)
                                // Hidden JTBD items are dropped here. If every item is hidden, the
                                // carousel is still added, with no cards.
                                val jtbdItems: List<MallControllerItem.JtbdItem> = jtbdType.jtbds.filter { it.isVisible }

                                // Carousel with page snapping. Card ids combine tagId with
                                // itemTypeId, so the same item type under two tags gives two
                                // distinct ids.
                                CustomCarouselModel_()
                                        .id("jtbd_contents_${jtbdType.tagId}_custom_carousel")
                                        .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                            override fun buildSnapHelper(context: Context): SnapHelper {
                                                return PagerSnapHelper()
                                            }
                                        })
                                        .models(
                                                jtbdItems.map { jtbdItem ->
                                                    MainMediaViewModel_()
                                                            .id("jtbd_contents_${jtbdType.tagId}_main_media_${jtbdItem.itemTypeId}")
                                                            .title(jtbdItem.offerTitle)
                                                            .imageUrl(jtbdItem.itemTypeImage)
                                                            .imageRadiusRes(R.dimen.corner_radius_s)
                                                            .titleEllipsize(TextUtils.TruncateAt.END)
                                                            .keyedOnClickListener(KeyedListener.create(jtbdItem, View.OnClickListener {
                                                                onJtbdClick(jtbdItem, it)
                                                            }))
                                                            .onVisibilityStateChanged { model, _, state ->
                                                                handleVisibilityChange(model, jtbdItem, state)
                                                            }
                                                            .styleBuilder { }
                                                })
                                        .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                        .addTo(this)
                            }
                        }
                        // Added after all the JTBD types, even when none is visible, so each
                        // contents section ends with one fake sticky header keyed by the section
                        // id; isStickyHeader pins it by class.
                        FakeStickyHeaderViewModel_()
                                .id("fake_sticky_header_view_${s.id}")
                                .addTo(this)
                    }
                    is MallControllerItem.BrandPromotionSection -> {
                        // Brand promotion title, with padding_m above it whatever the section's
                        // position.
                        TitleViewModel_()
                                .id("brand_promotion${s.id}")
                                .title(s.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)

                        // Promotion cards with page snapping. numViewsToShowOnScreen(1.1f) sizes
                        // each card so about 1.1 cards fit, leaving a sliver of the next one in
                        // view. Card ids use the card index ii, not an item id, so the ids follow
                        // position.
                        CustomCarouselModel_()
                                .id("brand_promotion_custom_carousel_brands_${s.id}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .numViewsToShowOnScreen(1.1f)
                                .models(
                                        s.brandPromotionItems.mapIndexed { ii, brandPromotionItem ->
                                            HomeBrandPromotionItemViewModel_()
                                                    .id("${s.sectionDescription}_brand_promotion_$ii")
                                                    .banner(brandPromotionItem.contentImage.value)
                                                    .title(brandPromotionItem.desc1)
                                                    .name(brandPromotionItem.brandName)
                                                    .desc(brandPromotionItem.desc2)
                                                    .keyedOnClickListener(KeyedListener.create(brandPromotionItem, View.OnClickListener { onBrandPromotionClick(brandPromotionItem, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandPromotionItem, state) }
                                                    .styleBuilder {
                                                        // Start padding is padding_l for the first card and
                                                        // padding_s after it; top and bottom are padding_m.
                                                        if (ii == 0) {
                                                            it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_m)
                                                        } else {
                                                            it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_m)
                                                        }
                                                    }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .addTo(this)
                    }

                    is MallControllerItem.BrandAppTreatmentSection -> {
                        // The header is a grid carousel with the title and link when the view-all
                        // button shows. Otherwise it is a plain title keyed by s.id that shows
                        // s.title rather than titleItem.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("brand_app_treatment_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("brand_app_treatment_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("brand_app_treatment_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { onTreatmentViewAllClick(s, it) }))
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        // Same first-section top padding rule as the banner.
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)
                        } else {
                            TitleViewModel_()
                                    .id("brand_app_treatment_${s.id}")
                                    .title(s.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)

                        }

                        // Treatment cards in a horizontal row with page snapping. Padding.resource
                        // gives padding_l left and right, none on top, padding_l below and
                        // padding_m between cards. numViewsToShowOnScreen(1.3f) sizes each card to
                        // about 1/1.3, roughly 77 percent, of the visible width.
                        CustomCarouselModel_()
                                .id("brand_promotion_custom_carousel_brands_${s.id}")
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    LinearLayoutManager(
                                            context,
                                            RecyclerView.HORIZONTAL,
                                            false
                                    )
                                })
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                                .numViewsToShowOnScreen(1.3f)
                                .models(
                                        s.brandAppTreatmentItem.mapIndexed { ii, brandAppTreatmentItem ->
                                            HomeBrandAppTreatmentItemViewModel_()
                                                    .id("${s.sectionDescription}_brand_app_treatment_$ii")
                                                    .brandIcon(brandAppTreatmentItem.brandLogoImage.value)
                                                    .name(brandAppTreatmentItem.brandName)
                                                    .desc(brandAppTreatmentItem.brandDesc)
                                                    .keyedOnClickListener(KeyedListener.create(brandAppTreatmentItem, View.OnClickListener { onTreatmentItemClick(brandAppTreatmentItem, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandAppTreatmentItem, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .addTo(this)
                    }

                    is MallControllerItem.BrandAppProductSection -> {
                        // Same layout as BrandAppTreatmentSection, with brand_app_product ids and
                        // the product handlers.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("brand_app_product_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("brand_app_product_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("brand_app_product_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem, View.OnClickListener { onProductViewAllClick(s, it) }))
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        // Same first-section top padding rule as the banner.
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)
                        } else {
                            TitleViewModel_()
                                    .id("brand_app_product_${s.id}")
                                    .title(s.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)

                        }

                        // Product cards use the same row settings as treatment cards: padding_l on
                        // the sides and bottom, padding_m between cards and 1.3 cards on screen,
                        // with ids built from the card index.
                        CustomCarouselModel_()
                                .id("brand_promotion_custom_carousel_brands_${s.id}")
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    LinearLayoutManager(
                                            context,
                                            RecyclerView.HORIZONTAL,
                                            false
                                    )
                                })
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                                .numViewsToShowOnScreen(1.3f)
                                .models(
                                        s.brandAppProductItem.mapIndexed { ii, brandAppProductItem ->
                                            HomeBrandAppProductItemViewModel_()
                                                    .id("${s.sectionDescription}_brand_app_product_$ii")
                                                    .brandIcon(brandAppProductItem.brandLogoImage.value)
                                                    .name(brandAppProductItem.brandName)
                                                    .desc(brandAppProductItem.brandDesc)
                                                    .keyedOnClickListener(KeyedListener.create(brandAppProductItem, View.OnClickListener { onProductItemClick(brandAppProductItem, it) }))
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandAppProductItem, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .addTo(this)
                    }

                    is MallControllerItem.RetryItem -> {
                        // The id is fixed, so at most one RetryItem may appear per list. Every
                        // click emits Unit on btnRetryClickRelay; the error and position are ignored.
                        RetryViewModel_()
                                .id("retry")
                                .clickListener { model, _, error, itemPosition ->
                                    btnRetryClickRelay.accept(Unit)
                                }
                                .addTo(this)
                    }

                    is MallControllerItem.ContentImage -> {
                    }

                    is MallControllerItem.NativeBannerWithTabsSection -> {
                    }
                }
            }
        }
    }
}

/**
 * Start, top, end and bottom padding in one call; Paris's own paddingRes and paddingDp take one
 * value for all four sides.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.paddingRes(start: Int, top: Int, end: Int, bottom: Int): B =
    paddingStartRes(start).paddingTopRes(top).paddingEndRes(end).paddingBottomRes(bottom)

/**
 * Four-sided padding in dp. For example, paddingDp(8, 8, 8, 2) gives 8 dp on start, top and end
 * and 2 dp at the bottom.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.paddingDp(start: Int, top: Int, end: Int, bottom: Int): B =
    paddingStartDp(start).paddingTopDp(top).paddingEndDp(end).paddingBottomDp(bottom)

/**
 * Four-sided margins in dp. Negative values pass through unchanged, as with the -22 dp top margin
 * on the technology description.
 */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.marginDp(start: Int, top: Int, end: Int, bottom: Int): B =
    layoutMarginStartDp(start).layoutMarginTopDp(top).layoutMarginEndDp(end).layoutMarginBottomDp(bottom)

/** The margins in dp, carried as a Carousel.Padding's left, top, right and bottom. */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.margin(margin: Carousel.Padding): B =
    layoutMarginLeftDp(margin.left).layoutMarginTopDp(margin.top).layoutMarginRightDp(margin.right).layoutMarginBottomDp(margin.bottom)

/** Width and height in dp, then start and end margin, carried as a Carousel.Padding's left, top, right and bottom. */
private fun <B : ViewStyleApplier.BaseStyleBuilder<B, *>> B.width(size: Carousel.Padding): B =
    layoutWidthDp(size.left).layoutHeightDp(size.top).layoutMarginStartDp(size.right).layoutMarginEndDp(size.bottom)
