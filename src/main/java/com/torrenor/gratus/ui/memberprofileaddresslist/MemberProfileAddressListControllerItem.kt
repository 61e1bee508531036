/*
 * Models the closed set of rows an address list is built from: a description header, an add
 * button, grouped address cards and a retry placeholder. Each card pairs its display text with
 * Android resource ids for labels and for its default and delete buttons, so binding code resolves
 * strings, colors and icons itself.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.JsonObject

/**
 * Being sealed, a when over these subtypes can be exhaustive without an else branch.
 */
sealed class MemberProfileAddressListControllerItem {
    data class Desc(
        val id: String,
        val title: String
    ) : MemberProfileAddressListControllerItem()

    data class AddButton(
        val id: String,
        @StringRes val text: Int
    ) : MemberProfileAddressListControllerItem()

    data class Address(
        val id: String,
        val memberAddressId: Int,
        val name: String,
        val phone: String,
        val address: String,
        val isDefault: Boolean,
        val isDeletable: Boolean,
        @StringRes val nameLabelRes: Int,
        @StringRes val phoneLabelRes: Int,
        @StringRes val addressLabelRes: Int,
        @StringRes val defaultBtnTextRes: Int,
        @ColorRes val defaultBtnColorRes: Int,
        @DrawableRes val defaultBtnDrawableRes: Int,
        @StringRes val deleteBtnTextRes: Int,
        @ColorRes val deleteBtnColorRes: Int,
        @DrawableRes val deleteBtnDrawableRes: Int,
        val remark: String,
        val btnText: String,
        val url: String,
        val trackingObject: JsonObject?
    )

    data class AddressList(val list: List<Address>) : MemberProfileAddressListControllerItem()

    /**
     * Holds no data, so one shared instance serves every retry row.
     */
    object RetryItem : MemberProfileAddressListControllerItem()
}
