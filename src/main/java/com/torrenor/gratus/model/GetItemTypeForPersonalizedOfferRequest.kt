/*
 * Request model holding one nullable app page id, which Gson writes as app_page_id and Parcelize
 * makes parcelable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypeForPersonalizedOfferRequest(
        @SerializedName("app_page_id")
        val appPageId: Int?
) : BaseRequestModel()
