/*
 * Paged content query body added to BaseRequestModel, serialized by Gson under snake_case keys,
 * with two lists of single-id wrapper objects.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

data class GetContentsForMedicalChannelContentRequest(
    @SerializedName("app_page_id")
    val appPageId: Int?,
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?,
    @SerializedName("content_display_type")
    val contentDisplayType: String?,
    @SerializedName("content_ids_detail")
    val contentIdsDetail: List<ContentIdsDetail>?,
    @SerializedName("content_ids_ignore")
    val contentIdsIgnore: List<ContentIdsIgnore>?,
    @SerializedName("filter_id_sort")
    val filterIdSort: Int?,
    @SerializedName("page_no")
    val pageNo: Int?
) : BaseRequestModel() {
    @Parcelize
    data class ContentIdsDetail(
        @SerializedName("content_id")
        val contentId: Int?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * A separate type from ContentIdsDetail, so the two lists cannot be swapped without a compile
     * error.
     */
    @Parcelize
    data class ContentIdsIgnore(
        @SerializedName("content_id")
        val contentId: Int?
    ) : BaseTrackingResponse(), Parcelable
}
