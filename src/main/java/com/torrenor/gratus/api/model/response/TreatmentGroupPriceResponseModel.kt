/*
 * Holds a regular and a discounted price with a currency id, parsed by Gson; no price is computed
 * or checked here.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null marks a missing key, distinct from a price of zero.
 */
@Parcelize
class TreatmentGroupPriceResponseModel(

    @SerializedName("currency_id_price")
    var currencyIdPrice : Int? = null,

    @SerializedName("discounted_price")
    var discountedPrice : Double? = null,

    @SerializedName("regular_price")
    var regularPrice : Double? = null

): BaseResponseModel(), Parcelable
