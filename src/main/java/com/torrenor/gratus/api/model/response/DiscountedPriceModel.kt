/*
 * Reports whether purchase is allowed and the price as a whole-number Int, both nullable when the
 * JSON leaves them out.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DiscountedPriceModel(
    @SerializedName("is_allow_purchase") var isAllowPurchase: Boolean? = null,
    @SerializedName("price") var price: Int? = null
) : BaseResponseModel(), Parcelable
