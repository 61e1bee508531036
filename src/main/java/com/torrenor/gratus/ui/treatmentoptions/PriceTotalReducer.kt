/*
 * Rewrites the price shown on each TreatmentItem as the sum of the checked item type's price and
 * every checked, visible final group option. All other controller items pass through unchanged,
 * and only the controller items in the parameters are replaced.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.R

internal class PriceTotalReducer(
  private val model: TreatmentOptionsViewModel
) : (TreatmentOptionsViewState) -> TreatmentOptionsViewState {

  override fun invoke(previousState: TreatmentOptionsViewState): TreatmentOptionsViewState {

    val newParameters = previousState.parameters.controllerItems
      .map { controllerItem ->
        if (controllerItem is TreatmentOptionsControllerItem.TreatmentItem) {
          // Hidden options are left out even when still checked, so options under an unchecked
          // parent add nothing.
          val selectedGroupOptions =
            previousState.parameters.controllerItems
              .filterIsInstance<TreatmentOptionsControllerItem.GroupOptionsItem.FinalItem>()
              .filter { groupOptionsItem -> groupOptionsItem.isChecked && groupOptionsItem.isVisible }
          val groupOptionsTotal = selectedGroupOptions
            .map { selectedGroupOptionsItem -> selectedGroupOptionsItem.priceValue }
            .sum()

          // Only the first checked ItemTypeItem counts; with none, 0.0 is added.
          val checkedItemType = previousState.parameters.controllerItems
            .filterIsInstance<TreatmentOptionsControllerItem.ItemTypeItem>()
            .find { itemTypeItem -> itemTypeItem.isChecked }

          // Example: an item type at 20.0 plus options at 5.0 and 0.0 gives 25.0, formatted in the
          // treatment's currency. A total of exactly 0.0 shows the free label instead.
          controllerItem.copy(
            price = if ((groupOptionsTotal + (checkedItemType?.priceValue ?: 0.0)) == 0.0) {
              model.getFormattedString2(R.string.common_free)
            } else {
              model.currencyManager.format(
                groupOptionsTotal + (checkedItemType?.priceValue ?: 0.0),
                controllerItem.currencyId
              )
            }
          )
        } else {
          controllerItem
        }
      }

    return previousState.copy(
      parameters = previousState.parameters.copy(
        controllerItems = newParameters
      )
    )
  }
}
