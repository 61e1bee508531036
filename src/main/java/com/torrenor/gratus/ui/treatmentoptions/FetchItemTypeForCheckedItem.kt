/*
 * Loads the option groups of the checked item type and merges them into the view state, returning
 * an observable of the new state.
 */
package com.torrenor.gratus.ui.treatmentoptions

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class FetchItemTypeForCheckedItem(

  private val model: TreatmentOptionsViewModel
) : (TreatmentOptionsViewState) -> ObservableSource<out TreatmentOptionsViewState> {

  override fun invoke(previousState: TreatmentOptionsViewState): ObservableSource<out TreatmentOptionsViewState> {

    val checkedItemTypeId = getCheckedItemType(previousState.parameters.controllerItems)
      ?.id

    // With no checked item type, the unchanged state is emitted once so the stream still yields a
    // value.
    return if (checkedItemTypeId != null) {
      // toInt throws NumberFormatException if the id is not a decimal integer.
      model.purchaseRepository
        .getItemTypeForTreatmentOptionList(checkedItemTypeId!!.toInt())
        .map(ItemTypeStateMapper(previousState, model, checkedItemTypeId!!))
    } else {
      Observable.just(previousState)
    }
  }
}
