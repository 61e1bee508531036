/*
 * Holds a single nullable segment id parsed from the JSON key segment_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SkinSnapIndicatorSegmentIdsResponseModel(
    @SerializedName("segment_id")
    var segmentId: Int? = null
) : BaseResponseModel()
