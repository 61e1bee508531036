/*
 * Carries one campaign offer and its pop-up settings, which Gson maps from snake_case JSON keys
 * and @Parcelize lets travel in a Bundle or Intent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so the class gets a no-argument constructor, and any key missing
 * from the JSON leaves its field null rather than zero or false.
 */
@Parcelize
class GetMemberOffersForCampaignOfferResponseModel(
        @SerializedName("action_id_close_pop_up")
        var actionIdClosePopUp: Int? = null,
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("is_show_pop_up")
        var isShowPopUp: Boolean? = null,
        @SerializedName("offer_desc")
        var offerDesc: String? = null,
        @SerializedName("offer_id")
        var offerId: Int? = null,
        @SerializedName("offer_name")
        var offerName: String? = null,
        @SerializedName("pop_up_content")
        var popUpContent: String? = null,
        @SerializedName("pop_up_error_message")
        var popUpErrorMessage: String? = null
) : BaseResponseModel()
