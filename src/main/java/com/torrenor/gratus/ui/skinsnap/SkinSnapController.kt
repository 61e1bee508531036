/*
 * Turns an ordered list of skin-snap screen items into Epoxy models, and sends taps and visibility
 * changes out through Rx relays. buildModels walks the list and, depending on each item's type,
 * adds one of several blocks: a banner slider, horizontal snapping card strips, an alternating
 * highlight list, a terms link, a before-and-after comparison with tabs, charts and product cards,
 * or a retry view. Taps go to the public PublishRelays declared here and to the inherited tracking
 * click relay. Visibility changes feed the inherited enter and leave tracking relays. The only
 * value carried from one build to the next is bannerViewRelay, which holds the banner the slider
 * last paged to so that visibility tracking can report it along with its section.
 */
package com.torrenor.gratus.ui.skinsnap

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemViewModel_
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterModelGroup_
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterViewModel_
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftViewModel_
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightViewModel_
import com.torrenor.gratus.epoxy.SkinSnapKolShareViewModel_
import com.torrenor.gratus.epoxy.SkinSnapLineChartViewModel_
import com.torrenor.gratus.epoxy.SkinSnapSecretViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * Epoxy controller typed on the screen's item list. trackingSubjectViewEnterRelay,
 * trackingSubjectViewLeaveRelay, trackingSubjectClickRelay and the two-argument
 * onVisibilityStateChanged used below are inherited from GratusController. The relays declared
 * here are fields, so they outlive every model rebuild and keep the same subscribers.
 */
class SkinSnapController : GratusController<List<SkinSnapControllerItem>>() {
    /**
     * Emits Unit on each tap of the retry view. A PublishRelay only reaches subscribers that exist
     * at the moment of the tap, so the owner must subscribe before taps matter. lazy creates the
     * relay on first access, whether that comes from a subscriber or from a click.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits the termAndConditionTypeId of the tapped terms link, just before the same tap goes to
     * the tracking click relay.
     */
    val termsAndConditionsItemClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Emits the skinSnapIndicatorCatId of a tapped before-and-after tab. Nothing in this
     * controller changes which tab isSelected, so a new selection only shows once a list with
     * updated flags is built.
     */
    val witnessIndicatorClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Emits the base64String of the before or after image whose enlarge control was tapped. It
     * passes the string exactly as the item holds it.
     */
    val base64ClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits the url of a tapped recommended product card, after that card's itemType has gone to
     * the tracking click relay.
     */
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Holds the banner item for the page the slider last reported. As a BehaviorRelay it keeps
     * that value across rebuilds and replays it to late subscribers. It stays empty until the
     * first page change, which is why the visibility code reads it through value?.let.
     */
    val bannerViewRelay: BehaviorRelay<SkinSnapControllerItem.BannerItem> by lazy { BehaviorRelay.create<SkinSnapControllerItem.BannerItem>() }

