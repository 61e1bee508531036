/*
 * Carries the live chat landing reply: middle and top banner lists plus chat rooms, each mapped to
 * its own JSON key and left null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so any state held in BaseResponseModel does
 * not cross a parcel.
 */
@Parcelize
class GetContentsForLiveChatLandingResponseModel (
        @SerializedName("m_CONTENT_BANNER_MIDDLE")
        var contentBannerMiddle: List<ContentBannerMiddleResponseModel>? = null,

        @SerializedName("m_CONTENT_BANNER_TOP")
        var contentBannerTop: List<ContentBannerTopResponseModel>? = null,

        @SerializedName("t_CHAT_ROOM")
        var chatRoom: List<ChatRoomResponseModel>? = null
): BaseResponseModel()
