/*
 * Items the thank-you controller turns into Epoxy models, one subclass per kind of row; UserItem
 * is not an item itself but an entry inside UsersItem, of which the controller shows the first
 * five.
 */
package com.torrenor.gratus.ui.groupbuythankyou

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class GroupBuyThankYouControllerItem {

    data class ThankYouMessageItem(@StringRes val stringResource: Int) : GroupBuyThankYouControllerItem()

    data class UsersItem(
            val title: String,
            val remark: String,
            val userItems: List<UserItem>
    ) : GroupBuyThankYouControllerItem()

    data class CountDownItem(val durationInSeconds: Long) : GroupBuyThankYouControllerItem()

    object RetryItem : GroupBuyThankYouControllerItem()

    data class UserItem(val name: String, @DrawableRes val imageResource: Int)
}
