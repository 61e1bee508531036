/*
 * Reads the same JSON keys as RegularPriceModel, but price is a Double, so fractional amounts
 * survive; absent keys leave fields null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RegularPriceResponseModel(
        @SerializedName("is_allow_purchase")
        var isAllowPurchase: Boolean? = null,

        @SerializedName("price")
        var price: Double? = null

): BaseResponseModel(), Parcelable
