/*
 * Turns a list of landing-page items into Epoxy models for a RecyclerView, and turns user actions
 * on those models into relay emissions. buildModels walks the list once, in order. For each item
 * kind it adds a fixed group of models: a banner slider with title and description, a two-cell
 * filter bar, a technology card built from four stacked models, or a retry view. Every click, page
 * change and handled visibility change is pushed into a relay declared here or into the tracking
 * relays from GratusController, so callers observe the screen by subscribing rather than by
 * passing callbacks in. Model ids are built from item ids so Epoxy can match models across
 * rebuilds.
 */
package com.torrenor.gratus.ui.technologylanding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TechnologyItemViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * Typed on List<TechnologyLandingControllerItem>, so each build receives the whole screen state at
 * once and recreates every model from it.
 */
class TechnologyLandingController : GratusController<List<TechnologyLandingControllerItem>>() {

    /**
     * Holds the banner most recently reached by paging, because a BehaviorRelay keeps its latest
     * value. The slider's visibility callback reads that value, so until the first page change it
     * is null and the slider's visibility events emit nothing.
     */
    val bannerViewRelay: BehaviorRelay<TechnologyLandingControllerItem.BannerItem> by
        lazy { BehaviorRelay.create<TechnologyLandingControllerItem.BannerItem>() }

    /**
     * Receives URLs from two sources: a technology card's deep link and the learn-more button.
     */
    val btnCtaClickRelay by lazy { PublishRelay.create<String?>() }

    /**
     * Emits Unit on each tap of the retry view; it carries no payload.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Each relay is created through lazy on first access, whether that comes from a subscriber or
     * from a click, so both always see the same instance. This relay receives the share item
     * itself; a separate tracking emission follows it.
     */
    val btnShareClickRelay by lazy { PublishRelay.create<TechnologyLandingControllerItem.ShareButtonItem>() }

    /**
     * Pairs the clicked View handed to the OnClickListener, which is the sort cell, with the sort
     * filters item.
     */
    val btnSortFilterClickRelay by lazy { PublishRelay.create<Pair<View, TechnologyLandingControllerItem.FiltersItem.SortFiltersItem?>>() }

    /**
     * Emits the whole type filters item, not a single filter type.
     */
    val btnTypeFilterClickRelay by lazy { PublishRelay.create<TechnologyLandingControllerItem.FiltersItem.TypeFiltersItem>() }

    /**
     * The second element is the progress reported by the card. It may be null, because unlike the
     * other card listeners this one forwards its value without a non-null check.
     */
    val technologyItemProgressChangeRelay by lazy { PublishRelay.create<Pair<TechnologyLandingControllerItem.TechnologyItem, Float?>>() }

