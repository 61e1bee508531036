/*
 * Holds the guest number, mobile number with country code, and a list of cart type entries as
 * request fields, each named for JSON by its SerializedName key and written to a Parcel through
 * Parcelize.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ShoppingCartTypeIdsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so ShoppingCartTypeIdsModel must itself be
 * parcelable for the list to compile.
 */
@Parcelize
class GetShoppingCartsForShoppingCartListRequestModel(
    @SerializedName("guest_tel_no")
    var guestTelNo: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,
    @SerializedName("shopping_cart_type_ids")
    var shoppingCartTypeIds: List<ShoppingCartTypeIdsModel>? = null
) : BaseRequestModel()
