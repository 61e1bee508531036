/*
 * Drives a screen by holding one GratusPassViewState and replacing it with modified copies.
 * getContents loads data from GratusPassRepository and turns it through GratusPassContentsMapper
 * into tabs, per-tab controller items, buttons, share, pop-up and navigation data.
 * viewStateTransformer then picks the selected tab's items. The cart methods save through
 * PurchaseRepository and set a deep-link target on success, while tab selection, carousel snapping
 * and question toggling rewrite the current state at once. Every stream is held in
 * compositeDisposable until onCleared.
 */
package com.torrenor.gratus.ui.gratuspass

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.TrackingObject

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@StabilityInferred(parameters = 0)
class GratusPassViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    internal val currencyManager: CurrencyManager,
    private val gratusPassRepository: GratusPassRepository,
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<GratusPassViewState>(application) {

    /**
     * Created on first access of termAndConditionClickRelay, and every later access returns the
     * same relay. A PublishRelay keeps no value and only forwards events to subscribers present at
     * that moment.
     */
    private val termAndConditionClickRelayLazy = lazy { PublishRelay.create<Pair<Int, TrackingObject?>>() }

    val termAndConditionClickRelay: PublishRelay<Pair<Int, TrackingObject?>>
        get() = termAndConditionClickRelayLazy.value

    /**
     * Holds every subscription started here so onCleared can dispose them together, after which a
     * request still in flight no longer writes to viewState.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Kotlin runs initializers and init blocks in declaration order, so this runs before
        // viewStateTransformer below is set and must not use it.
        viewState.value = GratusPassViewState.initial()
    }

    /**
     * Used by getContents and selectTab. Example: with tabs 1 and 2 and tab 2 selected,
     * controllerItems becomes the list stored under the map key whose id is 2. If no tab is
     * selected, or no key has that id, controllerItems becomes empty.
     */
    private val viewStateTransformer = ObservableTransformer<GratusPassViewState, GratusPassViewState> { viewStates ->
        viewStates.map { viewState ->
            // Shows the controller items of the currently selected tab
            val selectedTabId = viewState.tabs.firstOrNull { it.isSelected }?.id
            viewState.copy(
                controllerItems = viewState.controllerItemsMap.entries
                    .firstOrNull { it.key.id == selectedTabId }
                    ?.value
                    .orEmpty()
            )
        }
    }

    /**
     * The loading state passed to startWith is built when this is called and emitted before the
     * request's result. The success map reads viewState() again on the main thread, so fields
     * changed while waiting are kept.
     */
    fun addToCampaignCart(
        itemTypeId: Int,
        priceTypeId: Int,
        isNewCart: Boolean,
        url: String
    ) {
        // This sets one item (qty 1) in the campaign cart. It navigates to url only on success;
        // on failure it shows the error message instead.
        compositeDisposable += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = isNewCart,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1
        ).filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(
                isLoading = false,
                navigationTarget = GratusPassViewState.NavigationTarget.DeepLink(url)
            ) }
            .onErrorReturn {
                Timber.e(it)
                // The current state is read when the error arrives, so earlier changes are kept
                // and only isLoading and errorMessage change.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Follows the same flow as addToCampaignCart, but saves to the PRODUCT cart type through
     * saveShoppingCartForItemUpdate. Success ends with isLoading false and a DeepLink to url, and
     * failure ends with the message from apiExceptionHelperV2.
     */
    fun addToProductCart(
        itemTypeId: Int,
        priceTypeId: Int,
        url: String
    ) {
        compositeDisposable += purchaseRepository.saveShoppingCartForItemUpdate(
            ShoppingCartTypeId.PRODUCT,
            itemTypeId,
            false,
            priceTypeId,
            1,
            null
        ).filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(
                isLoading = false,
                navigationTarget = GratusPassViewState.NavigationTarget.DeepLink(url)
            ) }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * isFetchMemberContent is only handed to GratusPassContentsMapper, which with this view model
     * turns the response and a state snapshot into six parts: items map, button actions, tabs,
     * share button, pop-up and navigation target.
     */
    fun getContents(isFetchMemberContent: Boolean) {
        // The viewState() inside Observable.just is read once, when getContents is called, so the
        // mapper sees the state as it was then. The mapper runs before the switch to the main
        // thread, and the new state is built from its six parts after that switch.
        compositeDisposable += Observables.zip(
            gratusPassRepository.getContents(),
            Observable.just(viewState())
        ).map(GratusPassContentsMapper(isFetchMemberContent, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { sextuple ->
                viewState().copy(
                    isLoading = false,
                    controllerItemsMap = sextuple.first,
                    errorMessage = null,
                    tabs = sextuple.third,
                    navigationTarget = sextuple.sixth,
                    btnActionsMap = sextuple.second,
                    btnShare = sextuple.fourth,
                    popUpContent = sextuple.fifth
                )
            }
            .compose(viewStateTransformer)
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // Because this follows startWith, any error from the request, the mapping or the
                // transformer replaces the whole state with the initial one, dropping tabs and
                // items already loaded. The isLoading flag is cleared this way too.
                GratusPassViewState.initial()
            }
            .subscribe { viewState.value = it }
    }

    override fun onCleared() {
        super.onCleared()

        // clear disposes every stream started above but, unlike dispose, leaves
        // compositeDisposable usable.
        compositeDisposable.clear()
    }

    /**
     * errorMessage, navigationTarget and popUpContent are set by the loading flows and stay in
     * every later copy of viewState() until replaced or cleared by these reset calls.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(
                errorMessage = null
        )
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    fun resetPopupContent() {
        viewState.value = viewState().copy(
            popUpContent = null
        )
    }

    /**
     * fromCallable with no scheduler runs on the calling thread, so the new tab state is set
     * before selectTab returns. If building it throws, the current state is set again unchanged.
     */
    fun selectTab(selectedTab: GratusPassViewState.Tab) {
        compositeDisposable += Observable.fromCallable { selectTabState(selectedTab) }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Only controllerItems changes, not controllerItemsMap, so a later selectTab or getContents
     * rebuilds the items from the map and the snapped choice is lost. An out-of-range snapPosition
     * throws inside snapReplenishmentSetState, and onErrorReturn then keeps the current state.
     */
    fun snapReplenishmentSetInPosition(snapPosition: Int) {
        compositeDisposable += Observable.fromCallable { snapReplenishmentSetState(snapPosition) }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Runs synchronously like snapReplenishmentSetInPosition, with the same loss of the change
     * when viewStateTransformer rebuilds the items. An out-of-range snapPosition leaves the state
     * as it was.
     */
    fun snapTreatmentInPosition(snapPosition: Int) {
        compositeDisposable += Observable.fromCallable { snapTreatmentState(snapPosition) }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Open states live only in controllerItems, so switching tabs or reloading rebuilds the
     * questions from controllerItemsMap and drops any toggles.
     */
    fun toggleQuestion(toggledQuestionItem: GratusPassControllerItem.QuestionItem) {
        compositeDisposable += Observable.fromCallable { toggleQuestionState(toggledQuestionItem) }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Only tabs whose id equals selectedTab.id become selected, and all others are unselected. If
     * none match, no tab is selected and the transformer then yields an empty item list.
     */
    private fun selectTabState(selectedTab: GratusPassViewState.Tab): GratusPassViewState {
        val tabs = viewState()
            .tabs
            .map { tab ->
                when (tab) {
                    is GratusPassViewState.Tab.Privileges -> {
                        tab.copy(
                            isSelected = tab.id == selectedTab.id
                        )
                    }
                    is GratusPassViewState.Tab.MyMembership -> {
                        tab.copy(
                            isSelected = tab.id == selectedTab.id
                        )
                    }
                }
            }

        return viewState().copy(
            tabs = tabs
        )
    }

    private fun snapReplenishmentSetState(snapPosition: Int): GratusPassViewState {
        val controllerItems = viewState()
            .controllerItems
            .toMutableList()

        // Only the first ProductComboSection is updated. Without one, controllerItems are returned
        // unchanged.
        var replenishmentSetPosition = controllerItems.indexOfFirst {
            it is GratusPassControllerItem.ProductComboSection
        }
        if (replenishmentSetPosition != -1) {
            val productComboSection = (
                    controllerItems[replenishmentSetPosition]
                            as GratusPassControllerItem.ProductComboSection)
            // Copies the chosen set's fields into the section's displayed fields. For example,
            // snapPosition 1 shows the title, prices, buttons and remarks of
            // replenishmentSetItems[1].
            val replenishmentSetItem = productComboSection
                .replenishmentSetItems[snapPosition]
            controllerItems[replenishmentSetPosition] = productComboSection.copy(
                displayedTitle = replenishmentSetItem.title,
                displayedPrice = replenishmentSetItem.price,
                isDisplayedOriginalPriceVisible = replenishmentSetItem.isOriginalPriceVisible,
                displayedOriginalPrice = replenishmentSetItem.originalPrice,
                isDisplayedReplenishmentSetButtonsVisible = replenishmentSetItem.isReplenishmentSetButtonsVisible,
                displayedReplenishmentSetButtons = replenishmentSetItem.replenishmentSetButtons,
                isDisplayedGratusPassRemarksVisible = replenishmentSetItem.isGratusPassRemarksVisible,
                displayedGratusPassRemarks = replenishmentSetItem.gratusPassRemarks
            )
        }

        return viewState().copy(
            controllerItems = controllerItems
        )
    }

    private fun snapTreatmentState(snapPosition: Int): GratusPassViewState {
        val controllerItems = viewState()
            .controllerItems
            .toMutableList()

        // Only the first TreatmentsSection is updated. Without one, controllerItems are returned
        // unchanged.
        var treatmentsPosition = controllerItems.indexOfFirst {
            it is GratusPassControllerItem.TreatmentsSection
        }
        if (treatmentsPosition != -1) {
            val treatmentsSection = (
                    controllerItems[treatmentsPosition]
                            as GratusPassControllerItem.TreatmentsSection)
            // The chosen treatment's title, description, buttons and remarks replace the section's
            // displayed fields.
            val treatmentItem = treatmentsSection.treatmentItems[snapPosition]
            controllerItems[treatmentsPosition] = treatmentsSection
                .copy(
                    displayedTitle = treatmentItem.title,
                    displayedTreatmentDetailsButton = treatmentItem.treatmentDetailsButton,
                    displayedDescription = treatmentItem.description,
                    isDisplayedGratusPassRemarksVisible = treatmentItem.isGratusPassRemarksVisible,
                    displayedGratusPassRemarks = treatmentItem.gratusPassRemarks,
                    displayedTreatmentButton = treatmentItem.treatmentButton,
                    isDisplayedRemarkVisible = treatmentItem.isRemarkVisible,
                    displayedRemark = treatmentItem.remark
                )
        }

        return viewState().copy(
            controllerItems = controllerItems
        )
    }

    private fun toggleQuestionState(
        toggledQuestionItem: GratusPassControllerItem.QuestionItem
    ): GratusPassViewState {
        val controllerItems = viewState()
            .controllerItems
            .toMutableList()
        val privilegesSectionPosition = controllerItems.indexOfFirst {
            it is GratusPassControllerItem.PrivilegesSection
        }
        if (privilegesSectionPosition != -1) {
            val privilegesSection = (
                    controllerItems[privilegesSectionPosition]
                            as GratusPassControllerItem.PrivilegesSection)
            // Each question keeps its own open state and only the one with the toggled id flips,
            // so several can be open at once. Example: if question 1 is open and question 2 is
            // closed, toggling 2 leaves both open with toggle "-".
            val questionItems = privilegesSection.questionItems.map { questionItem ->
                val isOpen = if (questionItem.id == toggledQuestionItem.id) {
                    !questionItem.isOpen
                } else {
                    questionItem.isOpen
                }

                // The toggle text is recomputed for every question from isOpen, including those
                // not toggled.
                questionItem.copy(
                    isOpen = isOpen,
                    toggle = when (isOpen) {
                        true -> "-"
                        false -> "+"
                    }
                )
            }
            controllerItems[privilegesSectionPosition] = privilegesSection.copy(
                questionItems = questionItems
            )
        }

        return viewState().copy(
                controllerItems = controllerItems
        )
    }
}
