/*
 * Holds the same purchase flag as the Int-priced model, but keeps price as a Double so fractional
 * amounts survive, plus a price type id.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DiscountedPriceResponseModel(
    @SerializedName("is_allow_purchase") var isAllowPurchase: Boolean? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("price_type_id") var priceTypeId: Int? = null
) : BaseResponseModel(), Parcelable
