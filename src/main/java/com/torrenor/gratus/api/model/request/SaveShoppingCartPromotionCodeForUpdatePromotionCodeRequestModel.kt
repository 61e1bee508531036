/*
 * Request body that applies a promotion code to the shopping cart of the given type. Both fields
 * are nullable and default to null.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel(
    @SerializedName("promotion_code") var promotionCode: String? = null,
    @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
