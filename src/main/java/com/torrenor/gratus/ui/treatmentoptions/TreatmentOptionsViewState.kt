/*
 * Holds the immutable screen state for treatment options, with companion factories for an empty
 * starting state and an error state. Parameters carries the list items, per-key minimum, maximum
 * and current choice counts, and the selected item type ids. MutableParameters mirrors it, so an
 * update is built by calling toMutable, editing the copies, then calling toImmutable.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class TreatmentOptionsViewState(
    val isLoading: Boolean,
    val parameters: Parameters,
    val itemTypeIdParent: Int,
    val btnAction: BtnAction,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {
    data class Parameters(
        val controllerItems: List<TreatmentOptionsControllerItem>,
        val minChoicesMap: Map<String, Int>,
        val maxChoicesMap: Map<String, Int>,
        val currentChoicesMap: Map<String, Int>,
        val selectedItemTypeIds: List<Pair<String, TreatmentOptionsControllerItem.ItemTypeId>>
    ) {
        companion object {
            fun initial() = Parameters(
                ArrayList(),
                mapOf(), mapOf(), mapOf(),
                listOf()
            )
            /**
             * Same empty state as initial, but with RetryItem as the only controller item, so the
             * list shows nothing except a retry entry.
             */
            fun error() = initial().copy(controllerItems = mutableListOf(TreatmentOptionsControllerItem.RetryItem))
        }
    }

    data class MutableParameters(
        val controllerItems: MutableList<TreatmentOptionsControllerItem>,
        val minChoicesMap: MutableMap<String, Int>,
        val maxChoicesMap: MutableMap<String, Int>,
        val currentChoicesMap: MutableMap<String, Int>,
        val selectedItemTypeIds: MutableList<Pair<String, TreatmentOptionsControllerItem.ItemTypeId>>
    )

    /**
     * Disabled and None carry no data; only Enabled holds the click action and the tracking fields
     * that ClickTrackingSubject requires.
     */
    sealed class BtnAction {
        object Disabled : BtnAction()
        data class Enabled(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
        object None : BtnAction()
    }

    enum class NavigationTarget {
        CAMPAIGN_CART,
        BACK_TO_CART,
    }

    companion object {
        /**
         * Starting state: not loading, empty parameters, no button action, no error and no pending
         * navigation.
         */
        fun initial() = TreatmentOptionsViewState(
            isLoading = false,
            parameters = Parameters.initial(),
            itemTypeIdParent = -1,
            btnAction = BtnAction.None,
            errorMessage = null,
            navigationTarget = null
        )
        /**
         * Keeps every initial field and swaps in Parameters.error(), so isLoading stays false and
         * errorMessage stays null.
         */
        fun error() = initial().copy(parameters = Parameters.error())
    }
}

/**
 * Empty MutableParameters for filling from scratch and then converting with toImmutable.
 */
fun mutableParametersOf(): TreatmentOptionsViewState.MutableParameters =
        TreatmentOptionsViewState.MutableParameters(
                mutableListOf(),
                mutableMapOf(),
                mutableMapOf(),
                mutableMapOf(),
                mutableListOf()
        )

/**
 * Passes the mutable collections through without copying, so later edits to this MutableParameters
 * show up in the returned Parameters.
 */
fun TreatmentOptionsViewState.MutableParameters.toImmutable() = TreatmentOptionsViewState.Parameters(
        controllerItems = controllerItems,
        minChoicesMap = minChoicesMap,
        maxChoicesMap = maxChoicesMap,
        currentChoicesMap = currentChoicesMap,
        selectedItemTypeIds = selectedItemTypeIds
)

/**
 * Copies each collection, so edits to the result leave the original Parameters unchanged.
 */
fun TreatmentOptionsViewState.Parameters.toMutable() = TreatmentOptionsViewState.MutableParameters(
        controllerItems = controllerItems.toMutableList(),
        minChoicesMap = minChoicesMap.toMutableMap(),
        maxChoicesMap = maxChoicesMap.toMutableMap(),
        currentChoicesMap = currentChoicesMap.toMutableMap(),
        selectedItemTypeIds = selectedItemTypeIds.toMutableList()
)
