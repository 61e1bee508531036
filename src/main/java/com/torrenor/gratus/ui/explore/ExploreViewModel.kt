/*
 * Holds the Explore screen's state and turns user actions into new ExploreViewState values, while
 * a separate DataSource stream drives the treatment list. Each action method builds a state from
 * viewState() inside an Rx chain and may pass it through the processor transformers. Most chains
 * emit a loading state first through startWith, map failures to a state carrying errorMessage, and
 * write each result to viewState. All subscriptions go into compositeDisposable, which onCleared
 * clears. Treatment data lives in dataSourceLiveData: the filter methods copy it with narrowed
 * lists, and every new value rebuilds the ComposeModel list through the switchMap, while the
 * flash-offer countdown relays subscribed in init update or remove FlashOfferButton entries in the
 * state's buttons.
 */
package com.torrenor.gratus.ui.explore

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.FlashOfferRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.GetContentsForExploreListResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.model.GetTreatmentBookingReminderForTreatmentZoneResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListRequest
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Most dependencies are internal rather than private, so same-module code that is handed this
 * instance, such as ExploreContentLiveData, ContentProcessorStep and
 * TreatmentBookingReminderFetcher, can reach them.
 */
class ExploreViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    internal val seedRepository: SeedRepository,
    internal val commonRepository: CommonRepository,
    internal val commonV4Repository: CommonV4Repository,
    internal val treatmentRepository: TreatmentRepository,
    internal val apiManager: ApiManager,
    internal val currencyManager: CurrencyManager,
    internal val userManager: UserManager,
    internal val countDownManager: FlashOfferCountDownManager,
    internal val flashOfferRepository: FlashOfferRepository,
    internal val homeRepository: HomeRepository,
    internal val apiExceptionHelper: ApiExceptionHelperV2,
    application: Application,
) : GratusViewModel<ExploreViewState>(application) {

    /**
     * Owns every Rx subscription started here, including the countdown ones from init, so one
     * clear in onCleared ends them all.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Null until something assigns a DataSource; the filter and reminder methods copy the current
     * value, so while it is null they leave it null.
     */
    internal val dataSourceLiveData = MutableLiveData<DataSource>()
    /**
     * Each new DataSource replaces the previous ExploreContentLiveData source, so only the latest
     * one feeds the list.
     */
    private val listOfModelLiveData: LiveData<List<ComposeModel>> = dataSourceLiveData.switchMap {
        // The builder block runs on IO and emits the models ExploreContentLiveData builds.
        liveData(context = Dispatchers.IO) {
            ExploreContentLiveData(
                model = this@ExploreViewModel,
                source = it
            )
        }
    }

    /**
     * Shared tracking properties for the treatment tab; newImpressionSubject requests
     * per-impression properties from it with spawn().
     */
    val treatmentZoneTrackProp: TrackingProperties = TrackingProperties(
        screenNameKey = "treatment",
        module = "treatment_list",
        appPageId = 10532,
        trackingUuid = TrackingUuid()
    )

    /**
     * Each relay is created on the first read of its public getter below and reused afterwards, so
     * all emitters and subscribers share one instance per view model.
     */
    private val clickTrackRelayHolder = lazy { PublishRelay.create<ClickTrackedSubject>() }
    private val viewEnterTrackRelayHolder = lazy { PublishRelay.create<ImpressionTrackedSubject>() }
    private val viewLeaveTrackRelayHolder = lazy { PublishRelay.create<ImpressionTrackedSubject>() }
    private val deepLinkTrackRelayHolder = lazy { PublishRelay.create<String>() }
    private val showFilterClickRelayHolder =
        lazy { PublishRelay.create<Triple<GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone?, Int, Int>>() }

    internal val copyToClipboardLiveData = MutableLiveData<Event<String>>()
    /**
     * Exposed read-only through getToastMessage; the treatment zone loader posts its error
     * messages here.
     */
    private val toastMessageLiveData = MutableLiveData<Event<String>>()

    init {
        // Set before the countdown subscriptions, so later copies made through viewState() start
        // from ExploreViewState.initial().
        viewState.value = ExploreViewState.initial()

        // Each tick is destructured into tag, remaining milliseconds and offer type; ticks with
        // any tag other than flash_offer are ignored.
        countDownManager.countDownRelay
            .subscribe { (tagForTimer, milliSeconds, offerType) ->
                if (tagForTimer == "flash_offer") {
                    // isScrollToTop is forced to false so the per-tick updates never jump the list
                    // back to the top.
                    viewState.value =
                        viewState().copy(isScrollToTop = false, buttons = viewState().buttons.toMutableList().apply {
                            // Above 999 ms the first FlashOfferButton gets the new time and offer
                            // type. For example, 1000 updates it, while 999 or less removes every
                            // FlashOfferButton. When no such button exists, a tick above 999
                            // changes nothing, because this handler only updates buttons and never
                            // adds one.
                            if (milliSeconds > 999L) {
                                val buttonIndex =
                                    indexOfFirst { it is ExploreViewState.Button.FlashOfferButton }
                                if (buttonIndex != -1) {
                                    val button = get(buttonIndex) as ExploreViewState.Button.FlashOfferButton
                                    set(buttonIndex,
                                        button.copy(milliSeconds = milliSeconds, offerType = offerType)
                                    )
                                }
                            } else {
                                removeAll { it is ExploreViewState.Button.FlashOfferButton }
                            }
                        })
                }
            }
            .also { compositeDisposable += it }

        // A cancel for flash_offer removes all FlashOfferButton entries at once, the same end
        // state as a final tick at or below 999 ms.
        countDownManager.countDownCancelRelay
            .subscribe {
                if (it == "flash_offer") {
                    viewState.value =
                        viewState().copy(isScrollToTop = false, buttons = viewState().buttons.toMutableList().apply {
                            removeAll { it is ExploreViewState.Button.FlashOfferButton }
                        })
                }
            }
            .also { compositeDisposable += it }
    }

    /**
     * Narrows the treatment lists in dataSourceLiveData by a jtbd tag and a brand tag, where -1
     * means no filter for that tag. When both are -1, the lead-ins are cleared and the full
     * technology list is restored. Otherwise, lead-ins keep only those whose tagId equals
     * jtbdFilter, and technology items must carry every tag that is set. For example, jtbdFilter 3
     * with brandFilter 7 keeps only items whose tagIds include both 3 and 7. Writing the copy
     * triggers the switchMap, which rebuilds the compose list.
     */
    fun filterTreatment(jtbdFilter: Int, brandFilter: Int) {
        // Always reads from the full server response rather than the lists shown now, so repeated
        // calls replace the filtering instead of narrowing it step by step.
        val treatmentZoneData = dataSourceLiveData.value?.treatmentResponse?.responseResult?.getContentsForTreatmentZone
        if (jtbdFilter == -1 && brandFilter == -1) {
            dataSourceLiveData.value = dataSourceLiveData.value?.copy(
                currentListJtbdLeadIn = listOf(),
                currentListTreatment = treatmentZoneData?.technology?.technologyItems,
                currentJtbdFilter = jtbdFilter,
                currentBrandFilter = brandFilter
            )
        } else {
            var listJtbdLeadIn = treatmentZoneData?.jtbdLeadIn?.filter { it.tagId == jtbdFilter }
            var listTechnology = treatmentZoneData?.technology?.technologyItems!!

            if (jtbdFilter != -1) {
                listTechnology = listTechnology.filter { item ->
                    item.tagIds?.any { it.tagId == jtbdFilter }!!
                }
            }

            // This filter runs on the result of the jtbd step, so the two filters combine as an
            // AND.
            if (brandFilter != -1) {
                listTechnology = listTechnology.filter { item ->
                    item.tagIds?.any { it.tagId == brandFilter }!!
                }
            }

            dataSourceLiveData.value = dataSourceLiveData.value?.copy(
                currentListJtbdLeadIn = listJtbdLeadIn,
                currentListTreatment = listTechnology,
                currentJtbdFilter = jtbdFilter,
                currentBrandFilter = brandFilter
            )
        }
    }

    /**
     * Same filtering as [filterTreatment], but on a given treatment zone response; when no filter is set
     * the current filter values are kept.
     */
    internal fun applyTreatmentFilter(
        treatmentResponse: GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone?,
        jtbdFilter: Int,
        brandFilter: Int
    ) {
        if (jtbdFilter == -1 && brandFilter == -1) {
            dataSourceLiveData.value = dataSourceLiveData.value?.copy(
                currentListJtbdLeadIn = listOf(),
                currentListTreatment = treatmentResponse?.technology?.technologyItems
            )
        } else {
            val listJtbdLeadIn = treatmentResponse?.jtbdLeadIn?.filter { it.tagId == jtbdFilter }
            // Filters the response passed in, not the treatmentResponse stored in
            // dataSourceLiveData, so the shown lists can come from a different response than the
            // stored one.
            var listTechnology = treatmentResponse?.technology?.technologyItems!!

            if (jtbdFilter != -1) {
                listTechnology = listTechnology.filter { item ->
                    item.tagIds?.any { it.tagId == jtbdFilter }!!
                }
            }

            if (brandFilter != -1) {
                listTechnology = listTechnology.filter { item ->
                    item.tagIds?.any { it.tagId == brandFilter }!!
                }
            }

            dataSourceLiveData.value = dataSourceLiveData.value?.copy(
                currentListJtbdLeadIn = listJtbdLeadIn,
                currentListTreatment = listTechnology,
                currentJtbdFilter = jtbdFilter,
                currentBrandFilter = brandFilter
            )
        }
    }

    /**
     * Maps each explore-list item to a ProductItem, turning null ids into -1 and null texts into
     * empty strings; a null list gives an empty list.
     */
    private fun List<GetContentsForExploreListResponse.ItemTypesAll>?.toProductItems(
        listName: String,
        viewState: ExploreViewState
    ): List<ExploreControllerItem.ProductItem> {
        return this?.mapIndexed { index, item ->
            val itemTypeId = item.itemTypeId ?: -1
            val itemTypeIdPacking = item.itemTypeIdPacking ?: -1
            // The id joins list name, position and both ids. For example, listName new, index 0,
            // itemTypeId 12 and a null packing id give product_explore_list_item_new_0_12_-1, so
            // the same item in two lists or positions gets distinct ids. At most the first two
            // non-null tag icon paths are kept.
            ExploreControllerItem.ProductItem(
                "product_explore_list_item_${listName}_${index}_${itemTypeId}_$itemTypeIdPacking",
                itemTypeId,
                itemTypeIdPacking,
                item.itemTypeCatId ?: -1,
                item.itemTypeImage?.filePath ?: "",
                item.brandName ?: "",
                item.itemTypeName ?: "",
                listOf(),
                item.tagIcons?.mapNotNull { it.filePath }?.take(2),
                "",
                false,
                8,
                R.style.TextAppearance_Title_Medium,
                "",
                8,
                "",
                "",
                8,
                8,
                ExploreControllerItem.WishListItem(
                    "explore_list_item_${listName}_${index}_${itemTypeId}_${itemTypeIdPacking}_add_to_wishlist",
                    itemTypeId,
                    itemTypeIdPacking,
                    item.isWishList == true,
                    when {
                        // Logged-out members get 0 for the icon; otherwise a saved item gets the
                        // pink heart and an unsaved one the grey heart, and a null isWishList also
                        // gives 0.
                        !userManager.isLoggedIn() -> 0
                        item.isWishList == true -> R.drawable.icon_heart_pink
                        item.isWishList == false -> R.drawable.icon_heart_grey
                        else -> 0
                    },
                    "add_to_wishlist",
                    item.trackingObject,
                    15451,
                    viewState.tab.trackingProperties
                ),
                // wish list button is only shown to logged-in members for products and subscriptions
                if (userManager.isLoggedIn() &&
                    (item.itemTypeCatId == ItemTypeCatId.PRODUCT.value ||
                        item.itemTypeCatId == ItemTypeCatId.PRODUCT_PACKING.value ||
                        item.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION.value ||
                        item.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION_PACKING.value)
                ) 0 else 8,
                false,
                item.url ?: "",
                "item",
                item.trackingObject,
                15451,
                viewState.tab.trackingProperties,
                "item",
                item.trackingObject
            )
        } ?: listOf()
    }

    val clickTrackRelay: PublishRelay<ClickTrackedSubject> get() =
        clickTrackRelayHolder.value

    val viewEnterTrackRelay: PublishRelay<ImpressionTrackedSubject> get() =
        viewEnterTrackRelayHolder.value

    val viewLeaveTrackRelay: PublishRelay<ImpressionTrackedSubject> get() =
        viewLeaveTrackRelayHolder.value

    val deepLinkTrackRelay: PublishRelay<String> get() =
        deepLinkTrackRelayHolder.value

    val showFilterClickRelay: PublishRelay<Triple<GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone?, Int, Int>> get() =
        showFilterClickRelayHolder.value

    /**
     * Module-visible entry point to the private extension, for code outside this class that builds
     * product rows.
     */
    internal fun buildProductItems(
        items: List<GetContentsForExploreListResponse.ItemTypesAll>?,
        listName: String,
        viewState: ExploreViewState
    ): List<ExploreControllerItem.ProductItem> = items.toProductItems(listName, viewState)

    fun getCopyToClipboard(): LiveData<Event<String>> = copyToClipboardLiveData

    fun getToastMessage(): LiveData<Event<String>> = toastMessageLiveData

    fun getDataSource(): LiveData<DataSource> = dataSourceLiveData

    fun getListOfModel(): LiveData<List<ComposeModel>> = listOfModelLiveData

    /**
     * Each incoming state is flatMapped through a ContentProcessorStep built with this view model,
     * so one input can yield several states, and every one of them reaches the subscriber.
     */
    private val getContentProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap(ContentProcessorStep(this))
    }

    /**
     * Same pattern with LoadItemTypeContents; the sorting and filter actions route through it.
     */
    private val filterSortingProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap(LoadItemTypeContents(this))
    }

    /**
     * MergeFilterAndSortingProcessor is passed directly as the flatMap function instead of being
     * constructed with this view model.
     */
    private val mergeFilterAndSortingProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap(MergeFilterAndSortingProcessor)
    }

    private val stateProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap { Observable.just(it) }
    }

    private val wishListProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap { Observable.just(it) }
    }

    private val flashOfferProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap { Observable.just(it) }
    }

    private val listProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap { Observable.just(it) }
    }

    private val sectionProcessor = ObservableTransformer<ExploreViewState, ExploreViewState> { viewStates ->
        return@ObservableTransformer viewStates.flatMap { Observable.just(it) }
    }

    /**
     * Fetches popup content for the given tab, or for the current tab when none is given. PRODUCT
     * uses page id 10011, and every other tab uses 10532, the same value as
     * treatmentZoneTrackProp's appPageId. Only the first content entry becomes the dialog. A
     * failure keeps the rest of the state and only sets errorMessage.
     */
    fun refreshContentPopup(tab: ExploreViewState.Tab? = null) {
        compositeDisposable += commonRepository.getContentsForPopUp(
            if ((tab ?: viewState().tab) == ExploreViewState.Tab.PRODUCT) {
                10011
            } else {
                10532
            }
        )
            .filterApiError()
            .map { it.responseResult?.getContentsForPopUp?.contents?.firstOrNull().toContentDialog() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(contentDialog = it)
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Switches tab and at once shows the controller items cached for it in
     * listAllControllerItemsMap (an empty list when none), scrolling to top. It then passes that
     * state through getContentProcessor and mergeFilterAndSortingProcessor. The loading state from
     * startWith is built when this method is called, so it is emitted before any processed state.
     */
    fun selectTab(tab: ExploreViewState.Tab) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(
                    tab = tab,
                    controllerItems = viewState().listAllControllerItemsMap.getOrElse(tab) { listOf() },
                    isScrollToTop = true
                )
            }
            .compose(getContentProcessor)
            .compose(mergeFilterAndSortingProcessor)
            .onErrorReturn {
                // On failure, the loading flag set by startWith is cleared and the list keeps its
                // scroll position.
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message, isScrollToTop = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Marks only the tab at position as selected in the first IntroSection; for example, position
     * 1 of three tabs gives false, true, false. A position outside the range leaves no tab
     * selected, and without an IntroSection the items stay as they are.
     */
    fun selectIntroTab(position: Int) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val sectionIndex = indexOfFirst { it is ExploreControllerItem.IntroSection }
                    if (sectionIndex != -1) {
                        val section = get(sectionIndex) as ExploreControllerItem.IntroSection
                        set(sectionIndex, section.copy(tabs = section.tabs.mapIndexed { index, tab ->
                            tab.copy(isSelected = (index == position))
                        }))
                    }
                }, isScrollToTop = false)
            }
            .compose(stateProcessor)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Selects every sorting item whose filterId equals sortingId and deselects the rest in the
     * first FilterAndSortingSection, then reloads through filterSortingProcessor. The list scrolls
     * to top on every tab except SUBSCRIPTION.
     */
    fun selectSorting(sortingId: Int) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val sectionIndex = indexOfFirst { it is ExploreControllerItem.FilterAndSortingSection }
                    if (sectionIndex != -1) {
                        val section = get(sectionIndex) as ExploreControllerItem.FilterAndSortingSection
                        set(sectionIndex,
                            section.copy(sortingItems = section.sortingItems.map {
                                it.copy(isSelected = it.filterId == sortingId)
                            })
                        )
                    }
                }, isScrollToTop = viewState().tab != ExploreViewState.Tab.SUBSCRIPTION)
            }
            .compose(filterSortingProcessor)
            .compose(stateProcessor)
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message, isScrollToTop = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Stores the chosen tag types and tags in the first FilterAndSortingSection and sets its title
     * to the filter label, followed by the count when selectedSize is above 0; for example, 3
     * gives the label plus (3). Any selection hides the explore list and banner sections, and
     * selectedSize 0 shows them again. The state is then reloaded through filterSortingProcessor.
     */
    fun selectFilter(selectedSize: Int, tagTypes: ArrayList<FilterTypeModel>, tags: ArrayList<FilterTypeModel.FilterModel>) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val sectionIndex = indexOfFirst { it is ExploreControllerItem.FilterAndSortingSection }
                    if (sectionIndex != -1) {
                        val section = get(sectionIndex) as ExploreControllerItem.FilterAndSortingSection
                        set(sectionIndex,
                            section.copy(filterTitle = if (selectedSize > 0) {
                                "${getFormattedString(R.string.common_gratus_filter)} ($selectedSize)"
                            } else {
                                getFormattedString(R.string.common_gratus_filter)
                            },
                                filterTagTypeItems = tagTypes,
                                filterTagItems = tags
                            )
                        )
                    }

                    // Products Lists
                    val listSectionIndex = indexOfFirst { it is ExploreControllerItem.ExploreListSection }
                    if (listSectionIndex != -1) {
                        val section = get(listSectionIndex) as ExploreControllerItem.ExploreListSection
                        set(listSectionIndex, section.copy(isVisible = (selectedSize == 0)))
                    }

                    // Products Banner
                    val bannerSectionIndex = indexOfFirst { it is ExploreControllerItem.BannerImageSection }
                    if (bannerSectionIndex != -1) {
                        val section = get(bannerSectionIndex) as ExploreControllerItem.BannerImageSection
                        set(bannerSectionIndex, section.copy(isVisible = (selectedSize == 0)))
                    }
                }, isScrollToTop = viewState().tab != ExploreViewState.Tab.SUBSCRIPTION)
            }
            .compose(filterSortingProcessor)
            .compose(stateProcessor)
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message, isScrollToTop = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Flips isSelected on the first FaqItem with this contentId in the first FaqSection and swaps
     * its icon to minus_qty when it is now open and plus_qty when it is closed. An unknown
     * contentId leaves the list unchanged, though a copied state is still emitted.
     */
    fun toggleQuestion(contentId: Int) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val sectionIndex = indexOfFirst { it is ExploreControllerItem.FaqSection }
                    if (sectionIndex != -1) {
                        val section = get(sectionIndex) as ExploreControllerItem.FaqSection
                        set(sectionIndex, section.copy(faqs = section.faqs.toMutableList().apply {
                            val faqIndex =
                                indexOfFirst { it is ExploreControllerItem.FaqItem && it.contentId == contentId }
                            if (faqIndex != -1) {
                                val faq = get(faqIndex) as ExploreControllerItem.FaqItem
                                val isVisibility = !faq.isSelected
                                set(faqIndex, faq.copy(isSelected = isVisibility, iconResId = if (isVisibility) {
                                    R.drawable.minus_qty
                                } else {
                                    R.drawable.plus_qty
                                }))
                            }
                        }))
                    }
                }, isScrollToTop = false)
            }.compose(stateProcessor)
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Disposes every Rx subscription, including the countdown ones; coroutines started in
     * viewModelScope are cancelled by the framework instead.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Fetches booking reminders on IO, and any failure becomes null, which clears
     * reminderTreatment. The copy is written back on the main dispatcher of viewModelScope after
     * withContext returns, and that write rebuilds the compose list through the switchMap.
     */
    fun getTreatmentReminder() {
        viewModelScope.launch {
            val response = runCatching {
                withContext(Dispatchers.IO) {
                    TreatmentBookingReminderFetcher(this@ExploreViewModel).fetch()
                }
            }.getOrNull()
            dataSourceLiveData.value = dataSourceLiveData.value?.copy(
                reminderTreatment = response?.responseResult?.getBookingStatusForTreatmentZone?.technologyItems
            )
        }
    }

    /**
     * Re-emits the current state through listProcessor with isScrollToTop set to false; an error
     * yields a state with errorMessage and is not logged.
     */
    fun getOfferForFlashOffer() {
        compositeDisposable += Observable.just(viewState())
            .compose(listProcessor)
            .onErrorReturn {
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it.copy(isScrollToTop = false)
            }
    }

    /**
     * Constructs TreatmentRefreshCoroutine inside viewModelScope, passing the nullable tag ids
     * through unchanged.
     */
    fun refreshTreatment(jtbdTagId: Int?, brandTagId: Int?) {
        viewModelScope.launch {
            TreatmentRefreshCoroutine(
                jtbdTagId,
                brandTagId,
                viewModel = this@ExploreViewModel
            )
        }
    }

    /**
     * Loads the whole screen. The parameter chooses the tab (null keeps the current one), and
     * tagIds replace the stored ones, null included. The state then passes through six processors
     * in order, each flatMapped, so every state they emit is written to viewState. Any error
     * resets to ExploreViewState.initial() with only errorMessage kept, which drops the loaded
     * items.
     */
    fun getContents(parameter: ExploreFragment.ExploreParameters? = null, tagIds: List<Int>? = null) {
        compositeDisposable += Observable.fromCallable {
            viewState().copy(
                tab = when (parameter) {
                    null -> viewState().tab
                    ExploreFragment.ExploreParameters.Subscription -> ExploreViewState.Tab.SUBSCRIPTION
                    ExploreFragment.ExploreParameters.Product -> ExploreViewState.Tab.PRODUCT
                    ExploreFragment.ExploreParameters.Treatment -> ExploreViewState.Tab.TREATMENT
                },
                tagIds = tagIds
            )
        }
            .compose(listProcessor)
            .compose(sectionProcessor)
            .compose(getContentProcessor)
            .compose(mergeFilterAndSortingProcessor)
            .compose(wishListProcessor)
            .compose(flashOfferProcessor)
            .onErrorReturn { ExploreViewState.initial().copy(errorMessage = it.message) }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    tab = when (parameter) {
                        // Repeats the tab mapping above, so the loading state emitted first
                        // already shows the requested tab and tagIds.
                        null -> viewState().tab
                        ExploreFragment.ExploreParameters.Subscription -> ExploreViewState.Tab.SUBSCRIPTION
                        ExploreFragment.ExploreParameters.Product -> ExploreViewState.Tab.PRODUCT
                        ExploreFragment.ExploreParameters.Treatment -> ExploreViewState.Tab.TREATMENT
                    },
                    tagIds = tagIds
                )
            )
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Sends the save or unsave request, then on the main thread updates the heart of matching
     * products. Products match when itemTypeIdPacking equals id, not itemTypeId, and are searched
     * in the first ListSection's productList and in each list of the first ExploreListSection.
     * Within each list, only the first match is changed. Failures are logged, keep the old heart
     * and set errorMessage.
     */
    fun saveToWishList(id: Int, isSave: Boolean) {
        compositeDisposable += subscriptionRepository
            .saveMemberItemTypeAssocsForWishList(
                SaveMemberItemTypeAssocsForWishListRequest(
                    isSave,
                    id
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isLoading = false,
                    controllerItems = viewState().controllerItems.toMutableList().apply {
                        val sectionIndex = indexOfFirst { it is ExploreControllerItem.ListSection }
                        if (sectionIndex != -1) {
                            val section = get(sectionIndex) as ExploreControllerItem.ListSection
                            set(sectionIndex, section.copy(productList = section.productList.toMutableList().apply {
                                val productIndex =
                                    indexOfFirst { it is ExploreControllerItem.ProductItem && it.itemTypeIdPacking == id }
                                if (productIndex != -1) {
                                    val product = get(productIndex) as ExploreControllerItem.ProductItem
                                    set(productIndex, product.copy(btnWishList = product.btnWishList.copy(
                                            isWishList = isSave,
                                            wishListResId = when {
                                                // Same icon rule as in toProductItems, with isSave
                                                // in place of the flag from the server.
                                                !userManager.isLoggedIn() -> 0
                                                isSave -> R.drawable.icon_heart_pink
                                                !isSave -> R.drawable.icon_heart_grey
                                                else -> 0
                                            }
                                        )
                                    ))
                                }
                            }))
                        }

                        // Each explore list is updated on its own, so an item shown in several
                        // lists gets the new heart in all of them.
                        val listSectionIndex = indexOfFirst { it is ExploreControllerItem.ExploreListSection }
                        if (listSectionIndex != -1) {
                            val section = get(listSectionIndex) as ExploreControllerItem.ExploreListSection
                            set(listSectionIndex, section.copy(exploreLists = section.exploreLists.toMutableList().map { exploreList ->
                                exploreList.copy(list = exploreList.list.toMutableList().apply {
                                    val productIndex =
                                        indexOfFirst { it is ExploreControllerItem.ProductItem && it.itemTypeIdPacking == id }
                                    if (productIndex != -1) {
                                        val product = get(productIndex) as ExploreControllerItem.ProductItem
                                        set(productIndex, product.copy(btnWishList = product.btnWishList.copy(
                                                isWishList = isSave,
                                                wishListResId = when {
                                                    !userManager.isLoggedIn() -> 0
                                                    isSave -> R.drawable.icon_heart_pink
                                                    !isSave -> R.drawable.icon_heart_grey
                                                    else -> 0
                                                }
                                            )
                                        ))
                                    }
                                })
                            }))
                        }
                    },
                    isScrollToTop = false
                )
            }
            .compose(stateProcessor)
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message, isScrollToTop = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * The response is discarded and runCatching swallows any failure, so callers get neither a
     * result nor an error.
     */
    fun saveMemberAction(itemTypeId: Int?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    SaveMemberActionFetcher(apiManager, itemTypeId).fetch()
                }
            }
        }
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(contentDialog = null)
    }

    /**
     * Each call asks treatmentZoneTrackProp.spawn() for the properties, so every subject gets its
     * own properties derived from the shared treatment settings.
     */
    internal fun newImpressionSubject(
        action: String,
        trackingObject: TrackingObject?,
        appPageSectionId: Int?
    ): ImpressionTrackedSubject {
        return ImpressionTrackedSubject(
            impressionAction = action,
            impressionTrackingObject = trackingObject,
            appPageSectionId = appPageSectionId,
            trackingProperties = treatmentZoneTrackProp.spawn()
        )
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Snapshot that the switchMap turns into the compose list: the raw treatment and reward
     * responses plus the lists shown after filtering. currentJtbdFilter and currentBrandFilter use
     * -1 for no filter, matching filterTreatment. The fields are var, but the methods here replace
     * the whole value with copy(), and only that assignment notifies observers.
     */
    data class DataSource(
        val treatmentResponse: GetContentsForTreatmentZoneResponse?,
        val treatmentRewardResponse: GetContentsForTreatmentZoneRewardResponse?,
        var currentListJtbdLeadIn: List<GetContentsForTreatmentZoneResponse.LeadIn>?,
        var currentListTreatment: List<GetContentsForTreatmentZoneResponse.TechnologyItem>?,
        var reminderTreatment: List<GetTreatmentBookingReminderForTreatmentZoneResponse.TechnologyItem>?,
        var currentJtbdFilter: Int = -1,
        var currentBrandFilter: Int = -1,
        var currentDiscountTab: Int = 0,
        var showNoItemBanner: Boolean = false
    )
}
