/*
 * Turns a list of search result items into Epoxy models for a grid and exposes user actions as
 * relays. Each item variant maps to one model type, and auto-suggestions add a divider model after
 * their title. Card-style results (community posts, products, treatments) send clicks and
 * visibility changes to shared tracking relays before their own click relay. Wide rows get a span
 * size of 2 when built, and on attach every view that isn't a card gets a full-span flag under a
 * staggered grid. Callers subscribe to the public relays to react to taps.
 */
package com.torrenor.gratus.ui.search

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RecommendedProductView
import com.torrenor.gratus.epoxy.RecommendedProductViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * Models are rebuilt from the whole list on each data change. The order of items in the list is
 * the order of rows on screen.
 */
class SearchController : GratusController<List<SearchControllerItem>>() {

    /**
     * Each relay is created lazily on first access. PublishRelay keeps no history, so a subscriber
     * only sees clicks that happen after it subscribes.
     */
    val autoSuggestionClickRelay by lazy { PublishRelay.create<SearchControllerItem.AutoSuggestionItem>() }

    val productClickRelay by lazy { PublishRelay.create<SearchControllerItem.ProductItem>() }

    val treatmentClickRelay by lazy { PublishRelay.create<SearchControllerItem.TreatmentItem>() }

    val communityPostClickRelay by lazy { PublishRelay.create<SearchControllerItem.CommunityPostItem>() }

    /**
     * Carries no payload; a retry tap only signals that the search should be run again.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * This runs on every attach, so the span flag is applied to recycled views as well. Under a
     * layout manager other than StaggeredGridLayoutManager, the layout params fail the type check
     * and nothing changes.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        val lp = holder.itemView.layoutParams
        val view = holder.itemView
        if (view !is CommunityCardView && view !is RecommendedProductView && lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true // all items other than cards span all columns.
        }
    }

    /**
     * A null list builds no models, which leaves the list empty.
     */
    override fun buildModels(data: List<SearchControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is SearchControllerItem.AutoSuggestionItem -> {
                    add(TitleViewModel_().apply {
                        // The id is prefixed with the item id so several suggestions in one list
                        // get distinct, stable ids.
                        id("auto_suggestion_title_${item.id}")
                        title(item.text)
                        // A span size of 2 makes the title fill the row in a grid with two spans,
                        // in step with the full-span flag set on attach.
                        spanSizeOverride { _, _, _ -> 2 }
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            autoSuggestionClickRelay.accept(item)
                        }))
                        styleBuilder {
                            it.add(R.style.Base_Selectable_Item_Varying_Height_Width)
                                .titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // Each suggestion is followed by its own one-dp separator line inset by the
                    // start and end padding. Its id reuses the suggestion id so the pair stays
                    // matched across rebuilds.
                    add(DividerViewModel_().apply {
                        id("auto_suggestion_divider_${item.id}")
                        spanSizeOverride { _, _, _ -> 2 }
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .dividerStyle { style ->
                                    style.layoutWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    })
                }
                is SearchControllerItem.EmptyItem -> {
                    add(TitleViewModel_().apply {
                        // The fixed id assumes at most one EmptyItem per list.
                        id("empty_title")
                        title(R.string.search_no_record)
                        spanSizeOverride { _, _, _ -> 2 }
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { s ->
                                    s.add(R.style.TextAppearance_Title_Medium)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                    })
                }
                is SearchControllerItem.CommunityPostItem -> {
                    add(CommunityCardViewModel_().apply {
                        // This id is the raw item id with no prefix, unlike the product and
                        // treatment ids below.
                        id(item.id)
                        imageUrl(item.imageUrl)
                        title(item.title)
                        videoIndicatorVisibility(item.videoIndicatorVisibility)
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            // PublishRelay delivers synchronously, so tracking subscribers handle
                            // the click before the navigation subscribers on
                            // communityPostClickRelay.
                            trackingSubjectClickRelay.accept(item)
                            communityPostClickRelay.accept(item)
                        }))
                        // Only VISIBLE and INVISIBLE are forwarded, as enter and leave events for
                        // impression tracking. Every other VisibilityState value matches no branch
                        // and is dropped.
                        onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                    })
                }
                is SearchControllerItem.ProductItem -> {
                    add(RecommendedProductViewModel_().apply {
                        // Products and treatments share RecommendedProductViewModel_, so the type
                        // prefix keeps their ids apart. For example, product 5 and treatment 5
                        // become "recommended_product_5" and "recommended_treatment_5".
                        id("recommended_product_${item.id}")
                        imageUrl(item.imageUrl)
                        brandName(item.brandName)
                        itemTypeName(item.itemTypeName)
                        price(item.price)
                        originalPrice(item.originalPrice)
                        originalPriceVisibility(item.originalPriceVisibility)
                        favouriteDrawable(item.favouriteImageResource)
                        tags(item.tags)
                        // The tracking click is emitted before productClickRelay, in the same
                        // order as the community card above.
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            trackingSubjectClickRelay.accept(item)
                            productClickRelay.accept(item)
                        }))
                        onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                    })
                }
                is SearchControllerItem.TreatmentItem -> {
                    add(RecommendedProductViewModel_().apply {
                        // Identical to the product branch except for the id prefix and the relay
                        // at the end. A change to one card layout likely needs the same change in
                        // the other.
                        id("recommended_treatment_${item.id}")
                        imageUrl(item.imageUrl)
                        brandName(item.brandName)
                        itemTypeName(item.itemTypeName)
                        price(item.price)
                        originalPrice(item.originalPrice)
                        originalPriceVisibility(item.originalPriceVisibility)
                        favouriteDrawable(item.favouriteImageResource)
                        tags(item.tags)
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            trackingSubjectClickRelay.accept(item)
                            // Treatment taps go to treatmentClickRelay, so subscribers can tell
                            // them apart from product taps even though both use the same view.
                            treatmentClickRelay.accept(item)
                        }))
                        onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                    })
                }
                is SearchControllerItem.RetryItem -> {
                    add(RetryViewModel_().apply {
                        // Uses a fixed id, so the list is expected to hold one retry row at a
                        // time.
                        id("retry")
                        spanSizeOverride { _, _, _ -> 2 }
                        // The four listener arguments are ignored; any tap emits a single Unit to
                        // btnRetryClickRelay.
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    })
                }
            }
        }
    }
}
