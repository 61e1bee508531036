/*
 * Request body pairing a community channel id with a follow flag, serialized by Gson.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberCommunityChannelAssocsForFollowRequest(
        @SerializedName("community_channel_id")
    val communityChannelId : Int?,
        @SerializedName("is_follow")
    val isFollow : Boolean?
)