    /**
     * Null data adds no models, so the list renders empty. Items are handled in list order, so
     * list order is screen order. An item whose type matches none of the four branches adds
     * nothing.
     */
    override fun buildModels(data: List<TechnologyLandingControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is TechnologyLandingControllerItem.BannersItem -> {
                    // When isVisible is false only the slider is dropped; the title and
                    // description below are still added.
                    if (item.isVisible) {
                        add(
                            BannerSliderViewModel_().apply {
                                // Ids combine a per-role prefix with the item id. For example, an
                                // item with id 7 yields banners_7, banners_title_7 and
                                // banners_description_7, so several banner items with distinct ids
                                // keep distinct model ids.
                                id("banners_${item.id}")
                                banners(item.banners)
                                // The position indexes item.bannerItems while the slider displays
                                // item.banners, so the two lists must share order and length. A
                                // null position throws at !!, and a position beyond bannerItems
                                // throws IndexOutOfBoundsException. A click is tracked directly
                                // without touching bannerViewRelay.
                                bannerClickListener(
                                    KeyedListener.create(item.bannerItems) { position: Int? ->
                                        trackingSubjectClickRelay.accept(
                                            item.bannerItems[position!!]
                                        )
                                    }
                                )
                                // Paging stores the newly shown banner in bannerViewRelay, and
                                // that stored value is what the visibility callback below reports.
                                pageChangeListener(
                                    KeyedListener.create(item.bannerItems) { position: Int? ->
                                        bannerViewRelay.accept(
                                            item.bannerItems[position!!]
                                        )
                                    }
                                )
                                // Visibility reports the banner last stored by paging, not this
                                // model. For example, after paging to position 2 and scrolling the
                                // slider off screen, bannerItems[2] goes to the leave relay. Any
                                // other visibility state is ignored.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            bannerViewRelay.value?.let {
                                                trackingSubjectViewEnterRelay.accept(
                                                    it
                                                )
                                            }
                                        }

                                        VisibilityState.INVISIBLE -> {
                                            bannerViewRelay.value?.let {
                                                trackingSubjectViewLeaveRelay.accept(
                                                    it
                                                )
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                                styleBuilder { s -> s.backgroundRes(R.color.white) }
                            }
                        )
                    }

                    add(
                        TitleViewModel_().apply {
                            id("banners_title_${item.id}")
                            // Heading and description are both TitleViewModel_ and differ only in
                            // style. Title_Large with top padding is followed by
                            // Content_Medium_Light with no top padding, so the two read as one
                            // white block.
                            title(item.titleItem.title)
                            styleBuilder { s ->
                                s.backgroundRes(R.color.white).titleStyle(R.style.TextAppearance_Title_Large)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l).paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                            }
                        }
                    )

                    add(
                        TitleViewModel_().apply {
                            id("banners_description_${item.id}")
                            title(item.descriptionItem.title)
                            styleBuilder { s ->
                                s.backgroundRes(R.color.white)
                                    .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                    .paddingStartRes(R.dimen.padding_l).paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    )
                }

                is TechnologyLandingControllerItem.FilterBarItem -> {
                    add(
                        CustomCarouselModel_().apply {
                            id("filters_${item.id}")
                            paddingRes(R.dimen.padding_none)
                            // A vertical GridLayoutManager with two spans replaces the carousel's
                            // layout, so the two filter models below share a single row as two
                            // cells.
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                }
                            })
                            // The type filter comes first and takes the start cell. Its end margin
                            // of separator_width leaves a gap of that width before the sort cell,
                            // which has no such margin.
                            models(
                                listOf(
                                    TitleViewModel_()
                                        .id("filters_type_filter_${item.typeFiltersItem.id}")
                                        .title(item.typeFiltersItem.title)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                item.typeFiltersItem.filterTypes,
                                                View.OnClickListener {
                                                    // The click ignores the View and emits the type
                                                    // filters item captured when this model was built.
                                                    btnTypeFilterClickRelay.accept(item.typeFiltersItem)
                                                }
                                            )
                                        )
                                        .styleBuilder { s ->
                                            s.backgroundRes(R.color.white).titleStyle { ss ->
                                                ss.add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .layoutWidth(WRAP_CONTENT)
                                                    .drawableLeftRes(item.typeFiltersItem.imageResource)
                                                    .drawablePaddingRes(R.dimen.padding_s)
                                            }.paddingTopRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                                .layoutMarginEndRes(R.dimen.separator_width)
                                        },
                                    TitleViewModel_()
                                        .id("filters_sort_filter_${item.sortFiltersItem.id}")
                                        .title(item.sortFiltersItem.title)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                item.sortFiltersItem.id,
                                                View.OnClickListener {
                                                    // it is the clicked View, paired with the sort item
                                                    // so subscribers receive both.
                                                    btnSortFilterClickRelay.accept(Pair(it, item.sortFiltersItem))
                                                }
                                            )
                                        )
                                        .styleBuilder { s ->
                                            s.backgroundRes(R.color.white).titleStyle { ss ->
                                                ss.add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .layoutWidth(WRAP_CONTENT)
                                                    .drawableLeftRes(item.sortFiltersItem.imageResource)
                                                    .drawablePaddingRes(R.dimen.padding_s)
                                            }.paddingTopRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                        }
                                )
                            )
                            styleBuilder { s ->
                                s.layoutMarginTopRes(R.dimen.separator_width)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        }
                    )
                }

                is TechnologyLandingControllerItem.TechnologiesItem -> {
                    add(
                        TitleViewModel_().apply {
                            // The title and description ids use titleItem.id and
                            // descriptionItem.id rather than item.id, so those inner ids must also
                            // be unique across every technologies item in the list.
                            id("technologies_title_${item.titleItem.id}")
                            title(item.titleItem.title)
                            // Four stacked models form one card, with backgrounds bg_card_top,
                            // bg_card_middle twice, then bg_card_bottom. All four use start and
                            // end margins of padding_l so their edges line up, and changing one
                            // margin alone breaks that alignment.
                            styleBuilder { s ->
                                s.backgroundRes(R.drawable.bg_card_top)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l).paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                            }
                        }
                    )

                    add(
                        TitleViewModel_().apply {
                            id("technologies_description_${item.descriptionItem.id}")
                            title(item.descriptionItem.title)
                            styleBuilder { s ->
                                s.backgroundRes(R.drawable.bg_card_middle)
                                    .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                            }
                        }
                    )

                    add(
                        CustomCarouselModel_().apply {
                            // The carousel id uses item.id, while each card id below uses only
                            // technologyItem.id. A technology id must therefore not repeat
                            // anywhere in the list, even under a second technologies item.
                            id("technologies_custom_carousel_technologies_${item.id}")
                            // Each card wires three listeners keyed by technologyItem.id. Enlarge
                            // sends a copy of the item with clickAction set to enlarge when the
                            // Boolean is true and narrow when it is false, leaving the original
                            // item unchanged. Progress forwards the item together with the
                            // possibly null Float. Deep link forces the URL non-null and sends it
                            // to btnCtaClickRelay; the relay is qualified with
                            // this@TechnologyLandingController because the surrounding apply makes
                            // the carousel model the receiver. A null Boolean or URL throws at !!.
                            models(
                                item.technologyItems.mapIndexed { index, technologyItem ->
                                    TechnologyItemViewModel_()
                                        .id("technology_${technologyItem.id}")
                                        .title(technologyItem.title)
                                        .pageNumString(technologyItem.pageNum)
                                        .contentDesc(technologyItem.contentDesc)
                                        .contentImage(technologyItem.contentImageUrl)
                                        .foreground(technologyItem.foregroundImageUrl)
                                        .enlargeProgress(technologyItem.progress)
                                        .enlargeKeyedOnClickListener(
                                            KeyedListener.create(technologyItem.id) { isEnlarged: Boolean? ->
                                                trackingSubjectClickRelay.accept(
                                                    technologyItem.copy(
                                                        clickAction = if (isEnlarged!!) "enlarge" else "narrow"
                                                    )
                                                )
                                            }
                                        )
                                        .progressKeyedOnClickListener(
                                            KeyedListener.create(technologyItem.id) { progress: Float? ->
                                                technologyItemProgressChangeRelay.accept(
                                                    Pair(technologyItem, progress)
                                                )
                                            }
                                        )
                                        .deepLinkOnClickListener(
                                            KeyedListener.create(technologyItem.id) { url: String? ->
                                                this@TechnologyLandingController.btnCtaClickRelay.accept(url!!)
                                            }
                                        )
                                        .onVisibilityStateChanged { _, _, visibilityState ->
                                            when (visibilityState) {
                                                // Card visibility reports the technology item
                                                // itself, unlike the banner slider, which reports
                                                // whichever banner was last paged to.
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(technologyItem)
                                                }

                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(technologyItem)
                                                }
                                                else -> {}
                                            }
                                        }
                                        .styleBuilder { s ->
                                            s.layoutWidth(WRAP_CONTENT)
                                                .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutMarginStartRes(
                                                    if (index == 0) {
                                                        // Only the first card gets a start margin, and every
                                                        // card has an end margin of padding_m. With three
                                                        // cards the margins are (m, m), (0, m), (0, m),
                                                        // giving padding_m at the outer start and between
                                                        // each pair of cards.
                                                        R.dimen.padding_m
                                                    } else {
                                                        R.dimen.padding_none
                                                    }
                                                )
                                                .layoutMarginEndRes(R.dimen.padding_m)
                                        }
                                }
                            )
                            // Zero start, top and end padding leaves the inset to the cards' own
                            // margins. Bottom padding_l separates the card row from the buttons
                            // model, which continues the same card shape.
                            styleBuilder { s ->
                                s.backgroundRes(R.drawable.bg_card_middle)
                                    .paddingStartRes(R.dimen.padding_none)
                                    .paddingTopRes(R.dimen.padding_none)
                                    .paddingEndRes(R.dimen.padding_none)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            }
                        }
                    )

                    add(
                        CustomCarouselModel_().apply {
                            id("technologies_custom_carousel_buttons_${item.id}")
                            // Carousel.Padding.resource takes left, top, right and bottom, then
                            // item spacing. The buttons therefore get padding_l on the sides and
                            // bottom, padding_m on top, and no added spacing between them.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                )
                            )
                            // This is the same two-span vertical grid as the filter bar, so the
                            // share button fills the first cell and learn more fills the second.
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                }
                            })
                            models(
                                listOf(
                                    ChainedImageTitleViewModel_()
                                        .id("technologies_share_button_${item.shareButtonItem.id}")
                                        .title(item.shareButtonItem.text)
                                        .imageResource(item.shareButtonItem.imageResource)
                                        .horizontalBias(0f)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                item.shareButtonItem.id,
                                                View.OnClickListener {
                                                    // The share relay fires before the tracking relay,
                                                    // so a subscriber of both sees the action before its
                                                    // tracking record.
                                                    btnShareClickRelay.accept(item.shareButtonItem)
                                                    trackingSubjectClickRelay.accept(item.shareButtonItem)
                                                }
                                            )
                                        )
                                        .styleBuilder { s ->
                                            s.titleStyle { ss ->
                                                ss.add(R.style.TextAppearance_Content_Medium)
                                                    .layoutMarginStartRes(R.dimen.padding_s)
                                            }.imageViewStyle { iss ->
                                                iss.layoutMarginTopRes(R.dimen.padding_s)
                                                    .layoutMarginBottomRes(R.dimen.padding_s)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("technologies_learn_more_button_${item.learnMoreButtonItem.id}")
                                        .title(item.learnMoreButtonItem.text)
                                        .isSelected(true)
                                        .horizontalBias(1f)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                item.learnMoreButtonItem.id,
                                                View.OnClickListener {
                                                    // The url is passed without a non-null check, which
                                                    // is why btnCtaClickRelay is typed String?. Tracking
                                                    // then receives the button item. isSelected(true)
                                                    // keeps this title in its selected state, paired
                                                    // with the bg_button_selectable background.
                                                    btnCtaClickRelay.accept(item.learnMoreButtonItem.url)
                                                    trackingSubjectClickRelay.accept(item.learnMoreButtonItem)
                                                }
                                            )
                                        )
                                        .styleBuilder { s ->
                                            s.titleStyle { ss ->
                                                ss.layoutWidth(WRAP_CONTENT)
                                                    .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .backgroundRes(R.drawable.bg_button_selectable)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                            }
                                        }
                                )
                            )
                            styleBuilder { s ->
                                s.backgroundRes(R.drawable.bg_card_bottom)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        }
                    )
                }

                is TechnologyLandingControllerItem.RetryItem -> {
                    add(
                        RetryViewModel_().apply {
                            // The id is constant, so the list must hold at most one RetryItem for
                            // model ids to stay unique. The listener ignores its four arguments
                            // and emits Unit.
                            id("retry")
                            clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                        }
                    )
                }
            }
        }
    }
}
