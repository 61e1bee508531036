/*
 * Drives a search screen with a product auto-suggestion mode and a search-result mode holding
 * three tabs (community posts, products, treatments), all fed by one combined search request in
 * userContentRepository. The network actions emit a loading state first, map the response into
 * list items on an io thread, then build the next state on the main thread from the current
 * viewState() and write it into viewState. Results live per tab in maps of items, scroll offsets,
 * page numbers and more-pages flags, and viewStateTransformer copies the selected tab's entries
 * into the flat controllerItems and verticalOffset fields. initPage must run first, since it sets
 * searchParameters, which every item builder reads to pick tracking values. Every subscription
 * goes into one CompositeDisposable that onCleared clears.
 */
package com.torrenor.gratus.ui.searchcontent

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForSearchResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.toDecimal
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * userContentRepository serves every search request and also receives the fields of a picked
 * product or treatment. communityRepository is used only to save bookmarks. currencyManager
 * formats every price string. userManager decides whether a bookmark is saved or the user is sent
 * to login.
 */
class SearchContentViewModel @Inject constructor(
    internal val userContentRepository: UserContentRepository,
    private val communityRepository: CommunityRepository,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    application: Application
) : GratusViewModel<SearchContentViewState>(application) {

    /**
     * Set only by initPage. search, searchKey and loadMore read it when building items, so calling
     * them before initPage makes the lateinit read throw UninitializedPropertyAccessException.
     */
    private lateinit var searchParameters: SearchContentFragment.SearchParameters

    /**
     * Owns the subscriptions of every action, so that onCleared can end all of them at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Points at the latest suggestion subscription. searchKey and search use it to drop that
     * request before starting a new one.
     */
    private var searchKeyDisposable: Disposable? = null

    /**
     * Every stream that can change tab, mode or per-tab results is composed with this, so the flat
     * controllerItems and verticalOffset fields always match the selected tab in search-result
     * mode.
     */
    private val viewStateTransformer =
        ObservableTransformer<SearchContentViewState, SearchContentViewState> { viewStates ->
            viewStates.processViewStates()
        }

    init {
        // Runs at construction, so viewState() already has a value when the first action copies
        // from it.
        viewState.value = SearchContentViewState.initial()
    }

// region VIEW STATE TRANSFORMER

    // In search result mode, shows the items and the scroll position stored for the current tab
    private fun Observable<SearchContentViewState>.processViewStates(): Observable<SearchContentViewState> {
        // Each incoming state yields exactly one outgoing state, so this flatMap over
        // Observable.just behaves as a one-to-one map.
        return flatMap { viewState ->
            Observable.just(
                when (viewState.mode) {
                    // Suggestion states already carry their list in controllerItems, as set by
                    // searchKey, so they pass through unchanged.
                    SearchContentViewState.Mode.AUTO_SUGGESTION -> viewState

                    // Example: tab is PRODUCT, the offsets map holds PRODUCT to 340 and the items
                    // map holds 25 product items, so the state gets verticalOffset 340 and those
                    // 25 items. A tab missing from either map gives offset 0 and an empty list.
                    SearchContentViewState.Mode.SEARCH_RESULT -> viewState.copy(
                        verticalOffset = viewState.searchResultVerticalOffsetsMap[viewState.tab] ?: 0,
                        controllerItems = viewState.searchResultControllerItemsMap[viewState.tab].orEmpty(),
                    )
                }
            )
        }
    }

// endregion

// region NON-RX-CHAIN VIEW STATE BUILDERS

    private fun buildProductSelectionState(
        viewModel: SearchContentViewModel,
        selectedProductItem: SearchContentControllerItem.ProductItem
    ): SearchContentViewState {
        // Copies the chosen item into the repository's selected-product slots before leaving. The
        // name slot gets itemTypeName, the description slot gets brandName, and the
        // discounted-price slot gets price, which is already the formatted discounted price when
        // one exists and the formatted regular price otherwise.
        viewModel.userContentRepository.sourceSelectedProductId(selectedProductItem.id)
        viewModel.userContentRepository.sourceSelectedProductName(selectedProductItem.itemTypeName)
        viewModel.userContentRepository.sourceSelectedProductDescription(selectedProductItem.brandName)
        viewModel.userContentRepository.sourceSelectedProductImageUrl(selectedProductItem.imageUrl)
        viewModel.userContentRepository.sourceSelectedProductDiscountedPrice(selectedProductItem.price)
        viewModel.userContentRepository.sourceSelectedProductOriginalPrice(selectedProductItem.originalPrice)
        viewModel.userContentRepository.sourceSelectedProductOriginalPriceVisibility(selectedProductItem.originalPriceVisibility)
        // The repository writes happen before this state is returned, so the fields are already
        // stored when the Back target reaches viewState.
        return viewModel.viewState().copy(navigationTarget = SearchContentViewState.NavigationTarget.Back)
    }

    private fun buildTreatmentSelectionState(
        viewModel: SearchContentViewModel,
        selectedTreatmentItem: SearchContentControllerItem.TreatmentItem
    ): SearchContentViewState {
        // A treatment goes into the same selected-product slots as a product, with the same
        // field-to-slot pairing as buildProductSelectionState.
        viewModel.userContentRepository.sourceSelectedProductId(selectedTreatmentItem.id)
        viewModel.userContentRepository.sourceSelectedProductName(selectedTreatmentItem.itemTypeName)
        viewModel.userContentRepository.sourceSelectedProductDescription(selectedTreatmentItem.brandName)
        viewModel.userContentRepository.sourceSelectedProductImageUrl(selectedTreatmentItem.imageUrl)
        viewModel.userContentRepository.sourceSelectedProductDiscountedPrice(selectedTreatmentItem.price)
        viewModel.userContentRepository.sourceSelectedProductOriginalPrice(selectedTreatmentItem.originalPrice)
        viewModel.userContentRepository.sourceSelectedProductOriginalPriceVisibility(selectedTreatmentItem.originalPriceVisibility)
        return viewModel.viewState().copy(navigationTarget = SearchContentViewState.NavigationTarget.Back)
    }

    private fun buildCommunityPostsOffsetState(
        viewModel: SearchContentViewModel,
        verticalOffset: Int
    ): SearchContentViewState {
        // Saves the scroll position of the tab being left, which is the tab still current in
        // viewState(), before switching. In suggestion mode the offsets map is kept as it is,
        // because there is no result tab on screen to remember.
        val verticalOffsetsMap =
            when (viewModel.viewState().mode) {
                SearchContentViewState.Mode.AUTO_SUGGESTION -> {
                    viewModel.viewState().searchResultVerticalOffsetsMap
                }

                SearchContentViewState.Mode.SEARCH_RESULT -> {
                    // Example: the user is on PRODUCT scrolled to 500 and taps the community tab
                    // with verticalOffset 500. The map gets PRODUCT to 500, and the transformer
                    // then restores whatever offset COMMUNITY_POST had stored.
                    viewModel.viewState().searchResultVerticalOffsetsMap.toMutableMap()
                        .apply { set(viewModel.viewState().tab, verticalOffset) }
                }
            }

        // The tab is switched in both modes, so a suggestion state also remembers which tab to
        // show once results arrive.
        return viewModel.viewState().copy(
            searchResultVerticalOffsetsMap = verticalOffsetsMap,
            tab = SearchContentViewState.Tab.COMMUNITY_POST,
        )
    }

    private fun buildProductsOffsetState(
        viewModel: SearchContentViewModel,
        verticalOffset: Int
    ): SearchContentViewState {
        // Same saving rule as buildCommunityPostsOffsetState: only in search-result mode is the
        // departing tab's offset recorded.
        val verticalOffsetsMap =
            when (viewModel.viewState().mode) {
                SearchContentViewState.Mode.AUTO_SUGGESTION -> {
                    viewModel.viewState().searchResultVerticalOffsetsMap
                }

                SearchContentViewState.Mode.SEARCH_RESULT -> {
                    viewModel.viewState().searchResultVerticalOffsetsMap.toMutableMap()
                        .apply { set(viewModel.viewState().tab, verticalOffset) }
                }
            }

        // Switches to PRODUCT. The composed transformer then fills controllerItems and
        // verticalOffset from PRODUCT's entries.
        return viewModel.viewState().copy(
            searchResultVerticalOffsetsMap = verticalOffsetsMap,
            tab = SearchContentViewState.Tab.PRODUCT,
        )
    }

    private fun buildTreatmentsOffsetState(
        viewModel: SearchContentViewModel,
        verticalOffset: Int
    ): SearchContentViewState {
        // Same saving rule as the other two offset builders, applied before moving to TREATMENT.
        val verticalOffsetsMap =
            when (viewModel.viewState().mode) {
                SearchContentViewState.Mode.AUTO_SUGGESTION -> {
                    viewModel.viewState().searchResultVerticalOffsetsMap
                }

                SearchContentViewState.Mode.SEARCH_RESULT -> {
                    viewModel.viewState().searchResultVerticalOffsetsMap.toMutableMap()
                        .apply { set(viewModel.viewState().tab, verticalOffset) }
                }
            }

        // Switches to TREATMENT. Its stored offset, or 0 if none is stored, becomes verticalOffset
        // through the transformer.
        return viewModel.viewState().copy(
            searchResultVerticalOffsetsMap = verticalOffsetsMap,
            tab = SearchContentViewState.Tab.TREATMENT,
        )
    }

// endregion

// region NETWORK RESPONSE TO CONTROLLER ITEM MAPPER

    private fun createCommunityPostItem(
        post: GetContentsForSearchResponse.CommunityPost,
        searchParameters: SearchContentFragment.SearchParameters,
    ): SearchContentControllerItem.CommunityPostItem? =
        post.contentId
            ?.let { contentId ->
                val isBookmarked = post.isWishList == true
                // Returns null when contentId is null, so the caller's mapNotNull drops the post.
                // A null isWishList counts as not bookmarked. Image and hot-icon URLs come from
                // the first file of each list, or an empty string when the list is null or empty.
                // The video indicator shows only when isContainVideo is exactly true.
                SearchContentControllerItem.CommunityPostItem(
                    contentId = contentId.toInt(),
                    imageUrl = post.thumbnail?.firstOrNull()?.filePath.orEmpty(),
                    title = post.postTitle.orEmpty(),
                    hotImageUrl = post.iconCommunityHot?.firstOrNull()?.filePath.orEmpty(),
                    desc = post.postShortDescription.orEmpty(),
                    id = contentId.toInt(),
                    deepLink = post.url.orEmpty(),
                    channelProfileUrl = "",
                    channelName = "",
                    bookmark = SearchContentControllerItem.CommunityBookmarkItem(
                        contentId = contentId.toInt(),
                        isWishList = isBookmarked,
                        wishListRes = if (isBookmarked) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                        wishListText = if (isBookmarked) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                        clickAction = "add_to_fav",
                        clickTrackingObject = post.trackingObject,
                        appPageSectionId = 15589,
                        trackingProperties = TrackingProperties(
                            screenNameKey = when (searchParameters) {
                                // The bookmark's tracking screen key and page id depend on the
                                // search kind. The item's own click tracking below uses fixed
                                // values.
                                SearchContentFragment.SearchParameters.GeneralSearch -> "search_article"
                                SearchContentFragment.SearchParameters.UserContentsSearch -> "composer_select_item"
                            },
                            module = module,
                            appPageId = when (searchParameters) {
                                SearchContentFragment.SearchParameters.GeneralSearch -> 15082
                                SearchContentFragment.SearchParameters.UserContentsSearch -> 15227
                            },
                            trackingUuid = TrackingUuid()
                        )
                    ),
                    videoIndicatorVisibility =
                        if (post.isContainVideo == true) View.VISIBLE
                        else View.GONE,
                    clickAction = "item",
                    clickTrackingObject = post.trackingObject,
                    appPageSectionId = 15589,
                    trackingProperties = TrackingProperties(
                        screenNameKey = "search_article",
                        module = module,
                        appPageId = 15082,
                        trackingUuid = TrackingUuid()
                    ),
                    impressionAction = "content",
                    impressionTrackingObject = post.trackingObject
                )
            }

    /**
     * Returns null when itemTypeId is null, so the product is skipped. A null category id becomes
     * -1. Tags are the non-null tagsJtbd names, each prefixed with '#', joined by joinToString's
     * default ", " separator. For example, names "acne", null and "dry" give "#acne, #dry", and a
     * null tag list gives "". A null memberPoint counts as 0.0, so the points row shows only when
     * memberPoint is above zero.
     */
    private fun createProductItem(
        product: GetContentsForSearchResponse.Product,
        searchParameters: SearchContentFragment.SearchParameters,
    ): SearchContentControllerItem.ProductItem? =
        product.itemTypeId
            ?.let { productId ->
                SearchContentControllerItem.ProductItem(
                    id = productId.toInt(),
                    itemTypeId = productId.toInt(),
                    itemTypeCatId = product.itemTypeCatId?.toInt() ?: -1,
                    itemTypePackingId = -1,
                    imageUrl = product.imageUrls?.firstOrNull()?.filePath.orEmpty(),
                    brandName = product.brandName.orEmpty(),
                    itemTypeName = product.itemTypeName.orEmpty(),
                    originalPrice =
                        if (product.discountedPrice == null) "" else currencyManager.format(
                            product.regularPrice,
                            product.currencyIdPrice
                        ),
                    originalPriceVisibility = when (product.discountedPrice) {
                        // Example: regular 100 with discounted 80 gives price formatted from 80
                        // and a visible original price formatted from 100. With no discounted
                        // price, price is formatted from 100, and the original price is "" and
                        // GONE.
                        null -> View.GONE
                        else -> View.VISIBLE
                    },
                    gratusDollar = (product.memberPoint ?: 0.0).toDecimal(),
                    gratusDollarVisibility =
                        if ((product.memberPoint ?: 0.0) > 0.0) View.VISIBLE
                        else View.GONE,
                    price =
                        if (product.discountedPrice == null) currencyManager.format(
                            product.regularPrice,
                            product.currencyIdPrice
                        ) else currencyManager.format(
                            product.discountedPrice,
                            product.currencyIdPrice
                        ),
                    tags = product.tagsJtbd?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }
                        ?.joinToString()
                        .orEmpty(),
                    favouriteImageResource = R.drawable.null_,
                    url = product.url.orEmpty(),
                    clickAction = "item",
                    clickTrackingObject = product.trackingObject,
                    appPageSectionId = 15596,
                    trackingProperties = TrackingProperties(
                        screenNameKey = when (searchParameters) {
                            // Screen key for product items when the user runs a general search.
                            SearchContentFragment.SearchParameters.GeneralSearch -> "search_product"
                            // Screen key for product items when the user is picking an item for
                            // their own content.
                            SearchContentFragment.SearchParameters.UserContentsSearch -> "composer_select_item"
                        },
                        module = module,
                        appPageId = when (searchParameters) {
                            // Page id recorded with general product searches.
                            SearchContentFragment.SearchParameters.GeneralSearch -> 15083
                            // Page id recorded when picking a product for user content.
                            SearchContentFragment.SearchParameters.UserContentsSearch -> 15227
                        },
                        trackingUuid = TrackingUuid()
                    ),
                    impressionAction = "item",
                    impressionTrackingObject = product.trackingObject
                )
            }

    /**
     * Returns null when itemTypeId is null. Tags come from tagsTreatment whenever that list is
     * non-null, falling back to tagsJtbd only when it is null. An empty tagsTreatment list
     * therefore yields "" rather than the jtbd tags, because joinToString of an empty list is a
     * non-null "".
     */
    private fun createTreatmentItem(
        treatment: GetContentsForSearchResponse.Treatment,
        searchParameters: SearchContentFragment.SearchParameters,
    ): SearchContentControllerItem.TreatmentItem? =
        treatment.itemTypeId
            ?.let { treatmentId ->
                SearchContentControllerItem.TreatmentItem(
                    id = treatmentId.toInt(),
                    imageUrl = treatment.imageUrls?.firstOrNull()?.filePath.orEmpty(),
                    brandName = treatment.brandName.orEmpty(),
                    itemTypeName = treatment.itemTypeName.orEmpty(),
                    originalPrice =
                        if (treatment.discountedPrice == null) "" else currencyManager.format(
                            treatment.regularPrice,
                            treatment.currencyIdPrice
                        ),
                    originalPriceVisibility = when (treatment.discountedPrice) {
                        // Price selection follows the same rule as products: the discounted price,
                        // when present, becomes the shown price, and the regular price moves to
                        // the visible original-price field.
                        null -> View.GONE
                        else -> View.VISIBLE
                    },
                    price =
                        if (treatment.discountedPrice == null) currencyManager.format(
                            treatment.regularPrice,
                            treatment.currencyIdPrice
                        ) else currencyManager.format(
                            treatment.discountedPrice,
                            treatment.currencyIdPrice
                        ),
                    tags = treatment.tagsTreatment?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }
                        ?.joinToString()
                        ?: treatment.tagsJtbd?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }
                            ?.joinToString()
                            .orEmpty(),
                    url = treatment.url.orEmpty(),
                    favouriteImageResource = View.VISIBLE,
                    clickAction = "item",
                    clickTrackingObject = treatment.trackingObject,
                    appPageSectionId = 15596,
                    trackingProperties = TrackingProperties(
                        screenNameKey = when (searchParameters) {
                            // Screen key for treatment items in a general search.
                            SearchContentFragment.SearchParameters.GeneralSearch -> "search_treatment"
                            // Screen key for treatment items when picking for user content.
                            SearchContentFragment.SearchParameters.UserContentsSearch -> "composer_select_treatment"
                        },
                        module = module,
                        appPageId = when (searchParameters) {
                            // Page id recorded with general treatment searches.
                            SearchContentFragment.SearchParameters.GeneralSearch -> 15084
                            // Page id recorded when picking a treatment for user content.
                            SearchContentFragment.SearchParameters.UserContentsSearch -> 15231
                        },
                        trackingUuid = TrackingUuid()
                    ),
                    impressionAction = "item",
                    impressionTrackingObject = treatment.trackingObject
                )
            }

