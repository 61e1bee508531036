/*
 * Carries a nullable campaign group GUID, which Gson writes and reads under the
 * campaign_group_guid key.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GetContentsForInBodyLandingRequest(
    @SerializedName("campaign_group_guid")
    val campaignGroupGuid: String?
) {
}
