/*
 * Carries a price and whether purchase is allowed, decoded by Gson and passed between Android
 * components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RegularPriceModel(
    @SerializedName("is_allow_purchase")
    var isAllowPurchase: Boolean? = null,

    @SerializedName("price")
    var price: Int? = null
) : BaseResponseModel(), Parcelable
