/*
 * Pairs a nullable community channel id with a nullable is_follow flag, sent under the keys
 * community_channel_id and is_follow.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberCommunityChannelAssocsForFollowRequestModel (
    @SerializedName("community_channel_id")
    var communityChannelId: Int? = null,
    @SerializedName("is_follow")
    var isFollow: Boolean? = null

) : BaseRequestModel()
