package com.torrenor.gratus.ui.treatmentoptions

/**
 * Positional arguments must follow the constructor's order: a list, three maps, then a list. All
 * start empty.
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
 * Hands over the collections themselves rather than copies.
 */
fun TreatmentOptionsViewState.MutableParameters.toImmutable() = TreatmentOptionsViewState.Parameters(
        controllerItems = controllerItems,
        minChoicesMap = minChoicesMap,
        maxChoicesMap = maxChoicesMap,
        currentChoicesMap = currentChoicesMap,
        selectedItemTypeIds = selectedItemTypeIds
)

/**
 * Each collection is copied, so edits to the result never reach this Parameters.
 */
fun TreatmentOptionsViewState.Parameters.toMutable() = TreatmentOptionsViewState.MutableParameters(
        controllerItems = controllerItems.toMutableList(),
        minChoicesMap = minChoicesMap.toMutableMap(),
        maxChoicesMap = maxChoicesMap.toMutableMap(),
        currentChoicesMap = currentChoicesMap.toMutableMap(),
        selectedItemTypeIds = selectedItemTypeIds.toMutableList()
)
