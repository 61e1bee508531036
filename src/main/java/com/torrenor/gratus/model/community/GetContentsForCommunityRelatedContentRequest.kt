/*
 * Carries the content id, page number and refresh flag for a request for related community
 * content, written by Gson under snake_case keys.
 */
package com.torrenor.gratus.model.community

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable but have no defaults, so each must be passed explicitly, and
 * contentId can be reassigned after construction.
 */
@Parcelize
class GetContentsForCommunityRelatedContentRequest(
    @SerializedName("content_id")
    var contentId: Int?,
    @SerializedName("page_no")
    val pageNo: Int?,
    @SerializedName("is_refresh")
    val isRefresh: Boolean?
) : BaseRequestModel(), Parcelable {
}
