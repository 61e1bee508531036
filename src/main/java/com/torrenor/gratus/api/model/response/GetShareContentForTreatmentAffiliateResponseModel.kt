/*
 * Carries share text for a treatment affiliate, read by Gson from snake_case JSON keys.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties into the Parcel.
 */
@Parcelize
class GetShareContentForTreatmentAffiliateResponseModel(
    @SerializedName("action_id")
    var actionId: Int? = null,
    @SerializedName("referral_channel_id")
    var referralChannelId: Int? = null,
    @SerializedName("share_content")
    var shareContent: String? = null
) : BaseResponseModel()
