/*
 * Turns a list of ProductControllerItem entries into Epoxy models for a product page, and turns
 * taps and visibility changes on those models into events on Rx relays. buildModels walks the list
 * once, in list order, and for each item type it recognises adds one or more models: titles,
 * dividers, custom views, or carousels that hold their own nested models. Tap handlers push the
 * item, or a value taken from it, into a public PublishRelay, many of them after pushing a
 * tracking subject to a click-tracking relay; visibility callbacks push impression subjects to
 * view-enter and view-leave relays. The review, related-product, community, recommended-product
 * and terms sections are built only when the same list also holds a ProductItem. bannerViewRelay
 * is the only relay here that keeps a value: the banner page last shown, so banner impressions can
 * include it.
 */
package com.torrenor.gratus.ui.product

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PredefinedWebViewModel_
import com.torrenor.gratus.epoxy.ProductDetailsViewModel_
import com.torrenor.gratus.epoxy.ProductImageViewModel_
import com.torrenor.gratus.epoxy.ProductProductViewModel_
import com.torrenor.gratus.epoxy.QuantityControlViewModel_
import com.torrenor.gratus.epoxy.RatingBarViewModel_
import com.torrenor.gratus.epoxy.RecommendedProductViewModel_
import com.torrenor.gratus.epoxy.RelatedProductViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SkinSnapReportChartViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.YoutubeViewModel_
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * The type argument is the whole item list a build works from. Screens observe the public relays
 * below to react to taps and impressions; building the models never reads the relays, apart from
 * bannerViewRelay's stored value inside visibility callbacks.
 */
class ProductController : GratusController<List<ProductControllerItem>>() {
    /**
     * Each relay is made on first access through Kotlin's lazy delegate, which is synchronized by
     * default, so the code that emits and the code that subscribes share one instance. A
     * PublishRelay hands a value only to observers subscribed at that moment and never completes
     * or errors, so a tap made before anyone subscribes is lost. This relay carries the whole
     * related product, while the tracking relay gets only its add-to-cart button item.
     */
    val btnAddToCartClickRelay: PublishRelay<ProductControllerItem.RelatedProductItem> by lazy {
        PublishRelay.create<ProductControllerItem.RelatedProductItem>() }
    /**
     * Carries the delivery remarks button item itself, not the ProductItem that holds it.
     */
    val btnDeliveryRemarkClickRelay: PublishRelay<ProductControllerItem.DeliveryRemarksButtonItem> by lazy {
        PublishRelay.create<ProductControllerItem.DeliveryRemarksButtonItem>() }
    /**
     * Carries the whole ProductItem; the click-tracking relay receives only its
     * favouriteButtonItem.
     */
    val btnFavouriteClickRelay: PublishRelay<ProductControllerItem.ProductItem> by lazy { PublishRelay.create<ProductControllerItem.ProductItem>() }
    /**
     * Plus and minus carry Unit, so a subscriber learns only that a tap happened. The quantity
     * shown comes from QuantityControlItem.quantity in the next build, and nothing in this
     * controller changes it.
     */
    val btnMinusClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fed only by the view-all button, which exists only when
     * ReviewButtonsItem.isViewAllButtonVisible is true.
     */
    val btnAllReviewsClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries the videoUrl of the YoutubeItem whose play button was tapped.
     */
    val btnPlayClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnPlusClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fed only by the RetryItem model; no tracking subject is sent with it.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fed by either write-review button: the one inside the two-button carousel or the standalone
     * one, depending on isViewAllButtonVisible.
     */
    val btnWriteReviewClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries the tapped community card's item; bookmark taps on the same card go to
     * btnBookmarkRelay instead.
     */
    val communityContentClickRelay: PublishRelay<ProductControllerItem.CommunityContentItem> by lazy {
        PublishRelay.create<ProductControllerItem.CommunityContentItem>() }
    /**
     * Within this controller, only the review buttons send their click-tracking subjects here
     * instead of to trackingSubjectClickRelay.
     */
    val lazyLoadedTrackingSubjectClickRelay: PublishRelay<ClickTrackingSubject> by lazy { PublishRelay.create<ClickTrackingSubject>() }
    val lazyLoadedTrackingSubjectViewEnterRelay: PublishRelay<ImpressionTrackingSubject> by lazy {
        PublishRelay.create<ImpressionTrackingSubject>() }
    val lazyLoadedTrackingSubjectViewLeaveRelay: PublishRelay<ImpressionTrackingSubject> by lazy {
        PublishRelay.create<ImpressionTrackingSubject>() }
    /**
     * Carries the full packingItems list of the PackingsItem, whether the title or the arrow was
     * tapped. Neither tap changes anything here.
     */
    val packingToggleClickRelay: PublishRelay<List<ProductControllerItem.PackingItem>> by lazy { PublishRelay.create<List<ProductControllerItem.PackingItem>>() }
    /**
     * Carries the tapped recommended product. Recommended cards have no add-to-cart button in this
     * controller.
     */
    val recommendedProductClickRelay: PublishRelay<ProductControllerItem.RecommendedProductItem> by lazy {
        PublishRelay.create<ProductControllerItem.RecommendedProductItem>() }
    /**
     * Carries the tapped related product card. A tap on its add-to-cart button goes to
     * btnAddToCartClickRelay instead.
     */
    val relatedProductClickRelay: PublishRelay<ProductControllerItem.RelatedProductItem> by lazy {
        PublishRelay.create<ProductControllerItem.RelatedProductItem>() }
    /**
     * Carries the tapped tab item. Selection is not toggled here; the tab's look follows
     * isSelected in whatever data is built next.
     */
    val threeTabItemClickRelay: PublishRelay<ProductControllerItem.ThreeTabItem> by lazy { PublishRelay.create<ProductControllerItem.ThreeTabItem>() }
    /**
     * Fed by the terms link, which sends no click-tracking subject.
     */
    val termAndConditionItemClickRelay: PublishRelay<ProductControllerItem.TermAndConditionItem> by lazy { PublishRelay.create<ProductControllerItem.TermAndConditionItem>() }

