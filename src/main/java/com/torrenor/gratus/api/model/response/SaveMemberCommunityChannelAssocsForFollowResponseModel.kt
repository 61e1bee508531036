/*
 * Holds the member–channel link returned after a follow, which Gson reads from
 * m_MEMBER_COMMUNITY_CHANNEL_ASSOC and leaves null when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberCommunityChannelAssocsForFollowResponseModel(

	@SerializedName("m_MEMBER_COMMUNITY_CHANNEL_ASSOC")
	var memberCommunityChannelAssoc: MemberCommunityChannelAssocResponseModel? = null

): BaseResponseModel()
