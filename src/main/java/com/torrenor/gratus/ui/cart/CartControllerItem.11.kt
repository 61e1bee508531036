package com.torrenor.gratus.ui.cart

import android.text.SpannableString
import androidx.annotation.StringRes

// This excerpt shows part of the CartControllerItem class: the item types for the
// membership upgrade message, mobile number, non-member notice, opt-in checkbox,
// password, promo code, promo referral remark and promotion rows.
// Used here, declared elsewhere in the class:
//   abstract class BtnAction
//   class Promotion : BtnAction, ClickTrackingSubject
sealed class CartControllerItem {

    data class MembershipUpgradeMessageItem(
      val spannableString: SpannableString
    ) : CartControllerItem()

    /**
     * As data classes, two items are equal only when every field matches, so any change to
     * mobileNo, isEditable or alpha gives a different item.
     */
    data class MobileNoItem(
        val value: Int,
        @StringRes val hintText: Int,
        val mobileNoCountryCodes: List<String>,
        val mobileNoKey: Long,
        val mobileNo: String,
        val isEditable: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class PasswordItem(
        val password: String
    ) : CartControllerItem()

    /**
     * Carries no state, so one shared instance stands for every password remark row.
     */
    object PasswordRemarksItem : CartControllerItem()

    /**
     * hint and btnText hold string resource IDs, not text. Editability, enablement, alpha and
     * visibility are separate flags.
     */
    data class PromoCodeItem(
        @StringRes val hint: Int,
        val promoCodeKey: Long,
        val promoCode: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isEnabled: Boolean,
        val alpha: Float,
        val isVisible: Boolean
    ) : CartControllerItem()

    data class PromoReferralInputRemarkItem(
            val isShownRemark: Boolean,
            val isVisible: Boolean) : CartControllerItem()

    data class PromotionItem(
        val title: String,
        val promotionButtonItem: BtnAction.Promotion
    ) : CartControllerItem()

    /**
     * stringResource is a resource ID, not the label text.
     */
    data class OptInCheckBoxItem(
        val isChecked: Boolean,
        @StringRes val stringResource: Int
    ) : CartControllerItem()


    data class NonMemberItem(
        val message: String
    ) : CartControllerItem()
}
