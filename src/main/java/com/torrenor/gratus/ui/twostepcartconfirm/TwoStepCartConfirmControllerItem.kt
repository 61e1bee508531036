package com.torrenor.gratus.ui.twostepcartconfirm

import androidx.annotation.StringRes

/**
 * Being sealed, the set of row kinds is closed, so a Kotlin when over an item can be exhaustive
 * without an else branch.
 */
sealed class TwoStepCartConfirmControllerItem {

    data class TwoStepsItem(@StringRes val step1StringResource: Int,
                            @StringRes val step2StringResource: Int,
                            val isStep1Checked: Boolean,
                            val isStep2Checked: Boolean
    ) : TwoStepCartConfirmControllerItem()

    /**
     * The name is a CharSequence, so it can carry styled text, while price and remark arrive as
     * ready-made strings.
     */
    data class TreatmentItem(val id: Int,
                             val imageUrl: String,
                             val name: CharSequence,
                             val price: String,
                             val isEnabled: Boolean,
                             val remark: String
    ) : TwoStepCartConfirmControllerItem()

    /**
     * Its generated equals compares only the id, so dividers differ only by id.
     */
    data class DividerItem(val id: Int) : TwoStepCartConfirmControllerItem()

    data class PriceItem(
            @StringRes val stringResource: Int,
            val summary: String
    ) : TwoStepCartConfirmControllerItem()

    data class CreditCardNumberItem(
            val cardNumber: String
    ) : TwoStepCartConfirmControllerItem()

    /**
     * An object, so every retry row is the same single instance with no data.
     */
    object RetryItem: TwoStepCartConfirmControllerItem()
}
