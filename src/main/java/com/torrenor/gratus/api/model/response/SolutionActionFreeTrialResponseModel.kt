/*
 * Carries one free-trial response item that Gson parses, filling each property from the snake_case
 * JSON key named in its SerializedName annotation.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all eight constructor properties to a Parcel, and each one defaults to null, so
 * a JSON key that is absent leaves its property null.
 */
@Parcelize
class SolutionActionFreeTrialResponseModel(

    @SerializedName("action_id_offer")
    var actionIdOffer: Int? = null,
    @SerializedName("campaign_code_offer")
    var campaignCodeOffer: String? = null,
    @SerializedName("currency_id_price")
    var currencyIdPrice: Int? = null,
    @SerializedName("discounted_price")
    var discountedPrice: Double? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("regular_price")
    var regularPrice: Double? = null,
    @SerializedName("url")
    var url: String? = null
) : BaseResponseModel(), Parcelable
