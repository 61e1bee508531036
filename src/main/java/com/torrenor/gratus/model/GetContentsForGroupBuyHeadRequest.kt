/*
 * Wraps one nullable campaign id into a parcelable request body, which Gson writes under the
 * campaign_id key.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContentsForGroupBuyHeadRequest(
    @SerializedName("campaign_id")
    val campaignId: Int?
) : BaseRequestModel(), Parcelable
