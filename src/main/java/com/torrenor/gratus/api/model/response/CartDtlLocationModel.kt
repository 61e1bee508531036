/*
 * Gson-mapped location, given by id and name, that is tied to a shopping-cart detail line through
 * its shopping_cart_dtl_guid.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike the brand models, it implements Parcelable directly instead of extending
 * BaseResponseModel.
 */
@Parcelize
class CartDtlLocationModel(
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("location_name") var locationName: String? = null,
    @SerializedName("shopping_cart_dtl_guid") var shoppingCartDtlGuid: String? = null
) : Parcelable
