/*
 * Gson decodes the "m_COMMUNITY_CHANNEL_TYPE" array into a list of community channel types, left
 * null if the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCommunityChannelsForChannelResponseModel(
	@SerializedName("m_COMMUNITY_CHANNEL_TYPE")
	var communityChannelType: List<CommunityChannelTypeResponseModel>? = null) : BaseResponseModel()
