/*
 * Holds one image entry of a referral center page section as Gson reads it from JSON, with each
 * property bound to its snake_case key. The raw content JSON string and its parsed object are
 * mapped side by side, and nothing here derives one from the other.
 */
package com.torrenor.gratus.model.referralcenter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Image(
    @SerializedName("app_page_section_content_json")
    val appPageSectionContentJson: String?,
    @SerializedName("app_page_section_content_json_parsed")
    val appPageSectionContentJsonParsed: GetContentsForReferralCenterResponse.AppPageSectionContentJsonParsed?,
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("content_type_id")
    val contentTypeId: Int?,
    @SerializedName("display_seq")
    val displaySeq: Int?,
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("multimedia_desc")
    val multimediaDesc: String?,
    @SerializedName("multimedia_id")
    val multimediaId: Int?,
    @SerializedName("multimedia_name")
    val multimediaName: String?,
    @SerializedName("multimedia_type_id")
    val multimediaTypeId: Int?
) : TrackingResponse()
