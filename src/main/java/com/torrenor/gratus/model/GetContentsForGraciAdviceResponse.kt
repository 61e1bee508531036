/*
 * Holds the Gson-parsed response for the Graci advice content call. The top level carries the code
 * and message that BaseResponse needs, plus an optional result. That result wraps three media
 * slots and a popover flag. Nested fields are nullable, so missing JSON keys become null instead
 * of failing the parse.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForGraciAdviceResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {

    @Keep
    data class ResponseResult(
            @SerializedName("Get_Contents_For_Graci_Advice")
            val getContentsForGraciAdvice: GetContentsForGraciAdvice?
    )

    /**
     * isPopoverBubbleBanner is a nullable Boolean, so callers must handle null apart from false.
     */
    @Keep
    data class GetContentsForGraciAdvice(
            @SerializedName("avatar")
            val avatar: MultiMedia?,
            @SerializedName("bubble_banner")
            val bubbleBanner: MultiMedia?,
            @SerializedName("is_popover_bubble_banner")
            val isPopoverBubbleBanner: Boolean?,
            @SerializedName("popup_banner")
            val popupBanner: MultiMedia?
    )

    @Keep
    @Parcelize
    data class MultiMedia(
            @SerializedName("app_page_section_id")
            val appPageSectionId: Int?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("display_seq_multimedia")
            val displaySeqMultimedia: Int?,
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_name")
            val multimediaName: String?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ): TrackingResponse()
}
