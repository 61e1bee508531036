/*
 * Names a shopping cart by GUID and type ID for a countries request; both may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both fields to a Parcel.
 */
@Parcelize
data class GetCountriesForAddressRequest(
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,

    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?
) : BaseRequestModel()
