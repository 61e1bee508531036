/*
 * Request with one optional list of channel types, which Gson serializes under its annotated key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.CommunityChannelTypesModel
import kotlinx.parcelize.Parcelize

/**
 * This key is lower-case and plural, unlike the list key in
 * GetCommunityChannelsForChannelRequestModel.
 */
@Parcelize
class GetCommunityChannelsForStarChannelRequestModel(
    @SerializedName("m_community_channel_types")
    var communityChannelTypes: List<CommunityChannelTypesModel>? = null
) : BaseRequestModel()
