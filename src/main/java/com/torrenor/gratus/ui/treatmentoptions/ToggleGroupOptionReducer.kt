/*
 * Toggles one checkable option within a group and works out the results. It returns the new
 * controller items, the step for the group's choice count, whether the group acts as a radio
 * group, and the id and item type of each checked, visible final option. Options are toggled
 * first. The group header's summed prices and the visibility of nested final options are then
 * recomputed from the toggled list.
 */
package com.torrenor.gratus.ui.treatmentoptions

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.ItemTypeId

internal class ToggleGroupOptionReducer(
  private val parentId: String,
  private val optionId: String,
  private val itemTypeId: ItemTypeId?,
  private val model: TreatmentOptionsViewModel
) : (TreatmentOptionsViewState) ->
Quadruple<
    List<TreatmentOptionsControllerItem>,
    Int,
    Boolean,
    List<Pair<String, ItemTypeId>>> {

  override fun invoke(previousState: TreatmentOptionsViewState):
      Quadruple<
          List<TreatmentOptionsControllerItem>,
          Int,
          Boolean,
          List<Pair<String, ItemTypeId>>> {

    // Missing limits read as 0; a group is a radio group only when both min and max are exactly 1.
    val minChoices = previousState.parameters.minChoicesMap[parentId] ?: 0
    val maxChoices = previousState.parameters.maxChoicesMap[parentId] ?: 0
    // first throws NoSuchElementException if no checkable option matches both parentId and
    // optionId, so the option must already be in the list.
    val controllerItem = previousState.parameters.controllerItems
      .filterIsInstance<TreatmentOptionsControllerItem.GroupOptionsItem.Checkable>()
      .first { checkableGroupOption ->
        checkableGroupOption.parentId == parentId && checkableGroupOption.id == optionId
      }

    val isChecked = controllerItem.isChecked
    val isRadio = minChoices == 1 && maxChoices == 1
    // Step for the group's current choice count: a radio group leaves it unchanged, unchecking
    // gives -1 and checking gives +1.
    val updateStepValue = when {
      isRadio -> 0
      isChecked -> -1
      else -> 1
    }

    val toggledItems = previousState.parameters.controllerItems
      .map { item ->
        if (item is TreatmentOptionsControllerItem.GroupOptionsItem.ExpandableItem
          && item.parentId == parentId
        ) {
          // In a radio group only the clicked option ends up checked, even if it was checked
          // already, so clicking it again does not uncheck it. In other groups only the clicked
          // option flips and its siblings keep their state.
          if (isRadio) {
            item.copy(isChecked = item.id == optionId)
          } else {
            item.copy(
              isChecked = if (item.id == optionId) !item.isChecked else item.isChecked
            )
          }
        } else if (item is TreatmentOptionsControllerItem.GroupOptionsItem.FinalItem &&
          item.parentId == parentId
        ) {
          if (isRadio) {
            item.copy(isChecked = item.id == optionId)
          } else {
            item.copy(
              isChecked = if (item.id == optionId) !item.isChecked else item.isChecked
            )
          }
        } else {
          item
        }
      }

    // Recalculate the totals of the toggled group and the visibility of nested options
    val newParameters = toggledItems
      .map { item ->
        if (item is TreatmentOptionsControllerItem.GroupOptionsItem.ExpandableItem
          && item.id == parentId && itemTypeId != null
        ) {
          // The header is the ExpandableItem whose id is the group id. Its price is the sum of its
          // checked children, so 10.0 and 2.5 give 12.5. This branch is skipped when itemTypeId is
          // null.
          val priceValue = toggledItems
            .filterIsInstance<TreatmentOptionsControllerItem.GroupOptionsItem.Checkable>()
            .filter { it.parentId == item.id && it.isChecked }
            .map { it.priceValue }
            .sum()

          val price = if (priceValue == 0.0) {
            model.getFormattedString2(R.string.common_free)
          } else {
            model.currencyManager.format(priceValue, item.currencyId)
          }
          val originalPriceValue = toggledItems
            .filterIsInstance<TreatmentOptionsControllerItem.GroupOptionsItem.Checkable>()
            .filter { it.parentId == item.id && it.isChecked }
            .map { it.originalPriceValue }
            .sum()
          // A zero original total gives an empty string, and the empty string sets the original
          // price to GONE.
          val originalPrice = if (originalPriceValue == 0.0) {
            ""
          } else {
            model.currencyManager.format(originalPriceValue, item.currencyId)
          }

          item.copy(
            price = price,
            originalPrice = originalPrice,
            originalPriceVisibility = if (originalPrice.isNotEmpty()) {
              View.VISIBLE
            } else {
              View.GONE
            },
            priceValue = priceValue,
            originalPriceValue = originalPriceValue
          )
        } else if (item is TreatmentOptionsControllerItem.GroupOptionsItem.FinalItem) {
          // Final items at levels 0 and 1 keep their visibility. Deeper ones are shown only while
          // their parent option is checked.
          if (item.level <= 1) {
            item
          } else {
            // The parent is looked up in the toggled list, so a parent checked in this call shows
            // its children in the same pass. first throws if the parent is absent.
            val parent = toggledItems
              .filterIsInstance<TreatmentOptionsControllerItem.GroupOptionsItem.Checkable>()
              .first { checkableGroupOptionsItem -> checkableGroupOptionsItem.id == item.parentId }

            item.copy(isVisible = parent.isChecked)
          }
        } else {
          item
        }
      }

    // The last element uses the recomputed visibility, so checked options hidden by unchecking
    // their parent drop out.
    return Quadruple(
      newParameters,
      updateStepValue,
      isRadio,
      newParameters
        .filterIsInstance<TreatmentOptionsControllerItem.GroupOptionsItem.FinalItem>()
        .filter { it.isChecked && it.isVisible }
        .map { Pair(it.id, it.itemTypeId) }
    )
  }
}
