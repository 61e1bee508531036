/*
 * Turns a list of brand page sections into Epoxy models and turns user actions on those models
 * back into relay events. buildModels walks the list in order and adds one top-level model or
 * model group per section, nesting banner sliders, carousels and per-item models inside groups.
 * Clicks are sent as typed values on the public relays declared below, and most clicks also push a
 * tracking subject onto the base class's click relay first. Every visibility callback goes through
 * onVisibilityStateChanged, which caches one ImpressionTrackedSubject per distinct subject string,
 * so the enter event and the later leave event for a view carry the same instance.
 */
package com.torrenor.gratus.ui.brand

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.brand.BestRecommendationViewModel_
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewModel_
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightViewModel_
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterModelGroup_
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingViewModel_
import com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewModel_
import com.torrenor.gratus.epoxy.brand.BrandCommunityModelGroup_
import com.torrenor.gratus.epoxy.brand.BrandHeaderViewModel_
import com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewModel_
import com.torrenor.gratus.epoxy.brand.BrandPromotionModelGroup_
import com.torrenor.gratus.epoxy.brand.BrandRecommendationModelGroup_
import com.torrenor.gratus.epoxy.brand.BrandShopByRangeModelGroup_
import com.torrenor.gratus.epoxy.brand.BrandStoryViewModel_
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftViewModel_
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightViewModel_
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemViewModel_
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBViewModel_
import com.torrenor.gratus.epoxy.brand.BrandTestimonialModelGroup_
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeaderModel_
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeaderModel_
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * Nested lambdas here, such as styleBuilder { it... } inside apply blocks that sit inside forEach
 * { item -> ... }, each bring their own implicit parameter, and this suppression keeps the build
 * free of the shadowing warning for all of them.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
class BrandController : GratusController<List<BrandControllerItem>>() {

