package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class Banner(
        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("content_id_offer")
        var contentIdOffer : Int?,

        @SerializedName("content_image")
        val contentImage: Image?,

        @SerializedName("content_name")
        val contentName: String?,

        @SerializedName("content_type_id")
        val contentTypeId: Int?,

        @SerializedName("display_seq")
        val displaySeq: Int?,

        @SerializedName("recommendation_guid")
        val recommendationGuid: String?,

        val url: String?

) : TrackingResponse()
