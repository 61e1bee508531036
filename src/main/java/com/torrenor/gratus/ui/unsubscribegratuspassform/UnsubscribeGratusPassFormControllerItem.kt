/*
 * Immutable row models for the unsubscribe form, one data class per kind of row, all sharing a
 * field id, a key and three flags. Selection rows hold nested OptionItem lists, and RetryItem
 * carries only the shared fields, each with a default value.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

/**
 * Being sealed, an exhaustive `when` over this type must list every subclass, so adding a variant
 * breaks such `when` expressions until they handle it.
 */
sealed class UnsubscribeGratusPassFormControllerItem {
    abstract val formFieldId: Int
    abstract val formFieldKey: String
    abstract val isRequired: Boolean
    abstract val isEditable: Boolean
    abstract val isDisplay: Boolean

    data class TitleItem(
        val title: String,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    /**
     * As a data class, equality includes textKey, so two items with the same text but different
     * keys are not equal.
     */
    data class TextInputItem(
        val title: String,
        val hint: String,
        val textKey: Long,
        val text: String,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    data class EmailItem(
        val title: String,
        val hint: String,
        val emailKey: Long,
        val email: String,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    /**
     * Has the same fields as TextInputItem, yet as a separate class it is never equal to one and a
     * `when` can tell them apart.
     */
    data class TextAreaItem(
        val title: String,
        val hint: String,
        val textKey: Long,
        val text: String,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    /**
     * Selection is held both as selectedOptionId and as each option's isSelected; nothing here
     * keeps the two in step.
     */
    data class RadioButtonItem(
        val title: String,
        val hint: String,
        val selectedOptionId: Int,
        val optionList: List<OptionItem>,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    data class ListItem(
        val title: String,
        val hint: String,
        val selectedOptionId: Int,
        val optionList: List<OptionItem>,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    /**
     * Unlike RadioButtonItem and ListItem, it holds a list of selected ids, so several options can
     * be chosen and an empty list means none.
     */
    data class CheckBoxItem(
        val title: String,
        val hint: String,
        val selectedOptionIds: List<Int>,
        val optionList: List<OptionItem>,
        override val formFieldId: Int,
        override val formFieldKey: String,
        override val isRequired: Boolean,
        override val isEditable: Boolean,
        override val isDisplay: Boolean
    ) : UnsubscribeGratusPassFormControllerItem()

    /**
     * Does not extend the sealed class, so it appears only inside optionList and never as a row of
     * its own.
     */
    data class OptionItem(
        val optionId: Int,
        val optionDesc: String,
        val optionValue: String,
        val isSelected: Boolean
    )

    /**
     * Every parameter has a default, so RetryItem() builds one with id -1 and an empty key, and
     * all default-built instances compare equal.
     */
    data class RetryItem(
        override val formFieldId: Int = -1,
        override val formFieldKey: String = "",
        override val isRequired: Boolean = false,
        override val isEditable: Boolean = false,
        override val isDisplay: Boolean = true
    ) : UnsubscribeGratusPassFormControllerItem()
}
