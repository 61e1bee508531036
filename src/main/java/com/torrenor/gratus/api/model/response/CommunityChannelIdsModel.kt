/*
 * Wraps one nullable community channel id that Gson fills from community_channel_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommunityChannelIdsModel(
    @SerializedName("community_channel_id") var communityChannelId: Int? = null
): BaseResponseModel()
