/*
 * Gson writes these nullable fields under snake_case JSON keys to build a request that changes
 * whether a shopping cart uses member points.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForMemberPointUpdateRequest(
    @SerializedName("is_using_member_point")
    val isUsingMemberPoint: Boolean?,
    @SerializedName("is_using_member_point_dollar_tr")
    val isUsingMemberPointDollarTr: Boolean?,
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,
    @SerializedName("is_allow_change_using_member_point")
    val isAllowChangeUsingMemberPoint: Boolean?
)
