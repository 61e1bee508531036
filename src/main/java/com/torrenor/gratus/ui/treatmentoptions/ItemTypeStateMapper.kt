package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse

internal class ItemTypeStateMapper(

  private val state: TreatmentOptionsViewState,
  private val model: TreatmentOptionsViewModel,
  private val itemTypeId: String
) : (GetItemTypesForTreatmentOptionListResponse.ItemType) -> TreatmentOptionsViewState {

  override fun invoke(itemType: GetItemTypesForTreatmentOptionListResponse.ItemType): TreatmentOptionsViewState {

    // Group options are added through a mutable form of the parameters, which is converted back to
    // immutable for the returned state.
    val mutableState = toMutable(state.parameters)

    // The flag is computed once over all options, so every option is added with the same value.
    // Null groupOptions adds nothing.
    itemType.groupOptions?.let { groupOptions ->
      val isOptionTypeAvailable = groupOptions.any { !it.optionTypeName.isNullOrEmpty() }

      groupOptions.forEachIndexed { index, groupOption ->
        model.addGroupOptionItems(
          mutableState = mutableState,
          rootNestingLevel = 0,
          itemTypeId = itemTypeId,
          isOptionTypeAvailable = isOptionTypeAvailable,
          optionIndex = index,
          groupOptionsSize = groupOptions.size,
          groupOption = groupOption
        )
      }
    }

    return state.copy(
      parameters = toImmutable(mutableState)
    )
  }
}
