/*
 * Parcelable request naming a cart by GUID and type id plus the staff referral to save; Gson
 * writes snake_case keys, and every field is nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartForUpdateStaffIdReferralRequest(
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,
    @SerializedName("staff_id_referral")
    val staffIdReferral: String?
) : BaseRequestModel()
