/*
 * Describes the JSON response for live chat landing contents, with each field matched to its key
 * by Gson's SerializedName. The top level holds a response code, a message and a result. The
 * result wraps one nullable content group. That group holds top and middle banners, shared
 * multimedia and chat rooms, and each banner also carries its own multimedia list.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
data class GetContentsForLiveChatLandingResponse(
    @SerializedName("response_code")
    val responseCode: Int,
    @SerializedName("response_message")
    val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) {
    /**
     * Parcelize generates the Parcelable code for this class and for the nested classes below. The
     * single content field is nullable, so a result without that key leaves it null.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Live_Chat_Landing")
        val getContentsForLiveChatLanding: GetContentsForLiveChatLanding?
    ) : BaseTrackingResponse()

    /**
     * Every list here is nullable, so callers must treat a missing key as null rather than as an
     * empty list.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class GetContentsForLiveChatLanding(
        @SerializedName("m_CONTENT_BANNER_MIDDLE")
        val bannerMiddles: List<Banner>?,
        @SerializedName("m_CONTENT_BANNER_TOP")
        val bannerTops: List<Banner>?,
        @SerializedName("m_MULTIMEDIA_SHARE")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("t_CHAT_ROOM")
        val chatRooms: List<ChatRoom>?
    ) : BaseTrackingResponse()

    /**
     * Each banner nests its own multimedia list, separate from the landing-level multiMedias list.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Banner(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("content_type_id")
        val contentTypeId: Int,
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MultiMedia>?
    ) : BaseTrackingResponse()
}
