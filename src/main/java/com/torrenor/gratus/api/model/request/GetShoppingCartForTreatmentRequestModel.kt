/*
 * Holds a mobile number with its country code as a separate string, plus the cart type id; every
 * field is nullable and defaults to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartForTreatmentRequestModel(
        @SerializedName("mobile_no") var mobileNo: String? = null,
        @SerializedName("mobile_no_country_code") var mobileNoCountryCode: String? = null,
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
