package com.torrenor.gratus.ui.cart

import android.text.SpannableString
import androidx.annotation.StringRes

// Cart rows and their display values: staff ID referral, summary, and terms and conditions items.
sealed class CartControllerItem {
    /**
     * Display state is kept apart from the referral values, so a row can be hidden or disabled
     * without losing them.
     */
    data class StaffIdReferralItem(
        @StringRes val hint: Int,
        val staffIdReferralKey: Long,
        val staffIdReferral: String,
        val staffIdReferralName: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isEnabled: Boolean,
        val alpha: Float,
        val isVisible: Boolean

        ) : CartControllerItem()

    data class SummaryItem(
        @StringRes val stringResource: Int,
        val summary: String,
        val suffix: String = ""
    ) : CartControllerItem()

    /**
     * Sealed, so a when over these three ways of supplying terms text must handle each one.
     */
    sealed class TermAndConditionParameters {
        data class TermAndConditionId(val termAndConditionId: Int) : TermAndConditionParameters()
        data class TermAndConditionDesc(val termAndConditionDesc: String) : TermAndConditionParameters()
        data class TermAndConditionSpannableString(val id: String, val spannableString: SpannableString, val termAndConditionDesc: String) : TermAndConditionParameters()
    }

    data class TermsAndConditionsItem(
        @StringRes val stringResource: Int,
        val termAndConditionParameters: TermAndConditionParameters
    ) : CartControllerItem()

    /**
     * Defaults of 0 and null mean no string resource and no styled text are given, so
     * termsAndConditionsDesc is the only text this item always carries.
     */
    data class TermsAndConditionsCheckBoxItem(
        val id: String,
        val isChecked: Boolean,
        @StringRes val stringResource: Int = 0,
        val spannableString: SpannableString? = null,
        val termsAndConditionsDesc: String
    ) : CartControllerItem()


}
