/*
 * Turns a fetched item type into a new view state by appending its group options to a mutable copy
 * of the parameters, then freezing that copy back into an immutable state.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse

internal class ItemTypeStateMapper(

  private val state: TreatmentOptionsViewState,
  private val model: TreatmentOptionsViewModel,
  private val itemTypeId: String
) : (GetItemTypesForTreatmentOptionListResponse.ItemType) -> TreatmentOptionsViewState {

  override fun invoke(itemType: GetItemTypesForTreatmentOptionListResponse.ItemType): TreatmentOptionsViewState {

    val mutableState = state.parameters.toMutable()

    // A null groupOptions leaves the parameters unchanged. hasOptionName is true for every option
    // when any one option has a non-empty optionTypeName.
    itemType.groupOptions?.let { groupOptions ->
      val isOptionTypeAvailable = groupOptions.any { !it.optionTypeName.isNullOrEmpty() }

      groupOptions.forEachIndexed { index, groupOption ->
        with(model) {
          // Top-level options get level 0 and the item type id as parent; index and optionSize
          // give each option its place in the group. addGroupOptionItems resolves through the
          // model's scope.
          mutableState.addGroupOptionItems(
            parentLevel = 0,
            parentId = itemTypeId,
            hasOptionName = isOptionTypeAvailable,
            index = index,
            optionSize = groupOptions.size,
            groupOptionResponse = groupOption
          )
        }
      }
    }

    return state.copy(
      parameters = mutableState.toImmutable()
    )
  }
}
