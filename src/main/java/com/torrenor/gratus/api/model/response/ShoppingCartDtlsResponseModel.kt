/*
 * Pairs a cart detail line's GUID with its parent cart's GUID, and Gson leaves either one null
 * when its key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartDtlsResponseModel(
        @SerializedName("shopping_cart_dtl_guid")
        var shoppingCartDtlGuid: String? = null,
        @SerializedName("shopping_cart_guid")
        var shoppingCartGuid: String? = null
) : BaseResponseModel()
