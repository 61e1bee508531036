package com.torrenor.gratus.ui.cart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Being sealed, every item type is declared in this file, so a when over items can be exhaustive
 * without an else branch, and adding a subclass forces those branches to change.
 */
sealed class CartControllerItem {

    /**
     * The hints value is a string resource id, not the text itself.
     */
    data class MemberEmailItem(
        val memberEmail: String,
        @StringRes
        val hints: Int
    ) : CartControllerItem()

    /**
     * Point amounts are display strings, not numbers, so any arithmetic on them happens before the
     * item is built.
     */
    data class MemberPointItem(
        @StringRes
        val titleStringResource: Int,
        @DrawableRes
        val backgroundDrawableResource: Int,
        val memberPointToRedeemProducts: String,
        val memberPointRemaining: String,
        val isChecked: Boolean,
        val isAllowChangeUsingMemberPoint: Boolean,
        val isEnabled: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class MemberPointTrItem(
        @StringRes
        val titleStringResource: Int,
        @DrawableRes
        val backgroundDrawableResource: Int,
        val memberPointTrToRedeem: String,
        val memberPointTrRemaining: String,
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class MemberPointGratusCreditItem(
        @StringRes
        val titleStringResource: Int,
        @DrawableRes
        val backgroundDrawableResource: Int,
        val gratusCreditToRedeem: String,
        val gratusCreditRemaining: String,
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class MemberPointSummaryItem(
        @StringRes
        val titleStringResource: Int,
        val orderAmountSubtotal: String,
        val orderMemberPointAmountSubtotal: String,
        val suffix: String = ""
    ) : CartControllerItem()

}
