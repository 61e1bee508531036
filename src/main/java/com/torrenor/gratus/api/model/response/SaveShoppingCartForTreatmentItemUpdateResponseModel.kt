/*
 * Returns the shopping cart GUID and cart detail GUID after a treatment item update. Each is
 * nullable and defaults to null if the reply omits it.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentItemUpdateResponseModel(
    @SerializedName("shopping_cart_dtl_guid")
    var shoppingCartDtlGuid: String? = null,
    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null
) : BaseResponseModel()
