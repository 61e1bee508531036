/*
 * Turns a list of search result items into Epoxy models for a grid and reports user actions
 * through relays. buildModels walks the list once and picks a model per item type. Card clicks go
 * first to the tracking click relay, then to the relay for that item type. Cards also report
 * visibility changes to the tracking enter and leave relays. onViewAttachedToWindow then widens
 * every non-card view to the full row when the grid is staggered.
 */
package com.torrenor.gratus.ui.searchcontent

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EShopProductView
import com.torrenor.gratus.epoxy.EShopProductViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.AutoSuggestionItem
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.CommunityPostItem
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.EmptyItem
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.ProductItem
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.RetryItem
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.TreatmentItem

/**
 * Callers pass the item list as data; a null list builds no models at all.
 */
class SearchContentController : GratusController<List<SearchContentControllerItem>>() {

    /**
     * Each relay is created lazily on first access, so every subscriber shares one instance. A
     * PublishRelay does not replay, so clicks made before anyone subscribes are lost.
     */
    val autoSuggestionClickRelay: PublishRelay<AutoSuggestionItem> by lazy { PublishRelay.create<AutoSuggestionItem>() }
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val communityPostClickRelay: PublishRelay<CommunityPostItem> by lazy { PublishRelay.create<CommunityPostItem>() }
    val productClickRelay: PublishRelay<ProductItem> by lazy { PublishRelay.create<ProductItem>() }
    val treatmentClickRelay: PublishRelay<TreatmentItem> by lazy { PublishRelay.create<TreatmentItem>() }
    /**
     * Emits the content id and the wish-list flag as they were when the model was built, so
     * subscribers get the state shown on the card at the time of the click.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }

    /**
     * Runs each time a view is attached, so recycled views get their span set again. Views with
     * non-staggered layout params are left alone.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)

        // Everything except community cards and product cards spans the full grid width
        holder.itemView.layoutParams.let { lp ->
            if (holder.itemView !is CommunityCardView &&
                holder.itemView !is EShopProductView &&
                lp is StaggeredGridLayoutManager.LayoutParams
            ) {
                // Only staggered grid params have this flag; the spanSizeOverride calls below set
                // the span for grid managers that use span sizes.
                lp.isFullSpan = true
            }
        }
    }

    override fun buildModels(data: List<SearchContentControllerItem>?) {
       // i is the index in the whole list, not among cards only, so suggestions or other rows
       // before the cards shift the left and right parity of card margins.
       data?.forEachIndexed { i, item ->
            when (item) {
                is AutoSuggestionItem -> {
                    // Each suggestion adds two models, a title and a divider, with ids built from
                    // the same item id so the pair stays distinct from other suggestions.
                    add(TitleViewModel_().apply {
                        id("auto_suggestion_title_${item.id}")
                        title(item.text)
                        // A span size of 2 makes the row as wide as two cards.
                        spanSizeOverride { _, _, _ -> 2 }
                        // Clicking a suggestion sends the whole item, so subscribers can read its
                        // text and id without a lookup.
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            autoSuggestionClickRelay.accept(item)
                        }))

                        styleBuilder { builder ->
                            builder.add(R.style.Base_Selectable_Item_Varying_Height_Width)
                                .titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // The divider's padding indents the 1dp separator line from both edges, while
                    // the white background fills the padded area.
                    add(DividerViewModel_().apply {
                        id("auto_suggestion_divider_${item.id}")
                        spanSizeOverride { _, _, _ -> 2 }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    })
                }
                is CommunityPostItem -> {
                    // Community cards are not full span, so two can sit side by side in a row.
                    add(CommunityCardViewModel_().apply {
                        // Unlike products and treatments, this id has no prefix, so a post and a
                        // suggestion sharing an id value still get different ids.
                        id(item.id)
                        imageUrl(item.imageUrl)
                        title(item.title)
                        hotImage(item.hotImageUrl)
                        videoIndicatorVisibility(item.videoIndicatorVisibility)
                        bookmarkText(item.bookmark.wishListText)
                        bookmarkRes(item.bookmark.wishListRes)
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            // Tracking is notified before the navigation relay, so tracking
                            // observers see the click first.
                            trackingSubjectClickRelay.accept(item)
                            communityPostClickRelay.accept(item)
                        }))
                        // The bookmark listener is keyed by the bookmark object, not the post id,
                        // and it reports the bookmark itself to tracking.
                        bookmarkKeyedOnClickListener(
                            KeyedListener.create(item.bookmark, View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.bookmark)
                                btnBookmarkRelay.accept(Pair(item.bookmark.contentId, item.bookmark.isWishList)) }))
                        // Only VISIBLE and INVISIBLE are handled; all other visibility states are
                        // ignored because the when has no else branch.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                is ProductItem -> {
                    add(EShopProductViewModel_().apply {
                        // The prefix keeps a product id apart from a treatment with the same id
                        // value, since both use the same model class.
                        id("recommended_product_${item.id}")
                        imageUrl(item.imageUrl)
                        brandName(item.brandName)
                        itemTypeName(item.itemTypeName)
                        price(item.price)
                        originalPrice(item.originalPrice)
                        originalPriceVisibility(item.originalPriceVisibility)
                        gratusDollar(item.gratusDollar)
                        gratusDollarVisibility(item.gratusDollarVisibility)
                        favouriteDrawable(item.favouriteImageResource)
                        tags(item.tags)
                        // With i = 0 the margins are start padding_l, end padding_m and top
                        // padding_l; with i = 1 they are start padding_m, end padding_l and top
                        // padding_l; with i = 2 the top margin drops to padding_none. Only list
                        // positions 0 and 1 get the top margin.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card)
                                .layoutMarginStartRes(if (i % 2 == 0) R.dimen.padding_l else R.dimen.padding_m)
                                .layoutMarginEndRes(if (i % 2 == 0) R.dimen.padding_m else R.dimen.padding_l)
                                .layoutMarginTopRes(if (i < 2) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        // Same order as community cards: the tracking click first, then the
                        // product relay.
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            trackingSubjectClickRelay.accept(item)
                            productClickRelay.accept(item)
                        }))
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                is TreatmentItem -> {
                    // Treatments reuse the product card but with no price data.
                    add(EShopProductViewModel_().apply {
                        id("recommended_treatment_${item.id}")
                        imageUrl(item.imageUrl)
                        brandName(item.brandName)
                        itemTypeName(item.itemTypeName)
                        // Price, original price and dollar text are blanked, and the two price
                        // rows are set to GONE, so no old text or empty gap remains.
                        price("")
                        originalPrice("")
                        originalPriceVisibility(View.GONE)
                        gratusDollar("")
                        gratusDollarVisibility(View.GONE)
                        favouriteDrawable(item.favouriteImageResource)
                        tags(item.tags)
                        // These margins follow the same parity rule as products, so mixed products
                        // and treatments line up in one two-column layout.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card)
                                .layoutMarginStartRes(if (i % 2 == 0) R.dimen.padding_l else R.dimen.padding_m)
                                .layoutMarginEndRes(if (i % 2 == 0) R.dimen.padding_m else R.dimen.padding_l)
                                .layoutMarginTopRes(if (i < 2) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        // The click goes to treatmentClickRelay, not productClickRelay, so
                        // subscribers can tell the two apart even though they share a view.
                        keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            trackingSubjectClickRelay.accept(item)
                            treatmentClickRelay.accept(item)
                        }))
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                is EmptyItem -> {
                    add(MainMediaViewModel_().apply {
                        // The id is fixed, so a list is expected to hold at most one EmptyItem; a
                        // second one would give two models the same id.
                        id("empty_main_media")
                        title(item.message)
                        imageResource(R.drawable.ic_search_empty)
                        // A bias of 0.5 centres the image and message vertically in the full-size
                        // view.
                        verticalBias(0.5f)
                        // Full width, and the MATCH_PARENT height below lets the empty state fill
                        // the visible area rather than one grid cell.
                        spanSizeOverride { _, _, _ -> 2 }
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Grey).gravity(Gravity.CENTER_HORIZONTAL)
                            }.imageViewStyle { imageViewStyleBuilder ->
                                imageViewStyleBuilder.layoutHeight(WRAP_CONTENT).layoutWidth(WRAP_CONTENT).layoutMarginBottomRes(R.dimen.padding_m)
                            }.layoutHeight(MATCH_PARENT).layoutWidth(MATCH_PARENT)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is RetryItem -> {
                    // Retry has a fixed id too, and it sends no tracking events, unlike the cards.
                    add(RetryViewModel_().apply {
                        id("retry")
                        clickListener(object : OnModelClickListener<RetryViewModel_, RetryView> {
                            override fun onClick(
                                model: RetryViewModel_?,
                                parentView: RetryView?,
                                clickedView: View?,
                                position: Int
                            ) {
                                // Only a Unit signal is sent; the subscriber decides what to
                                // reload.
                                btnRetryClickRelay.accept(Unit)
                            }
                        })
                    })
                }
            }
       }
    }
}