    /**
     * Emits the KV slider image whose page became current; it is fed only by the KV section's page
     * change listener. Each relay is created lazily on first access, and because a PublishRelay
     * has no replay, a subscriber sees only events accepted after it subscribed.
     */
    val bannerSelectedRelay: PublishRelay<BrandControllerItem.Image> by lazy { PublishRelay.create<BrandControllerItem.Image>() }
    /**
     * The promotion slider's counterpart of bannerSelectedRelay, so subscribers can tell which of
     * the two sliders changed page.
     */
    val promoBannerSelectedRelay: PublishRelay<BrandControllerItem.Image> by lazy { PublishRelay.create<BrandControllerItem.Image>() }
    /**
     * Carries the id of the recommendation tab the user tapped. Only the first two tabs can emit,
     * because only those two are bound to the tab view.
     */
    val selectRecommendationTab: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Pair of item type id and current favourite flag, taken from the item's referencePacking;
     * (-1, false) is sent when the item has no reference packing.
     */
    val addToWishListClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }
    /**
     * Pair of item type id and price type id from the item's referencePacking, each -1 when the
     * item has no reference packing.
     */
    val addToCartClickRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create<Pair<Int, Int>>() }
    /**
     * Pair of make-up name and finishing, as reported by a product card when a packing is picked.
     */
    val selectPackingRelay: PublishRelay<Pair<String, String>> by lazy { PublishRelay.create<Pair<String, String>>() }
    /**
     * Carries the id of a shop by range category whose header was tapped.
     */
    val toggleTabRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries the id of a before/after carousel image tapped on its body; taps on its detail
     * button go to deepLinkClickRelay instead.
     */
    val brandBeforeAfterClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries the story video URL, and only when that URL is not blank.
     */
    val btnPlayClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries the id of a testimonial thumbnail tapped in the B template carousel.
     */
    val brandTestimonialClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries the community section's own URL from its "more" control, kept apart from the
     * per-card URLs sent on deepLinkClickRelay.
     */
    val communityBrandClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Shared by banners, product cards, before/after buttons and community cards, so a subscriber
     * that only opens the URL does not need to know which kind of view sent it.
     */
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Forwards the position value given by the header's filter listener unchanged.
     */
    val btnFilterClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Emits Unit each time the retry view is clicked.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Cache of the subjects handed to the enter and leave relays, keyed by toString() of a freshly
     * built subject. Entries are added but never removed in this class, so it grows with each
     * distinct subject seen while the controller lives.
     */
    private val mapOfImpressionTrackedSubject = HashMap<String, ImpressionTrackedSubject>()

    /**
     * Every model in buildModels routes its visibility callback here. It passes on only VISIBLE
     * and INVISIBLE and ignores every other Epoxy visibility state, such as focused or
     * full-impression changes.
     */
    override fun onVisibilityStateChanged(
        visibilityState: Int,
        impressionTrackingSubject: ImpressionTrackingSubject
    ) {
        // A new subject is built on every call only to produce the cache key; when an equal-string
        // subject is already cached, this one is discarded.
        val subject = ImpressionTrackedSubject(
            impressionTrackingSubject.impressionAction,
            impressionTrackingSubject.impressionTrackingObject,
            impressionTrackingSubject.appPageSectionId,
            impressionTrackingSubject.trackingProperties
        )
        // Reuse the cached subject so enter and leave events share one instance
        var cachedSubject = mapOfImpressionTrackedSubject[subject.toString()]
        // First sighting of a key: the new instance is stored and used, so later calls with an
        // equal-string subject get this same object back.
        if (cachedSubject == null) {
            cachedSubject = subject
            mapOfImpressionTrackedSubject[subject.toString()] = cachedSubject
        }
        // Example: a card scrolls into view and sends VISIBLE, so the cached subject goes to the
        // enter relay; later it scrolls out and sends INVISIBLE, so that identical instance goes
        // to the leave relay.
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(cachedSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(cachedSubject)
        }
    }

    /**
     * Epoxy calls this to rebuild all models from the latest data; a null list adds nothing and
     * leaves an empty page. Each section type is tested with its own if, so an item adds models
     * only for the one subclass it belongs to, in list order.
     */
    override fun buildModels(data: List<BrandControllerItem>?) {
        // Top-level ids below are constant strings, so the list is expected to hold at most one
        // section of each type; two of the same type would give models sharing an id.
        data?.forEach { item ->

            if (item is BrandControllerItem.BrandHeaderSection) {
                // Header: brand logo over a background image, with a filter button tinted by the
                // section's button style.
                add(BrandHeaderViewModel_().apply {
                    id("brand_header_brand_header")
                    brandImage(item.image.imageUrl)
                    backgroundImage(item.backgroundImageUrl)
                    filterColor(item.buttonFilter.color)
                    // The click is tracked with the header's filter subject before the position
                    // goes out on btnFilterClickRelay, so a synchronous subscriber sees the
                    // tracking event first.
                    filterListener(KeyedListener.create(item) { position ->
                        trackingSubjectClickRelay.accept(item.filterClickTrackedSubject)
                        btnFilterClickRelay.accept(position)
                    })
                    // The section item itself serves as the impression subject, so the header's
                    // enter and leave events are cached under that item's string.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                    // The section colour is painted as the model view's background through the
                    // style builder rather than through a model attribute.
                    styleBuilder {
                        it.background(ColorDrawable(item.backgroundColor))
                    }
                })
            }
            // KV section: an auto-advancing banner slider across the top of the page.
            if (item is BrandControllerItem.KVSection) {

                // A standalone slider added at the top level, unlike the promotion slider, which
                // is nested in a group.
                add(BannerSliderViewModel_().apply {
                    id("brand_kv_section_banner_slider")
                    banners(item.sliderBanners)
                    indicatorAnimationType(AnimationType.REVERSE_FILL)
                    indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM)
                    // A limit equal to the banner count lets the pager keep every page alive, e.g.
                    // 4 banners give a limit of 4.
                    offscreenPageLimit(item.sliderBanners.size)
                    // Advances automatically every 5000 ms, i.e. every five seconds.
                    slideInterval(5000L)
                    // Selected and unselected dots get the same colour, so the REVERSE_FILL
                    // animation is what marks the current page.
                    indicatorSelectedColorInt(item.dotColor)
                    indicatorUnselectedColorInt(item.dotColor)
                    // The pager position indexes item.images, so images must line up one-to-one
                    // with sliderBanners; a null position throws at !!.
                    pageChangeListener(KeyedListener.create(item) { position ->
                        bannerSelectedRelay.accept(item.images[position!!])
                    })
                    // A click sends the image as a click tracking subject, then that image's URL
                    // on the deep link relay.
                    bannerClickListener(KeyedListener.create(item) { position ->
                        trackingSubjectClickRelay.accept(item.images[position!!])
                        deepLinkClickRelay.accept(item.images[position].url)
                    })
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                    // Padding comes from the section in dp, applied to the start and end edges
                    // only.
                    styleBuilder {
                        it.background(ColorDrawable(item.backgroundColor))
                        it.paddingStartDp(item.padding)
                        it.paddingEndDp(item.padding)
                    }
                })
            }
            // Best recommendation: a tab view and, under it, a carousel of the products in the
            // selected tab, both in one group.
            if (item is BrandControllerItem.BestRecommendationSection) {
                add(BrandRecommendationModelGroup_().apply {
                    id("best_recommendation_best_recommendation_view_group")
                    backgroundImageUrl(item.backgroundImageUrl)
                    backgroundColor(item.backgroundColor)
                    add(BestRecommendationViewModel_().apply {
                        id("best_recommendation_best_recommendation_view")
                        // getOrNull keeps a list of fewer than two tabs from throwing; a missing
                        // tab leaves its text and colour unset, and any tab past the second is
                        // never shown.
                        item.tabs.getOrNull(0)?.let { tab1 ->
                            tab1Text(tab1.tabText)
                            tab1TextColor(tab1.tabTextColor)
                        }
                        item.tabs.getOrNull(1)?.let { tab2 ->
                            tab2Text(tab2.tabText)
                            tab2TextColor(tab2.tabTextColor)
                        }

                        // The tab is looked up in item.tabs when the click happens; if there is no
                        // first tab, the click does nothing.
                        keyedOnTab1ClickListener(KeyedListener.create(item, View.OnClickListener {
                            item.tabs.getOrNull(0)?.let { tab ->
                                trackingSubjectClickRelay.accept(tab)
                                selectRecommendationTab.accept(tab.id)
                            }
                        }))
                        // Same as the first tab listener but for index 1; both send the tab itself
                        // as the tracking subject and its id to selectRecommendationTab.
                        keyedOnTab2ClickListener(KeyedListener.create(item, View.OnClickListener {
                            item.tabs.getOrNull(1)?.let { tab ->
                                trackingSubjectClickRelay.accept(tab)
                                selectRecommendationTab.accept(tab.id)
                            }
                        }))
                    })

                    // Horizontal product carousel; the LinearSnapHelper settles whichever card is
                    // closest to the centre after a fling.
                    add(CustomCarouselModel_().apply {
                        id("recommendation_section_brand_recommendation_custom_carousel")
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                        })
                        // Epoxy's resource padding takes left, top, right, bottom and item
                        // spacing, so all four edges and the gap between cards use padding_l.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l
                        ))
                        // Shows the items of the currently selected tab
                        models(item.tabs.firstOrNull { tab ->
                            tab.isSelected
                        }?.items?.mapIndexed { index, type ->

                            BrandItemTypeItemViewModel_().apply {

                                // Ids only need to be unique inside this carousel, so the list
                                // index serves. Example: tabs [A not selected, B selected] with B
                                // holding two items give brand_recommendation_item_0 and _1 built
                                // from B; with no selected tab, the carousel gets an empty list.
                                id("brand_recommendation_item_$index")
                                // Image, prices, icons, button name and URL all come from the
                                // "selected" fields of the item type, which follow whichever
                                // packing it currently has selected.
                                imageUrl(type.selectedImageUrl)
                                imageBackgroundColor(type.imageBackgroundColor)
                                itemTypeColor(type.textColor)
                                itemTypeName(type.itemTypeName)
                                packingNames(type.packingNames)
                                // The whole item type is passed as the selection, which the card
                                // uses when a packing is picked.
                                selection(type)
                                buttonBackgroundColor(type.buttonBackgroundColor)
                                buttonTextColor(type.buttonColor)
                                myFavouriteDrawableResId(type.myFavouriteDrawable)
                                myFavouriteColor(type.myFavouriteColor)
                                hasDiscountedPrice(type.hasDiscountedPrice)
                                discountedPrice(type.selectedDiscountedPrice)
                                regularPrice(type.selectedRegularPrice)
                                buttonName(type.selectedButton.buttonName)
                                icons(type.selectedIcons)

                                // A card tap tracks the item type as the click subject, then opens
                                // its selected URL through the deep link relay.
                                itemClickListener(KeyedListener.create(type, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(type)
                                    deepLinkClickRelay.accept(type.selectedUrl)
                                }))

                                // The ids are read when the click happens, not when the model is
                                // built, so the pair reflects the item type held by this model.
                                addToFavListener(KeyedListener.create(type, View.OnClickListener {
                                    // Example: with no referencePacking, this sends (-1, false);
                                    // with a packing whose itemTypeId is 12 and that is a
                                    // favourite, it sends (12, true).
                                    val id = type.referencePacking?.itemTypeId ?: -1
                                    val isMyFav = type.referencePacking?.isMyFavourite ?: false
                                    addToWishListClickRelay.accept(Pair(id, isMyFav))
                                    // Here the wish list event goes out before its tracking event,
                                    // the reverse of the card tap, which tracks first.
                                    trackingSubjectClickRelay.accept(
                                        ClickTrackedSubject("add_to_fav", type.clickTrackingObject, type.appPageSectionId, type.trackingProperties)
                                    )
                                }))

                                // Both ids fall back to -1 separately, so (-1, -1) means the item
                                // has no reference packing.
                                addToCartListener(KeyedListener.create(type, View.OnClickListener {
                                    val itemTypeId = type.referencePacking?.itemTypeId ?: -1
                                    val priceTypeId = type.referencePacking?.priceTypeId ?: -1

                                    addToCartClickRelay.accept(Pair(itemTypeId, priceTypeId))
                                    // Tracked under the action "add_to_cart" with the item type's
                                    // own tracking object, page section id and properties.
                                    trackingSubjectClickRelay.accept(
                                        ClickTrackedSubject("add_to_cart", type.clickTrackingObject, type.appPageSectionId, type.trackingProperties)
                                    )
                                }))

                                // The view supplies the item type, the picked make-up name, the
                                // finishing and a tracking object; the tracking object comes from
                                // the view, while section id and properties come from the item
                                // type.
                                selectPackingsListener(KeyedListener.create(type) { itemType, makeUpName, finishing, trackingObject ->
                                    selectPackingRelay.accept(Pair(makeUpName,finishing))
                                    trackingSubjectClickRelay.accept(
                                        ClickTrackedSubject("packing", trackingObject, itemType.appPageSectionId, itemType.trackingProperties)
                                    )
                                })

                                // Each card reports its own item type as the impression subject,
                                // separate from the group's impression.
                                onVisibilityStateChanged { model, view, visibilityState ->
                                    onVisibilityStateChanged(visibilityState, type)
                                }

                                // A fixed 240 dp width with wrap-content height, so the carousel's
                                // LinearSnapHelper has evenly sized cards to centre.
                                styleBuilder {
                                    it.layoutWidthDp(240)
                                    it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                }
                            }
                        } ?: emptyList())

                    })
                    // The group reports the section item as its impression, in addition to the
                    // per-card impressions above.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                })
            }
            // Promotion section: title, a promotional slider and a carousel of every promoted
            // product, all inside one group.
            if (item is BrandControllerItem.PromotionKeySection) {

                add(BrandPromotionModelGroup_().apply {
                    id("promotion_section_brand_promotion_view_group")
                    backgroundImageUrl(item.backgroundImageUrl)
                    backgroundColor(item.backgroundColor)
                    title(item.title)
                    titleColor(item.titleColor)

                    // Configured like the KV slider, except the dots sit at bottom right and page
                    // changes go to promoBannerSelectedRelay.
                    add(BannerSliderViewModel_().apply {
                        id("brand_promotion_section_banner_slider")
                        banners(item.sliderBanners)
                        indicatorAnimationType(AnimationType.REVERSE_FILL)
                        indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                        offscreenPageLimit(item.sliderBanners.size)
                        slideInterval(5000L)
                        indicatorSelectedColorInt(item.dotColor)
                        indicatorUnselectedColorInt(item.dotColor)
                        // Index into images by pager position, so images and sliderBanners must
                        // match in size and order; a null position throws at !!.
                        pageChangeListener(KeyedListener.create(item) { position ->
                            promoBannerSelectedRelay.accept(item.images[position!!])
                        })
                        // Tracks the banner image, then sends that image's URL on the shared deep
                        // link relay.
                        bannerClickListener(KeyedListener.create(item) { position ->
                            trackingSubjectClickRelay.accept(item.images[position!!])
                            deepLinkClickRelay.accept(item.images[position].url)
                        })
                        // Start and end padding come from the padding_l resource rather than from
                        // section data.
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                            it.paddingEndRes(R.dimen.padding_l)
                        }
                    })
                    // Same snapping and padding setup as the recommendation carousel.
                    add(CustomCarouselModel_().apply {
                        id("promotion_section_brand_promotion_custom_carousel")
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                        })
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l
                        ))

                        // Unlike the recommendation carousel, no tab filter is applied: every
                        // entry in item.items becomes a card.
                        models(item.items.mapIndexed { index, type ->

                            BrandItemTypeItemViewModel_().apply {
                                // The "brand_promotion_item_" prefix is also used for the shop by
                                // range cards, but each carousel has its own model list.
                                id("brand_promotion_item_$index")
                                imageUrl(type.selectedImageUrl)
                                imageBackgroundColor(type.imageBackgroundColor)
                                itemTypeColor(type.textColor)
                                itemTypeName(type.itemTypeName)
                                packingNames(type.packingNames)
                                selection(type)
                                buttonBackgroundColor(type.buttonBackgroundColor)
                                buttonTextColor(type.buttonColor)
                                myFavouriteDrawableResId(type.myFavouriteDrawable)
                                myFavouriteColor(type.myFavouriteColor)
                                hasDiscountedPrice(type.hasDiscountedPrice)
                                discountedPrice(type.selectedDiscountedPrice)
                                regularPrice(type.selectedRegularPrice)
                                buttonName(type.selectedButton.buttonName)
                                icons(type.selectedIcons)

                                // Card tap: track the item type, then send its selected URL.
                                itemClickListener(KeyedListener.create(type, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(type)
                                    deepLinkClickRelay.accept(type.selectedUrl)
                                }))

                                // Wish list pair with the same -1 and false fallbacks as the
                                // recommendation cards.
                                addToFavListener(KeyedListener.create(type, View.OnClickListener {
                                    val id = type.referencePacking?.itemTypeId ?: -1
                                    val isMyFav = type.referencePacking?.isMyFavourite ?: false
                                    addToWishListClickRelay.accept(Pair(id, isMyFav))
                                    trackingSubjectClickRelay.accept(
                                        ClickTrackedSubject("add_to_fav", type.clickTrackingObject, type.appPageSectionId, type.trackingProperties)
                                    )
                                }))

                                // Cart pair with the same -1 fallbacks as the recommendation
                                // cards.
                                addToCartListener(KeyedListener.create(type, View.OnClickListener {
                                    val itemTypeId = type.referencePacking?.itemTypeId ?: -1
                                    val priceTypeId = type.referencePacking?.priceTypeId ?: -1

                                    addToCartClickRelay.accept(Pair(itemTypeId, priceTypeId))
                                    trackingSubjectClickRelay.accept(
                                        ClickTrackedSubject("add_to_cart", type.clickTrackingObject, type.appPageSectionId, type.trackingProperties)
                                    )
                                }))

                                // Packing choice: make-up name and finishing go out as a pair,
                                // then a "packing" click is tracked.
                                selectPackingsListener(KeyedListener.create(type) { itemType, makeUpName, finishing, trackingObject ->
                                    selectPackingRelay.accept(Pair(makeUpName,finishing))
                                    trackingSubjectClickRelay.accept(
                                        ClickTrackedSubject("packing", trackingObject, itemType.appPageSectionId, itemType.trackingProperties)
                                    )
                                })

                                // Each promoted card reports its own item type as the impression
                                // subject.
                                onVisibilityStateChanged { model, view, visibilityState ->
                                    onVisibilityStateChanged(visibilityState, type)
                                }

                                // Same fixed 240 dp card width as the recommendation carousel.
                                styleBuilder {
                                    it.layoutWidthDp(240)
                                    it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                }
                            }
                        })
                    })

                    // Group-level impression for the whole promotion section.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                })
            }

            // Shop by range: a list of category headers, each optionally followed by a carousel of
            // that category's products, all inside one group.
            if (item is BrandControllerItem.ShopByRangeSection) {
                add(BrandShopByRangeModelGroup_().apply {
                    id("shop_by_range_section_brand_shop_by_range_view_group")
                    backgroundImageUrl(item.backgroundImageUrl)
                    backgroundColor(item.backgroundColor)
                    title(item.title)
                    titleColor(item.titleColor)

                    // For every category a header is added, and a carousel right after it only
                    // when the category is expanded. Example: [c0 expanded, c1 collapsed] adds
                    // header_0, carousel_0, header_1 in that order.
                    item.cats.forEachIndexed { index, cat ->

                        if (item.templateName == BrandTemplateName.SHOP_BY_RANGE_A) {

                            // Template A draws the category as an image with an arrow; it is used
                            // only when templateName is SHOP_BY_RANGE_A.
                            add(ShopByRangeAHeaderModel_().apply {
                                id("shop_by_range_section_brand_cat_header_$index")
                                imageUrl(cat.imageUrl)

                                // The arrow drawable comes from the category, so its look can
                                // follow the expanded or collapsed state.
                                arrowDrawableRes(cat.arrowDrawResId)
                                arrowColor(cat.arrowColor)
                                arrowBackgroundColor(cat.arrowBackgroundColor)

                                // Tracks the category, then emits its id on toggleTabRelay.
                                toggleTabListener(KeyedListener.create(cat, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(cat)
                                    toggleTabRelay.accept(cat.id)
                                }))
                            })

                        } else {

                            // Any template other than SHOP_BY_RANGE_A falls back to this text
                            // header with theme and tab colours.
                            add(ShopByRangeBHeaderModel_().apply {
                                // Both header templates share the same id pattern, which is safe
                                // because each category gets only one of them.
                                id("shop_by_range_section_brand_cat_header_$index")
                                title(cat.title)
                                titleColor(cat.titleColor)

                                arrowDrawableRes(cat.arrowDrawResId)
                                arrowColor(cat.arrowColor)
                                themeColor((cat.themeColor))
                                tabBackgroundColor(cat.tabBackgroundColor)

                                // Same toggle behaviour as the template A header: track the
                                // category, then emit its id.
                                toggleTabListener(KeyedListener.create(cat, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(cat)
                                    toggleTabRelay.accept(cat.id)
                                }))
                            })
                        }

                        // A collapsed category adds no carousel at all, so its product models are
                        // not built until it is expanded.
                        if (cat.isExpand) {

                            // The id carries the category index, so several expanded categories
                            // get carousels with distinct ids inside the group.
                            add(CustomCarouselModel_().apply {
                                id("shop_by_range_section_brand_cat_custom_carousel_$index")
                                snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                                })
                                padding(Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l
                                ))
                                // index2 counts within one category's items and restarts at 0 for
                                // each carousel.
                                models(cat.items.mapIndexed { index2, type ->

                                    BrandItemTypeItemViewModel_().apply {
                                        // Bound from the item type's selected fields, like the
                                        // cards in the other carousels.
                                        id("brand_promotion_item_$index2")
                                        imageUrl(type.selectedImageUrl)
                                        imageBackgroundColor(type.imageBackgroundColor)
                                        itemTypeColor(type.textColor)
                                        itemTypeName(type.itemTypeName)
                                        packingNames(type.packingNames)
                                        selection(type)
                                        buttonBackgroundColor(type.buttonBackgroundColor)
                                        buttonTextColor(type.buttonColor)
                                        myFavouriteDrawableResId(type.myFavouriteDrawable)
                                        myFavouriteColor(type.myFavouriteColor)
                                        hasDiscountedPrice(type.hasDiscountedPrice)
                                        discountedPrice(type.selectedDiscountedPrice)
                                        regularPrice(type.selectedRegularPrice)
                                        buttonName(type.selectedButton.buttonName)
                                        icons(type.selectedIcons)

                                        // Card tap: track the item type, then send its selected
                                        // URL on the deep link relay.
                                        itemClickListener(KeyedListener.create(type, View.OnClickListener {
                                            trackingSubjectClickRelay.accept(type)
                                            deepLinkClickRelay.accept(type.selectedUrl)
                                        }))

                                        // Wish list pair with -1 and false fallbacks when there is
                                        // no reference packing.
                                        addToFavListener(KeyedListener.create(type, View.OnClickListener {
                                            val id = type.referencePacking?.itemTypeId ?: -1
                                            val isMyFav = type.referencePacking?.isMyFavourite ?: false
                                            addToWishListClickRelay.accept(Pair(id, isMyFav))
                                            trackingSubjectClickRelay.accept(
                                                ClickTrackedSubject("add_to_fav", type.clickTrackingObject, type.appPageSectionId, type.trackingProperties)
                                            )
                                        }))

                                        // Cart pair with -1 fallbacks when there is no reference
                                        // packing.
                                        addToCartListener(KeyedListener.create(type, View.OnClickListener {
                                            val itemTypeId = type.referencePacking?.itemTypeId ?: -1
                                            val priceTypeId = type.referencePacking?.priceTypeId ?: -1

                                            addToCartClickRelay.accept(Pair(itemTypeId, priceTypeId))
                                            trackingSubjectClickRelay.accept(
                                                ClickTrackedSubject("add_to_cart", type.clickTrackingObject, type.appPageSectionId, type.trackingProperties)
                                            )
                                        }))

                                        // Packing pick sends the make-up name and finishing, then
                                        // tracks a "packing" click with the view's tracking
                                        // object.
                                        selectPackingsListener(KeyedListener.create(type) { itemType, makeUpName, finishing, trackingObject ->
                                            selectPackingRelay.accept(Pair(makeUpName,finishing))
                                            trackingSubjectClickRelay.accept(
                                                ClickTrackedSubject("packing", trackingObject, itemType.appPageSectionId, itemType.trackingProperties)
                                            )
                                        })

                                        // Each card in a category carousel reports its own item
                                        // type for impressions.
                                        onVisibilityStateChanged { model, view, visibilityState ->
                                            onVisibilityStateChanged(visibilityState, type)
                                        }

                                        // Same fixed 240 dp card width used in the other product
                                        // carousels.
                                        styleBuilder {
                                            it.layoutWidthDp(240)
                                            it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        }
                                    }
                                })
                            })
                        }
                    }

                    // Group-level impression for the whole shop by range section, whatever its
                    // categories' states.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                })
            }
            // Before/after section: a comparison view chosen by template, plus a carousel of
            // selectable images.
            if (item is BrandControllerItem.BeforeAfterSection) {
                add(BrandBeforeAfterModelGroup_().apply {
                    id("before_after_section_before_after_view_group")
                    title(item.title)
                    titleColor(item.titleColor)
                    backgroundColor(item.backgroundColor)
                    backgroundImageUrl(item.backgroundImageUrl)

                    // BEFORE_AFTER_A puts the two images side by side; every other template uses
                    // the sliding comparison view.
                    if (item.templateName == BrandTemplateName.BEFORE_AFTER_A) {
                        add(BrandBeforeAfterLeftRightViewModel_().apply {
                            id("before_after_section_before_after_left_right_view")
                            beforeImage(item.beforeImageUrl)
                            afterImage(item.afterImageUrl)
                            afterTag(item.afterTagText)
                            beforeTag(item.beforeTagText)
                            tagColor(item.tagTextStyle.color)
                            tagBackgroundColor(item.tagTextStyle.backgroundColor)
                            // One visibility change becomes two impression events: the before
                            // subject first, then the after subject.
                            onVisibilityStateChanged { model, view, visibilityState ->
                                onVisibilityStateChanged(visibilityState, item.beforeImpressionTrackedSubject)
                                onVisibilityStateChanged(visibilityState, item.afterImpressionTrackedSubject)
                            }
                        })
                    } else {
                        add(BrandBeforeAfterSlidingViewModel_().apply {
                            id("before_after_section_before_after_sliding_view")
                            // 0.5F places the divider halfway across the view when it first
                            // appears.
                            guideLine(0.5F)
                            beforeImage(item.beforeImageUrl)
                            afterImage(item.afterImageUrl)
                            afterTag(item.afterTagText)
                            beforeTag(item.beforeTagText)
                            tagColor(item.tagTextStyle.color)
                            tagBackgroundColor(item.tagTextStyle.backgroundColor)
                            arrowColor(item.arrowColor)
                            lineColor(item.lineColor)
                            // Reports the same pair of before and after impressions as the
                            // side-by-side layout.
                            onVisibilityStateChanged { model, view, visibilityState ->
                                onVisibilityStateChanged(visibilityState, item.beforeImpressionTrackedSubject)
                                onVisibilityStateChanged(visibilityState, item.afterImpressionTrackedSubject)
                            }
                            styleBuilder {
                                it.paddingStartDp(18)
                                it.paddingEndDp(18)
                            }
                        })
                    }
                    // Thumbnail carousel shown under whichever comparison view was chosen.
                    add(CustomCarouselModel_().apply {
                        id("before_after_section_before_after_view_group_custom_carousel")
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                        })
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l
                        ))

                        // Each image becomes a 144 dp thumbnail whose isSelected flag marks the
                        // one that is currently selected.
                        models(item.images.mapIndexed { index, image ->
                            BrandBeforeAfterItemViewModel_().apply {
                                id("before_after_view_group_custom_carousel_item_$index")
                                imageUrl(image.imageUrl)
                                isSelected(image.isSelected)
                                imageBackgroundColor(image.backgroundColor)
                                detailTitle(image.button.buttonName)
                                detailTextColor(image.buttonColor)
                                detailBackgroundColor(image.buttonBackgroundColor)
                                overlayBackgroundColor(image.overlayColorInt)
                                // A tap on the thumbnail body tracks the image and sends its id on
                                // brandBeforeAfterClickRelay.
                                keyedOnClickListener(KeyedListener.create(image, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(image)
                                    brandBeforeAfterClickRelay.accept(image.id)
                                }))
                                // The detail button has its own tracking subject and sends the
                                // image URL on the deep link relay.
                                keyedOnButtonClickListener(KeyedListener.create(image, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(image.buttonClickTrackedSubject)
                                    deepLinkClickRelay.accept(image.url)
                                }))
                                // Each thumbnail reports its image as its impression subject.
                                onVisibilityStateChanged { model, view, visibilityState ->
                                    onVisibilityStateChanged(visibilityState, image)
                                }
                                styleBuilder {
                                    it.layoutWidthDp(144)
                                    it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                }
                            }
                        })
                    })
                    // Group-level impression for the whole before/after section.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                })
            }


            // Brand story: title, description and brand image, with an optional play button.
            if (item is BrandControllerItem.BrandStorySection) {
                add(BrandStoryViewModel_().apply {
                    id("brand_story_section_brand_story_view")
                    title(item.title)
                    titleColor(item.titleColor)
                    desc(item.desc)
                    descColor(item.descColor)
                    brandImage(item.imageUrl)
                    brandImagePadding(item.imagePadding)
                    brandImageBackgroundColor(item.imageBackgroundColor)
                    backgroundImage(item.backgroundImageUrl)
                    // The play button is shown only when videoUrl has a non-whitespace character,
                    // e.g. "  " hides it.
                    isShowPlayButton((!item.videoUrl.isBlank()))
                    // With a blank videoUrl, an image click emits nothing; otherwise it tracks the
                    // story and sends the video URL.
                    keyedOnImageClickListener(KeyedListener.create(item, View.OnClickListener {
                        if (!item.videoUrl.isBlank()) {
                            trackingSubjectClickRelay.accept(item)
                            btnPlayClickRelay.accept(item.videoUrl)
                        }
                    }))
                    // The story impression is always sent; description and video impressions are
                    // added only when their text is not blank. Example: an empty desc with a
                    // non-blank videoUrl gives two events, the story and the video.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                        if (!item.desc.isBlank()) {
                            onVisibilityStateChanged(visibilityState, item.descriptionImpressionTrackedSubject)
                        }
                        if (!item.videoUrl.isBlank()) {
                            onVisibilityStateChanged(visibilityState, item.videoImpressionTrackedSubject)
                        }
                    }
                    // The background colour is applied through the style builder, as in the
                    // header.
                    styleBuilder {
                        it.background(ColorDrawable(item.backgroundColor))
                    }
                })
            }

            // Community section: title, a "more" control, and a list of community cards whose
            // layout depends on the template.
            if (item is BrandControllerItem.CommunitySection) {
                add(BrandCommunityModelGroup_().apply {
                    id("community_section_brand_community_view_group")
                    backgroundImageUrl(item.backgroundImageUrl)
                    backgroundColor(item.backgroundColor)
                    title(item.title)
                    titleColor(item.titleColor)
                    more(item.buttonName)
                    moreColor(item.buttonNameColor)
                    // The "more" control tracks the section and sends its URL on
                    // communityBrandClickRelay, not on the deep link relay.
                    moreListener(KeyedListener.create(item) {
                        trackingSubjectClickRelay.accept(item)
                        communityBrandClickRelay.accept(item.url)
                    })

                    // COMMUNITY_A stacks the cards; any other template uses a horizontal snapping
                    // carousel.
                    if (item.templateName == BrandTemplateName.COMMUNITY_A) {
                        add(CustomCarouselModel_().apply {
                            id("community_section_brand_community_a_view_group_custom_carousel")
                            // A LinearLayoutManager built with only a context lays items out
                            // vertically, so this carousel shows a vertical list with no snap
                            // helper.
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context) })
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                            ))

                            // Cards get no fixed width here, unlike the 240 dp cards of the other
                            // template.
                            models(item.brandCommunities.mapIndexed { index, community ->
                                BrandCommunityItemViewModel_().apply {
                                    id("brand_community_a_custom_carousel_item_$index")
                                    imageUrl(community.imageUrl)
                                    title(community.title)
                                    titleColor(community.titleColor)
                                    desc(community.desc)
                                    descColor(community.descColor)
                                    buttonName(community.buttonName)
                                    buttonTextColor(community.buttonTextColor)
                                    buttonBackgroundColor(community.buttonBackgroundColor)
                                    // "Read more" tracks the community card, then sends its URL on
                                    // the deep link relay.
                                    keyedOnReadMoreClickListener(KeyedListener.create(community, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(community)
                                        deepLinkClickRelay.accept(community.url)
                                    }))
                                    // Each community card reports its own impression.
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        onVisibilityStateChanged(visibilityState, community)
                                    }
                                }
                            })
                        })
                    } else {
                        // Template B: horizontal carousel with snapping and padding_l on all sides
                        // and between cards.
                        add(CustomCarouselModel_().apply {
                            id("community_section_brand_community_b_view_group_custom_carousel")
                            snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                            })
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                            ))

                            // Same card binding as template A, under its own id prefix.
                            models(item.brandCommunities.mapIndexed { index, community ->
                                BrandCommunityItemViewModel_().apply {
                                    id("brand_community_b_custom_carousel_item_$index")
                                    imageUrl(community.imageUrl)
                                    title(community.title)
                                    titleColor(community.titleColor)
                                    desc(community.desc)
                                    descColor(community.descColor)
                                    buttonName(community.buttonName)
                                    buttonTextColor(community.buttonTextColor)
                                    buttonBackgroundColor(community.buttonBackgroundColor)
                                    // Same "read more" behaviour as template A: track, then send
                                    // the card's URL.
                                    keyedOnReadMoreClickListener(KeyedListener.create(community, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(community)
                                        deepLinkClickRelay.accept(community.url)
                                    }))
                                    // Each card in the B carousel reports its own impression.
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        onVisibilityStateChanged(visibilityState, community)
                                    }
                                    // Fixed 240 dp width for the horizontal cards.
                                    styleBuilder {
                                        it.layoutWidthDp(240)
                                        it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    }
                                }
                            })
                        })
                    }

                    // Group-level impression for the whole community section.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                })
            }

            // Testimonial section: either a zigzag list of full testimonials or one detail view
            // with a thumbnail picker.
            if (item is BrandControllerItem.TestimonialSection) {
                add(BrandTestimonialModelGroup_().apply {
                    id("testimonial_section_brand_testimonial_view_group")
                    backgroundImageUrl(item.backgroundImageUrl)
                    backgroundColor(item.backgroundColor)
                    title(item.title)
                    titleColor(item.titleColor)

                    // Only TESTIMONIAL_A gets the zigzag list; every other template uses the
                    // detail view and carousel.
                    if (item.templateName == BrandTemplateName.TESTIMONIAL_A) {
                        // Even indices use the left layout and odd ones the right, so the list
                        // alternates: 0 left, 1 right, 2 left.
                        item.brandTestimonials.forEachIndexed { index, testimonial ->
                            if (index % 2 == 0) {
                                add(BrandTestimonialALeftViewModel_().apply {
                                    // Both layouts share this id pattern, which is safe because
                                    // the index makes each id unique.
                                    id("testimonial_section_brand_testimonial_a_view_$index")
                                    title(testimonial.title)
                                    titleColor(testimonial.titleColor)
                                    subTitle(testimonial.subTitle)
                                    subTitleColor(testimonial.titleColor)
                                    desc(testimonial.desc)
                                    descColor(testimonial.descColor)
                                    imageUrl(testimonial.imageUrl)
                                    // The testimonial's background colour is passed as the view's
                                    // theme colour.
                                    themeColor(testimonial.backgroundColor)
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        onVisibilityStateChanged(visibilityState, testimonial)
                                    }
                                })
                            } else {
                                // Odd-index entries get the mirrored layout with the same bindings
                                // as the left one.
                                add(BrandTestimonialARightViewModel_().apply {
                                    id("testimonial_section_brand_testimonial_a_view_$index")
                                    title(testimonial.title)
                                    titleColor(testimonial.titleColor)
                                    subTitle(testimonial.subTitle)
                                    subTitleColor(testimonial.titleColor)
                                    desc(testimonial.desc)
                                    descColor(testimonial.descColor)
                                    imageUrl(testimonial.imageUrl)
                                    themeColor(testimonial.backgroundColor)
                                    // Each testimonial in either layout reports itself as the
                                    // impression subject.
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        onVisibilityStateChanged(visibilityState, testimonial)
                                    }
                                })
                            }
                        }
                    } else {
                        // Shows selectedTestimonial; when there is none, every field is passed as
                        // null.
                        add(BrandTestimonialBViewModel_().apply {
                            id("testimonial_section_brand_testimonial_b_view")
                            testimonialTitle(item.selectedTestimonial?.title)
                            testimonialTitleColor(item.selectedTestimonial?.titleColor)
                            testimonialSubTitle(item.selectedTestimonial?.subTitle)
                            testimonialSubTitleColor(item.selectedTestimonial?.titleColor)
                            testimonialDesc(item.selectedTestimonial?.desc)
                            testimonialDescColor(item.selectedTestimonial?.descColor)
                            testimonialImageUrl(item.selectedTestimonial?.imageUrl)
                            styleBuilder {
                                it.paddingStartDp(18)
                                it.paddingEndDp(18)
                            }
                        })
                        // Thumbnail carousel for picking which testimonial the detail view shows.
                        add(CustomCarouselModel_().apply {
                            id("testimonial_section_brand_testimonial_b_custom_carousel")
                            snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                            })
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                            ))
                            // Each testimonial becomes a thumbnail; isSelected and overlayColor
                            // mark the one that is selected.
                            models(item.brandTestimonials.mapIndexed { index, testimonial ->
                                BrandTestimonialBItemViewModel_().apply {
                                    id("brand_testimonial_b_custom_carousel_item_$index")
                                    imageUrl(testimonial.imageUrl)
                                    overlayColor(testimonial.overlayColor)
                                    isSelected(testimonial.isSelected)
                                    // Sends only the testimonial id on brandTestimonialClickRelay;
                                    // no click tracking subject is sent for this tap.
                                    keyedOnClickListener(KeyedListener.create(testimonial, View.OnClickListener {
                                        brandTestimonialClickRelay.accept(testimonial.id)
                                    }))
                                    // Each thumbnail reports its testimonial as the impression
                                    // subject.
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        onVisibilityStateChanged(visibilityState, testimonial)
                                    }
                                }
                            })
                        })
                    }

                    // Group-level impression for the whole testimonial section.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityStateChanged(visibilityState, item)
                    }
                })
            }

            // Retry placeholder; it has no visibility tracking and only signals the retry relay.
            if (item is BrandControllerItem.RetryItem) {
                add(RetryViewModel_().apply {
                    id("retry")
                    // All four callback arguments are ignored; each click emits a single Unit.
                    clickListener { _, _, _, _ ->
                        btnRetryClickRelay.accept(Unit)
                    }
                })
            }
        }
    }
}
