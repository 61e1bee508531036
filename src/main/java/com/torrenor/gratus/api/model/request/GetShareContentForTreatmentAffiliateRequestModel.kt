/*
 * Holds the brand, offer and referral channel ids for a share-content request; Gson writes them
 * under the snake_case keys in the annotations.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShareContentForTreatmentAffiliateRequestModel(
        @SerializedName("brand_id") var brandId: Int? = null,
        @SerializedName("offer_id") var offerId: Int? = null,
        @SerializedName("referral_channel_id") var referralChannelId: Int? = null
) : BaseRequestModel()
