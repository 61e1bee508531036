/*
 * Holds the same "m_COMMUNITY_CHANNEL_TYPE" list as the channel response but implements Parcelable
 * directly rather than through BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCommunityChannelsForStarChannelResponseModel(
	@SerializedName("m_COMMUNITY_CHANNEL_TYPE")
	var communityChannelType: List<CommunityChannelTypeResponseModel>? = null) : Parcelable
