/*
 * Maps a JSON reply onto nested Gson data classes: the top level supplies the code and message
 * that BaseResponse requires, plus an optional result. The result lists skin snaps and content
 * entries. Every field below the top level is nullable, so readers must null-check at each step.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForOnlineConsultationImageListResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse()  {

    /**
     * The list object sits one key below the result, so callers reach it through
     * responseResult?.getContentsForOnlineConsultationImageList.
     */
    data class ResponseResult(
            @SerializedName("Get_Contents_For_Online_Consultation_Image_List")
            val getContentsForOnlineConsultationImageList: GetContentsForOnlineConsultationImageList?)

    data class GetContentsForOnlineConsultationImageList(
            @SerializedName("m_SKIN_SNAP")
            val skinSnaps: List<SkinSnap>?,
            @SerializedName("m_CONTENT")
            val contents: List<Content>?)

    /**
     * Each content entry carries its own multimedia list.
     */
    data class Content(
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?)

    /**
     * Each snap nests a further list of photo view id and name pairs.
     */
    data class SkinSnap(
            @SerializedName("photo_size_default")
            val photoSizeDefault: Int?,
            @SerializedName("photo_size_expand")
            val photoSizeExpand: Int?,
            @SerializedName("photo_view_ids")
            val photoViewIds: List<PhotoViewId>?,
            @SerializedName("report_id")
            val reportId: Int?,
            @SerializedName("skin_attr_id")
            val skinAttrId: Int?)

    data class PhotoViewId(
            @SerializedName("photo_view_id")
            val photoViewId: Int?,
            @SerializedName("photo_view_name")
            val photoViewName: String?)

}
