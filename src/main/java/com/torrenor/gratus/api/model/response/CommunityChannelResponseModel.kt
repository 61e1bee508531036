/*
 * Maps a community channel record from JSON through Gson, including nested multimedia and profile
 * image objects, and makes it Parcelable for passing between Android components; every field is
 * nullable and stays null when its key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes the nested MultimediaResponseModel list and the ProfileImageResponseModel,
 * so those types must themselves be parcelable for this class to compile.
 */
@Parcelize
class CommunityChannelResponseModel(
    @SerializedName("community_channel_desc") var communityChannelDesc: String? = null,
    @SerializedName("community_channel_id") var communityChannelId: Int? = null,
    @SerializedName("community_channel_name") var communityChannelName: String? = null,
    @SerializedName("community_channel_type_id") var communityChannelTypeId: Int? = null,
    @SerializedName("community_channel_type_name") var communityChannelTypeName: String? = null,
    @SerializedName("is_allow_follow") var isAllowFollow: Boolean? = null,
    @SerializedName("m_MULTIMEDIA") var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("profile_image") var profileImage: ProfileImageResponseModel? = null,
    @SerializedName("url") var url: String? = null,
): BaseResponseModel()
