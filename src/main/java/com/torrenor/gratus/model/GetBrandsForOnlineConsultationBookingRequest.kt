/*
 * Parcelable request that adds a nullable query_string value to whatever BaseRequestModel carries.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetBrandsForOnlineConsultationBookingRequest(

    @SerializedName("query_string")
    val queryString: String?

) : BaseRequestModel()