// endregion

    fun initPage(searchParameters: SearchContentFragment.SearchParameters, searchKey: String? = null, shopCode: String? = null) {
        // Stored first, because every item builder reached from here and from later calls reads
        // this field.
        this.searchParameters = searchParameters

        // A user-contents search loads results for all three tabs at once, even with a null key. A
        // general search runs search only when a key is given, and otherwise leaves the state as
        // it is.
        when (searchParameters) {
            is SearchContentFragment.SearchParameters.UserContentsSearch -> {
                // The request and the first map run on an io thread. The second map runs on the
                // main thread and copies the current viewState(), then the transformer fills the
                // flat fields. An error replaces everything with a fresh initial state carrying
                // only the message. The loading state from startWith is built when the chain is
                // assembled and is emitted before any response.
                disposables += userContentRepository.getContentsForSearch(
                    isSearchCommunityPost = true,
                    isSearchProduct = true,
                    isSearchTreatment = true,
                    isSearchShopProduct = false,
                    isSearchShopTreatment = false,
                    q = searchKey,
                    shopCode = shopCode
                )
                    .filterApiError()
                    .map { response ->
                        with(response.responseResult?.getContentsForSearch) {
                            // A null or empty post list, or one where every post lacked an id,
                            // becomes a single EmptyItem with the server's empty message, or ""
                            // when that is null.
                            val communityPostSearchResults = this?.communityPostSearch?.communityPosts
                                ?.mapNotNull { createCommunityPostItem(it, searchParameters) }
                                ?.takeIf { results -> results.isNotEmpty() }
                                ?: listOf(SearchContentControllerItem.EmptyItem(this?.communityPostSearch?.emptyMessage.orEmpty()))

                            // Items come only from productSearch.products here. The empty message
                            // prefers productSearch's and falls back to shopProductSearch's;
                            // orEmpty applies only to that fallback, so both null gives "".
                            val productSearchResults =
                                this?.productSearch?.products?.mapNotNull { product: GetContentsForSearchResponse.Product ->
                                    createProductItem(product, searchParameters)
                                }?.takeIf { results -> results.isNotEmpty() }
                                    ?: listOf(SearchContentControllerItem.EmptyItem(this?.productSearch?.emptyMessage ?: this?.shopProductSearch?.emptyMessage.orEmpty()))

                            // Treatments follow the same rule, with shopTreatmentSearch's message
                            // as the fallback.
                            val treatmentSearchResults =
                                this?.treatmentSearch?.treatments?.mapNotNull { treatment: GetContentsForSearchResponse.Treatment ->
                                    createTreatmentItem(treatment, searchParameters)
                                }?.takeIf { results -> results.isNotEmpty() }
                                    ?: listOf(SearchContentControllerItem.EmptyItem(this?.treatmentSearch?.emptyMessage ?: this?.shopTreatmentSearch?.emptyMessage.orEmpty()))

                            // The triple carries the three tab lists across observeOn into the
                            // main-thread map. There every tab restarts at page 1 and offset 0,
                            // and has more pages only with at least 20 entries. A lone EmptyItem
                            // counts as 1, so it gives false.
                            Triple(communityPostSearchResults, productSearchResults, treatmentSearchResults)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { (communityPostSearchResults, productSearchResults, treatmentSearchResults) ->
                        viewState().copy(
                            isLoading = false,
                            errorMessage = null,
                            searchResultControllerItemsMap = mapOf(
                                SearchContentViewState.Tab.COMMUNITY_POST to communityPostSearchResults,
                                SearchContentViewState.Tab.PRODUCT to productSearchResults,
                                SearchContentViewState.Tab.TREATMENT to treatmentSearchResults,
                            ),
                            searchResultVerticalOffsetsMap = mapOf(
                                SearchContentViewState.Tab.COMMUNITY_POST to 0,
                                SearchContentViewState.Tab.PRODUCT to 0,
                                SearchContentViewState.Tab.TREATMENT to 0,
                            ),
                            searchResultPageNumberMap = mapOf(
                                SearchContentViewState.Tab.COMMUNITY_POST to 1,
                                SearchContentViewState.Tab.PRODUCT to 1,
                                SearchContentViewState.Tab.TREATMENT to 1,
                            ),
                            searchResultHasMorePagesMap = mapOf(
                                SearchContentViewState.Tab.COMMUNITY_POST to (communityPostSearchResults.size >= 20),
                                SearchContentViewState.Tab.PRODUCT to (productSearchResults.size >= 20),
                                SearchContentViewState.Tab.TREATMENT to (treatmentSearchResults.size >= 20),
                            ),
                            isAutoSuggestionEmpty = false
                        )
                    }
                    .compose(viewStateTransformer)
                    .onErrorReturn { throwable -> SearchContentViewState.initial().copy(errorMessage = throwable.message) }
                    .startWith(
                        viewState().copy(
                            isLoading = true,
                            errorMessage = null,
                            tab = when (searchParameters) {
                                is SearchContentFragment.SearchParameters.GeneralSearch -> SearchContentViewState.Tab.COMMUNITY_POST
                                is SearchContentFragment.SearchParameters.UserContentsSearch -> SearchContentViewState.Tab.PRODUCT
                            }
                        )
                    )
                    .subscribe { viewState -> this.viewState.value = viewState }
            }
            else -> searchKey?.let { search(it, shopCode) }
        }
    }

    /**
     * Fetches the next page for the selected tab only and appends it to that tab's list, leaving
     * the other tabs' items, pages and flags untouched.
     */
    fun loadMore(searchKey: String, shopCode: String?) {
        // Observable.just(viewState()) takes the state when loadMore is called, so the tab and
        // page number are fixed before the loading state from startWith is emitted.
        disposables += Observable.just(viewState())
            .flatMap { previousState: SearchContentViewState ->
                val tab = previousState.tab
                // Example: PRODUCT's stored page is 2, so page 3 is requested. A tab with no
                // stored page counts as page 1 and asks for page 2.
                val nextPage = when (previousState.mode) {
                    SearchContentViewState.Mode.AUTO_SUGGESTION -> 2
                    SearchContentViewState.Mode.SEARCH_RESULT -> (previousState.searchResultPageNumberMap[tab] ?: 1) + 1
                }

                when (previousState.mode) {
                    SearchContentViewState.Mode.AUTO_SUGGESTION -> {
                        TODO()
                    }

                    // Only the flag for the selected tab is true, so the response carries a single
                    // list. The Quadruple keeps mode, tab and page number alongside the response
                    // across the thread switch.
                    SearchContentViewState.Mode.SEARCH_RESULT ->
                        userContentRepository.getContentsForSearch(
                            isSearchCommunityPost = tab == SearchContentViewState.Tab.COMMUNITY_POST,
                            isSearchProduct = tab == SearchContentViewState.Tab.PRODUCT,
                            isSearchTreatment = tab == SearchContentViewState.Tab.TREATMENT,
                            isSearchShopProduct = false,
                            isSearchShopTreatment = false,
                            q = searchKey,
                            shopCode = shopCode,
                            pageNoFetchNext = nextPage
                        )
                            .filterApiError()
                            .map { response -> Quadruple(previousState.mode, tab, response, nextPage) }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (mode, tab, response, nextPage) ->
                val searchResults: List<SearchContentControllerItem> =
                    when (tab) {
                        // Unlike the first search, an empty page adds no EmptyItem here; the list
                        // simply gains nothing.
                        SearchContentViewState.Tab.COMMUNITY_POST ->
                            response.responseResult?.getContentsForSearch?.communityPostSearch?.communityPosts
                                ?.mapNotNull { post: GetContentsForSearchResponse.CommunityPost ->
                                    createCommunityPostItem(post, searchParameters)
                                }.orEmpty()

                        SearchContentViewState.Tab.PRODUCT ->
                            response.responseResult?.getContentsForSearch?.productSearch?.products
                                ?.mapNotNull { product: GetContentsForSearchResponse.Product ->
                                    createProductItem(product, searchParameters)
                                }.orEmpty()

                        SearchContentViewState.Tab.TREATMENT ->
                            response.responseResult?.getContentsForSearch?.treatmentSearch?.treatments
                                ?.mapNotNull { treatment: GetContentsForSearchResponse.Treatment ->
                                    createTreatmentItem(treatment, searchParameters)
                                }.orEmpty()
                    }

                // This viewState() is read on the main thread when the page arrives, so it already
                // includes the loading state and offset reset from startWith, and any tab or
                // bookmark change made during the request.
                viewState().let { previousState ->
                    when (mode) {
                        SearchContentViewState.Mode.AUTO_SUGGESTION ->
                            TODO()

                        SearchContentViewState.Mode.SEARCH_RESULT -> {
                            // Example: 40 products are held and 13 arrive, so the tab holds 53
                            // items, its page becomes the requested number, and hasMore turns
                            // false because 13 is below 20. A failure instead keeps the current
                            // state and sets only the message with loading off.
                            previousState.copy(
                                isLoading = false,
                                searchResultControllerItemsMap = viewState().searchResultControllerItemsMap.toMutableMap()
                                    .apply { set(tab, getOrElse(tab) { emptyList() }.toMutableList().apply { addAll(searchResults) }) },
                                searchResultPageNumberMap = viewState().searchResultPageNumberMap.toMutableMap()
                                    .apply { set(tab, nextPage) },
                                searchResultHasMorePagesMap = viewState().searchResultHasMorePagesMap.toMutableMap()
                                    .apply { set(tab, searchResults.size >= 20) },
                            )
                        }
                    }
                }
            }
            .compose(viewStateTransformer)
            .onErrorReturn { throwable -> viewState().copy(isLoading = false, errorMessage = throwable.message) }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    errorMessage = null,
                    searchResultVerticalOffsetsMap =
                        when (viewState().mode) {
                            // In suggestion mode the offsets are left untouched.
                            SearchContentViewState.Mode.AUTO_SUGGESTION -> {
                                viewState().searchResultVerticalOffsetsMap
                            }

                            // Resets the selected tab's stored offset to 0 in the loading state.
                            // The appended result copies that map, so the transformer gives the
                            // tab offset 0 afterwards.
                            SearchContentViewState.Mode.SEARCH_RESULT -> {
                                viewState().searchResultVerticalOffsetsMap.toMutableMap()
                                    .apply { set(viewState().tab, 0) }
                            }
                        }
                )
            )
            .subscribe { viewState -> this.viewState.value = viewState }
    }

// region RxViewModel STUFF

    override fun onCleared() {
        // The parent's cleanup runs first, then every subscription still held here is disposed.
        super.onCleared()
        // clear disposes all members and leaves the container usable; pending replies are then
        // never written into viewState.
        disposables.clear()
    }

// endregion

// region UI EVENTS HANDLERS

    fun resetErrorMessage() {
        // Removes the message from the state, so later copies no longer carry it.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        // Later copy-based states would otherwise keep repeating the earlier Back or Login target.
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun saveBookmark(contentId: Int, isWishList: Boolean) {
        // Only a logged-in user saves a bookmark; everyone else gets the Login navigation target.
        if (userManager.isLoggedIn()) {
            // isWishList is the item's current status, so the request sends its inverse. Example:
            // an unsaved post (false) is saved as true, and its icon and text switch to the saved
            // variants.
            disposables += communityRepository.saveMemberContentAssocsForWishList(contentId, !isWishList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Reads the state at reply time on the main thread, so the toggle is applied
                    // to the list currently shown.
                    with(viewState()) {
                        copy(
                            isLoading = false,
                            controllerItems = controllerItems.toMutableList()
                                .also { controllerItems ->
                                    val indexOfCommunityPost =
                                        controllerItems.indexOfFirst { controllerItem ->
                                            controllerItem is SearchContentControllerItem.CommunityPostItem
                                                    && controllerItem.contentId == contentId
                                        }
                                    // Only the first community post with a matching contentId is
                                    // updated. A post that is not in controllerItems leaves the
                                    // list unchanged.
                                    if (indexOfCommunityPost != -1) {
                                        controllerItems[indexOfCommunityPost] =
                                            (controllerItems[indexOfCommunityPost] as SearchContentControllerItem.CommunityPostItem).let { communityPostItem ->
                                                communityPostItem.copy(
                                                    bookmark = communityPostItem.bookmark.copy(
                                                        isWishList = !isWishList,
                                                        wishListRes =
                                                            if (!isWishList) R.drawable.ic_community_bookmarked
                                                            else R.drawable.ic_community_bookmark,
                                                        wishListText =
                                                            if (!isWishList) R.string.common_bookmark_saved
                                                            else R.string.common_bookmark_save
                                                    )
                                                )
                                            }
                                    }
                                }
                        ).let { state ->
                            if (state.mode == SearchContentViewState.Mode.SEARCH_RESULT)
                                // The flat list is written back under the current tab, so the
                                // toggle survives a tab switch; the transformer rebuilds
                                // controllerItems from this map.
                                state.copy(searchResultControllerItemsMap = state.searchResultControllerItemsMap + (state.tab to state.controllerItems))
                            else state
                        }
                    }
                }
                .onErrorReturn {
                    // A failed save is logged and loading is turned off, with the bookmark shown
                    // as before.
                    Timber.e(it)
                    viewState().copy(
                        isLoading = false
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState -> this.viewState.value = viewState }
        } else {
            // No request is made; the UI reads the Login target from the state.
            viewState.value =
                viewState().copy(navigationTarget = SearchContentViewState.NavigationTarget.Login)
        }
    }

    /**
     * Runs a full search across all three tabs and switches to result mode at once, through the
     * loading state. The current tab is kept. Each tab restarts at page 1 with offset 0, and has
     * more pages only with at least 20 items. Any error replaces the whole state with a fresh
     * initial one carrying only the message.
     */
    fun search(searchKey: String, shopCode: String?) {
        searchKeyDisposable?.let { disposables.remove(it) }
        disposables += userContentRepository.getContentsForSearch(
            isSearchCommunityPost = true,
            isSearchProduct = true,
            isSearchTreatment = true,
            isSearchShopProduct = false,
            isSearchShopTreatment = false,
            q = searchKey,
            shopCode = shopCode
        )
            .filterApiError()
            .map { response ->
                with(response.responseResult?.getContentsForSearch) {
                    // A post list that is null or maps to nothing becomes a single EmptyItem with
                    // the server's message.
                    val communityPostSearchResults = this?.communityPostSearch?.communityPosts
                        ?.mapNotNull { createCommunityPostItem(it, searchParameters) }
                        ?.takeIf { results -> results.isNotEmpty() }
                        ?: listOf(SearchContentControllerItem.EmptyItem(this?.communityPostSearch?.emptyMessage.orEmpty()))

                    // Shop products are used only when productSearch.products is null. An empty
                    // products list is used as is, so it turns into an EmptyItem rather than
                    // falling back to shop products.
                    val productSearchResults =
                        (
                                this?.productSearch?.products
                                    ?: this?.shopProductSearch?.shopProducts
                                )?.mapNotNull { product: GetContentsForSearchResponse.Product ->
                            createProductItem(product, searchParameters)
                        }?.takeIf { results -> results.isNotEmpty() }
                            ?: listOf(SearchContentControllerItem.EmptyItem(this?.productSearch?.emptyMessage ?: this?.shopProductSearch?.emptyMessage.orEmpty()))

                    // Treatments use the same order: shopTreatmentSearch's list only when
                    // treatmentSearch's list is null.
                    val treatmentSearchResults =
                        (
                                this?.treatmentSearch?.treatments
                                    ?: this?.shopTreatmentSearch?.shopTreatments
                                )?.mapNotNull { treatment: GetContentsForSearchResponse.Treatment ->
                            createTreatmentItem(treatment, searchParameters)
                        }?.takeIf { results -> results.isNotEmpty() }
                            ?: listOf(SearchContentControllerItem.EmptyItem(this?.treatmentSearch?.emptyMessage ?: this?.shopTreatmentSearch?.emptyMessage.orEmpty()))

                    Triple(communityPostSearchResults, productSearchResults, treatmentSearchResults)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (communityPostSearchResults, productSearchResults, treatmentSearchResults) ->
                viewState().copy(
                    isLoading = false,
                    errorMessage = null,
                    mode = SearchContentViewState.Mode.SEARCH_RESULT,
                    searchResultControllerItemsMap = mapOf(
                        SearchContentViewState.Tab.COMMUNITY_POST to communityPostSearchResults,
                        SearchContentViewState.Tab.PRODUCT to productSearchResults,
                        SearchContentViewState.Tab.TREATMENT to treatmentSearchResults,
                    ),
                    searchResultVerticalOffsetsMap = mapOf(
                        SearchContentViewState.Tab.COMMUNITY_POST to 0,
                        SearchContentViewState.Tab.PRODUCT to 0,
                        SearchContentViewState.Tab.TREATMENT to 0,
                    ),
                    searchResultPageNumberMap = mapOf(
                        SearchContentViewState.Tab.COMMUNITY_POST to 1,
                        SearchContentViewState.Tab.PRODUCT to 1,
                        SearchContentViewState.Tab.TREATMENT to 1,
                    ),
                    searchResultHasMorePagesMap = mapOf(
                        SearchContentViewState.Tab.COMMUNITY_POST to (communityPostSearchResults.size >= 20),
                        SearchContentViewState.Tab.PRODUCT to (productSearchResults.size >= 20),
                        SearchContentViewState.Tab.TREATMENT to (treatmentSearchResults.size >= 20),
                    ),
                    isAutoSuggestionEmpty = false
                )
            }
            .compose(viewStateTransformer)
            .onErrorReturn { throwable -> SearchContentViewState.initial().copy(errorMessage = throwable.message) }
            .startWith(viewState().copy(isLoading = true, errorMessage = null, mode = SearchContentViewState.Mode.SEARCH_RESULT))
            .subscribe { viewState -> this.viewState.value = viewState }
    }

    /**
     * Suggestions use only the product list. Each call, and each search, disposes the previous
     * suggestion request, so an earlier reply cannot overwrite a newer state.
     */
    fun searchKey(searchKey: String, shopCode: String?) {
        // This takes the previous suggestion handle out of the container, which disposes it,
        // before a new one is added below.
        searchKeyDisposable?.let { disposables.remove(it) }
        // Observable.just gives switchMap a single value, so exactly one request is made per call.
        disposables += Observable.just(viewState())
            .switchMap { _ ->
                userContentRepository.getContentsForSearch(
                    isSearchCommunityPost = true,
                    isSearchProduct = true,
                    isSearchTreatment = true,
                    isSearchShopProduct = false,
                    isSearchShopTreatment = false,
                    q = searchKey,
                    shopCode = shopCode
                )
                    .filterApiError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val autoSuggestionItems = response.responseResult?.getContentsForSearch?.productSearch?.products
                    ?.mapNotNull { product: GetContentsForSearchResponse.Product ->
                        createProductItem(product, searchParameters)
                    }
                    .orEmpty()
                // Example: key "ser" with zero products gives isAutoSuggestionEmpty true, while an
                // empty key with zero products gives false. A failure resets the state to initial
                // with the message.
                viewState().copy(
                    mode = SearchContentViewState.Mode.AUTO_SUGGESTION,
                    controllerItems = autoSuggestionItems,
                    isAutoSuggestionEmpty = searchKey.isNotEmpty() && autoSuggestionItems.isEmpty()
                )
            }
            .compose(viewStateTransformer)
            .onErrorReturn { throwable -> SearchContentViewState.initial().copy(errorMessage = throwable.message) }
            .subscribe { viewState -> this.viewState.value = viewState }
            .also { searchKeyDisposable = it }
    }

    /**
     * fromCallable with no scheduler runs the builder on the calling thread during subscribe, so
     * the repository writes and the Back state happen before this returns.
     */
    fun selectProduct(selectedProductItem: SearchContentControllerItem.ProductItem) {
        // The transformer is not applied, since only navigationTarget changes.
        disposables += Observable.fromCallable { buildProductSelectionState(this, selectedProductItem) }
            .subscribe { viewState -> this.viewState.value = viewState }
    }

    /**
     * Same synchronous path as selectProduct, with the treatment's fields.
     */
    fun selectTreatment(selectedTreatmentItem: SearchContentControllerItem.TreatmentItem) {
        disposables += Observable.fromCallable { buildTreatmentSelectionState(this, selectedTreatmentItem) }
            .subscribe { viewState -> this.viewState.value = viewState }
    }

    /**
     * The builder records the departing tab's offset, and the transformer then loads the community
     * tab's items and stored offset into the flat fields.
     */
    fun showCommunityPosts(verticalOffset: Int) {
        disposables += Observable.fromCallable { buildCommunityPostsOffsetState(this, verticalOffset) }
            .compose(viewStateTransformer)
            .subscribe { viewState -> this.viewState.value = viewState }
    }

    /**
     * Same flow as showCommunityPosts, ending on the product tab.
     */
    fun showProducts(verticalOffset: Int) {
        disposables += Observable.fromCallable { buildProductsOffsetState(this, verticalOffset) }
            .compose(viewStateTransformer)
            .subscribe { viewState -> this.viewState.value = viewState }
    }

    /**
     * Same flow as showCommunityPosts, ending on the treatment tab.
     */
    fun showTreatments(verticalOffset: Int) {
        disposables += Observable.fromCallable { buildTreatmentsOffsetState(this, verticalOffset) }
            .compose(viewStateTransformer)
            .subscribe { viewState -> this.viewState.value = viewState }
    }

// endregion
}
