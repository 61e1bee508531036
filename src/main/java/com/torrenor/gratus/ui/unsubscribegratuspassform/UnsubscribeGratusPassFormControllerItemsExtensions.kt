/*
 * Turns a list of unsubscribe form items into submission data and checks that choice items have a
 * selection. getMemberFormMap maps radio and checkbox field keys to selected option ids, and each
 * check filters one item subtype and delegates to isSelectedOption, treating a list with none of
 * that subtype as complete.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

/**
 * Items with nothing selected, and other item types, are dropped; a repeated field key keeps the
 * later entry.
 */
fun List<UnsubscribeGratusPassFormControllerItem>.getMemberFormMap(): Map<String, Any> {
    return mapNotNull { item ->
        when (item) {
            is UnsubscribeGratusPassFormControllerItem.RadioButtonItem -> {
                // If several options are flagged, only the first one is sent.
                val selectedOption = item.optionList.firstOrNull { it.isSelected }
                selectedOption?.let { item.formFieldKey to it.optionId }
            }
            is UnsubscribeGratusPassFormControllerItem.CheckBoxItem -> {
                val selectedOptions = item.optionList.filter { it.isSelected }

                // An empty selection leaves the key out of the map instead of sending an empty
                // list.
                if (selectedOptions.isNotEmpty()) {
                    item.formFieldKey to selectedOptions.map { it.optionId }
                } else {
                    null
                }
            }
            else -> null
        }
    }.toMap()
}

fun List<UnsubscribeGratusPassFormControllerItem>.isCheckedAllCheckBox(): Boolean {
    val checkBoxOptionList = this.filterIsInstance<UnsubscribeGratusPassFormControllerItem.CheckBoxItem>()
    if (checkBoxOptionList.isEmpty()) {
        return true
    }
    return checkBoxOptionList.all { it.optionList.isSelectedOption() }
}

fun List<UnsubscribeGratusPassFormControllerItem>.isSelectedAllRadioButton(): Boolean {
    val radioButtonItem = this.filterIsInstance<UnsubscribeGratusPassFormControllerItem.RadioButtonItem>()
    if (radioButtonItem.isEmpty()) {
        return true
    }
    return radioButtonItem.all { it.optionList.isSelectedOption() }
}

/**
 * ListItem selections are checked here but never added by getMemberFormMap.
 */
fun List<UnsubscribeGratusPassFormControllerItem>.isSelectedAllSpinner(): Boolean {
    val optionItems = this.filterIsInstance<UnsubscribeGratusPassFormControllerItem.ListItem>()
    if (optionItems.isEmpty()) {
        return true
    }
    return optionItems.all { it.optionList.isSelectedOption() }
}

/**
 * Returns false for an empty option list.
 */
fun List<UnsubscribeGratusPassFormControllerItem.OptionItem>.isSelectedOption(): Boolean {
    return any { it.isSelected }
}
