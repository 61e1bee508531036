/*
 * Holds a promotion code, cart guid and cart type id. Gson writes them under snake_case keys, and
 * Parcelize lets the request pass between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest(
    @SerializedName("promotion_code") val promotionCode: String?,
    @SerializedName("shopping_cart_guid") val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?
) : BaseRequestModel(), Parcelable {
}
