/*
 * Carries one optional url string, which Gson serializes under JSON key url.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCampaignForMemberAccessRequestModel(
    @SerializedName("url")
    var url: String? = null
) : BaseRequestModel()
