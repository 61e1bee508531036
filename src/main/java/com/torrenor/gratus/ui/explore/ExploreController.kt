/*
 * Turns a list of ExploreControllerItem sections into Epoxy models for the explore screen, with
 * one branch for each section type, and sends user actions and visibility changes out through Rx
 * relays. buildModels walks the list in order, so sections appear in the same order as the data,
 * and a null list adds no models. Clicks go to the relays declared here and, for most clickable
 * items, also to trackingSubjectClickRelay. Visibility changes go to trackingSubjectViewEnterRelay
 * and trackingSubjectViewLeaveRelay. bannerViewRelay is the one piece of state kept between
 * callbacks: it remembers the current slider page so the slider's visibility callback can report
 * that page.
 */
package com.torrenor.gratus.ui.explore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.ProductItemViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * Holds no view references: every action leaves through a relay, so screens subscribe to the
 * relays instead of passing callbacks in. Each relay is created lazily on first access. A
 * PublishRelay delivers only to subscribers present when accept is called, so subscriptions have
 * to exist before users can click the built models, or those clicks are lost.
 */
class ExploreController : GratusController<List<ExploreControllerItem>>() {

    /**
     * Emits Unit on every tap of the retry model. It carries no payload; the retry model always
     * has the single id "retry", so there is nothing to tell apart.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * A BehaviorRelay, so it keeps the last banner passed to accept. It is fed only by the
     * slider's page-change listener and read through value by the slider's visibility callback.
     * Until the first page change, value is null and the slider reports nothing on VISIBLE or
     * INVISIBLE.
     */
    val bannerViewRelay: BehaviorRelay<ExploreControllerItem.SliderBannerItem> by lazy {
        BehaviorRelay.create<ExploreControllerItem.SliderBannerItem>()
    }

    /**
     * Carries a URL string. It is the url of a tapped slider banner or of a tapped product, both
     * in the list section and inside the explore carousels.
     */
    val btnCtaClickRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Emits (itemTypeIdPacking, requested state). The Boolean is the negation of the current
     * isWishList, which is the state the tap asks for: an item with isWishList true emits false,
     * and one with false emits true.
     */
    val wishListClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy {
        PublishRelay.create<Pair<Int, Boolean>>()
    }

    // for IntroSection tab title
    val introTabClickRelay: PublishRelay<Int> by lazy {
        PublishRelay.create<Int>()
    }

    // for FAQ question title
    val questionClickRelay: PublishRelay<Int> by lazy {
        PublishRelay.create<Int>()
    }

    // for FilterAndSorting filter title
    val filterClickRelay: PublishRelay<List<FilterTypeModel>> by lazy {
        PublishRelay.create<List<FilterTypeModel>>()
    }

    // for FilterAndSorting sorting title
    val sortingClickRelay: PublishRelay<Pair<View, List<ExploreControllerItem.SortingItem>>> by lazy {
        PublishRelay.create<Pair<View, List<ExploreControllerItem.SortingItem>>>()
    }

