/*
 * Request body carrying a list of CommunityChannelIdsModel entries under the JSON key
 * community_channel_ids; the list stays null until a caller assigns it.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.CommunityChannelIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForCommunityChannelRequestModel(
    @SerializedName("community_channel_ids")
    var communityChannelIds: List<CommunityChannelIdsModel>? = null
) : BaseRequestModel()
