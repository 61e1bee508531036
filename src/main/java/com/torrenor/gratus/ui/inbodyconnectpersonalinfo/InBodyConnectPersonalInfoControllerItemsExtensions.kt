/*
 * Read helpers over a personal-info item list. Each takes the first item of one subtype, ignores
 * any later ones, and pulls a single field from it. The getters return null when no item of that
 * subtype exists.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import java.util.Calendar

fun List<InBodyConnectPersonalInfoControllerItem>.getDateOfBirthCalendar(): Calendar? =
    filterIsInstance<InBodyConnectPersonalInfoControllerItem.DateOfBirthItem>()
        .firstOrNull()
        ?.dateOfBirthCalendar

fun List<InBodyConnectPersonalInfoControllerItem>.getHeight(): String? =
    filterIsInstance<InBodyConnectPersonalInfoControllerItem.HeightItem>()
        .firstOrNull()
        ?.height

/**
 * Finds the first genders item and returns its first gender with isSelected true. It returns null
 * if there is no genders item or no gender is selected.
 */
fun List<InBodyConnectPersonalInfoControllerItem>.getSelectedGenderItem(): InBodyConnectPersonalInfoControllerItem.GenderItem? {
    return filterIsInstance<InBodyConnectPersonalInfoControllerItem.GendersItem>()
        .firstOrNull()
        ?.genderItems
        ?.find { it.isSelected }
}

fun List<InBodyConnectPersonalInfoControllerItem>.getWeight(): String? =
    filterIsInstance<InBodyConnectPersonalInfoControllerItem.WeightItem>()
        .firstOrNull()
        ?.weight

// Defaults to checked when no terms-and-conditions item is present
fun List<InBodyConnectPersonalInfoControllerItem>.isTncChecked(): Boolean =
    filterIsInstance<InBodyConnectPersonalInfoControllerItem.TermsAndConditionsCheckBoxItem>()
        .firstOrNull()
        ?.isChecked ?: true
