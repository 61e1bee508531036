/*
 * Shows the item types of one online-consultation meeting in three tabs: items already on the
 * meeting's list (DISPLAYED), treatment suggestions and product suggestions. Each public action
 * builds an RxJava chain that first emits a loading copy of the current state. The chain then
 * fetches from ConsultationRepository on the io scheduler and turns each response into
 * ConsultationProductItem rows with formatted prices and a button kind. It writes every emitted
 * state into viewState on the main thread. getContents, addRecommendation and deleteRecommendation
 * reload all three tabs through loadTransformer, while search refreshes only the two suggestion
 * tabs.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetItemTypesForOnlineConsultationRecommendationResponse
import com.torrenor.gratus.model.GetItemTypesForOnlineConsultationRecommendationSearchResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesControllerItem.BtnAction
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesViewState.Tab
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The repository supplies the three item lists and performs the add and delete requests, and
 * CurrencyManager formats every price from its amount and the item's currencyIdPrice. The state
 * itself lives in the viewState of GratusViewModel, typed to ConsultationItemTypesViewState.
 */
class ConsultationItemTypesViewModel @Inject constructor(
        private val consultationRepository: ConsultationRepository,
        private val currencyManager: CurrencyManager,
        application: Application
) : GratusViewModel<ConsultationItemTypesViewState>(application) {

    /**
     * Holds every subscription started by the public methods. onCleared clears it, which disposes
     * each chain, so responses arriving afterwards are no longer written to viewState.
     */
    private val disposables = CompositeDisposable()

    // Fills the visible tab items from the items map of the selected tab
    private val tabItemsTransformer: ObservableTransformer<ConsultationItemTypesViewState, ConsultationItemTypesViewState> =
            ObservableTransformer { viewStates ->
                viewStates.map(TabItemsSelector)
            }

    init {
        // Seeds the state during construction, so the viewState() copies made by the methods below
        // start from ConsultationItemTypesViewState.initial().
        viewState.value = ConsultationItemTypesViewState.initial()
    }

    fun resetErrorMessage() {
        // Only errorMessage changes. The successful paths of search and ItemsMapToState also set
        // it back to null.
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * search turns isHideKeyboard on in its loading state, and every other copy in this class
     * carries the flag over unchanged. This is therefore the only place it returns to false.
     */
    fun resetIsHideKeyboard() {
        viewState.value = viewState().copy(isHideKeyboard = false)
    }

    /**
     * Loads all three tabs for a meeting. The pair captures the state at call time, but
     * ItemsMapToState copies viewState() again when results arrive. Results are therefore written
     * onto the loading state emitted by startWith, unless another action wrote in between, which
     * is why isSearchCompleted stays false after this load.
     */
    fun getContents(meetingGuid: String) {
        // Observable.just emits the pair once, loadTransformer flat-maps it into the three
        // repository calls, and tabItemsTransformer then fills controllerItems. The startWith copy
        // is built right here when the chain is assembled and is emitted ahead of the result.
        disposables += Observable.just(viewState() to meetingGuid)
                .compose(loadTransformer)
                .compose(tabItemsTransformer)
                .startWith(viewState().copy(
                        isLoading = true,
                        isSearchCompleted = false)
                )
                .onErrorReturn(ErrorStateMapper)
                .subscribe {
                    // Each emitted state replaces viewState.value in order: loading, then loaded.
                    // A failure in any of the three calls reaches ErrorStateMapper instead, which
                    // replaces the whole state rather than keeping the current lists.
                    viewState.value = it
                }
    }

    /**
     * Searches treatments and products with the same key. A blank key is stored as null in
     * searchKey, but the raw string, blank or not, is what goes to the repository. The DISPLAYED
     * tab is not fetched here and keeps its current list.
     */
    fun search(meetingGuid: String, searchKey: String) {
        // zip waits for one response from each call and pairs them in argument order, so
        // pair.first is always the treatment response and pair.second the product response. If
        // either call fails, the zip fails and the onErrorReturn further down takes over.
        disposables += Observables.zip(
                consultationRepository.getTreatmentRecommendations(meetingGuid, searchKey),
                consultationRepository.getProductRecommendations(meetingGuid, searchKey)
        )
                .map { pair ->
                    val responseTreatments = pair.first
                    val responseProducts = pair.second

                    // A null anywhere along the responseResult chain makes the whole expression
                    // null. The let at the end turns that into the single EmptyItem row, exactly
                    // as for an empty list.
                    val treatments = responseTreatments
                            .responseResult
                            ?.getItemTypesForOnlineConsultationRecommendationSearch
                            ?.itemTypesAll
                            ?.map { itemType ->
                                val isPriceDiscounted = itemType.discountedPrice != null
                                        && itemType.regularPrice != null
                                        && itemType.discountedPrice < itemType.regularPrice

                                // Row ids are prefixed with the tab name, so one item type
                                // appearing in two tabs gets distinct ids. For example, itemTypeId
                                // 12 with packing 3 gives "treatments_12_3", and a null part is
                                // written into the string as "null". A missing itemTypeId becomes
                                // -1 on the row, and a missing image path, brand or name becomes
                                // an empty string.
                                ConsultationItemTypesControllerItem.ConsultationProductItem(
                                        "treatments_${itemType.itemTypeId}_${itemType.itemTypeIdPacking}",
                                        itemTypeId = itemType.itemTypeId ?: -1,
                                        imageUrl = itemType.itemTypeImage?.filePath ?: "",
                                        title = itemType.brandName ?: "",
                                        description = itemType.itemTypeName ?: "",
                                        price = when (itemType.discountedPrice != null) {
                                            // The shown price is discountedPrice whenever it is
                                            // non-null, even when it is not below regularPrice.
                                            // For example, discounted 120 against regular 100
                                            // shows 120 with no original price, because
                                            // isPriceDiscounted requires discounted < regular.
                                            true -> currencyManager.format(itemType.discountedPrice, itemType.currencyIdPrice)
                                            else -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                        },
                                        originalPrice = when (isPriceDiscounted) {
                                            // The original price is formatted only when
                                            // isPriceDiscounted holds. Discounted 80 with regular
                                            // 100 gives price 80 and originalPrice 100, while a
                                            // null on either side gives an empty originalPrice.
                                            true -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                            else -> ""
                                        },
                                        originalPriceVisibility = when (isPriceDiscounted) {
                                            // INVISIBLE, unlike GONE, keeps the original-price
                                            // view's space in the layout when there is no
                                            // discount.
                                            true -> View.VISIBLE
                                            else -> View.INVISIBLE
                                        },
                                        btnAction = when (itemType.isAllowPurchase) {
                                            // Purchase allowed and already on the list gives
                                            // Delete with the "remove" tag, and allowed but not
                                            // listed gives Add with the "add" tag. Any other
                                            // isAllowPurchase value gives a disabled button titled
                                            // with the item's remark (or an empty string) and
                                            // tagged "none". Only that disabled button takes its
                                            // tracking properties from getTrackingProperties()
                                            // instead of building a fixed TrackingProperties.
                                            true -> when (itemType.isAddedToList) {
                                                // Listed items get the grey button with the
                                                // suggested label, and its click tag
                                                // TAG_IS_BTN_ADD_SUGGESTED carries "remove".
                                                true -> BtnAction.Delete(
                                                        isEnabled = true,
                                                        title = getFormattedString2(R.string.online_consultation_suggested),
                                                        textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                        backgroundResource = R.drawable.button_grey,
                                                        clickAction = TAG_IS_BTN_ADD_SUGGESTED,
                                                        clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                        appPageSectionId = 15876,
                                                        trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                )
                                                else -> BtnAction.Add(
                                                        isEnabled = true,
                                                        title = getFormattedString2(R.string.online_consultation_suggest),
                                                        textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                        backgroundResource = R.drawable.skittles_button_primary,
                                                        clickAction = TAG_IS_BTN_ADD_NOT_SUGGESTED,
                                                        clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                        appPageSectionId = 15876,
                                                        trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                )
                                            }
                                            else -> BtnAction.Disabled(
                                                    isEnabled = false,
                                                    title = itemType.remark ?: "",
                                                    textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                    backgroundResource = R.drawable.button_grey,
                                                    clickAction = TAG_IS_BTN_NONE,
                                                    clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                    appPageSectionId = 15876,
                                                    trackingProperties = getTrackingProperties()
                                            )
                                        },
                                        impressionAction = "item",
                                        impressionTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                        appPageSectionId = 15876,
                                        trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                )
                            }
                            .let {
                                // An absent or empty result becomes exactly one EmptyItem, so the
                                // TREATMENTS entry written later always holds at least one
                                // element.
                                when {
                                    it.isNullOrEmpty() -> listOf(ConsultationItemTypesControllerItem.EmptyItem)
                                    else -> it
                                }
                            }

                    // Built the same way as the treatment rows, from pair.second and with the
                    // "products_" prefix. A change to row content, price rules or button rules has
                    // to be repeated here, in the treatment block above and in TripleToItemsMap
                    // for the tabs to stay alike.
                    val products = responseProducts
                            .responseResult
                            ?.getItemTypesForOnlineConsultationRecommendationSearch
                            ?.itemTypesAll
                            ?.map { itemType ->
                                val isPriceDiscounted = itemType.discountedPrice != null
                                        && itemType.regularPrice != null
                                        && itemType.discountedPrice < itemType.regularPrice

                                // The "products_" prefix keeps these ids apart from treatment and
                                // displayed rows built from the same item type. For example,
                                // itemTypeId 7 with a null packing gives "products_7_null".
                                ConsultationItemTypesControllerItem.ConsultationProductItem(
                                        "products_${itemType.itemTypeId}_${itemType.itemTypeIdPacking}",
                                        itemTypeId = itemType.itemTypeId ?: -1,
                                        imageUrl = itemType.itemTypeImage?.filePath ?: "",
                                        title = itemType.brandName ?: "",
                                        description = itemType.itemTypeName ?: "",
                                        price = when (itemType.discountedPrice != null) {
                                            // Same price rule as the treatment rows: for example,
                                            // discounted null and regular 50 formats 50 in the
                                            // item's currencyIdPrice.
                                            true -> currencyManager.format(itemType.discountedPrice, itemType.currencyIdPrice)
                                            else -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                        },
                                        originalPrice = when (isPriceDiscounted) {
                                            // The original price is again formatted only when both
                                            // prices exist and discounted < regular.
                                            true -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                            else -> ""
                                        },
                                        originalPriceVisibility = when (isPriceDiscounted) {
                                            true -> View.VISIBLE
                                            else -> View.INVISIBLE
                                        },
                                        btnAction = when (itemType.isAllowPurchase) {
                                            // Same three-way button choice as for treatment rows,
                                            // driven by this response's isAllowPurchase and
                                            // isAddedToList.
                                            true -> when (itemType.isAddedToList) {
                                                true -> BtnAction.Delete(
                                                        isEnabled = true,
                                                        title = getFormattedString2(R.string.online_consultation_suggested),
                                                        textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                        backgroundResource = R.drawable.button_grey,
                                                        clickAction = TAG_IS_BTN_ADD_SUGGESTED,
                                                        clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                        appPageSectionId = 15876,
                                                        trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                )
                                                else -> BtnAction.Add(
                                                        isEnabled = true,
                                                        title = getFormattedString2(R.string.online_consultation_suggest),
                                                        textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                        backgroundResource = R.drawable.skittles_button_primary,
                                                        clickAction = TAG_IS_BTN_ADD_NOT_SUGGESTED,
                                                        clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                        appPageSectionId = 15876,
                                                        trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                )
                                            }
                                            else -> BtnAction.Disabled(
                                                    isEnabled = false,
                                                    title = itemType.remark ?: "",
                                                    textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                    backgroundResource = R.drawable.button_grey,
                                                    clickAction = TAG_IS_BTN_NONE,
                                                    clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                    appPageSectionId = 15876,
                                                    trackingProperties = getTrackingProperties()
                                            )
                                        },
                                        impressionAction = "item",
                                        impressionTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                        appPageSectionId = 15876,
                                        trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                )
                            }
                            .let {
                                // Empty or missing product results collapse to one EmptyItem
                                // independently of the treatment list, so one tab can hold results
                                // while the other holds the placeholder.
                                when {
                                    it.isNullOrEmpty() -> listOf(ConsultationItemTypesControllerItem.EmptyItem)
                                    else -> it
                                }
                            }

                    // Treatments stay first and products second. The map step after observeOn
                    // relies on that order when filling the TREATMENTS and PRODUCTS keys.
                    treatments to products
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { treatmentsAndProducts ->
                    treatmentsAndProducts to viewState().controllerItemsMap.toMutableMap().apply {
                        // Only the two suggestion tabs are overwritten, on a copy of the current
                        // map, so the DISPLAYED list from the last full load survives a search.
                        // This step runs after observeOn, so viewState() is read on the main
                        // thread, where the subscriber writes the state.
                        this[ConsultationItemTypesViewState.Tab.TREATMENTS] = treatmentsAndProducts.first
                        this[ConsultationItemTypesViewState.Tab.PRODUCTS] = treatmentsAndProducts.second
                    }
                }
                .map { treatmentsAndProducts ->
                    viewState().copy(
                            isLoading = false,
                            searchKey = when (searchKey.isBlank()) {
                                // A blank key such as "  " is stored as null, so a later reload
                                // through loadTransformer sends "" for it rather than the spaces.
                                true -> null
                                else -> searchKey
                            },
                            controllerItemsMap = treatmentsAndProducts.second,
                            errorMessage = null,
                            isSearchCompleted = true
                    )
                }
                .compose(tabItemsTransformer)
                .startWith(viewState().copy(
                        isLoading = true,
                        searchKey = when (searchKey.isBlank()) {
                            // The loading state is built when search is called and applies the
                            // same searchKey rule. isHideKeyboard is set true only here.
                            true -> null
                            else -> searchKey
                        },
                        isHideKeyboard = true,
                        isSearchCompleted = false
                ))
                .onErrorReturn {
                    // On failure the error is logged and the current state is kept with loading
                    // turned off, so the lists stay as they were. Unlike getContents, no error
                    // state replaces them, and isSearchCompleted keeps whatever value the current
                    // state has.
                    Timber.e(it)
                    viewState().copy(isLoading = false)
                }
                .subscribe {
                    // Receives the loading state first, then either the searched state or the kept
                    // state after a logged failure.
                    viewState.value = it
                }
    }

    /**
     * Switches tabs without any network call. fromCallable reads the state when subscribed, which
     * happens at once, and the chain has no scheduler, so viewState is updated before this method
     * returns.
     */
    fun selectTab(selectedTab: ConsultationItemTypesViewState.Tab) {
        disposables += Observable.fromCallable { viewState().copy(tab = selectedTab) }
                .compose(tabItemsTransformer)
                .onErrorReturn {
                    // If the copy or the tab selection throws, the error is logged and the state
                    // is written back unchanged, so the tab stays as it was.
                    Timber.e(it)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Adds the item type to the meeting's list, then reloads all three tabs through
     * loadTransformer. This reload is what moves the item into DISPLAYED and flips its suggestion
     * row from Add to Delete. The reload starts only after the add request emits.
     */
    fun addRecommendation(itemTypeId: Int, meetingGuid: String) {
        // The add request runs on io and its result is used only as a trigger after
        // filterApiError. It is mapped on the main thread to the state current at that moment, so
        // the reload uses the searchKey set then.
        disposables += consultationRepository.addRecommendation(itemTypeId, meetingGuid)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    (viewState() to meetingGuid)
                }
                .compose(loadTransformer)
                .compose(tabItemsTransformer)
                .startWith(viewState().copy(
                        isLoading = true,
                        isSearchCompleted = false
                ))
                .onErrorReturn {
                    // A failure of either the add request or the reload is logged, and the current
                    // state is kept with isLoading set to false.
                    Timber.e(it)
                    viewState().copy(isLoading = false)
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Same trigger-then-reload chain as addRecommendation, for removal, so the DISPLAYED list and
     * the suggestion buttons are rebuilt from fresh repository responses after the delete.
     */
    fun deleteRecommendation(itemTypeId: Int, meetingGuid: String) {
        disposables += consultationRepository.deleteRecommendation(itemTypeId, meetingGuid)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    (viewState() to meetingGuid)
                }
                .compose(loadTransformer)
                .compose(tabItemsTransformer)
                .startWith(viewState().copy(
                        isLoading = true,
                        isSearchCompleted = false
                ))
                .onErrorReturn {
                    // Failures are handled as in addRecommendation: the error is logged, loading
                    // is turned off, and the rest of the current state is kept.
                    Timber.e(it)
                    viewState().copy(isLoading = false)
                }
                .subscribe {
                    viewState.value = it
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every chain added above, including those still waiting on the repository.
        disposables.clear()
    }

    /**
     * Declared after init, but still initialized during construction before any public method can
     * run, so getContents and the recommendation methods always find it set. flatMap lets each
     * incoming pair start its own three-call load.
     */
    private val loadTransformer = ObservableTransformer<Pair<ConsultationItemTypesViewState, String>, ConsultationItemTypesViewState> { viewStates ->
        viewStates.flatMap(LoadStateFunction(this))
    }

    /**
     * Turns a (state, meetingGuid) pair into an Observable of the loaded state. It keeps a
     * reference to the ViewModel and works inside model.run, so the repository, currency
     * formatting and string lookups resolve against that instance.
     */
    private class LoadStateFunction(
            private val model: ConsultationItemTypesViewModel
    ) : Function<Pair<ConsultationItemTypesViewState, String>,
            ObservableSource<ConsultationItemTypesViewState>> {

        override fun apply(pair: Pair<ConsultationItemTypesViewState, String>): ObservableSource<ConsultationItemTypesViewState> =
                model.run {
                    // previousState is used only for its searchKey. The state finally written
                    // comes from ItemsMapToState, which reads viewState() afresh.
                    val (previousState, meetingGuid) = pair

                    // The three calls are zipped in a fixed order: list, treatments, products.
                    // TripleToItemsMap reads them as first, second and third, so reordering these
                    // arguments would put lists under the wrong tabs. A failure of any one call
                    // fails the whole load. Rows are built before observeOn, and only the state
                    // copy runs after it on the main thread.
                    Observables.zip(
                            consultationRepository.getItemTypesForOnlineConsultationRecommendation(meetingGuid),
                            consultationRepository.getTreatmentRecommendations(meetingGuid, previousState.searchKey ?: ""),
                            consultationRepository.getProductRecommendations(meetingGuid, previousState.searchKey ?: "")
                    )
                            .map(TripleToItemsMap(model, meetingGuid))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ItemsMapToState(model))
                }

        /**
         * Builds the complete tab map for a full load. Each of the three tabs always gets a key,
         * holding either its rows or a single EmptyItem.
         */
        private class TripleToItemsMap(
                private val model: ConsultationItemTypesViewModel,
                private val meetingGuid: String
        ) : Function<Triple<GetItemTypesForOnlineConsultationRecommendationResponse,
                GetItemTypesForOnlineConsultationRecommendationSearchResponse,
                GetItemTypesForOnlineConsultationRecommendationSearchResponse>,
                Map<ConsultationItemTypesViewState.Tab, List<ConsultationItemTypesControllerItem>>> {

            override fun apply(triple: Triple<GetItemTypesForOnlineConsultationRecommendationResponse,
                    GetItemTypesForOnlineConsultationRecommendationSearchResponse,
                    GetItemTypesForOnlineConsultationRecommendationSearchResponse>): Map<ConsultationItemTypesViewState.Tab, List<ConsultationItemTypesControllerItem>> =
                    model.run {
                        // Because all three keys are always present, TabItemsSelector does not
                        // fall back to its empty list after a full load.
                        mapOf(
                                Tab.DISPLAYED to triple.first
                                        .responseResult
                                        ?.getItemTypesForOnlineConsultationRecommendation
                                        ?.itemTypesAll
                                        ?.map { itemType ->
                                            val isPriceDiscounted = itemType.discountedPrice != null
                                                    && itemType.regularPrice != null
                                                    && itemType.discountedPrice < itemType.regularPrice

                                            // Rows already on the meeting's list get the
                                            // "displayed_" id prefix. Unlike the suggestion tabs,
                                            // they always get a red-bordered Delete button tagged
                                            // "delete", whatever isAllowPurchase or isAddedToList
                                            // say.
                                            ConsultationItemTypesControllerItem.ConsultationProductItem(
                                                    "displayed_${itemType.itemTypeId}_${itemType.itemTypeIdPacking}",
                                                    itemTypeId = itemType.itemTypeId ?: -1,
                                                    imageUrl = itemType.itemTypeImage?.filePath ?: "",
                                                    title = itemType.brandName ?: "",
                                                    description = itemType.itemTypeName ?: "",
                                                    price = when (itemType.discountedPrice != null) {
                                                        // Same price rule as the suggestion tabs:
                                                        // discountedPrice when present, otherwise
                                                        // regularPrice, each formatted with the item's
                                                        // currencyIdPrice.
                                                        true -> currencyManager.format(itemType.discountedPrice, itemType.currencyIdPrice)
                                                        else -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                                    },
                                                    originalPrice = when (isPriceDiscounted) {
                                                        true -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                                        else -> ""
                                                    },
                                                    originalPriceVisibility = when (isPriceDiscounted) {
                                                        true -> View.VISIBLE
                                                        else -> View.INVISIBLE
                                                    },
                                                    btnAction = BtnAction.Delete(
                                                            isEnabled = true,
                                                            title = getFormattedString2(R.string.common_button_delete),
                                                            textAppearance = R.style.TextAppearance_Content_Medium_Theme,
                                                            backgroundResource = R.drawable.button_red_border,
                                                            clickAction = TAG_IS_BTN_DELETE,
                                                            clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                            appPageSectionId = 15876,
                                                            trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                    ),
                                                    impressionAction = "item",
                                                    impressionTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                    appPageSectionId = 15876,
                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                            )
                                        }
                                        .let {
                                            // An empty DISPLAYED list, for example for a meeting
                                            // with nothing added yet, also becomes a single
                                            // EmptyItem.
                                            when {
                                                it.isNullOrEmpty() -> listOf(ConsultationItemTypesControllerItem.EmptyItem)
                                                else -> it
                                            }
                                        },

                                Tab.TREATMENTS to triple.second
                                        .responseResult
                                        ?.getItemTypesForOnlineConsultationRecommendationSearch
                                        ?.itemTypesAll
                                        ?.map { itemType ->
                                            val isPriceDiscounted = itemType.discountedPrice != null
                                                    && itemType.regularPrice != null
                                                    && itemType.discountedPrice < itemType.regularPrice

                                            // Treatment rows for a full load are built exactly as
                                            // in search. Only the key differs: here it is
                                            // previousState.searchKey, or "" when that is null.
                                            ConsultationItemTypesControllerItem.ConsultationProductItem(
                                                    "treatments_${itemType.itemTypeId}_${itemType.itemTypeIdPacking}",
                                                    itemTypeId = itemType.itemTypeId ?: -1,
                                                    imageUrl = itemType.itemTypeImage?.filePath ?: "",
                                                    title = itemType.brandName ?: "",
                                                    description = itemType.itemTypeName ?: "",
                                                    price = when (itemType.discountedPrice != null) {
                                                        true -> currencyManager.format(itemType.discountedPrice, itemType.currencyIdPrice)
                                                        else -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                                    },
                                                    originalPrice = when (isPriceDiscounted) {
                                                        true -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                                        else -> ""
                                                    },
                                                    originalPriceVisibility = when (isPriceDiscounted) {
                                                        true -> View.VISIBLE
                                                        else -> View.INVISIBLE
                                                    },
                                                    btnAction = when (itemType.isAllowPurchase) {
                                                        // The Add/Delete/Disabled choice follows the flags
                                                        // in this fresh response, so the reload after
                                                        // addRecommendation or deleteRecommendation is what
                                                        // updates these buttons.
                                                        true -> when (itemType.isAddedToList) {
                                                            true -> BtnAction.Delete(
                                                                    isEnabled = true,
                                                                    title = getFormattedString2(R.string.online_consultation_suggested),
                                                                    textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                                    backgroundResource = R.drawable.button_grey,
                                                                    clickAction = TAG_IS_BTN_ADD_SUGGESTED,
                                                                    clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                                    appPageSectionId = 15876,
                                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                            )
                                                            else -> BtnAction.Add(
                                                                    isEnabled = true,
                                                                    title = getFormattedString2(R.string.online_consultation_suggest),
                                                                    textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                                    backgroundResource = R.drawable.skittles_button_primary,
                                                                    clickAction = TAG_IS_BTN_ADD_NOT_SUGGESTED,
                                                                    clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                                    appPageSectionId = 15876,
                                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                            )
                                                        }
                                                        else -> BtnAction.Disabled(
                                                                isEnabled = false,
                                                                title = itemType.remark ?: "",
                                                                textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                                backgroundResource = R.drawable.button_grey,
                                                                clickAction = TAG_IS_BTN_NONE,
                                                                clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                                appPageSectionId = 15876,
                                                                trackingProperties = getTrackingProperties()
                                                        )
                                                    },
                                                    impressionAction = "item",
                                                    impressionTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                    appPageSectionId = 15876,
                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                            )
                                        }
                                        .let {
                                            when {
                                                it.isNullOrEmpty() -> listOf(ConsultationItemTypesControllerItem.EmptyItem)
                                                else -> it
                                            }
                                        },

                                Tab.PRODUCTS to triple.third
                                        .responseResult
                                        ?.getItemTypesForOnlineConsultationRecommendationSearch
                                        ?.itemTypesAll
                                        ?.map { itemType ->
                                            val isPriceDiscounted = itemType.discountedPrice != null
                                                    && itemType.regularPrice != null
                                                    && itemType.discountedPrice < itemType.regularPrice

                                            // Product rows for a full load come from triple.third
                                            // and match the product block in search.
                                            ConsultationItemTypesControllerItem.ConsultationProductItem(
                                                    "products_${itemType.itemTypeId}_${itemType.itemTypeIdPacking}",
                                                    itemTypeId = itemType.itemTypeId ?: -1,
                                                    imageUrl = itemType.itemTypeImage?.filePath ?: "",
                                                    title = itemType.brandName ?: "",
                                                    description = itemType.itemTypeName ?: "",
                                                    price = when (itemType.discountedPrice != null) {
                                                        true -> currencyManager.format(itemType.discountedPrice, itemType.currencyIdPrice)
                                                        else -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                                    },
                                                    originalPrice = when (isPriceDiscounted) {
                                                        true -> currencyManager.format(itemType.regularPrice, itemType.currencyIdPrice)
                                                        else -> ""
                                                    },
                                                    originalPriceVisibility = when (isPriceDiscounted) {
                                                        true -> View.VISIBLE
                                                        else -> View.INVISIBLE
                                                    },
                                                    btnAction = when (itemType.isAllowPurchase) {
                                                        true -> when (itemType.isAddedToList) {
                                                            true -> BtnAction.Delete(
                                                                    isEnabled = true,
                                                                    title = getFormattedString2(R.string.online_consultation_suggested),
                                                                    textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                                    backgroundResource = R.drawable.button_grey,
                                                                    clickAction = TAG_IS_BTN_ADD_SUGGESTED,
                                                                    clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                                    appPageSectionId = 15876,
                                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                            )
                                                            else -> BtnAction.Add(
                                                                    isEnabled = true,
                                                                    title = getFormattedString2(R.string.online_consultation_suggest),
                                                                    textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                                    backgroundResource = R.drawable.skittles_button_primary,
                                                                    clickAction = TAG_IS_BTN_ADD_NOT_SUGGESTED,
                                                                    clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                                    appPageSectionId = 15876,
                                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                                            )
                                                        }
                                                        else -> BtnAction.Disabled(
                                                                isEnabled = false,
                                                                title = itemType.remark ?: "",
                                                                textAppearance = R.style.TextAppearance_Content_Medium_White,
                                                                backgroundResource = R.drawable.button_grey,
                                                                clickAction = TAG_IS_BTN_NONE,
                                                                clickTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                                appPageSectionId = 15876,
                                                                trackingProperties = getTrackingProperties()
                                                        )
                                                    },
                                                    impressionAction = "item",
                                                    impressionTrackingObject = itemType.trackingObject?.apply { add(CASE_ONLINE_CONS, meetingGuid) },
                                                    appPageSectionId = 15876,
                                                    trackingProperties = TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                            )
                                        }
                                        .let {
                                            // As for the other two tabs, a null or empty product
                                            // result becomes a single EmptyItem.
                                            when {
                                                it.isNullOrEmpty() -> listOf(ConsultationItemTypesControllerItem.EmptyItem)
                                                else -> it
                                            }
                                        }
                        )
                    }
        }

        /**
         * Writes the new tab map onto the state current at emission time, clearing loading and
         * errorMessage. It leaves tab, searchKey, isHideKeyboard and isSearchCompleted untouched,
         * and tabItemsTransformer fills controllerItems afterwards.
         */
        private class ItemsMapToState(
                private val model: ConsultationItemTypesViewModel
        ) : Function<Map<ConsultationItemTypesViewState.Tab, List<ConsultationItemTypesControllerItem>>, ConsultationItemTypesViewState> {

            override fun apply(controllerItemsMap: Map<ConsultationItemTypesViewState.Tab, List<ConsultationItemTypesControllerItem>>): ConsultationItemTypesViewState =
                    model.run {
                        viewState().copy(
                                isLoading = false,
                                controllerItemsMap = controllerItemsMap,
                                errorMessage = null
                        )
                    }
        }
    }

    private object TabItemsSelector : Function<ConsultationItemTypesViewState, ConsultationItemTypesViewState> {
        override fun apply(previousState: ConsultationItemTypesViewState): ConsultationItemTypesViewState {
            // Looks up the list for the selected tab; for example, tab PRODUCTS picks the PRODUCTS
            // entry. A missing key gives an empty list here, not an EmptyItem row.
            return previousState.copy(
                    controllerItems = previousState.controllerItemsMap[previousState.tab] ?: listOf()
            )
        }
    }

    /**
     * Used only by getContents. After logging, it returns the state built by
     * ConsultationItemTypesViewState.error() in place of the current one, whereas the other
     * methods keep a copy of the current state on failure.
     */
    private object ErrorStateMapper : Function<Throwable, ConsultationItemTypesViewState> {
        override fun apply(error: Throwable): ConsultationItemTypesViewState {
            Timber.e(error)
            return ConsultationItemTypesViewState.error()
        }
    }

    companion object {
        /**
         * Click tags put into each button's clickAction. The already-suggested button carries
         * "remove" and the not-suggested one carries "add".
         */
        private const val TAG_IS_BTN_ADD_SUGGESTED = "remove"
        private const val TAG_IS_BTN_ADD_NOT_SUGGESTED = "add"
        /**
         * Used only by the DISPLAYED tab's Delete button, and "none" only by the disabled button.
         */
        private const val TAG_IS_BTN_DELETE = "delete"
        private const val TAG_IS_BTN_NONE = "none"

        /**
         * Key under which meetingGuid is added to each item's trackingObject, for both click and
         * impression tracking.
         */
        private const val CASE_ONLINE_CONS = "meeting_guid"
    }
}
