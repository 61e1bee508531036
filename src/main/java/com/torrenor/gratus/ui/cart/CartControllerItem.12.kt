package com.torrenor.gratus.ui.cart

import androidx.annotation.StringRes
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse

/**
 * Sealed, so a `when` over these rows must cover every subtype, and adding one forces each such
 * branch to handle it.
 */
sealed class CartControllerItem {

    data class SpecialOfferItem(val imageUrl: String,
                                val name: String,
                                val price: String,
                                val desc: String,
                                val model: GetItemTypesForShoppingCartSpecialOfferResponse.ItemType
    ): CartControllerItem()

    data class RemarkTopBarItem(
        val desc: String,
        val isShowButton: Boolean,
        val rightButtonItem: BtnAction.Action.DeepLink,
        val remarkTextColor: Int,
        val remarkButtonColor: Int,
        val remarkBackgroundColor: Int
    ) : CartControllerItem()

    data class ReferralCodeItem(
        @StringRes val hint: Int,
        val referralCodeKey: Long,
        val referralCode: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isEnabled: Boolean,
        val alpha : Float,
        val isVisible: Boolean
    ) : CartControllerItem()


    data class ResendMessageButtonItem(
        val durationInSeconds: Long,
        val title : String,
        val isClickable : Boolean
    ) : CartControllerItem()

    /**
     * One stateless instance, so every retry row equals every other.
     */
    object RetryItem : CartControllerItem()

    data class RemarkItem(
        val remark: String
    ) : CartControllerItem()

    data class ReferralRemarkItem(
        val referralRemark: String
    ) : CartControllerItem()

    data class ReminderItem(
        val reminder:String
    ): CartControllerItem()

    data class SmsCodeItem(
        val smsCode : String) : CartControllerItem()

}
