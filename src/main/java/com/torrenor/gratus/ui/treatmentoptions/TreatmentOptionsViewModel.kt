package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.GroupOptionsItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.ItemTypeItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsViewState.Parameters

class TreatmentOptionsViewModel {
    /**
     * Sets the new item id and clears the item selection
     */
    class SelectItemTypeReducer(private val id: String) : Reducer<TreatmentOptionsViewState, Parameters> {
        override fun invoke(previousState: TreatmentOptionsViewState): Parameters {
            // Builds on fresh parameters, so only the mapped controller items carry over from the
            // previous state.
            return mutableParametersOf()
                    .copy(
                            controllerItems = previousState
                                    .parameters
                                    .controllerItems
                                    .map {
                                        // Every ItemTypeItem whose id matches gets isNewCart true
                                        // and all others false. An id that matches none leaves
                                        // every item false.
                                        when (it) {
                                            is ItemTypeItem -> it.copy(isNewCart = it.id == id)
                                            else -> it
                                        }
                                    }
                                    .toMutableList())
                    .apply {
                        // Drops every GroupOptionsItem from the copied list.
                        controllerItems.removeAll(GroupOptionsFilter)
                        minChoicesMap.clear()
                        maxChoicesMap.clear()
                        currentChoicesMap.clear()
                        selectedItemTypeIds.clear()
                    }
                    .toImmutable()
        }

        /**
         * Predicate for removeAll, true only for GroupOptionsItem.
         */
        object GroupOptionsFilter : (TreatmentOptionsControllerItem) -> Boolean {
            override fun invoke(item: TreatmentOptionsControllerItem): Boolean {
                return item is GroupOptionsItem
            }
        }
    }
}
