/*
 * Turns a list of smart locker locations into selectable list items, filters them by keyword, and
 * sends the chosen location to the purchase repository. getContents has to run first, because it
 * fills allResultControllerItems, which search filters and which SearchResultsSelector shows when
 * the keyword is empty. Each pipeline copies the current viewState(), writes its result back to
 * viewState and adds its subscription to disposables, which onCleared clears. The one-shot fields
 * isHideKeyboard, errorMessage and navigationTarget are set back by the matching reset methods
 * once the screen has handled them.
 */
package com.torrenor.gratus.ui.smartlockerlocations

import android.app.Application
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.SmartLockerLocation
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class SmartLockerLocationsViewModel
@Inject
constructor(
  private val purchaseRepository: PurchaseRepository,
  application: Application
) : GratusViewModel<SmartLockerLocationsViewState>(application) {

  init {
    // The initial state is set here so that every later viewState().copy has a state to copy.
    viewState.value = SmartLockerLocationsViewState.initial()
  }

  private val disposables = CompositeDisposable()

  // Runs SearchResultsSelector on each state that passes through it, so controllerItems follows
  // the current keyword.
  private val stateTransformer =
      ObservableTransformer<SmartLockerLocationsViewState, SmartLockerLocationsViewState> { it.transformViewStates() }

  private fun Observable<SmartLockerLocationsViewState>.transformViewStates():
      ObservableSource<SmartLockerLocationsViewState> =
      map(SearchResultsSelector)

  fun getContents(
    smartLockerLocations: List<SmartLockerLocation>,
    preselectedSmartLockerLocation: SmartLockerLocation?
  ) {
    // stateTransformer is composed before startWith, so the loading state skips the selector. Any
    // mapping error becomes the error state from ErrorStateMapper.
    val data = Observable.just(smartLockerLocations)
        .map(LocationToItemMapper(preselectedSmartLockerLocation))
        .map { viewState().copy(isLoading = false, allResultControllerItems = it, errorMessage = null) }
        .compose(stateTransformer)
        .startWith(viewState().copy(isLoading = true))
        .onErrorReturn(ErrorStateMapper::invoke)
        .subscribe { viewState.value = it }

    disposables += data
  }

  class LocationToItemMapper(private val selectedLocation: SmartLockerLocation?) :
      (List<SmartLockerLocation>) -> List<SmartLockerLocationsControllerItem.SmartLockerLocationItem> {
    override operator fun invoke(
      it: List<SmartLockerLocation>
    ): List<SmartLockerLocationsControllerItem.SmartLockerLocationItem> {
      // id is the string form of locationId, and a null locationId gives -1. isSelected compares
      // ids, so with a preselected id of 5 only the item with id 5 is marked.
      return it.map { location ->
        SmartLockerLocationsControllerItem.SmartLockerLocationItem(
            id = "${location.locationId}",
            locationId = location.locationId?.toInt() ?: -1,
            locationDescription = location.locationDesc.orEmpty(),
            openingHour = location.openingHour.orEmpty(),
            isSelected = location.locationId == selectedLocation?.locationId
        )
      }
    }
  }

  fun search(
    keyword: String,
    isHideKeyboard: Boolean
  ) {
    // The keyword state from startWith is emitted before the filter runs. An error is logged, and
    // the current state is emitted again.
    Observable.fromCallable { filterLocations(keyword) }
        .onErrorReturn { Timber.e(it); viewState() }
        .startWith(viewState().copy(searchKeyword = keyword, isHideKeyboard = isHideKeyboard))
        .compose(stateTransformer)
        .subscribe { viewState.value = it }
        .let { disposables += it }
  }

  private fun filterLocations(keyword: String): SmartLockerLocationsViewState {
    val state = viewState()
    val cp = viewState().allResultControllerItems

    // The match is a case-insensitive substring test in the default locale, so "mall" matches
    // "City Mall Lobby". An empty keyword matches every item.
    val filteredItems = cp.filter {
      it is SmartLockerLocationsControllerItem.SmartLockerLocationItem &&
          it.locationDescription.lowercase(Locale.getDefault())
              .contains(keyword.lowercase(Locale.getDefault()))
    }

    return state.copy(
        searchResultControllerItems = filteredItems
    )
  }

  fun resetIsHideKeyboard() {
    viewState.value = viewState().copy(isHideKeyboard = false)
  }

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  fun resetErrorMessage() {
    viewState.value = viewState().copy(
        errorMessage = null
    )
  }

  fun selectSmartLockerLocation(selectedSmartLockerLocationItem: SmartLockerLocationsControllerItem.SmartLockerLocationItem) {
    // An error from the relay is logged, and the current state is emitted unchanged.
    Observable.fromCallable { selectLocation(selectedSmartLockerLocationItem) }
        .onErrorReturn { Timber.e(it); viewState() }
        .subscribe { viewState.value = it }
        .let { disposables += it }
  }

  private fun selectLocation(selectedSmartLockerLocationItem: SmartLockerLocationsControllerItem.SmartLockerLocationItem): SmartLockerLocationsViewState {
    // Only the description, id and opening hour are carried over. All other fields are null.
    purchaseRepository.smartLockerLocationConfirmRelay.accept(
        SmartLockerLocation(
            null,
            null,
            null,
            null,
            selectedSmartLockerLocationItem.locationDescription,
            selectedSmartLockerLocationItem.locationId,
            null,
            selectedSmartLockerLocationItem.openingHour,
            null
        )
    )

    // CLOSE asks the screen to leave, and resetNavigateTarget clears it afterwards.
    return viewState().copy(
        isHideKeyboard = true,
        navigationTarget = SmartLockerLocationsViewState.NavigationTarget.CLOSE
    )
  }

  fun resetNavigateTarget() {
    viewState.value = viewState().copy(navigationTarget = null)
  }

  object ErrorStateMapper : (Throwable) -> SmartLockerLocationsViewState {
    override fun invoke(it: Throwable): SmartLockerLocationsViewState {
      Timber.e(it)
      // Returns a fresh error state, so the loaded items are discarded.
      return SmartLockerLocationsViewState.error()
    }
  }

  // Shows the search results while a keyword is entered, otherwise all locations.
  object SearchResultsSelector : (SmartLockerLocationsViewState) -> SmartLockerLocationsViewState {
    override fun invoke(previousState: SmartLockerLocationsViewState): SmartLockerLocationsViewState {
      return if (previousState.searchKeyword.isNotEmpty()) {
        previousState.copy(controllerItems = previousState.searchResultControllerItems)
      } else {
        previousState.copy(controllerItems = previousState.allResultControllerItems)
      }
    }
  }
}
