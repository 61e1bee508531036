/*
 * Runs a three-tab search screen (community posts, products and treatments) in three modes: an
 * unfiltered list-all view, keystroke auto-suggestions and full search results. Each public method
 * builds an Rx pipeline that calls getItemTypesForQuickSearch, converts response entries into
 * SearchControllerItem rows through the toXItem converters, and publishes SearchViewState copies
 * by assigning viewState.value, usually with a loading state emitted first through startWith.
 * Lists, page numbers, has-more flags and scroll offsets are kept per tab in separate maps for
 * list-all and search-result modes, so work in one mode leaves the other mode's maps as they were.
 * loadMore extends whichever page maps initPage or search last filled. Every subscription goes
 * into one CompositeDisposable that onCleared clears, and the latest auto-suggest subscription is
 * also held separately so that a newer query can cancel it.
 */
package com.torrenor.gratus.ui.search

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetItemTypesForQuickSearchResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * State is read with viewState() and published by assigning viewState.value. currencyManager
 * formats prices for product and treatment rows. userContentRepository serves every search
 * request, and on selection it receives the chosen item's fields.
 */
class SearchViewModel @Inject constructor(
    private val currencyManager: CurrencyManager,
    internal val userContentRepository: UserContentRepository,
    application: Application
) : GratusViewModel<SearchViewState>(application) {

    /**
     * Holds every subscription made here, including the auto-suggest ones. Its clear() in
     * onCleared disposes them all when the ViewModel is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the latest searchKey subscription. CompositeDisposable.remove both removes and
     * disposes it, so search and searchKey call remove first to cancel a pending suggestion
     * request before starting a new one.
     */
    private var searchKeyDisposable: Disposable? = null

    /**
     * Most pipelines apply this just before subscribe. Through flatMapViewStates it forwards each
     * state unchanged, one for one.
     */
    private val viewStateTransformer =
        ObservableTransformer<SearchViewState, SearchViewState> { flatMapViewStates(it) }

    init {
        // Publishes a state at construction. The offset builders and loadMore read mode, tab and
        // maps from viewState(), so a value must already be there.
        viewState.value = SearchViewState.initial()
    }

    /**
     * Wraps each state in Observable.just and flattens it back in, so the stream emits the same
     * states in the same order.
     */
    private fun flatMapViewStates(viewStates: Observable<SearchViewState>) =
        viewStates.flatMap { viewState -> Observable.just(viewState) }

    /**
     * Copies the chosen product's fields into the repository one setter at a time, with the brand
     * name going into the description slot. It then returns the current state with
     * navigationTarget Back, which resetNavigateTarget clears later.
     */
    private fun buildProductSelectionState(selectedProductItem: SearchControllerItem.ProductItem): SearchViewState {
        userContentRepository.sourceSelectedProductId(selectedProductItem.id)
        userContentRepository.sourceSelectedProductName(selectedProductItem.itemTypeName)
        userContentRepository.sourceSelectedProductDescription(selectedProductItem.brandName)
        userContentRepository.sourceSelectedProductImageUrl(selectedProductItem.imageUrl)
        userContentRepository.sourceSelectedProductDiscountedPrice(selectedProductItem.price)
        userContentRepository.sourceSelectedProductOriginalPrice(selectedProductItem.originalPrice)
        userContentRepository.sourceSelectedProductOriginalPriceVisibility(
            selectedProductItem.originalPriceVisibility
        )
        return viewState().copy(navigationTarget = SearchViewState.NavigationTarget.Back)
    }

    /**
     * Stores a treatment through the same sourceSelectedProduct setters used for products, so
     * whatever reads them gets the treatment in the product fields. Like the product case, it
     * returns the current state with navigationTarget Back.
     */
    private fun buildTreatmentSelectionState(
        selectedTreatmentItem: SearchControllerItem.TreatmentItem
    ): SearchViewState {
        userContentRepository.sourceSelectedProductId(selectedTreatmentItem.id)
        userContentRepository.sourceSelectedProductName(selectedTreatmentItem.itemTypeName)
        userContentRepository.sourceSelectedProductDescription(selectedTreatmentItem.brandName)
        userContentRepository.sourceSelectedProductImageUrl(selectedTreatmentItem.imageUrl)
        userContentRepository.sourceSelectedProductDiscountedPrice(selectedTreatmentItem.price)
        userContentRepository.sourceSelectedProductOriginalPrice(selectedTreatmentItem.originalPrice)
        userContentRepository.sourceSelectedProductOriginalPriceVisibility(
            selectedTreatmentItem.originalPriceVisibility
        )
        return viewState().copy(navigationTarget = SearchViewState.NavigationTarget.Back)
    }

    /**
     * Switches to the community-post tab and saves verticalOffset under the tab being left. Every
     * viewState() inside copy reads the old state, so this[viewState().tab] is the tab that was
     * active before the call. Only the current mode's map changes. Example: mode LIST_ALL with tab
     * PRODUCT and an offset of 340 gives listAllVerticalOffsetsMap[PRODUCT] = 340 and tab
     * COMMUNITY_POST.
     */
    private fun buildCommunityPostOffsetState(verticalOffset: Int): SearchViewState =
        viewState().copy(
            tab = SearchViewState.Tab.COMMUNITY_POST,
            listAllVerticalOffsetsMap = when (viewState().mode) {
                // toMutableMap makes a copy, so the map inside the published state is never
                // changed in place.
                SearchViewState.Mode.LIST_ALL ->
                    viewState().listAllVerticalOffsetsMap.toMutableMap()
                        .apply { this[viewState().tab] = verticalOffset }
                // In these modes the list-all offsets pass through unchanged. In AUTO_SUGGESTION
                // neither map records anything, and only the tab changes.
                SearchViewState.Mode.AUTO_SUGGESTION,
                SearchViewState.Mode.SEARCH_RESULT -> viewState().listAllVerticalOffsetsMap
            },
            searchResultVerticalOffsetsMap = when (viewState().mode) {
                SearchViewState.Mode.LIST_ALL,
                SearchViewState.Mode.AUTO_SUGGESTION -> viewState().searchResultVerticalOffsetsMap
                // Search-result offsets live in their own map, so a search-result scroll never
                // overwrites a list-all offset.
                SearchViewState.Mode.SEARCH_RESULT ->
                    viewState().searchResultVerticalOffsetsMap.toMutableMap()
                        .apply { this[viewState().tab] = verticalOffset }
            }
        )

    /**
     * Works the same way as the community-post builder but lands on the product tab. The offset is
     * still stored under the tab that was active before the call.
     */
    private fun buildProductOffsetState(verticalOffset: Int): SearchViewState =
        viewState().copy(
            tab = SearchViewState.Tab.PRODUCT,
            listAllVerticalOffsetsMap = when (viewState().mode) {
                SearchViewState.Mode.LIST_ALL ->
                    viewState().listAllVerticalOffsetsMap.toMutableMap()
                        .apply { this[viewState().tab] = verticalOffset }
                SearchViewState.Mode.AUTO_SUGGESTION,
                SearchViewState.Mode.SEARCH_RESULT -> viewState().listAllVerticalOffsetsMap
            },
            searchResultVerticalOffsetsMap = when (viewState().mode) {
                SearchViewState.Mode.LIST_ALL,
                SearchViewState.Mode.AUTO_SUGGESTION -> viewState().searchResultVerticalOffsetsMap
                SearchViewState.Mode.SEARCH_RESULT ->
                    viewState().searchResultVerticalOffsetsMap.toMutableMap()
                        .apply { this[viewState().tab] = verticalOffset }
            }
        )

    /**
     * Works the same way again, landing on the treatment tab. The offset goes to the previous tab,
     * in the current mode's map only.
     */
    private fun buildTreatmentOffsetState(verticalOffset: Int): SearchViewState =
        viewState().copy(
            tab = SearchViewState.Tab.TREATMENT,
            listAllVerticalOffsetsMap = when (viewState().mode) {
                SearchViewState.Mode.LIST_ALL ->
                    viewState().listAllVerticalOffsetsMap.toMutableMap()
                        .apply { this[viewState().tab] = verticalOffset }
                SearchViewState.Mode.AUTO_SUGGESTION,
                SearchViewState.Mode.SEARCH_RESULT -> viewState().listAllVerticalOffsetsMap
            },
            searchResultVerticalOffsetsMap = when (viewState().mode) {
                SearchViewState.Mode.LIST_ALL,
                SearchViewState.Mode.AUTO_SUGGESTION -> viewState().searchResultVerticalOffsetsMap
                SearchViewState.Mode.SEARCH_RESULT ->
                    viewState().searchResultVerticalOffsetsMap.toMutableMap()
                        .apply { this[viewState().tab] = verticalOffset }
            }
        )

    /**
     * Returns null when contentId is missing, and the callers' mapNotNull then drops the entry.
     * Every other absent field falls back to an empty string.
     */
    private fun toCommunityPostItem(
        content: GetItemTypesForQuickSearchResponse.Content,
        searchParameters: SearchFragment.SearchParameters
    ): SearchControllerItem.CommunityPostItem? {
        val contentId = content.contentId ?: return null
        // Text and thumbnail come from multiMedias entries chosen by multimediaName. firstOrNull
        // takes the first match, so any later entry with the same name is ignored.
        val imageUrl = content.multiMedias?.firstOrNull { it.multimediaName == "thumbnail" }?.filePath ?: ""
        val title = content.multiMedias?.firstOrNull { it.multimediaName == "post_title" }?.multimediaDesc ?: ""
        val shortDescription = content.multiMedias?.firstOrNull { it.multimediaName == "post_short_description" }?.multimediaDesc ?: ""
        val url = content.url ?: ""
        // Only the first community channel is read, both for its name and for its multimedia named
        // profile_image.
        val profileImageUrl = content.communityChannels?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "profile_image" }?.filePath ?: ""
        val communityChannelName = content.communityChannels?.firstOrNull()?.communityChannelName ?: ""
        // isContainVideo is nullable. Only an explicit true shows the play icon; null and false
        // both give GONE.
        val playIconVisibility = if (content.isContainVideo == true) View.VISIBLE else View.GONE
        val trackingObject = content.trackingObject
        // contentId fills two constructor slots, and trackingObject is passed in two places.
        return SearchControllerItem.CommunityPostItem(
            contentId,
            imageUrl,
            title,
            shortDescription,
            contentId,
            url,
            profileImageUrl,
            communityChannelName,
            playIconVisibility,
            "item",
            trackingObject,
            15589,
            TrackingProperties(
                when (searchParameters) {
                    // Both search kinds give the same tracking name and number here, unlike the
                    // product and treatment converters.
                    SearchFragment.SearchParameters.GeneralSearch -> "search_article"
                    SearchFragment.SearchParameters.UserContentsSearch -> "search_article"
                },
                module,
                when (searchParameters) {
                    SearchFragment.SearchParameters.GeneralSearch -> 15082
                    SearchFragment.SearchParameters.UserContentsSearch -> 15082
                },
                trackingUuid = TrackingUuid()
            ),
            "content",
            trackingObject
        )
    }

    /**
     * Returns null, so the entry is dropped, unless minPriceItemType, its itemTypeId and
     * itemTypeName are all present. The row's id and its third argument are the min-price
     * variant's id, not the item type's own id.
     */
    private fun toProductItem(
        itemType: GetItemTypesForQuickSearchResponse.ItemType,
        searchParameters: SearchFragment.SearchParameters
    ): SearchControllerItem.ProductItem? {
        val minPriceItemType = itemType.minPriceItemType
        val id = minPriceItemType?.itemTypeId
        val itemTypeName = itemType.itemTypeName
        if (minPriceItemType == null || id == null || itemTypeName == null) {
            return null
        }
        // An absent item type id or category id becomes -1 rather than rejecting the row.
        val id2 = itemType.itemTypeId ?: -1
        val id3 = itemType.itemTypeCatId ?: -1
        val imageUrl = itemType.multiMedias?.firstOrNull()?.filePath ?: ""
        val brandName = itemType.brandName ?: ""
        // With no discountedPrices, the regular price is shown as the price and originalPrice is
        // blank and GONE. Otherwise the first discounted price is shown and the regular price
        // appears as originalPrice, VISIBLE. Example: regular 100 with discounts [80] gives price
        // 80 and originalPrice 100, both formatted with currencyIdPrice.
        val priceInfo = minPriceItemType.discountedPrices
        val price =
            if (priceInfo == null) currencyManager.format(minPriceItemType.regularPrice, minPriceItemType.currencyIdPrice)
            else currencyManager.format(priceInfo.first().price, minPriceItemType.currencyIdPrice)
        val originalPrice =
            if (priceInfo == null) ""
            else currencyManager.format(minPriceItemType.regularPrice, minPriceItemType.currencyIdPrice)
        val originalPriceVisibility = if (priceInfo == null) View.GONE else View.VISIBLE
        // Tags with a null name are skipped, and the rest get a # prefix and are joined with
        // joinToString's default ", " separator. For example, tags a, null, b give "#a, #b", and a
        // null tag list gives "".
        val tags = itemType.tags?.mapNotNull { it.tagName?.let { "#$it" } }?.joinToString() ?: ""
        // Only an explicit true for isMyFavourite selects the favourited icon; null counts as not
        // favourited.
        val favIconResId =
            if (minPriceItemType.isMyFavourite == true) R.drawable.ic_favourited
            else R.drawable.ic_favourite
        val url = minPriceItemType.url ?: ""
        val trackingObject = itemType.trackingObject
        return SearchControllerItem.ProductItem(
            id,
            id2,
            id,
            id3,
            imageUrl,
            brandName,
            itemTypeName,
            originalPrice,
            originalPriceVisibility,
            price,
            tags,
            favIconResId,
            url,
            "item",
            trackingObject,
            15596,
            TrackingProperties(
                when (searchParameters) {
                    // The tracking name and number change with the search kind: a general search
                    // or picking an item for user content.
                    SearchFragment.SearchParameters.GeneralSearch -> "search_product"
                    SearchFragment.SearchParameters.UserContentsSearch -> "composer_select_item"
                },
                module,
                when (searchParameters) {
                    SearchFragment.SearchParameters.GeneralSearch -> 15083
                    SearchFragment.SearchParameters.UserContentsSearch -> 15227
                },
                trackingUuid = TrackingUuid()
            ),
            "item",
            trackingObject
        )
    }

    /**
     * Needs only itemTypeId and itemTypeName. Unlike toProductItem it accepts a missing
     * minPriceItemType and hands the resulting nulls to currencyManager.format.
     */
    private fun toTreatmentItem(
        treatment: GetItemTypesForQuickSearchResponse.ItemTypeTreatment,
        searchParameters: SearchFragment.SearchParameters
    ): SearchControllerItem.TreatmentItem? {
        val id = treatment.itemTypeId
        val name = treatment.itemTypeName
        if (id == null || name == null) {
            return null
        }
        val imageUrl = treatment.multiMedias?.firstOrNull()?.filePath ?: ""
        val brandName = treatment.brandName ?: ""
        val minPriceItemType = treatment.minPriceItemType
        // Follows the same price rule as products. A missing minPriceItemType makes priceInfo
        // null, so the regular-price branch runs. An empty discount list passes a null price to
        // format through firstOrNull.
        val priceInfo = minPriceItemType?.discountedPrices
        val price =
            if (priceInfo == null) currencyManager.format(minPriceItemType?.regularPrice, minPriceItemType?.currencyIdPrice)
            else currencyManager.format(priceInfo.firstOrNull()?.price, minPriceItemType?.currencyIdPrice)
        val originalPrice =
            if (priceInfo == null) ""
            else currencyManager.format(minPriceItemType?.regularPrice, minPriceItemType?.currencyIdPrice)
        val originalPriceVisibility = if (priceInfo == null) View.GONE else View.VISIBLE
        val tags = treatment.tags?.mapNotNull { it.tagName?.let { "#$it" } }?.joinToString() ?: ""
        val trackingObject = treatment.trackingObject
        return SearchControllerItem.TreatmentItem(
            id,
            imageUrl,
            brandName,
            name,
            originalPrice,
            originalPriceVisibility,
            price,
            tags,
            0,
            "item",
            trackingObject,
            15596,
            TrackingProperties(
                when (searchParameters) {
                    // The tracking name and number switch on the search kind, as they do for
                    // products.
                    SearchFragment.SearchParameters.GeneralSearch -> "search_treatment"
                    SearchFragment.SearchParameters.UserContentsSearch -> "composer_select_treatment"
                },
                module,
                when (searchParameters) {
                    SearchFragment.SearchParameters.GeneralSearch -> 15084
                    SearchFragment.SearchParameters.UserContentsSearch -> 15231
                },
                trackingUuid = TrackingUuid()
            ),
            "item",
            trackingObject
        )
    }

    /**
     * Loads the unfiltered first page for all three tabs in one request (null key, page 1). It
     * replaces the list-all lists, resets their offsets to 0 and sets their page numbers to 1. The
     * startWith state is built when initPage is called and is emitted first. It shows loading and
     * picks the starting tab: community posts for a general search, products for a user-content
     * search.
     */
    fun initPage(searchParameters: SearchFragment.SearchParameters) {
        // subscribeOn subscribes to the request on the io scheduler. observeOn moves state
        // building to the main thread, where viewState() is read and viewState.value is set.
        disposables +=
            userContentRepository.getItemTypesForQuickSearch(null, 1)
                .map { result ->
                    val communityPostItems =
                        result.responseResult
                            ?.getItemTypesForQuickSearch
                            ?.contents
                            ?.mapNotNull { toCommunityPostItem(it, searchParameters) }
                            ?.ifEmpty { null }
                            ?: listOf(SearchControllerItem.EmptyItem)
                    // Products use the same fallback: an empty or absent itemTypes list becomes a
                    // lone EmptyItem.
                    val productItems =
                        result.responseResult
                            ?.getItemTypesForQuickSearch
                            ?.itemTypes
                            ?.mapNotNull { toProductItem(it, searchParameters) }
                            ?.ifEmpty { null }
                            ?: listOf(SearchControllerItem.EmptyItem)
                    // Treatments use the same fallback too, so each of the three tabs always has
                    // at least one row after a successful load.
                    val treatmentItems =
                        result.responseResult
                            ?.getItemTypesForQuickSearch
                            ?.itemTypeTreatments
                            ?.mapNotNull { toTreatmentItem(it, searchParameters) }
                            ?.ifEmpty { null }
                            ?: listOf(SearchControllerItem.EmptyItem)
                    // Has-more is size >= 20 for each tab, so 20 posts give true and 7 give false.
                    // A tab holding only the EmptyItem has size 1 and reads false. On error the
                    // state is reset to initial() with the message, which drops the loaded lists.
                    Triple(communityPostItems, productItems, treatmentItems)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { (communityPosts, products, treatments) ->
                    viewState().copy(
                        isLoading = false,
                        searchKey = null,
                        listAllControllerItemsMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to communityPosts,
                            SearchViewState.Tab.PRODUCT to products,
                            SearchViewState.Tab.TREATMENT to treatments
                        ),
                        listAllVerticalOffsetsMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to 0,
                            SearchViewState.Tab.PRODUCT to 0,
                            SearchViewState.Tab.TREATMENT to 0
                        ),
                        listAllPageNumberMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to 1,
                            SearchViewState.Tab.PRODUCT to 1,
                            SearchViewState.Tab.TREATMENT to 1
                        ),
                        listAllHasMorePagesMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to (communityPosts.size >= 20),
                            SearchViewState.Tab.PRODUCT to (products.size >= 20),
                            SearchViewState.Tab.TREATMENT to (treatments.size >= 20)
                        ),
                        isSearching = false
                    )
                }
                .compose(viewStateTransformer)
                .onErrorReturn { throwable -> SearchViewState.initial().copy(errorMessage = throwable.message) }
                .startWith(
                    viewState().copy(
                        isLoading = true,
                        searchKey = null,
                        tab =
                            when (searchParameters) {
                                is SearchFragment.SearchParameters.GeneralSearch ->
                                    SearchViewState.Tab.COMMUNITY_POST
                                is SearchFragment.SearchParameters.UserContentsSearch ->
                                    SearchViewState.Tab.PRODUCT
                            }
                    )
                )
                .subscribe { viewState.value = it }
    }

    /**
     * Fetches the next page for the current tab and appends it. Observable.just captures the state
     * at call time, so mode, tab and page are fixed before the request, while the later map reads
     * viewState() again when the result arrives. On error the current state is kept, with loading
     * off and the message set.
     */
    fun loadMore(searchKey: String, searchParameters: SearchFragment.SearchParameters) {
        disposables +=
            Observable.just(viewState())
                .flatMap { previousState ->
                    val tab = previousState.tab
                    // Elvis binds more loosely than +, so a missing page number gives 1 + 1 = 2
                    // and a stored page 3 gives 4. Each mode keeps its own page counter.
                    val nextPage =
                        when (previousState.mode) {
                            SearchViewState.Mode.LIST_ALL ->
                                previousState.listAllPageNumberMap[tab]?.plus(1) ?: 1 + 1
                            SearchViewState.Mode.AUTO_SUGGESTION -> 2
                            SearchViewState.Mode.SEARCH_RESULT ->
                                previousState.searchResultPageNumberMap[tab]?.plus(1) ?: 1 + 1
                        }
                    // The list-all request ignores searchKey. The search-result request passes the
                    // caller's key, because the state's own searchKey is null once a search result
                    // or loading state is published.
                    when (previousState.mode) {
                        SearchViewState.Mode.LIST_ALL ->
                            userContentRepository.getItemTypesForQuickSearch(null, nextPage)
                                .map { result ->
                                    Quadruple(
                                        previousState.mode,
                                        tab,
                                        result,
                                        nextPage
                                    )
                                }
                        SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                        // A Quadruple carries mode, tab, response and page across the thread
                        // switch, so the map uses the values the request was made with, even if
                        // the tab changed meanwhile.
                        SearchViewState.Mode.SEARCH_RESULT ->
                            userContentRepository.getItemTypesForQuickSearch(
                                searchKey,
                                nextPage
                            )
                                .map { result ->
                                    Quadruple(
                                        previousState.mode,
                                        tab,
                                        result,
                                        nextPage
                                    )
                                }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { (mode, tab, result, nextPage) ->
                    val moreList =
                        when (tab) {
                            // Only the requested tab's part of the response is converted. There is
                            // no EmptyItem fallback here, so an empty page appends nothing.
                            SearchViewState.Tab.COMMUNITY_POST ->
                                result.responseResult
                                    ?.getItemTypesForQuickSearch
                                    ?.contents
                                    ?.mapNotNull { toCommunityPostItem(it, searchParameters) }
                                    ?: emptyList()
                            SearchViewState.Tab.PRODUCT ->
                                result.responseResult
                                    ?.getItemTypesForQuickSearch
                                    ?.itemTypes
                                    ?.mapNotNull { toProductItem(it, searchParameters) }
                                    ?: emptyList()
                            SearchViewState.Tab.TREATMENT ->
                                result.responseResult
                                    ?.getItemTypesForQuickSearch
                                    ?.itemTypeTreatments
                                    ?.mapNotNull { toTreatmentItem(it, searchParameters) }
                                    ?: emptyList()
                        }
                    // Only the maps of the request's mode change; the other mode's maps are passed
                    // through as they are.
                    viewState().copy(
                        isLoading = false,
                        listAllControllerItemsMap =
                            when (mode) {
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().listAllControllerItemsMap.toMutableMap()
                                        .apply {
                                            // Copies the tab's list and appends the new rows; a
                                            // tab with no list yet takes the new rows as they are.
                                            // For example, 20 existing rows plus 12 new ones give
                                            // 32.
                                            this[tab] =
                                                this[tab]?.toMutableList()?.apply {
                                                    addAll(moreList)
                                                } ?: moreList
                                        }
                                SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().listAllControllerItemsMap
                            },
                        searchResultControllerItemsMap =
                            when (mode) {
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().searchResultControllerItemsMap
                                SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().searchResultControllerItemsMap.toMutableMap()
                                        .apply {
                                            // Search results are appended the same way, into their
                                            // own map.
                                            this[tab] =
                                                this[tab]?.toMutableList()?.apply {
                                                    addAll(moreList)
                                                } ?: moreList
                                        }
                            },
                        listAllPageNumberMap =
                            when (mode) {
                                // The page number is written only after a successful response. A
                                // failed load keeps the old number, so the next call asks for the
                                // same page again.
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().listAllPageNumberMap.toMutableMap()
                                        .apply { this[tab] = nextPage }
                                SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().listAllPageNumberMap
                            },
                        listAllHasMorePagesMap =
                            when (mode) {
                                // Has-more judges only the new page: 20 rows keep paging possible,
                                // and 12 rows end it.
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().listAllHasMorePagesMap.toMutableMap()
                                        .apply { this[tab] = moreList.size >= 20 }
                                SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().listAllHasMorePagesMap
                            },
                        searchResultPageNumberMap =
                            when (mode) {
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().searchResultPageNumberMap
                                SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                                // Search-result paging advances only its own page counter, leaving
                                // list-all counters untouched.
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().searchResultPageNumberMap.toMutableMap()
                                        .apply { this[tab] = nextPage }
                            },
                        searchResultHasMorePagesMap =
                            when (mode) {
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().searchResultHasMorePagesMap
                                SearchViewState.Mode.AUTO_SUGGESTION -> throw NotImplementedError()
                                // The search-result has-more flag follows the same size >= 20 rule
                                // for the new page.
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().searchResultHasMorePagesMap.toMutableMap()
                                        .apply { this[tab] = moreList.size >= 20 }
                            }
                    )
                }
                .onErrorReturn { throwable -> viewState().copy(isLoading = false, errorMessage = throwable.message) }
                .startWith(
                    viewState().copy(
                        isLoading = true,
                        searchKey = null,
                        listAllVerticalOffsetsMap =
                            when (viewState().mode) {
                                // The loading state is built at call time and emitted before the
                                // request. It resets the current tab's offset to 0 in the current
                                // mode's map and clears searchKey.
                                SearchViewState.Mode.LIST_ALL ->
                                    viewState().listAllVerticalOffsetsMap.toMutableMap()
                                        .apply { this[viewState().tab] = 0 }
                                SearchViewState.Mode.AUTO_SUGGESTION,
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().listAllVerticalOffsetsMap
                            },
                        searchResultVerticalOffsetsMap =
                            when (viewState().mode) {
                                SearchViewState.Mode.LIST_ALL,
                                SearchViewState.Mode.AUTO_SUGGESTION ->
                                    viewState().searchResultVerticalOffsetsMap
                                // In search-result mode the reset goes into the search offset map
                                // instead; auto-suggest mode resets nothing.
                                SearchViewState.Mode.SEARCH_RESULT ->
                                    viewState().searchResultVerticalOffsetsMap.toMutableMap()
                                        .apply { this[viewState().tab] = 0 }
                            }
                    )
                )
                .compose(viewStateTransformer)
                .subscribe { viewState.value = it }
    }

    /**
     * Disposes every subscription held, pending requests included, so no result reaches viewState
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * errorMessage would otherwise ride along in every later copy of the state, so the view clears
     * it after showing it.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * navigationTarget also survives every later copy of the state, so it is cleared once the view
     * has acted on it.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Runs a full search for searchKey at page 1, filling the search-result maps for all three
     * tabs in SEARCH_RESULT mode. Cancelling a pending auto-suggest request first stops a late
     * suggestion from switching the mode back to AUTO_SUGGESTION over these results.
     */
    fun search(searchKey: String, searchParameters: SearchFragment.SearchParameters) {
        searchKeyDisposable?.let { disposables.remove(it) }
        // The startWith state is built now and emitted first. It sets SEARCH_RESULT mode, the key,
        // isSearching and empty lists for all three tabs, so earlier results disappear while the
        // request is loading.
        disposables +=
            userContentRepository.getItemTypesForQuickSearch(searchKey, 1)
                .map { result ->
                    val communityPostItems =
                        result.responseResult
                            ?.getItemTypesForQuickSearch
                            ?.contents
                            ?.mapNotNull { toCommunityPostItem(it, searchParameters) }
                            ?.ifEmpty { null }
                            ?: listOf(SearchControllerItem.EmptyItem)
                    // Products use the same EmptyItem fallback as initPage when nothing converts.
                    val productItems =
                        result.responseResult
                            ?.getItemTypesForQuickSearch
                            ?.itemTypes
                            ?.mapNotNull { toProductItem(it, searchParameters) }
                            ?.ifEmpty { null }
                            ?: listOf(SearchControllerItem.EmptyItem)
                    // Treatments use the same fallback, so every tab holds at least one row after
                    // a successful search.
                    val treatmentItems =
                        result.responseResult
                            ?.getItemTypesForQuickSearch
                            ?.itemTypeTreatments
                            ?.mapNotNull { toTreatmentItem(it, searchParameters) }
                            ?.ifEmpty { null }
                            ?: listOf(SearchControllerItem.EmptyItem)
                    // The result clears searchKey and isSearching, empties the search offsets and
                    // sets every page number to 1. Has-more uses the same size >= 20 rule. On
                    // error the state falls back to initial() with the message.
                    Triple(communityPostItems, productItems, treatmentItems)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { (communityPosts, products, treatments) ->
                    viewState().copy(
                        isLoading = false,
                        searchKey = null,
                        mode = SearchViewState.Mode.SEARCH_RESULT,
                        searchResultControllerItemsMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to communityPosts,
                            SearchViewState.Tab.PRODUCT to products,
                            SearchViewState.Tab.TREATMENT to treatments
                        ),
                        searchResultVerticalOffsetsMap = emptyMap(),
                        searchResultPageNumberMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to 1,
                            SearchViewState.Tab.PRODUCT to 1,
                            SearchViewState.Tab.TREATMENT to 1
                        ),
                        searchResultHasMorePagesMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to (communityPosts.size >= 20),
                            SearchViewState.Tab.PRODUCT to (products.size >= 20),
                            SearchViewState.Tab.TREATMENT to (treatments.size >= 20)
                        ),
                        isSearching = false
                    )
                }
                .onErrorReturn { throwable -> SearchViewState.initial().copy(errorMessage = throwable.message) }
                .startWith(
                    viewState().copy(
                        isLoading = true,
                        mode = SearchViewState.Mode.SEARCH_RESULT,
                        searchKey = searchKey,
                        searchResultControllerItemsMap = mapOf(
                            SearchViewState.Tab.COMMUNITY_POST to emptyList(),
                            SearchViewState.Tab.PRODUCT to emptyList(),
                            SearchViewState.Tab.TREATMENT to emptyList()
                        ),
                        isSearching = true
                    )
                )
                .compose(viewStateTransformer)
                .subscribe { viewState.value = it }
    }

    /**
     * Produces auto-suggestions for a typed key. It fetches page 1 but keeps only product rows,
     * stored as the single entry of searchResultControllerItemsMap in AUTO_SUGGESTION mode, so the
     * other tabs' search results are dropped. No loading state is emitted, and an empty result
     * stays an empty list.
     */
    fun searchKey(searchKey: String, searchParameters: SearchFragment.SearchParameters) {
        // Each call disposes the previous suggestion subscription before subscribing, so among
        // rapid calls only the latest can still publish.
        searchKeyDisposable?.let { disposables.remove(it) }
        // The subscription goes into disposables and is also kept in searchKeyDisposable through
        // also, so the next searchKey or search call can remove it.
        disposables +=
            Observable.just(viewState())
                .switchMap {
                    // switchMap over a single just emission behaves like flatMap here;
                    // cancellation comes from disposing the subscription.
                    userContentRepository.getItemTypesForQuickSearch(searchKey, 1)
                        .map { result ->
                            result.responseResult
                                ?.getItemTypesForQuickSearch
                                ?.itemTypes
                                ?.mapNotNull { toProductItem(it, searchParameters) }
                                ?: emptyList()
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { productItems ->
                    viewState().copy(
                        searchKey = searchKey,
                        mode = SearchViewState.Mode.AUTO_SUGGESTION,
                        searchResultControllerItemsMap = mapOf(
                            SearchViewState.Tab.PRODUCT to productItems
                        )
                    )
                }
                .compose(viewStateTransformer)
                .onErrorReturn { throwable -> SearchViewState.initial().copy(errorMessage = throwable.message) }
                .subscribe { viewState.value = it }
                .also { searchKeyDisposable = it }
    }

    /**
     * No scheduler is set, so fromCallable runs buildProductSelectionState on the calling thread
     * during subscribe. The repository writes and the Back navigation state are done before this
     * returns.
     */
    fun selectProduct(selectedProductItem: SearchControllerItem.ProductItem) {
        disposables +=
            Observable.fromCallable { buildProductSelectionState(selectedProductItem) }
                .subscribe { viewState.value = it }
    }

    /**
     * Treatments follow the same synchronous path, writing the product fields and publishing Back
     * before returning.
     */
    fun selectTreatment(selectedTreatmentItem: SearchControllerItem.TreatmentItem) {
        disposables +=
            Observable.fromCallable { buildTreatmentSelectionState(selectedTreatmentItem) }
                .subscribe { viewState.value = it }
    }

    /**
     * Runs synchronously on the caller's thread. It saves verticalOffset under the tab being left
     * and switches to community posts.
     */
    fun showCommunityPosts(verticalOffset: Int) {
        disposables +=
            Observable.fromCallable { buildCommunityPostOffsetState(verticalOffset) }
                .compose(viewStateTransformer)
                .subscribe { viewState.value = it }
    }

    /**
     * Runs synchronously in the same way, saving the outgoing tab's offset and switching to
     * products.
     */
    fun showProducts(verticalOffset: Int) {
        disposables +=
            Observable.fromCallable { buildProductOffsetState(verticalOffset) }
                .compose(viewStateTransformer)
                .subscribe { viewState.value = it }
    }

    /**
     * Runs synchronously in the same way, saving the outgoing tab's offset and switching to
     * treatments.
     */
    fun showTreatments(verticalOffset: Int) {
        disposables +=
            Observable.fromCallable { buildTreatmentOffsetState(verticalOffset) }
                .compose(viewStateTransformer)
                .subscribe { viewState.value = it }
    }
}
