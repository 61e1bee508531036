/*
 * Request body that sends a list of vouchers for the shopping cart of the given type. Gson writes
 * the list as a JSON array under vouchers.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.VouchersModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForVoucherUpdateRequestModel(
    @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null,
    @SerializedName("vouchers") var vouchers: List<VouchersModel>? = null
) : BaseRequestModel(), Parcelable
