/*
 * Sends a chat room GUID with an optional member referral code and platform tag model.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.MultimediaTagAssocPlatformModel

import kotlinx.parcelize.Parcelize

/**
 * multimediaTagAssocPlatform is a response model, so Gson nests it as a JSON object under key
 * m_MULTIMEDIA_TAG_ASSOC_PLATFORM.
 */
@Parcelize
class GetChatRoomForLiveStreamingDetailRequestModel(
        @SerializedName("chat_room_guid")
        var chatRoomGuid: String? = null,
        @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
        var multimediaTagAssocPlatform: MultimediaTagAssocPlatformModel? = null,
        @SerializedName("member_referral_code")
        var memberReferralCode: String? = null
) : BaseRequestModel()
