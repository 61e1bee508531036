/*
 * Describes the closed set of rows the payment-list controller can render, from plain remarks and
 * a retry row to an add button and a block of saved cards. Each card row carries its display
 * number, the backing CreditCard, and resource ids for styling its default and delete buttons.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.model.CreditCard

/**
 * Because the class is sealed, a when over these items can be exhaustive without an else branch.
 */
sealed class MemberProfilePaymentListControllerItem {
    data class Remark(
        val id: String,
        val text: CharSequence
    ) : MemberProfilePaymentListControllerItem()

    /**
     * A singleton with no data, so any two retry rows are equal; error() in the view state uses it
     * as the only item.
     */
    object RetryItemProfile : MemberProfilePaymentListControllerItem()

    data class AddButton(
        val id: String,
        @StringRes val text: Int,
        val url: String
    ) : MemberProfilePaymentListControllerItem()

    /**
     * The whole card list travels as a single item rather than one item per card.
     */
    data class CreditCardList(
        val list: List<CreditCardItem>
    ) : MemberProfilePaymentListControllerItem()

    // A single card row inside CreditCardList, not a controller item of its own
    data class CreditCardItem(
        val id: String,
        val cardNo: String,

        @StringRes
        val defaultBtnTextRes: Int,
        @DrawableRes
        val defaultDrawableRes: Int,
        @ColorRes
        val defaultBtnColorRes: Int,

        @StringRes
        val deleteBtnTextRes: Int,
        @DrawableRes
        val deleteDrawableRes: Int,
        @ColorRes
        val deleteBtnColorRes: Int,

        val response: CreditCard
    )
}
