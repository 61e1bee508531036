/*
 * Wraps one nullable community channel type id that Gson fills from community_channel_type_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommunityChannelTypeModel(
    @SerializedName("community_channel_type_id") var communityChannelTypeId: Int? = null
): BaseResponseModel()
