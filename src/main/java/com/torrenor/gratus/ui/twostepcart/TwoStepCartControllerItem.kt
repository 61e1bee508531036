/*
 * Models every kind of row a two-step cart screen can show as one closed set of variants, each
 * holding Android resource ids, display text or selection flags.
 */
package com.torrenor.gratus.ui.twostepcart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Being sealed, a Kotlin `when` over these items can cover every subclass without an else branch.
 */
sealed class TwoStepCartControllerItem {

    data class TwoStepsItem(@StringRes val step1StringResource: Int,
                            @StringRes val step2StringResource: Int,
                            val isStep1Checked: Boolean, val isStep2Checked: Boolean
    ) : TwoStepCartControllerItem()

    data class AddCardItem(@StringRes val stringResource: Int,
                           @DrawableRes val drawableResource: Int
    ) : TwoStepCartControllerItem()

    data class PaymentMethodItem(val id: Int, @DrawableRes val drawableResource: Int, val isSelected: Boolean) : TwoStepCartControllerItem()

    /**
     * Carries no data, so a single shared instance is used wherever it appears.
     */
    object RetryItem : TwoStepCartControllerItem()

    data class TitleItem(@StringRes val stringResource: Int) : TwoStepCartControllerItem()


    /**
     * Unlike the other card-related rows, this one holds text directly rather than resource ids.
     */
    data class CreditCardItem(
        val token: String,
        val maskNumber: String,
        val isSelected: Boolean,
        val isEnabled: Boolean
    ) : TwoStepCartControllerItem()

}
