/*
 * Models the JSON body of a community contents response for Gson, keyed by the snake_case names in
 * each SerializedName annotation. The top-level class carries the response code and message
 * required by BaseResponse, plus a nested result. That result holds a page id, section numbers, a
 * key-visual block with media and video, and a list of main contents, each with its own items and
 * call-to-action buttons. Nearly every field is nullable, so a missing key yields null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForCommunity2025Response(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?,
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Contents_For_Community2025") val getContentsForCommunity2025: GetContentsForCommunity2025?,
    )

    /**
     * The AppPageSections numbers share their keys with the kv and mainContents fields here but
     * are plain Ints, not the blocks themselves.
     */
    data class GetContentsForCommunity2025(
        @SerializedName("app_page_id") val appPageId: Int?,
        @SerializedName("app_page_sections") val appPageSections: AppPageSections?,
        @SerializedName("kv") val kv: Kv?,
        @SerializedName("main_contents") val mainContents: List<MainContent>?,
    )

    data class AppPageSections(
        @SerializedName("kv") val kv: Int?,
        @SerializedName("main_contents") val mainContents: Int?,
    )

    data class Kv(
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("video") val video: Video?,
    )

    @Parcelize
    data class Video(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("url") val url: String?,
    ) : TrackingResponse(), Parcelable

    /**
     * A section can hold three Cta buttons: cta, ctaExpand and ctaCollapse.
     */
    data class MainContent(
        @SerializedName("content_ref_name") val contentRefName: String?,
        @SerializedName("contents") val contents: List<Content>?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("description") val description: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("content_title") val contentTitle: String?,
        @SerializedName("cta_expand") val ctaExpand: Cta?,
        @SerializedName("cta_collapse") val ctaCollapse: Cta?,
        @SerializedName("content_anchor") val contentAnchor: String?,
    )

    @Parcelize
    data class Content(
        @SerializedName("content_ref_name") val contentRefName: String?,
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("title") val title: String?,
    ) : TrackingResponse(), Parcelable {
        /**
         * Computed on each read and not parceled; a null contentRefName or any other value such as
         * "circle" gives false, since only the exact string "circle_listing" matches.
         */
        val isCircle: Boolean get() = contentRefName == "circle_listing"
    }

    @Parcelize
    data class Cta(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("url") val url: String?,
    ) : TrackingResponse(), Parcelable
}