    /**
     * Adds models in data order, and within a section in the order written below. The ids set here
     * are what Epoxy compares between builds to decide what changed. Several sections use fixed
     * ids that don't include item data, so each of those section types is expected at most once
     * per list.
     */
    override fun buildModels(data: List<ExploreControllerItem>?) {
        data?.forEach { item: ExploreControllerItem ->

            when (item) {
                is ExploreControllerItem.RetryItem -> {
                    // The fixed id lets a rebuild that still contains the retry item match the
                    // same model instead of inserting a new one.
                    add(RetryViewModel_().apply {
                        id("retry")
                        // The listener's arguments are ignored; every click emits the same Unit.
                        this.clickListener { model, parentView, clickedView, position ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }

                is ExploreControllerItem.BannerSection -> {
                    add(BannerSliderViewModel_().apply {
                        // The id includes item.id, so a banner section with a different id is
                        // treated as a new model rather than an update.
                        id("subscription_banner_slider_${item.id}")
                        banners(item.sliderBanners)
                        indicatorAnimationType(AnimationType.WORM)
                        indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                        // Ignores totalSpanCount and always requests 2 spans. The same fixed value
                        // is used by the other full-width models in this controller.
                        spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                        // Maps the page position reported by the slider to sliderBannerItems and
                        // stores that banner in bannerViewRelay. The position is asserted non-null
                        // and used as an index, so the slider's pages are expected to match
                        // sliderBannerItems one to one.
                        pageChangeListener(
                            KeyedListener.create(item.sliderBannerItems) { position ->
                                bannerViewRelay.accept(item.sliderBannerItems[position!!])
                            }
                        )
                        // A banner tap reports the banner to tracking first and emits its url
                        // second; subscribers to both relays see the events in that order.
                        bannerClickListener(
                            KeyedListener.create(item.sliderBannerItems) { position ->
                                trackingSubjectClickRelay.accept(item.sliderBannerItems[position!!])
                                btnCtaClickRelay.accept(item.sliderBannerItems[position].url)
                            }
                        )
                        // Epoxy calls this only when a visibility tracker is attached to the
                        // RecyclerView. Only VISIBLE and INVISIBLE are handled; other states, such
                        // as focus or impression states, match no branch and do nothing.
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    // Reports the page last stored by the page-change listener,
                                    // which is not necessarily the first page. If no page change
                                    // has happened yet, value is null and let skips the call.
                                    bannerViewRelay.value?.let(trackingSubjectViewEnterRelay::accept)
                                }

                                VisibilityState.INVISIBLE -> {
                                    bannerViewRelay.value?.let(trackingSubjectViewLeaveRelay::accept)
                                }
                            }
                        }
                    })

                    // Added only when at least one of the three strings has non-whitespace
                    // content. For example, if desc, priceDesc and price are all "" or spaces, the
                    // section shows only the slider.
                    if (!item.desc.isBlank()
                        || !item.priceDesc.isBlank()
                        || !item.price.isBlank()
                    ) {
                        add(SubscriptionBannerDescriptionViewModel_().apply {
                            // Unlike the slider's id, this one doesn't include item.id, so two
                            // banner sections in one list would repeat it.
                            id("subscription_banner_section_desc")
                            desc(item.desc)
                            priceDesc(item.priceDesc)
                            price(item.price)
                            spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                            // White background with padding_l on all four sides.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is ExploreControllerItem.ListSection -> {
                    // One top-level model per product, added straight into the main list rather
                    // than into a carousel, in productList order.
                    item.productList.forEach { productItem ->
                        add(ProductItemViewModel_().apply {
                            // The model id is the product's own id, so Epoxy keeps a product's
                            // model across rebuilds as long as that id stays the same.
                            id(productItem.id)
                            imageUrl(productItem.itemTypeImageUrl)
                            brandName(productItem.brandName)
                            itemTypeName(productItem.itemTypeName)
                            tags(productItem.tags)
                            listOfTagIcon(productItem.tagIcons)
                            // Tag icons here are 35 dp wide with a 3 dp top margin. The carousel
                            // version further down uses 22 dp and hides the tags.
                            listOfTagIconTopMarginDp(3)
                            listOfTagIconWidthDp(35)
                            originalPrice(productItem.regularPrice)
                            // Every visibility value comes straight from productItem, so the
                            // product data decides which price lines show.
                            originalPriceVisibility(productItem.regularPriceVisibility)
                            discountedPrice(productItem.discountedPrice)
                            discountedPriceVisibility(productItem.discountedPriceVisibility)
                            originalPriceMonthly(productItem.subscriptionPrice)
                            // subscriptionPriceVisibility drives both monthly fields, here and on
                            // the extra monthly price below, so the two always show or hide
                            // together.
                            originalPriceMonthlyVisibility(productItem.subscriptionPriceVisibility)
                            showOriginalPriceDeleteLine(productItem.isShowRegularPriceDeleteLine)
                            extraPriceMonthly(productItem.subscriptionPriceDisplay)
                            extraPriceMonthlyVisibility(productItem.subscriptionPriceVisibility)
                            isSubscribedVisibility(productItem.subscribedVisibility)
                            // wishListResId is passed as the icon resource, so the icon reflects
                            // the wishlist state held in the data at build time.
                            favouriteIcon(productItem.btnWishList.wishListResId)
                            favouriteIconVisibility(productItem.wishListIconVisibility)
                            // Tapping the product reports it to tracking, then emits its url
                            // through btnCtaClickRelay.
                            keyedOnClickListener(
                                KeyedListener.create(productItem, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(productItem)
                                    btnCtaClickRelay.accept(productItem.url)
                                })
                            )
                            // The wishlist button has its own listener. It reports btnWishList,
                            // not the product, to tracking and then emits the toggle request built
                            // from the current isWishList.
                            keyedWishListClickListener(
                                KeyedListener.create(productItem.btnWishList, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(productItem.btnWishList)
                                    wishListClickRelay.accept(Pair(
                                        productItem.btnWishList.itemTypeIdPacking,
                                        !productItem.btnWishList.isWishList))
                                })
                            )
                            // regularPriceStyle is added to the original price's style, so each
                            // product can carry its own style for that text, for example alongside
                            // the strike line set above.
                            styleBuilder { builder ->
                                builder.originalPriceStyle { originalPriceStyleBuilder ->
                                    originalPriceStyleBuilder.add(productItem.regularPriceStyle)
                                }
                                // padding_l on every side of each product row.
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                            }
                            // VISIBLE and INVISIBLE become enter and leave events for this
                            // product; other visibility states are ignored.
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(productItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(productItem)
                                    }
                                }
                            }
                        })
                    }
                }

                is ExploreControllerItem.IntroSection -> {
                    // The tab strip: one carousel holding one title model per tab, followed by the
                    // content of the selected tab.
                    add(CustomCarouselModel_().apply {
                        id("intro_tab_custom_carousel")
                        // Carousel.Padding.resource takes left, top, right, bottom and item
                        // spacing: padding_l at the sides and between tabs, nothing above or
                        // below.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l
                        ))
                        // The span count is the number of tabs, so the grid follows the data;
                        // three tabs give a 3-span grid, four give 4.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(
                                    context,
                                    item.tabs.size,
                                    GridLayoutManager.VERTICAL,
                                    false
                                )
                            }
                        })
                        models (
                            item.tabs.mapIndexed { index, tab ->
                                TitleViewModel_().apply {
                                    // Tab ids come from tab.id, so reordering tabs moves their
                                    // models rather than rebinding them.
                                    id("tab_title_${tab.id}")
                                    title(tab.title)
                                    // isSelected is set on the model and also picks the text
                                    // colour below.
                                    isSelected(tab.isSelected)
                                    styleBuilder { builder ->
                                        builder.layoutMarginStartRes(R.dimen.padding_l)
                                        builder.layoutMarginEndRes(R.dimen.padding_l)
                                        builder.paddingTopRes(R.dimen.padding_l)
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                            titleStyleBuilder.backgroundRes(R.drawable.bg_selectable_tab)
                                            // A selected tab uses the theme colour and any other
                                            // tab uses brownish_grey, so the colour follows the
                                            // data on every rebuild.
                                            titleStyleBuilder.textColorRes(if(tab.isSelected) R.color.theme else R.color.brownish_grey)
                                            titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                            titleStyleBuilder.paddingBottomRes(R.dimen.padding_l)
                                            titleStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            titleStyleBuilder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        }
                                    }
                                    // A tap reports the tab to tracking first, then emits its
                                    // index.
                                    keyedOnClickListener(
                                        KeyedListener.create(tab, View.OnClickListener {
                                            trackingSubjectClickRelay.accept(tab)
                                            introTabClickRelay.accept(index)
                                        })
                                    )
                                }
                            }
                        )
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.base_background)
                        }
                    })

                    // Only the first tab with isSelected true has its content added. If no tab is
                    // selected, only the strip appears, and any further selected tabs are ignored.
                    item.tabs
                        .firstOrNull {
                            it.isSelected
                        }?.also { selectedTab ->

                            selectedTab.introductionItemList.forEach { introItem ->
                                add(MainMediaViewModel_().apply {
                                    id(introItem.id)
                                    imageUrl(introItem.imageUrl)
                                    // desc is handed to htmlTitle, so the description text is set
                                    // as the model's HTML title.
                                    htmlTitle(introItem.desc)
                                    // White background, padding_l inside the image at its start
                                    // and end, and padding_l at the start, end and bottom of the
                                    // whole item.
                                    styleBuilder { builder ->
                                        builder.backgroundRes(R.color.white)
                                        builder.imageViewStyle { image ->
                                            image.paddingStartRes(R.dimen.padding_l)
                                            image.paddingEndRes(R.dimen.padding_l)
                                        }
                                        builder.paddingStartRes(R.dimen.padding_l)
                                        builder.paddingEndRes(R.dimen.padding_l)
                                        builder.paddingBottomRes(R.dimen.padding_l)
                                    }
                                })
                            }
                        }
                }

                is ExploreControllerItem.FaqSection -> {
                    // Each FAQ entry adds a question carousel and a divider. A selected entry also
                    // adds its answer and a second divider. All ids are built from the index, so
                    // they follow position: inserting an entry shifts the ids of every entry after
                    // it.
                    item.faqs.forEachIndexed { index, faqItem ->
                        add(CustomCarouselModel_().apply {
                            id("section_faq_question_${index}")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // A fixed 8-span grid. The question title takes 7 of those
                                    // spans (see spanSizeOverride below), which leaves 1 span in
                                    // the row.
                                    return GridLayoutManager(
                                        context,
                                        8,
                                        GridLayoutManager. VERTICAL,
                                        false
                                    )
                                }
                            })
                            // padding_l on all four sides and no spacing between the title and the
                            // icon.
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            ))
                            models(
                                listOf(
                                    TitleViewModel_().apply {
                                        id("section_faq_question_${index}_title")
                                        title(faqItem.question)
                                        // 7 of the carousel's 8 spans, so the question text gets
                                        // seven eighths of the row's width.
                                        spanSizeOverride { totalSpanCount, position, itemCount -> 7 }
                                        styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                titleStyleBuilder.textSizeRes(R.dimen.text_large)
                                                titleStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                titleStyleBuilder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            }
                                        }
                                        // The title and the icon both use this same handler:
                                        // report faqItem to tracking, then emit contentId.
                                        keyedOnClickListener(
                                            KeyedListener.create(faqItem, View.OnClickListener {
                                                trackingSubjectClickRelay.accept(faqItem)
                                                questionClickRelay.accept(faqItem.contentId)
                                            })
                                        )
                                    },
                                    ImageMediaViewModel_().apply {
                                        id("section_faq_question_${index}_image")
                                        // The icon comes from iconResId in the data.
                                        imageResourceId(faqItem.iconResId)
                                        horizontalBias(1.0f)
                                        styleBuilder { builder ->
                                            builder.imageViewStyle { imageViewStyleBuilder ->
                                                imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                                                // The icon is drawn at icon_s in both width and
                                                // height.
                                                imageViewStyleBuilder.layoutWidthRes(R.dimen.icon_s)
                                            }
                                        }
                                        // Same action as the title, so tapping either part of the
                                        // question row gives the same result.
                                        keyedOnClickListener(
                                            KeyedListener.create(faqItem, View.OnClickListener {
                                                trackingSubjectClickRelay.accept(faqItem)
                                                questionClickRelay.accept(faqItem.contentId)
                                            })
                                        )
                                    }
                                )
                            )
                            // No top margin, so consecutive questions sit directly against their
                            // dividers.
                            styleBuilder { builder ->
                                builder.layoutMarginTopRes(R.dimen.padding_none)
                            }
                        })
                        // A divider follows every question, selected or not: a black line of
                        // separator_width height on white, inset by padding_l at the sides.
                        add(DividerViewModel_().apply {
                            id("section_faq_question_${index}_divider")
                            spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                            styleBuilder { builder ->
                                builder.dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    dividerStyleBuilder.layoutHeightRes(R.dimen.separator_width)
                                    dividerStyleBuilder.backgroundRes(R.color.black)
                                }
                                builder.backgroundRes(R.color.white)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_none)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_none)
                            }
                        })

                        // Each entry is checked on its own, so several answers are shown at once
                        // if several entries are marked selected in the data.
                        if(faqItem.isSelected) {
                            add(TitleViewModel_().apply {
                                // The answer spans 2 and uses padding_l at the start and padding_m
                                // above and below.
                                id("section_faq_answer_${index}")
                                spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                                title(faqItem.answer)
                                styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.layoutMarginTopRes(R.dimen.padding_m)
                                    builder.layoutMarginEndRes(R.dimen.padding_l)
                                    builder.layoutMarginBottomRes(R.dimen.padding_m)
                                }
                            })
                            // A second divider closes the open answer in the same style as the
                            // question divider.
                            add(DividerViewModel_().apply {
                                id("section_faq_answer_${index}_divider")
                                spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                                styleBuilder { builder ->
                                    builder.dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        dividerStyleBuilder.layoutHeightRes(R.dimen.separator_width)
                                        dividerStyleBuilder.backgroundRes(R.color.black)
                                    }
                                    builder.backgroundRes(R.color.white)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingTopRes(R.dimen.padding_none)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.paddingBottomRes(R.dimen.padding_none)
                                }
                            })
                        }
                    }
                }

                is ExploreControllerItem.BottomPaddingItem -> {
                    // A divider used as a spacer: a transparent line of padding_xl height on
                    // white, which adds blank space wherever this item sits in the list.
                    add(DividerViewModel_().apply {
                        id("bottom_padding")
                        spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                        styleBuilder { builder ->
                            builder.dividerStyle { dividerStyleBuilder ->
                                dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                dividerStyleBuilder.layoutHeightRes(R.dimen.padding_xl)
                                dividerStyleBuilder.backgroundRes(R.color.transparent)
                            }
                            builder.backgroundRes(R.color.white)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_none)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_none)
                        }
                    })
                }

                is ExploreControllerItem.FilterAndSortingSection -> {
                    // A hidden section adds no models at all, so the bar is absent from that build
                    // rather than just invisible.
                    if(item.isVisible) {
                        add(CustomCarouselModel_().apply {
                            id("filter_and_sorting_custom_carousel")
                            // paddingRes with padding_none leaves the carousel with no padding and
                            // no item spacing of its own.
                            paddingRes(R.dimen.padding_none)
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // A 2-span grid holding the filter title and the sorting
                                    // control.
                                    return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            models(listOf(
                                TitleViewModel_().apply {
                                    id("filter_and_sorting_filter")
                                    title(item.filterTitle)
                                    keyedOnClickListener(
                                        KeyedListener.create(item.filterTagTypeItems, View.OnClickListener {
                                            filterClickRelay.accept(item.filterTagTypeItems)
                                        })
                                    )
                                    // The filter cell has white background, 12 padding top and
                                    // bottom, and separator_width margins above, below and at its
                                    // end.
                                    styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                            titleStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            titleStyleBuilder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            titleStyleBuilder.gravity(Gravity.CENTER)
                                        }
                                        builder.backgroundRes(R.color.white)
                                        builder.layoutMarginTopRes(R.dimen.separator_width)
                                        builder.layoutMarginBottomRes(R.dimen.separator_width)
                                        builder.paddingTopRes(R.dimen.padding_12)
                                        builder.paddingBottomRes(R.dimen.padding_12)
                                        builder.layoutMarginEndRes(R.dimen.separator_width)
                                    }
                                },
                                ChainedImageTitleImageViewModel_().apply {
                                    id("filter_and_sorting_sorting")
                                    title(item.sortingTitle)
                                    leftImageResource(item.sortingLeftDrawableRes)
                                    rightImageResource(item.sortingRightDrawableRes)
                                    // The listener is set on the whole item view and receives the
                                    // tapped view, which goes out with sortingItems.
                                    itemViewKeyedOnClickListener(
                                        KeyedListener.create(item.sortingItems, View.OnClickListener { view: View ->
                                            sortingClickRelay.accept(Pair(view, item.sortingItems))
                                        })
                                    )
                                    // Centred-height title with padding_m on both sides, between
                                    // two 16 dp images.
                                    styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)

                                            titleStyleBuilder.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            titleStyleBuilder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

                                            titleStyleBuilder.paddingEndRes(R.dimen.padding_m)
                                            titleStyleBuilder.paddingStartRes(R.dimen.padding_m)
                                        }

                                        builder.leftImageViewStyle { leftImageStyleBuilder ->
                                            leftImageStyleBuilder.layoutWidthDp(16)
                                            leftImageStyleBuilder.layoutHeightDp(16)
                                        }

                                        builder.rightImageViewStyle { imageStyleBuilder ->
                                            imageStyleBuilder.layoutWidthDp(16)
                                            imageStyleBuilder.layoutHeightDp(16)
                                        }

                                        // Same white background, separator margins and 12 padding
                                        // as the filter cell, but with no end margin.
                                        builder.backgroundRes(R.color.white)
                                        builder.layoutMarginTopRes(R.dimen.separator_width)
                                        builder.layoutMarginBottomRes(R.dimen.separator_width)
                                        builder.paddingTopRes(R.dimen.padding_12)
                                        builder.paddingBottomRes(R.dimen.padding_12)
                                    }
                                }
                            ))
                            // The grey background shows through the separator_width margins of the
                            // two white cells, which draws thin lines above, below and between
                            // them. padding_l below separates the bar from the next section.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.grayD)
                                builder.layoutMarginTopRes(R.dimen.separator_width)
                                builder.layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is ExploreControllerItem.BannerImageSection -> {
                    // When visible, the section adds one image. The fixed id
                    // "only_view_one_banner" doesn't depend on the data.
                    if(item.isVisible) {
                        add(ImageMediaViewModel_().apply {
                            id("only_view_one_banner")
                            // The image comes from bannerImage.bannerUrl; the model has no click
                            // listener.
                            imageUrl(item.bannerImage.bannerUrl)
                            spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                            // Each visibility change reports two subjects, bannerImage first and
                            // then the section itself, so tracking receives two enter events or
                            // two leave events per change.
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item.bannerImage)
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item.bannerImage)
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                        })
                    }
                }

                is ExploreControllerItem.ExploreListSection -> {
                    // A hidden section adds nothing. Otherwise each list adds a title and then a
                    // product carousel, with both ids built from the list's index.
                    if(item.isVisible) {
                        item.exploreLists.forEachIndexed { index, exploreList ->

                            add(TitleViewModel_().apply {
                                id("explore_list_section_title_${index}")
                                // The list title takes 2 spans and uses padding_l at the start and
                                // padding_m above and below.
                                spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                                title(exploreList.title)
                                styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                    }
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.layoutMarginTopRes(R.dimen.padding_m)
                                    builder.layoutMarginEndRes(R.dimen.padding_l)
                                    builder.layoutMarginBottomRes(R.dimen.padding_m)
                                }
                            })

                            add(CustomCarouselModel_().apply {
                                id("explore_list_section_custom_carousel_${index}")
                                spanSizeOverride { totalSpanCount, position, itemCount -> 2 }
                                // GravitySnapHelper with Gravity.START and snapToPadding set
                                // aligns the settled item's start with the carousel's start
                                // padding (padding_l), not with the RecyclerView's edge.
                                snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper? {
                                        return GravitySnapHelper(Gravity.START).apply {
                                            setSnapToPadding(true)
                                        }
                                    }
                                })
                                // Each carousel's RecyclerView is passed to
                                // autoPauseOrResumeGlideRequest when CustomCarousel calls
                                // decorateRecyclerView.
                                recyclerViewDecorationFactory(object : CustomCarousel.RecyclerViewDecorationFactory() {
                                    override fun decorateRecyclerView(recyclerView: RecyclerView) {
                                        recyclerView.autoPauseOrResumeGlideRequest()
                                    }
                                })
                                // padding_l left and right, nothing on top, padding_s at the
                                // bottom and padding_m between products.
                                padding(Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_s,
                                    R.dimen.padding_m
                                ))
                                // One product model per entry in exploreList.list, kept in list
                                // order.
                                models(
                                    exploreList.list.map { productItem ->
                                        ProductItemViewModel_().apply {
                                            id(productItem.id)
                                            imageUrl(productItem.itemTypeImageUrl)
                                            brandName(productItem.brandName)
                                            itemTypeName(productItem.itemTypeName)
                                            tags(productItem.tags)
                                            listOfTagIcon(productItem.tagIcons)
                                            // This compact card uses 22 dp tag icons and hides the
                                            // tags text; the rest of the data binding matches the
                                            // main list version.
                                            listOfTagIconTopMarginDp(3)
                                            listOfTagIconWidthDp(22)
                                            tagsVisibility(View.GONE)
                                            originalPrice(productItem.regularPrice)
                                            originalPriceVisibility(productItem.regularPriceVisibility)
                                            discountedPrice(productItem.discountedPrice)
                                            discountedPriceVisibility(productItem.discountedPriceVisibility)
                                            originalPriceMonthly(productItem.subscriptionPrice)
                                            originalPriceMonthlyVisibility(productItem.subscriptionPriceVisibility)
                                            // The strike line, prices and their visibility follow
                                            // the same fields as the main list, so both views of a
                                            // product agree.
                                            showOriginalPriceDeleteLine(productItem.isShowRegularPriceDeleteLine)
                                            extraPriceMonthly(productItem.subscriptionPriceDisplay)
                                            extraPriceMonthlyVisibility(productItem.subscriptionPriceVisibility)
                                            isSubscribedVisibility(productItem.subscribedVisibility)
                                            favouriteIcon(productItem.btnWishList.wishListResId)
                                            favouriteIconVisibility(productItem.wishListIconVisibility)
                                            // Same action as in the main list: report the product
                                            // to tracking, then emit its url.
                                            keyedOnClickListener(
                                                KeyedListener.create(productItem, View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(productItem)
                                                    btnCtaClickRelay.accept(productItem.url)
                                                })
                                            )
                                            // Same wishlist toggle: report btnWishList, then emit
                                            // the id with the negated isWishList.
                                            keyedWishListClickListener(
                                                KeyedListener.create(productItem.btnWishList, View.OnClickListener {
                                                    trackingSubjectClickRelay.accept(productItem.btnWishList)
                                                    wishListClickRelay.accept(Pair(
                                                        productItem.btnWishList.itemTypeIdPacking,
                                                        !productItem.btnWishList.isWishList))
                                                })
                                            )
                                            styleBuilder { builder ->
                                                builder.originalPriceStyle { originalPriceStyleBuilder ->
                                                    originalPriceStyleBuilder.add(productItem.regularPriceStyle)
                                                }
                                                // Product names are set smaller here, at text_small,
                                                // on top of the Content Medium style.
                                                builder.nameStyle { nameStyleBuilder ->
                                                    nameStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                    nameStyleBuilder.textSizeRes(R.dimen.text_small)
                                                }
                                                // A fixed 120 dp width with zero side padding; the
                                                // gap between cards comes from the carousel's
                                                // padding_m spacing.
                                                builder.layoutWidthDp(120)
                                                builder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                builder.paddingTopRes(R.dimen.padding_none)
                                                builder.paddingBottomRes(R.dimen.padding_s)
                                                builder.paddingStartRes(R.dimen.padding_none)
                                                builder.paddingEndRes(R.dimen.padding_none)
                                            }
                                            // Products in a carousel report enter and leave events
                                            // like those in the main list; other states are
                                            // ignored.
                                            onVisibilityStateChanged { model, view, visibilityState ->
                                                when (visibilityState) {
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(productItem)
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(productItem)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                )
                                // No top margin, so the carousel sits right under its title's
                                // padding_m bottom margin.
                                styleBuilder { builder ->
                                    builder.layoutMarginTopRes(R.dimen.padding_none)
                                }
                            })

                        }
                    }
                }

            }
        }
    }
}
