/*
 * Recomputes the buy button state from the current choices and returns a copy of the view state
 * whose btnAction is either an enabled buy action with tracking data or disabled.
 */
package com.torrenor.gratus.ui.treatmentoptions

internal class BuyButtonStateReducer(

  private val model: TreatmentOptionsViewModel
) : (TreatmentOptionsViewState) -> TreatmentOptionsViewState {

  override fun invoke(previousState: TreatmentOptionsViewState): TreatmentOptionsViewState {

    // Every group with a minChoicesMap entry must have its current count between its min and max,
    // inclusive. A missing max or current count reads as 0, so a group with min 1 and no max entry
    // never passes. An empty minChoicesMap makes this true.
    val isValidSelection = previousState.parameters.minChoicesMap.keys.all { key ->
      val minChoices = previousState.parameters.minChoicesMap[key] ?: 0
      val maxChoices = previousState.parameters.maxChoicesMap[key] ?: 0
      val currentChoices = previousState.parameters.currentChoicesMap[key] ?: 0
      currentChoices >= minChoices &&
          currentChoices <= maxChoices
    }

    var nextState = previousState

    val checkedItemType = getCheckedItemType(previousState.parameters.controllerItems)

    // Enabled needs both a valid selection and a checked item type; either one missing gives
    // Disabled.
    nextState = if (isValidSelection && checkedItemType != null) {
      nextState.copy(
        btnAction = TreatmentOptionsViewState.BtnAction.Enabled(
          clickAction = "buy_now",
          clickTrackingObject = getCheckedItemTypeTrackingObject(previousState.parameters.controllerItems),
          appPageSectionId = 15610,
          trackingProperties = model.getTrackingProperties()
        )
      )
    } else {
      nextState.copy(
        btnAction = TreatmentOptionsViewState.BtnAction.Disabled
      )
    }
    return nextState
  }
}
