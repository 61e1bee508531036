/*
 * Request with a page id, a page section id and a list of channel types, each nullable and mapped
 * by Gson to its annotated key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.CommunityChannelTypeModel
import kotlinx.parcelize.Parcelize

/**
 * The list's JSON key is upper-case and must match exactly.
 */
@Parcelize
class GetCommunityChannelsForChannelRequestModel(
        @SerializedName("app_page_id")
        var appPageId: Int? = null,
        @SerializedName("app_page_section_id")
        var appPageSectionId: Int? = null,
        @SerializedName("m_COMMUNITY_CHANNEL_TYPE")
        var communityChannelType: List<CommunityChannelTypeModel>? = null
) : BaseRequestModel()
