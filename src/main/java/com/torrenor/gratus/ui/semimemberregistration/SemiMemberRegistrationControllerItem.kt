/*
 * Models each row of the semi-member registration form as one sealed subtype, so a single list can
 * describe the whole screen. The extension helpers in this package can then read values back out
 * of that list. Data subtypes carry a row's current input or check state, while the object
 * subtypes hold no data and exist once each.
 */
package com.torrenor.gratus.ui.semimemberregistration

import android.text.SpannableString
import androidx.annotation.StringRes

sealed class SemiMemberRegistrationControllerItem {
    data class EmailItem(
        val email: String
    ) : SemiMemberRegistrationControllerItem()

    data class SmsCodeItem(
        val smsCode: String
    ) : SemiMemberRegistrationControllerItem()

    /**
     * stringResource is an Android string resource ID used for the checkbox label.
     */
    data class OptInCheckBoxItem(
        val isChecked: Boolean,
        @StringRes
        val stringResource: Int
    ) : SemiMemberRegistrationControllerItem()

    data class TermsAndConditionsCheckBoxItem(
        val isChecked: Boolean,
        val spannableString: SpannableString
    ) : SemiMemberRegistrationControllerItem()

    data class ResendMessageButtonItem(
        val durationInSeconds: Long,
        val title: String,
        val isClickable: Boolean
    ) : SemiMemberRegistrationControllerItem()

    object SubmitButtonItem : SemiMemberRegistrationControllerItem()

    object RetryItem : SemiMemberRegistrationControllerItem()
}
