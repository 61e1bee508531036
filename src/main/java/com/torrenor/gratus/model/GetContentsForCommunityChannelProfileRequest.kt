/*
 * Request body for community channel profile content, carrying channel ids, a sort filter and a
 * page number.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentsForCommunityChannelProfileRequest(
    @SerializedName("community_channel_ids")
    val communityChannelIds: List<CommunityChannelId>?,
    @SerializedName("filter_id_sort")
    val filterIdSort: Int?,
    @SerializedName("page_no")
    val pageNo: Int?
) {
    /**
     * Wrapping each id in its own object gives JSON list entries like {"community_channel_id": 5}.
     */
    data class CommunityChannelId(
        @SerializedName("community_channel_id")
        val communityChannelId: Int?
    )
}
