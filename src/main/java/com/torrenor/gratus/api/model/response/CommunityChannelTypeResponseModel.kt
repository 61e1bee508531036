/*
 * Holds one community channel type as Gson decodes it: id, name, description and a nested list of
 * channels. Parcelize writes every constructor property to a Parcel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommunityChannelTypeResponseModel(
  @SerializedName("community_channel_type_desc") var communityChannelTypeDesc: String? = null,
  @SerializedName("community_channel_type_id") var communityChannelTypeId: Int? = null,
  @SerializedName("community_channel_type_name") var communityChannelTypeName: String? = null,
  @SerializedName("m_COMMUNITY_CHANNEL") var communityChannel: List<CommunityChannelResponseModel>? = null
) : BaseResponseModel()