    /**
     * Adds models in the order of data, so screen order follows list order. A null list adds
     * nothing and leaves the screen empty. Every model gets an id built from fixed prefixes plus
     * item or index values, because Epoxy matches models across rebuilds by id and needs ids to
     * differ among sibling models.
     */
    override fun buildModels(data: List<SkinSnapControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is SkinSnapControllerItem.BannerSection -> {
                    // Full-width banner slider with a worm-animated page indicator at the bottom,
                    // a white background and bottom padding.
                    add(BannerSliderViewModel_().apply {
                        // Including item.id gives each banner section its own id, so two banner
                        // sections in one list do not collide.
                        id("banners_" + "banner_slider_material_" + "banners_" + item.id)
                        banners(item.banners)
                        indicatorAnimationType(AnimationType.WORM)
                        indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM)
                        // The reported page position is asserted non-null and used directly as an
                        // index into bannerItems, so bannerItems must line up index for index with
                        // banners. Paging to position 2, for example, puts bannerItems[2] into
                        // bannerViewRelay and replaces the value held before. The callback is
                        // wrapped in KeyedListener with item.banners as its key.
                        pageChangeListener(
                            KeyedListener.create(item.banners) { position ->
                                bannerViewRelay.accept(item.bannerItems[position!!])
                            }
                        )
                        // On VISIBLE the section is reported as entered; on INVISIBLE it is
                        // reported as left. Any other visibility state reports nothing.
                        onVisibilityStateChanged { _, _, progress ->
                            when (progress) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    // The relay value is read when visibility changes, not when
                                    // the model is built. It therefore reports whichever banner
                                    // was paged to most recently, even one recorded during an
                                    // earlier build. Before any page change, only the section
                                    // itself is reported.
                                    bannerViewRelay.value?.let { trackingSubjectViewEnterRelay.accept(it) }
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    // Leaving mirrors entering: the same last-paged banner is
                                    // reported as left, so enter and leave events stay paired for
                                    // both the section and its banner.
                                    bannerViewRelay.value?.let { trackingSubjectViewLeaveRelay.accept(it) }
                                }

                                else -> { }
                            }
                        }

                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is SkinSnapControllerItem.SlideSection -> {
                    // The title and description rows are optional and independent of each other;
                    // with both flags false the section is just the card strip. Both rows report
                    // the whole SlideSection item to tracking, the same subject the strip reports,
                    // so one visible section can send several enter events for the same item.
                    if (item.hasTitle) {
                        add(TitleViewModel_().apply {
                            // The title and description ids differ only in their middle part,
                            // which lets both rows for the same item.id exist side by side.
                            id("slide_" + "title_" + "title_" + item.id)
                            this.title(item.title)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme).gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                            onVisibilityStateChanged { _, _, progress ->
                                when (progress) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }

                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }

                                    else -> {}
                                }
                            }
                        })
                    }

                    // The description row uses a smaller content text style and larger bottom
                    // padding than the title row, but it still sits on a white background and is
                    // centred horizontally.
                    if (item.hasDesc) {
                        add(TitleViewModel_().apply {
                            id("slide_" + "description_" + "title_" + item.id)
                            this.title(item.description)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium).gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                            onVisibilityStateChanged { _, _, progress ->
                                when (progress) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }

                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }

                                    else -> {}
                                }
                            }
                        })
                    }

                    // Horizontal strip of secret cards. Each card reports its own slideItem on
                    // enter and leave, while the strip reports the section item, so a visible card
                    // produces events for both subjects.
                    add(CustomCarouselModel_().apply {
                        id("slide_" + "custom_carousel_" + item.id)
                        // GravitySnapHelper with Gravity.START makes a fling settle with a card's
                        // start edge aligned to the start of the strip.
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper? {
                                return GravitySnapHelper(Gravity.START)
                            }
                        })
                        // Each card is 240dp wide and fills the strip's height. Only the first
                        // card gets a start margin, while every card gets an end margin, so all
                        // gaps are equal. For three cards the row reads padding_m, card,
                        // padding_m, card, padding_m, card, padding_m. Card ids add the index to
                        // the section id, keeping them distinct inside this strip.
                        models(
                            item.slideItems.mapIndexed { index, slideItem ->
                                SkinSnapSecretViewModel_()
                                    .id("slide_" + "custom_carousel_" + item.id + "_" + index)
                                    .imageUrl(slideItem.imageUrl)
                                    .title(slideItem.title)
                                    .description(slideItem.description)
                                    .onVisibilityStateChanged { _, _, progress ->
                                        when (progress) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(slideItem)
                                            }

                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(slideItem)
                                            }

                                            else -> {}
                                        }
                                    }
                                    .styleBuilder { builder ->
                                        builder.layoutWidthDp(240)
                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutMarginStartRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                            }
                        )

                        onVisibilityStateChanged { _, _, progress ->
                            when (progress) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }

                                else -> {}
                            }
                        }

                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                        }
                    })
                }

                is SkinSnapControllerItem.JTDBSection -> {
                    // Title row for the highlight block. It has a white background and centred
                    // large title text, and reports the section item on enter and leave.
                    add(TitleViewModel_().apply {
                        id("jtbd_" + "title_" + "title_" + item.id)
                        this.title(item.title)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme).gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                        onVisibilityStateChanged { _, _, progress ->
                            when (progress) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }

                                else -> {}
                            }
                        }
                    })

                    add(CustomCarouselModel_().apply {
                        // Unlike the other strips, this id is a constant string with no
                        // item-specific part, so it stays the same across rebuilds.
                        id("jtbd_" + "skin_snap_jtbd_" + "custom_carousel")
                        // A vertical LinearLayoutManager makes this carousel stack its rows top to
                        // bottom instead of scrolling sideways.
                        layoutManagerFactory(
                            object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return LinearLayoutManager(context)
                                }
                            }
                        )
                        // Rows alternate by position: even indices use the left-highlight layout
                        // and odd ones the right, so four items come out left, right, left, right.
                        // Both layouts take the same fields, report their own jtbdItem to tracking
                        // and share the same margins. Their ids include both jtbdItem.id and the
                        // index.
                        models(
                            item.jtbdItems.mapIndexed { index, jtbdItem ->
                                if (index % 2 == 0) {
                                    SkinSnapHighlightLeftViewModel_()
                                        .id("jtbd_" + "skin_snap_highlight_left_" + jtbdItem.id + "_" + index)
                                        .imageUrl(jtbdItem.imageUrl)
                                        .title(jtbdItem.title)
                                        .description(jtbdItem.description)
                                        .onVisibilityStateChanged { _, _, progress ->
                                            when (progress) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(jtbdItem)
                                                }

                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(jtbdItem)
                                                }

                                                else -> {}
                                            }
                                        }
                                        .styleBuilder { builder ->
                                            builder.layoutMarginStartRes(R.dimen.padding_m)
                                                .layoutMarginEndRes(R.dimen.padding_m)
                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                } else {
                                    SkinSnapHighlightRightViewModel_()
                                        .id("jtbd_" + "skin_snap_highlight_left_" + jtbdItem.id + "_" + index)
                                        .imageUrl(jtbdItem.imageUrl)
                                        .title(jtbdItem.title)
                                        .description(jtbdItem.description)
                                        .onVisibilityStateChanged { _, _, progress ->
                                            when (progress) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(jtbdItem)
                                                }

                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(jtbdItem)
                                                }

                                                else -> {}
                                            }
                                        }
                                        .styleBuilder { builder ->
                                            builder.layoutMarginStartRes(R.dimen.padding_m)
                                                .layoutMarginEndRes(R.dimen.padding_m)
                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                }
                            }
                        )

                        // The stacked list as a whole reports the section item, separately from
                        // the per-row events above.
                        onVisibilityStateChanged { _, _, progress ->
                            when (progress) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }

                                else -> {}
                            }
                        }

                        // The highlight background drawable is applied to the whole stacked list,
                        // so it sits behind every row.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_skinsnap_highlights)
                        }
                    })
                }

                is SkinSnapControllerItem.KolSection -> {
                    // The KOL title gets padding on all four sides, including the top, and sets no
                    // background colour, unlike the slide and highlight titles.
                    add(TitleViewModel_().apply {
                        id("kol_" + "title_" + "title_" + item.id)
                        this.title(item.title)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme).gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                        onVisibilityStateChanged { _, _, progress ->
                            when (progress) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }

                                else -> {}
                            }
                        }
                    })

                    add(CustomCarouselModel_().apply {
                        id("kol_" + "shares_" + "kol_" + "share_" + "custom_carousel_" + item.id)
                        // Same start-edge snapping as the slide strip.
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper? {
                                return GravitySnapHelper(Gravity.START)
                            }
                        })
                        // Cards are 210dp wide, use the card background with padding_l on every
                        // inner side, and follow the same margin rule as the slide strip, where
                        // only the first card gets a start margin. Child ids use only the index,
                        // which keeps them apart within this carousel's own list of models. Each
                        // card reports its own kolShareItem to tracking.
                        models(
                            item.kolItems.mapIndexed { index, kolShareItem ->
                                SkinSnapKolShareViewModel_()
                                    .id("secrets_" + "secret_" + "skin_snap_secret_" + index)
                                    .imageUrl(kolShareItem.imageUrl)
                                    .name(kolShareItem.name)
                                    .description(kolShareItem.description)
                                    .longestDescription(kolShareItem.longestDescription)
                                    .onVisibilityStateChanged { _, _, progress ->
                                        when (progress) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(kolShareItem)
                                            }

                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(kolShareItem)
                                            }

                                            else -> {}
                                        }
                                    }
                                    .styleBuilder { builder ->
                                        builder.backgroundRes(R.drawable.bg_card)
                                            .layoutWidthDp(210)
                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutMarginStartRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                            }
                        )

                        // The KOL strip reports the section item, alongside the per-card events.
                        onVisibilityStateChanged { _, _, progress ->
                            when (progress) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }

                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }

                                else -> {}
                            }
                        }
                    })
                }

                is SkinSnapControllerItem.TermsAndConditionsItem -> {
                    // Shows a fixed terms title from a string resource, underlined and centred.
                    // Only the tap target depends on the item. The id carries no item value, so it
                    // names the same row on every rebuild.
                    add(TitleViewModel_().apply {
                        id("terms_and_conditions_" + "title")

                        this.title(R.string.common_tnc)
                        underline(true)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme).gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }

                        // The listener is keyed on termAndConditionTypeId. A tap emits that id on
                        // its own relay first, and only then sends the item to the tracking click
                        // relay.
                        this.keyedOnClickListener(
                            KeyedListener.create(item.termAndConditionTypeId, View.OnClickListener { _ ->
                                termsAndConditionsItemClickRelay.accept(item.termAndConditionTypeId)
                                trackingSubjectClickRelay.accept(item)
                            })
                        )
                    })
                }

                is SkinSnapControllerItem.BeforeAndAfterSection -> {
                    // Its visibility goes to the controller's two-argument
                    // onVisibilityStateChanged along with the section item. The explicit
                    // this@SkinSnapController names the controller method, not the model's own
                    // onVisibilityStateChanged setter that is visible inside the apply block.
                    add(TitleViewModel_().apply {
                        id("slide_" + "title_" + "title_before_And_after")
                        this.title(item.title)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme).gravity(Gravity.CENTER_HORIZONTAL)
                            }
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                        }
                        onVisibilityStateChanged { _, _, progress ->
                            this@SkinSnapController.onVisibilityStateChanged(progress, item)
                        }
                    })
                    // Tab row that lists every witness tab. Tapping a tab only emits events; the
                    // build itself always draws whichever tab isSelected.
                    add(CustomCarouselModel_().apply {
                        id("before_and_after_section_" + "custom_carousel_" + "tab")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // A vertical grid whose span count equals the number of tabs puts
                                // every tab in one row, each with an equal share of the width, so
                                // three tabs give three columns. GridLayoutManager needs a span
                                // count of at least one, so this relies on witnessTabs holding at
                                // least one tab.
                                return GridLayoutManager(context, item.witnessTabs.size, GridLayoutManager.VERTICAL, false)
                            }
                        })
                        // Carousel.Padding.resource takes left, top, right, bottom and item
                        // spacing in that order. The row therefore gets padding_l at the sides and
                        // bottom, no top padding, and padding_m between tabs.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                        // Tabs reuse the title model over the selectable indicator background
                        // tinted with the theme colour. The selected tab is drawn at full alpha
                        // and the others at 0.5, and isSelected is also passed to the model. Tab
                        // ids use only the index.
                        models(
                            item.witnessTabs.mapIndexed { index, witnessTab ->
                                TitleViewModel_()
                                    .id("before_and_after_section_" + "custom_carousel_" + "tab_" + index)
                                    .title(witnessTab.skinSnapIndicatorCatName)
                                    .isSelected(witnessTab.isSelected)
                                    .keyedOnClickListener(
                                        KeyedListener.create(witnessTab, View.OnClickListener { _ ->
                                            trackingSubjectClickRelay.accept(witnessTab)
                                            // Within one tap, the tab object goes to the tracking
                                            // click relay before its category id is emitted here.
                                            witnessIndicatorClickRelay.accept(witnessTab.skinSnapIndicatorCatId)
                                        })
                                    )
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                .backgroundRes(R.drawable.bg_selectable_indicator)
                                                .backgroundTintRes(R.color.theme)
                                                .paddingBottomRes(R.dimen.padding_m)
                                                .gravity(Gravity.CENTER)
                                                .alpha(if (witnessTab.isSelected) 1f else 0.5f)
                                        }
                                    }
                            }
                        )
                        // The tab row reports the section item through the same controller helper
                        // as the title above.
                        onVisibilityStateChanged { _, _, progress ->
                            this@SkinSnapController.onVisibilityStateChanged(progress, item)
                        }
                    })

                    // Only the tab flagged isSelected gets its witnesses built, and find takes the
                    // first one if several are flagged. If no tab is selected, or witnessItemsMap
                    // has no entry for its category id, the section ends after the tab row.
                    item.witnessTabs.find { it.isSelected }?.let { selectedTab ->
                        item.witnessItemsMap[selectedTab.skinSnapIndicatorCatId]?.let { beforeAfterList ->
                            // A locked list shows only its first two witnesses
                            val witnessList = if (beforeAfterList.firstOrNull()?.isLocked == true) {
                                beforeAfterList.take(2)
                            } else {
                                beforeAfterList
                            }
                            // Each shown witness becomes one model group. Its children appear in
                            // the order they are added: the before-and-after images, a title, the
                            // line chart, then one card for each recommended product.
                            witnessList.forEachIndexed { index, beforeAfter ->
                                val modelGroup = SkinSnapBeforeAfterModelGroup_().apply {
                                    // The group and child ids combine the selected category id
                                    // with the index. Switching tabs therefore gives every group
                                    // new ids, while the same tab keeps its ids across rebuilds.
                                    id("before_And_after_" + "model_group_" + selectedTab.skinSnapIndicatorCatId + "_" + index)
                                    title(beforeAfter.lockedTitle)
                                    // Among the witnesses shown, the first is never locked, and
                                    // any later one is locked when its own isLocked is set. For a
                                    // five-entry list whose first entry is locked, two groups are
                                    // built: index 0 open and index 1 locked. lockedTitle is
                                    // passed to every group, locked or not.
                                    locked(beforeAfter.isLocked && index != 0)
                                    // Each group reports visibility twice: once with the section
                                    // item and once with its own witness.
                                    onVisibilityStateChanged { _, _, progress ->
                                        this@SkinSnapController.onVisibilityStateChanged(progress, item)
                                        this@SkinSnapController.onVisibilityStateChanged(progress, beforeAfter)
                                    }
                                }

                                // The left side shows the before image and the right side the
                                // after image, each captioned with its reportDateDisplay.
                                modelGroup.add(SkinSnapBeforeAfterViewModel_().apply {
                                    id("before_And_after_" + "image_view_" + selectedTab.skinSnapIndicatorCatId + "_" + index)

                                    // The url setters receive the base64String directly; the
                                    // enlarge clicks below forward the same string.
                                    leftImageUrl(beforeAfter.beforeImage.base64String)
                                    leftTitle(beforeAfter.beforeImage.reportDateDisplay)

                                    rightImageUrl(beforeAfter.afterImage.base64String)
                                    rightTitle(beforeAfter.afterImage.reportDateDisplay)

                                    // Each enlarge listener is keyed on its image object. A tap
                                    // sends that image to the tracking click relay before its
                                    // base64 string goes to base64ClickRelay.
                                    this.keyedOnLeftEnlargeClickListener(
                                        KeyedListener.create(beforeAfter.beforeImage, View.OnClickListener { _ ->
                                            trackingSubjectClickRelay.accept(beforeAfter.beforeImage)
                                            base64ClickRelay.accept(beforeAfter.beforeImage.base64String)
                                        })
                                    )

                                    // Mirrors the left listener for the after image, so the two
                                    // enlarge controls differ only in which image they report and
                                    // forward.
                                    this.keyedOnRightEnlargeClickListener(
                                        KeyedListener.create(beforeAfter.afterImage, View.OnClickListener { _ ->
                                            trackingSubjectClickRelay.accept(beforeAfter.afterImage)
                                            base64ClickRelay.accept(beforeAfter.afterImage.base64String)
                                        })
                                    )

                                    styleBuilder { builder ->
                                        builder.layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .layoutMarginTopRes(R.dimen.padding_l)
                                    }
                                })
                                // The title, chart and product cards stack into one visual card.
                                // The title draws the top-card background and the pieces below
                                // continue it with middle and bottom backgrounds.
                                modelGroup.add(TitleViewModel_().apply {
                                    id("before_And_after_" + "title_" + selectedTab.skinSnapIndicatorCatId + "_" + index)
                                    this.title(beforeAfter.title)
                                    styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Title_Large)
                                            .backgroundRes(R.drawable.bg_card_top)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                                })
                                // The chart takes the witness's entries and the value range from
                                // valueMin to valueMax.
                                modelGroup.add(SkinSnapLineChartViewModel_().apply {
                                    id("before_And_after_" + "chart_" + selectedTab.skinSnapIndicatorCatId + "_" + index)
                                    entries(beforeAfter.entries)
                                    entryXAxisValues(beforeAfter.entryYAxisValues)
                                    yMax(beforeAfter.valueMax)
                                    yMin(beforeAfter.valueMin)
                                    // The chart closes the stacked card with the bottom background
                                    // only when hasItemTypes is false. Otherwise it uses the
                                    // middle background and leaves the last product card to close
                                    // the card. This relies on hasItemTypes agreeing with whether
                                    // itemTypes is empty.
                                    styleBuilder { builder ->
                                        builder.layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .backgroundRes(if (beforeAfter.hasItemTypes) R.drawable.bg_card_middle else R.drawable.bg_card_bottom)
                                    }
                                })
                                // Adds one product card per item type, in list order; an empty
                                // itemTypes list adds no cards.
                                beforeAfter.itemTypes.forEachIndexed { typeIndex, itemType ->
                                    modelGroup.add(RecommendSkinSnapProductItemViewModel_().apply {
                                        id("recommend_skin_snap_product_" + "item_" + itemType.itemTypeIdPacking)
                                        title(itemType.title)
                                        productImgUrl(itemType.itemTypeImage)
                                        productBrandName(itemType.brandName)
                                        productName(itemType.itemTypeName)
                                        // Tags are joined as hashtags separated by single spaces,
                                        // so tags named dry and oily become "#dry #oily". An empty
                                        // tag list gives an empty string.
                                        tags(
                                            itemType.tags.joinToString(separator = " ") {
                                                "#" + it.tagName
                                            }
                                        )
                                        // The listener is keyed on itemType. A tap sends the item
                                        // type to the tracking click relay before its url goes to
                                        // deepLinkClickRelay.
                                        this.keyedOnClickListener(
                                            KeyedListener.create(itemType, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(itemType)
                                                deepLinkClickRelay.accept(itemType.url)
                                            })
                                        )
                                        // Each product card reports only its own itemType, not the
                                        // section or the witness.
                                        onVisibilityStateChanged { _, _, progress ->
                                            this@SkinSnapController.onVisibilityStateChanged(progress, itemType)
                                        }
                                        // The last card, where typeIndex equals size minus one,
                                        // gets the bottom-card background and a padding_m bottom
                                        // margin; the others get the middle background and no
                                        // bottom margin. With two products the stack reads: title
                                        // top, chart middle, first product middle, second product
                                        // bottom.
                                        styleBuilder { builder ->
                                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginBottomRes(if (typeIndex == beforeAfter.itemTypes.size - 1) R.dimen.padding_m else R.dimen.padding_none)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .backgroundRes(
                                                    if (typeIndex == beforeAfter.itemTypes.size - 1) {
                                                        R.drawable.bg_card_bottom
                                                    } else {
                                                        R.drawable.bg_card_middle
                                                    }
                                                )
                                        }
                                    })
                                }
                                // The group is added to the controller only after all of its
                                // children, so it holds its full content when it enters the model
                                // list.
                                add(modelGroup)
                            }
                        }
                    }
                }

                is SkinSnapControllerItem.RetryItem -> {
                    // Retry view with a fixed id. A tap emits Unit on btnRetryClickRelay and sends
                    // nothing to tracking.
                    add(RetryViewModel_().apply {
                        id("retry")
                        // The click lambda ignores all four callback arguments; only the fact that
                        // a tap happened is passed on.
                        clickListener(
                            OnModelClickListener<RetryViewModel_, RetryView> { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                        )
                    })
                }
            }
        }
    }
}