    /**
     * Pair of the bookmark's contentId and its isWishList flag as they were when the model was
     * built. For example, a card built with contentId 42 and isWishList false emits (42, false) on
     * each tap until a new build with different bookmark data.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }
    /**
     * Receives URLs from the report chart image, its left and right buttons, its banner, and taps
     * on banner slider pages.
     */
    val deepLinkRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Receives only links reported by the predefined web view, which keeps them apart from
     * deepLinkRelay.
     */
    val webLinkRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Unlike the PublishRelays, a BehaviorRelay keeps the latest value, replays it to new
     * subscribers and exposes it through value. value is null until a banner slider reports a page
     * change. One relay serves every BannerSection in the list, so it holds whichever page change
     * happened last in any slider.
     */
    val bannerViewRelay: BehaviorRelay<ProductControllerItem.Banner> by lazy { BehaviorRelay.create<ProductControllerItem.Banner>() }

    /**
     * A null list adds no models. Every call makes fresh model objects from the data, and models
     * appear in the order they are added. Most ids are fixed strings, so a list holding two items
     * of such a type gives two models with one id, which Epoxy reports as an error unless
     * duplicate filtering is turned on.
     */
    override fun buildModels(data: List<ProductControllerItem>?) {

        // List order is display order: each item's models are appended before the next item's.
        data?.forEach {
            // Matches each item on its runtime type. Subtypes with no branch, including nested
            // ones like RelatedProductItem if they appear at the top level, fall through to the
            // empty else and add nothing.
            when (it) {
                is ProductControllerItem.ImageItem -> {

                    // run returns its last expression, here a generated setter call that returns
                    // the model itself, so also(::add) adds that same model to the controller. If
                    // the block ended with a call that does not return the model, the chain would
                    // no longer add the built model.
                    ProductImageViewModel_().run {
                        // Fixed id, so one ImageItem per list is expected.
                        id("product_image_view")

                        imageUrl(it.imageUrl)
                        listOfTagIcon(it.tagIcons)
                        // The three flash offer values are read once at build time. Changing the
                        // countdown needs a rebuild with a new FlashOffer.
                        countDownTime(it.flashOffer.countDownTime)
                        flashOfferType(it.flashOffer.flashOfferType)
                        countDownVisibility(it.flashOffer.countDownVisibility)
                        // Epoxy calls this only when an EpoxyVisibilityTracker is attached to the
                        // RecyclerView. Only VISIBLE and INVISIBLE are handled; the other
                        // visibility states Epoxy reports fall through the when and send nothing.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    // The flash offer counts as seen only while its countdown is
                                    // shown. For example, a countdownVisibility of View.GONE at
                                    // build time sends neither enter nor leave events, however
                                    // often the image scrolls in and out.
                                    if (it.flashOffer.countDownVisibility == View.VISIBLE) {
                                        trackingSubjectViewEnterRelay.accept(it.flashOffer)
                                    }
                                }

                                VisibilityState.INVISIBLE -> {
                                    if (it.flashOffer.countDownVisibility == View.VISIBLE) {
                                        trackingSubjectViewLeaveRelay.accept(it.flashOffer)
                                    }
                                }
                            }
                        }

                        // Inside styleBuilder, it is the style builder, not the list item; the
                        // lambda parameter shadows the forEach item.
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                        }

                    }.also(::add)
                }
                is ProductControllerItem.ProductItem -> {
                    // Fixed id, so one ProductItem per list is expected. Its presence also turns
                    // on the sections gated further down.
                    ProductProductViewModel_().run {
                        id("product_product")

                        brandName(it.brandName)
                        brandNameVisibility(it.brandNameVisibility)
                        itemTypeName(it.itemTypeName)
                        favouriteDrawable(it.favouriteButtonItem.favouriteImageResource)
                        itemTypeRating(it.itemTypeRating)
                        itemTypeReviewCount(it.itemTypeReviewCount)
                        originalPriceVisibility(it.originalPriceVisibility)
                        originalPrice(it.originalPrice)
                        orVisibility(it.orVisibility)
                        memberPointVisibility(it.memberPointVisibility)
                        memberPoint(it.memberPoint)
                        price(it.price)
                        tagItems(it.tagItems)
                        // Epoxy's click listener passes the model, view, clicked view and
                        // position; all four are ignored because the item is captured from the
                        // build. The tracking subject is sent before the favourite event.
                        btnFavouriteClickListener { _, _, _, _ ->
                            trackingSubjectClickRelay.accept(it.favouriteButtonItem)
                            btnFavouriteClickRelay.accept(it)
                        }
                        stockTakeRemark(it.stockTakeRemark)
                        stockTakeRemarkVisibility(it.stockTakeRemarkVisibility)
                        inventoryLevelRemark(it.inventoryLevelRemark)
                        inventoryLevelRemarkVisibility(it.inventoryLevelRemarkVisibility)
                        btnDeliveryRemarkVisibility(it.deliveryRemarksButtonItem.deliveryRemarkVisibility)
                        // Visibility of this button comes from deliveryRemarksButtonItem, not from
                        // the ProductItem's own fields.
                        btnDeliveryRemarkClickListener { _, _, _, _ ->
                            trackingSubjectClickRelay.accept(it.deliveryRemarksButtonItem)
                            btnDeliveryRemarkClickRelay.accept(it.deliveryRemarksButtonItem)
                        }

                        // The ProductItem itself is the impression subject, sent on each change to
                        // VISIBLE or INVISIBLE.
                        onVisibilityStateChanged { _, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(it)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                        }

                        // Here too it is the style builder; padding_l is applied on all four
                        // sides.
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.RemarksItem -> {
                    // No styleBuilder call, so the title keeps the view's default style.
                    TitleViewModel_().run {
                        // The remarks text is part of the id. Two RemarksItems with the same text
                        // collide, and changing the text gives a new id, so Epoxy treats the
                        // change as a removal and an insertion rather than an update.
                        id("remarks_${it.remarks}")
                        title(it.remarks)
                    }.also(::add)
                }
                is ProductControllerItem.PackingsItem -> {
                    // An empty packingItems list adds nothing at all: no dividers and no carousel.
                    if (it.packingItems.isNotEmpty()) {
                        DividerViewModel_().run {
                            // The two dividers around the carousel need different ids, hence _1
                            // and _2.
                            id("packings_divider_1")
                            styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)

                        // The title and arrow below are nested models handed to the carousel
                        // through models(), so they are not added to the controller with ::add.
                        CustomCarouselModel_().run {
                            id("packings_custom_carousel")
                            // Span layout for the two nested models comes from
                            // TenColumnGridLayoutManagerFactory together with the span override
                            // below.
                            layoutManagerFactory(TenColumnGridLayoutManagerFactory())
                            paddingRes(R.dimen.padding_none)
                            // Inside these nested run blocks the receiver is the new model, so it
                            // still refers to the PackingsItem from forEach.
                            this.models(
                                listOf<EpoxyModel<*>>(
                                    TitleViewModel_().run {
                                        id("packings_title")
                                        // The title takes 9 spans. The image model has no override
                                        // and keeps Epoxy's default span size of 1, so the two
                                        // together use 10 spans.
                                        spanSizeOverride { _, _, _ -> 9 }
                                        title(it.title)
                                        // isClickable is both the listener key and checked again
                                        // inside the listener, so a PackingsItem built with
                                        // isClickable false sends nothing when tapped.
                                        keyedOnClickListener(KeyedListener.create(it.isClickable, View.OnClickListener { _ ->
                                            if (it.isClickable) {
                                                trackingSubjectClickRelay.accept(it)
                                                packingToggleClickRelay.accept(it.packingItems)
                                            }
                                        }))
                                        // Here it is the style builder again; the nested
                                        // titleStyle block gets its own builder as it.
                                        styleBuilder {
                                            it.paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .titleStyle {
                                                    it.add(R.style.TextAppearance_Title_Medium)
                                                        .gravity(Gravity.START)
                                                }
                                        }
                                    },
                                    ImageMediaViewModel_().run {
                                        id("packings_image_media")
                                        // The inner it is the packingItems list. For example, 3
                                        // packings show the down arrow and 1 packing shows a
                                        // transparent color resource, so the arrow only appears
                                        // when there is more than one packing to toggle between.
                                        imageResourceId(if (it.packingItems.let { it.size > 1 }) R.drawable.ic_arrow_down else R.color.transparent)
                                        // Same tap behaviour as the title, so a tap anywhere on
                                        // the row sends one tracking subject and one toggle event.
                                        keyedOnClickListener(KeyedListener.create(it.isClickable, View.OnClickListener { _ ->
                                            if (it.isClickable) {
                                                trackingSubjectClickRelay.accept(it)
                                                packingToggleClickRelay.accept(it.packingItems)
                                            }
                                        }))
                                        styleBuilder {
                                            it.paddingStartRes(R.dimen.padding_m)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                    })
                            )
                            styleBuilder {
                                it.backgroundRes(R.color.white)
                            }
                        }.also(::add)

                        DividerViewModel_().run {
                            // Closes the packing section; this divider has the same style as the
                            // one above.
                            id("packings_divider_2")
                            styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                    }
                }
                is ProductControllerItem.ProductDetailsItem -> {
                    // The three icon and title pairs are passed as they are, with no check for
                    // empty values.
                    ProductDetailsViewModel_().run {
                        id("product_details")

                        icon1(it.iconImage1)
                        title1(it.title1)
                        icon2(it.iconImage2)
                        title2(it.title2)
                        icon3(it.iconImage3)
                        title3(it.title3)

                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.QuantityControlItem -> {
                    // Fixed id, so one quantity row per list is expected.
                    QuantityControlViewModel_().run {
                        id("quantity_control")
                        quantity(it.quantity)
                        // Only events are emitted. The displayed value changes only when a build
                        // runs with a new QuantityControlItem.quantity.
                        btnPlusClickListener { _, _, _, _ -> btnPlusClickRelay.accept(Unit) }
                        btnMinusClickListener { _, _, _, _ -> btnMinusClickRelay.accept(Unit) }
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.ThreeTabsItem -> {
                    // Fixed id for the carousel; the tabs inside are told apart by their own ids.
                    CustomCarouselModel_().run {
                        id("three_tabs")
                        // Each tab's column comes from ThreeColumnGridLayoutManagerFactory.
                        layoutManagerFactory(ThreeColumnGridLayoutManagerFactory())
                        paddingRes(R.dimen.padding_none)
                        // Nested tab models are keyed by threeTabItem.id. Two tabs with the same
                        // id would clash inside the carousel.
                        models(it.threeTabItems.map { threeTabItem ->
                            TitleViewModel_().run {
                                id("three_tab_${threeTabItem.id}")
                                title(threeTabItem.text)
                                isSelected(threeTabItem.isSelected)
                                isEnabled(threeTabItem.isEnabled)
                                // Text color is chosen from isSelected at build time:
                                // R.color.theme when selected, otherwise R.color.brownish_grey. So
                                // a tap has no visible effect until new data with updated flags is
                                // built.
                                styleBuilder {
                                    it.titleStyle {
                                        it.add(R.style.TextAppearance_Content_Medium)
                                            .backgroundRes(R.drawable.bg_selectable_tab)
                                            .textColorRes(if (threeTabItem.isSelected) R.color.theme else R.color.brownish_grey)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                // The whole tab item is the listener key and the value sent.
                                // Tracking goes first, then the tab event.
                                keyedOnClickListener(KeyedListener.create(threeTabItem, View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(threeTabItem)
                                    threeTabItemClickRelay.accept(threeTabItem)
                                }))
                            }
                        })
                        // Styles the carousel as a whole: a white background and a top margin
                        // above the tab row.
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                .layoutMarginTopRes(R.dimen.padding_m)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.PredefinedWebViewItem -> {
                    // Fixed id, so one web view per list is expected.
                    PredefinedWebViewModel_().run {
                        id("predefined_web_view")
                        src(it.src)
                        // Keyed by src. Every link the view reports goes to webLinkRelay without
                        // tracking.
                        keyedOnDeepLinkListener(KeyedListener.create(it.src) { link: String -> webLinkRelay.accept(link) })
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                .layoutMarginBottomRes(R.dimen.padding_m)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.YoutubeItem -> {
                    // Fixed id, so one video per list is expected.
                    YoutubeViewModel_().run {
                        id("youtube")
                        imageUrl(it.imageUrl)
                        // Keyed by videoUrl. A tap sends the YoutubeItem as the tracking subject,
                        // then the URL to btnPlayClickRelay.
                        btnPlayKeyedOnClickListener(KeyedListener.create(it.videoUrl, View.OnClickListener { _ ->
                            trackingSubjectClickRelay.accept(it)
                            btnPlayClickRelay.accept(it.videoUrl)
                        }))
                        styleBuilder {
                            it.layoutMarginBottomRes(R.dimen.padding_m)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.ReviewItem -> {
                    // data is smart-cast to non-null here because it is an unchanged parameter
                    // inside data?.forEach. The check scans the whole list, not just earlier
                    // items, so [ReviewItem, ProductItem] still builds the review block, placed
                    // above the product card. [ReviewItem, RetryItem] builds nothing for reviews.
                    if (data.filterIsInstance<ProductControllerItem.ProductItem>().isNotEmpty()) {
                        TitleViewModel_().run {
                            // The review block is three stacked models: a heading, the rating bar,
                            // and a second line of text.
                            id("review_title_1")
                            title(it.title1)
                            styleBuilder {
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Title_Large)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        RatingBarViewModel_().run {
                            id("review_rating_bar")
                            // averageRating is passed as is. The bar's height is fixed at 32dp by
                            // the style below.
                            rating(it.averageRating)
                            styleBuilder {
                                it.backgroundRes(R.color.white)
                                    .add(R.style.Widget_AppCompat_RatingBar_Small)
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(32)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        TitleViewModel_().run {
                            id("review_title_2")
                            title(it.title2)
                            styleBuilder {
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Content_Medium_Light)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                    }
                }
                is ProductControllerItem.ReviewButtonsItem -> {
                    // Gated on a ProductItem being present anywhere in the list, like the other
                    // review block.
                    if (data.filterIsInstance<ProductControllerItem.ProductItem>().isNotEmpty()) {
                        // With the view-all button, both buttons share a two-column carousel.
                        // Without it, a single full-width write-review button is added instead.
                        if (it.isViewAllButtonVisible) {
                            CustomCarouselModel_().run {
                                id("review_buttons_custom_carousel")
                                layoutManagerFactory(TwoColumnGridLayoutManagerFactory())
                                paddingRes(R.dimen.padding_none)
                                // Exactly two nested models, one per column of
                                // TwoColumnGridLayoutManagerFactory.
                                models(listOf(
                                    TitleViewModel_().run {
                                        id("view_all_reviews_button")
                                        title(R.string.product_view_all_reviews)
                                        // The view-all button is built unselected and the write
                                        // button selected.
                                        isSelected(false)
                                        styleBuilder {
                                            it.titleStyle {
                                                it.add(R.style.TextAppearance_Content_Medium_Light)
                                                    .backgroundRes(R.drawable.bg_button_selectable)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                            }
                                                .backgroundRes(R.color.white)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_m)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                        // Clicks on review buttons send their tracking subjects to
                                        // lazyLoadedTrackingSubjectClickRelay, then the Unit
                                        // event.
                                        keyedOnClickListener(
                                            KeyedListener.create("", View.OnClickListener { _ ->
                                                lazyLoadedTrackingSubjectClickRelay.accept(it.viewAllButtonItem)
                                                btnAllReviewsClickRelay.accept(
                                                    Unit)

                                            }))
                                    },
                                    TitleViewModel_().run {
                                        // The carousel's write button uses id
                                        // write_review_button_1 and the standalone one uses
                                        // write_review_button_2. So switching
                                        // isViewAllButtonVisible between builds gives Epoxy
                                        // different models, not an update of one.
                                        id("write_review_button_1")
                                        title(R.string.product_write_a_review)
                                        isSelected(true)
                                        styleBuilder {
                                            it.titleStyle {
                                                it.add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .backgroundRes(R.drawable.bg_button_selectable)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                            }
                                                .backgroundRes(R.color.white)
                                                .paddingStartRes(R.dimen.padding_m)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                        // Sends writeReviewButtonItem for tracking, then the
                                        // write-review event, the same as the standalone button.
                                        keyedOnClickListener(
                                            KeyedListener.create("", View.OnClickListener { _ ->
                                                lazyLoadedTrackingSubjectClickRelay.accept(
                                                    it.writeReviewButtonItem)
                                                btnWriteReviewClickRelay.accept(
                                                    Unit)

                                            }))
                                    }))
                            }.also(::add)
                        } else {
                            // Standalone write button used when the view-all button is hidden. Its
                            // start padding is padding_l, as it has no neighbour.
                            TitleViewModel_().run {
                                id("write_review_button_2")
                                title(R.string.product_write_a_review)
                                isSelected(true)
                                styleBuilder {
                                    it.titleStyle {
                                        it.add(R.style.TextAppearance_Title_Medium_Theme)
                                            .backgroundRes(R.drawable.bg_button_selectable)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                        .backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                                // Same tap behaviour as write_review_button_1.
                                keyedOnClickListener(KeyedListener.create("", View.OnClickListener { _ ->
                                    lazyLoadedTrackingSubjectClickRelay.accept(
                                        it.writeReviewButtonItem)
                                    btnWriteReviewClickRelay.accept(
                                        Unit)

                                }))
                            }.also(::add)
                        }
                        // Added after either branch, so the review buttons always end with a
                        // divider.
                        DividerViewModel_().run {
                            id("review_buttons_divider")
                            styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                    }
                }
                is ProductControllerItem.RelatedProductsItem -> {
                    // Gated like the review sections; with no ProductItem in the list, related
                    // products show nothing, even if relatedProducts is not empty.
                    if (data.filterIsInstance<ProductControllerItem.ProductItem>().isNotEmpty()) {
                        TitleViewModel_().run {
                            id("related_products_title_1")
                            // Both titles come from fixed string resources; RelatedProductsItem
                            // supplies only the product list.
                            title(R.string.product_complete_your_regimen)
                            styleBuilder {
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Title_Large)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        TitleViewModel_().run {
                            id("related_products_title_2")
                            title(R.string.product_based_on_your_concerns)
                            styleBuilder {
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Content_Medium_Light)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        // The carousel snaps with GravitySnapHelperFactory and adds the decoration
                        // from AutoPauseGlideDecorationFactory. The other card carousels below use
                        // different snap helper factories and no decoration.
                        CustomCarouselModel_().run {
                            id("related_products_custom_carousel")
                            snapHelperFactory(GravitySnapHelperFactory())
                            recyclerViewDecorationFactory(AutoPauseGlideDecorationFactory())
                            // An empty relatedProducts list still adds both titles, an empty
                            // carousel and the divider.
                            models(it.relatedProducts.map { relatedProductItem ->
                                RelatedProductViewModel_().run {
                                    // Nested ids come from idRef, so two related products with one
                                    // idRef clash inside this carousel.
                                    id("related_product_${relatedProductItem.idRef}")
                                    imageUrl(relatedProductItem.imageUrl)
                                    listOfTagIconUrl(relatedProductItem.tagIcons)
                                    step(relatedProductItem.step)
                                    brandName(relatedProductItem.brandName)
                                    itemTypeName(relatedProductItem.itemTypeName)
                                    price(relatedProductItem.price)
                                    originalPrice(relatedProductItem.originalPrice)
                                    originalPriceVisibility(relatedProductItem.originalPriceVisibility)
                                    favouriteDrawable(relatedProductItem.favouriteImageResource)

                                    // The whole related product is the listener key. A card tap
                                    // sends the item for tracking, then to
                                    // relatedProductClickRelay.
                                    keyedOnClickListener(KeyedListener.create(relatedProductItem, View.OnClickListener { _ ->
                                        trackingSubjectClickRelay.accept(relatedProductItem)
                                        relatedProductClickRelay.accept(relatedProductItem)
                                    }))
                                    // Add-to-cart tracks the button item but emits the product, so
                                    // a subscriber gets the full product data.
                                    btnAddToCartKeyedOnClickListener(KeyedListener.create(relatedProductItem, View.OnClickListener { _ ->
                                        trackingSubjectClickRelay.accept(
                                            relatedProductItem.addToCartButtonItem)
                                        btnAddToCartClickRelay.accept(relatedProductItem)

                                    }))
                                    // Each card sends its own impressions as it scrolls in and
                                    // out, independent of the carousel's own visibility.
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(relatedProductItem)
                                            }

                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(relatedProductItem)
                                            }
                                        }
                                    }

                                    // Cards are a fixed 150dp wide and fill the carousel's height.
                                    styleBuilder {
                                        it.layoutWidthDp(150)
                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                    }
                                }
                            })
                            styleBuilder {
                                it.backgroundRes(R.color.white)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        DividerViewModel_().run {
                            id("related_products_divider")
                            styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                    }
                }
                is ProductControllerItem.CommunityContentsItem -> {
                    // Gated on a ProductItem being present anywhere in the list, like the sections
                    // above.
                    if (data.filterIsInstance<ProductControllerItem.ProductItem>().isNotEmpty()) {
                        TitleViewModel_().run {
                            id("community_contents_title")
                            title(R.string.product_smart_beauty_tips)
                            styleBuilder {
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Title_Large)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        CustomCarouselModel_().run {
                            id("community_contents_custom_carousel")
                            snapHelperFactory(GravitySnapHelperSecondFactory())
                            // Nested ids come from contentItem.id; the card tap listener is keyed
                            // by the same id.
                            models(it.communityContents.map { contentItem ->
                                CommunityCardViewModel_().run {
                                    id("community_contents_${contentItem.id}")
                                    imageUrl(contentItem.imageUrl)
                                    title(contentItem.title)
                                    hotImage("")
                                    // Bookmark text and icon resource come from the bookmark at
                                    // build time, so the icon changes only after a rebuild with
                                    // updated bookmark data.
                                    bookmarkText(contentItem.bookmark.wishListText)
                                    bookmarkRes(contentItem.bookmark.wishListRes)
                                    videoIndicatorVisibility(contentItem.videoIndicatorVisibility)

                                    keyedOnClickListener(KeyedListener.create(contentItem.id, View.OnClickListener { _ ->
                                        trackingSubjectClickRelay.accept(contentItem)
                                        communityContentClickRelay.accept(contentItem)
                                    }))
                                    // Keyed by the bookmark object. The bookmark is tracked, then
                                    // its (contentId, isWishList) pair is sent.
                                    bookmarkKeyedOnClickListener(KeyedListener.create(contentItem.bookmark, View.OnClickListener { _ ->
                                        trackingSubjectClickRelay.accept(contentItem.bookmark)
                                        btnBookmarkRelay.accept(contentItem.bookmark.contentId to contentItem.bookmark.isWishList)
                                    }))
                                    // Impressions are sent for the community content item;
                                    // bookmark taps have no impressions of their own.
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(contentItem)
                                            }

                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(contentItem)
                                            }
                                        }
                                    }

                                    styleBuilder {
                                        it.layoutWidthDp(150)
                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                    }
                                }
                            })
                            styleBuilder {
                                it.backgroundRes(R.color.white)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        DividerViewModel_().run {
                            id("community_contents_divider")
                            styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                    }
                }
                is ProductControllerItem.RecommendedProductsItem -> {
                    // Gated on a ProductItem being present anywhere in the list, like the other
                    // card sections.
                    if (data.filterIsInstance<ProductControllerItem.ProductItem>().isNotEmpty()) {
                        TitleViewModel_().run {
                            id("recommended_products_title_1")
                            title(R.string.product_you_may_also_like)
                            styleBuilder {
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Title_Large)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        CustomCarouselModel_().run {
                            id("recommended_products_custom_carousel")
                            // Uses GravitySnapHelperThirdFactory, a third snap helper factory,
                            // distinct from the related and community carousels.
                            snapHelperFactory(GravitySnapHelperThirdFactory())
                            models(it.recommendedProducts.map { recommendedProductItem ->
                                RecommendedProductViewModel_().run {
                                    // Nested ids come from idRef, as with related products, so
                                    // duplicate idRefs clash inside this carousel.
                                    id("recommended_products_${recommendedProductItem.idRef}")
                                    imageUrl(recommendedProductItem.imageUrl)
                                    brandName(recommendedProductItem.brandName)
                                    itemTypeName(recommendedProductItem.itemTypeName)
                                    price(recommendedProductItem.price)
                                    originalPrice(recommendedProductItem.originalPrice)
                                    originalPriceVisibility(recommendedProductItem.originalPriceVisibility)
                                    favouriteDrawable(recommendedProductItem.favouriteImageResource)
                                    tags(recommendedProductItem.tags)

                                    // Here the key is idRef alone, whereas related-product cards
                                    // use the whole item as their key.
                                    keyedOnClickListener(KeyedListener.create(recommendedProductItem.idRef, View.OnClickListener { _ ->
                                        trackingSubjectClickRelay.accept(recommendedProductItem)
                                        recommendedProductClickRelay.accept(recommendedProductItem)
                                    }))
                                    onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(recommendedProductItem)
                                            }

                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(recommendedProductItem)
                                            }
                                        }
                                    }

                                    // Same 150dp width as the other cards, plus bottom padding
                                    // that the related and community cards do not have.
                                    styleBuilder {
                                        it.layoutWidthDp(150)
                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                                }
                            })
                            styleBuilder {
                                it.backgroundRes(R.color.white)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                        DividerViewModel_().run {
                            id("recommended_products_divider")
                            styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }.also(::add)
                    }


                }
                is ProductControllerItem.TermAndConditionItem -> {
                    // Gated on a ProductItem being present anywhere in the list, like the card
                    // sections.
                    if (data.filterIsInstance<ProductControllerItem.ProductItem>().isNotEmpty()) {
                        ChainedImageTitleViewModel_().run {
                            // tncId is part of the model id, so several terms items with different
                            // tncIds can coexist.
                            id("term_and_condition_item_${it.tncId}")
                            title(R.string.common_tnc)
                            horizontalBias(1f)
                            underline(true)
                            // Keyed by tncId. Only the item is emitted; no click-tracking subject
                            // is sent for this link.
                            keyedOnClickListener(KeyedListener.create(it.tncId, View.OnClickListener { _ ->
                                termAndConditionItemClickRelay.accept(it)
                            }))
                            // titleStyle and backgroundRes are separate calls on the same builder,
                            // so both apply.
                            styleBuilder {
                                it.titleStyle {
                                    it
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                                it.backgroundRes(R.color.white)
                            }
                        }.also(::add)
                    }
                }
                is ProductControllerItem.ReportChartItem -> {
                    // Not gated on a ProductItem. Fixed id, so one report chart per list is
                    // expected.
                    SkinSnapReportChartViewModel_().run {
                        id("skin_snap_report_chart_view")
                        reportChartImage(it.reportChartImage.imgUrl)
                        leftBtnText(it.leftBtn.btnText)
                        // Visibility and enabled state for each button come from btnIsShow and
                        // btnIsEnable at build time.
                        leftBtnVisibility(it.leftBtn.btnIsShow)
                        leftBtnEnable(it.leftBtn.btnIsEnable)
                        rightBtnText(it.rightBtn.btnText)
                        rightBtnVisibility(it.rightBtn.btnIsShow)
                        rightBtnEnable(it.rightBtn.btnIsEnable)
                        banner(it.banner.bannerUrl)

                        // Each of the four tap targets is keyed by its own sub-item and sends that
                        // sub-item's URL to deepLinkRelay before sending the tracking subject, the
                        // reverse of the order used elsewhere in this controller.
                        reportChartImageKeyedOnClickListener(KeyedListener.create(it.reportChartImage, View.OnClickListener { _ ->
                            deepLinkRelay.accept(it.reportChartImage.url)
                            trackingSubjectClickRelay.accept(it.reportChartImage)
                        }))
                        leftBtnKeyedOnClickListener(KeyedListener.create(it.leftBtn, View.OnClickListener { _ ->
                            deepLinkRelay.accept(it.leftBtn.btnUrl)
                            trackingSubjectClickRelay.accept(it.leftBtn)
                        }))
                        rightBtnKeyedOnClickListener(KeyedListener.create(it.rightBtn, View.OnClickListener { _ ->
                            deepLinkRelay.accept(it.rightBtn.btnUrl)
                            trackingSubjectClickRelay.accept(it.rightBtn)
                        }))
                        bannerKeyedOnClickListener(KeyedListener.create(it.banner, View.OnClickListener { _ ->
                            deepLinkRelay.accept(it.banner.url)
                            trackingSubjectClickRelay.accept(it.banner)
                        }))

                        // One visibility change sends two impression subjects, the chart image and
                        // the banner. The left and right buttons get no impressions.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(it.reportChartImage)
                                    trackingSubjectViewEnterRelay.accept(it.banner)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(it.reportChartImage)
                                    trackingSubjectViewLeaveRelay.accept(it.banner)
                                }
                            }
                        }

                        // The only model here with layout margins on all four sides plus a card
                        // background, so it sits inset from the screen edges.
                        styleBuilder {
                            it
                                .backgroundRes(R.drawable.bg_card)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .layoutMarginTopRes(R.dimen.padding_l)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.BannerSection -> {
                    // The section id is part of the model id, so several banner sections can
                    // appear in one list.
                    BannerSliderViewModel_().run {
                        id("banners_banner_slider_material_banners_${it.id}")
                        banners(it.banners)
                        // Indicator style for the slider: worm animation, placed at the bottom
                        // right.
                        indicatorAnimationType(AnimationType.WORM)
                        indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                        // The slider reports a page position, which is looked up in bannerItems.
                        // So bannerItems must line up with banners in order and length, and index
                        // must be non-null or the !! throws.
                        bannerClickListener(KeyedListener.create(it.banners) { index ->
                            val item = it.bannerItems[index!!]
                            trackingSubjectClickRelay.accept(item)
                            // The item is cast to Banner to read its url.
                            deepLinkRelay.accept((item as ProductControllerItem.Banner).url)
                        })
                        // Each page change stores that page's banner in bannerViewRelay, so later
                        // visibility events can report it.
                        pageChangeListener(KeyedListener.create(it.banners) { index ->
                            bannerViewRelay.accept(it.bannerItems[index!!])
                        })
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    // The section is tracked first, then the last page stored in
                                    // bannerViewRelay, if any. For example, before any page change
                                    // value is null and only the section is reported; after a
                                    // swipe to page 2, entering view also reports bannerItems[2].
                                    trackingSubjectViewEnterRelay.accept(it)
                                    bannerViewRelay.value?.let { trackingSubjectViewEnterRelay.accept(it) }
                                }

                                // Leaving mirrors entering: the section, then the stored banner if
                                // there is one.
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(it)
                                    bannerViewRelay.value?.let { trackingSubjectViewLeaveRelay.accept(it) }
                                }

                            }
                        }
                        // imageRadius comes straight from the item; the indicator settings above
                        // are fixed for every banner section.
                        imageRadius(it.imageRadius)

                        styleBuilder {
                            it
                                .backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }.also(::add)
                }
                is ProductControllerItem.RetryItem -> {
                    // Fixed id, so one retry model per list is expected. A tap sends Unit with no
                    // tracking.
                    RetryViewModel_().run {
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }.also(::add)
                }

                else -> {}
            }
        }
    }

}
