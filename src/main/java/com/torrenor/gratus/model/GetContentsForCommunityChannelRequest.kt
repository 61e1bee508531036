/*
 * Request body for community channel content, paged by page_no and sorted by filter_id_sort.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForCommunityChannelRequest(
    @SerializedName("community_channel_ids")
    val communityChannelIds: List<CommunityChannelId>?,
    @SerializedName("filter_id_sort")
    val filterIdSort: Int?,
    @SerializedName("page_no")
    val pageNo: Int?
) {
    /**
     * A null id is left out of the JSON unless Gson is set to serialize nulls.
     */
    data class CommunityChannelId(
        @SerializedName("community_channel_id")
        val communityChannelId: Int?
    )
}
