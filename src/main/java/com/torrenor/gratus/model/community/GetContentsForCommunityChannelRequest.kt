/*
 * Builds the request body for fetching community channel contents, and Gson writes each property
 * under its annotated key.
 */
package com.torrenor.gratus.model.community

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.CommunityChannelIdsModel
import kotlinx.parcelize.Parcelize

/**
 * communityChannelIds is the only reassignable field and defaults to null, while filterIdSort and
 * pageNo have no defaults, so callers must pass them, even as null.
 */
@Parcelize
class GetContentsForCommunityChannelRequest(
    @SerializedName("community_channel_ids")
    var communityChannelIds: List<CommunityChannelIdsModel>? = null,
    @SerializedName("filter_id_sort")
    val filterIdSort: Int?,
    @SerializedName("pageNo")
    val pageNo: Int?
) : BaseRequestModel(), Parcelable
