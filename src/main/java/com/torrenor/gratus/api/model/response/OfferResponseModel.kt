/*
 * Holds one offer as Gson decodes it: IDs for the offer and its brand, plus name, intro and
 * description text.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
@Parcelize
class OfferResponseModel(
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("offer_desc")
    var offerDesc: String? = null,
    @SerializedName("offer_id")
    var offerId: Int? = null,
    @SerializedName("offer_intro")
    var offerIntro: String? = null,
    @SerializedName("offer_name")
    var offerName: String? = null
) : BaseResponseModel()
