/*
 * Maps, through Gson, the JSON reply for the post-registration thank-you page: a code and message,
 * plus an optional result wrapping banners, skip, welcome-offer and know-more buttons.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members so shared response handling can read them,
 * and responseResult is null when the reply omits it.
 */
data class GetContentsForRegistrationThankYouPageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Gson reads the one nested object only under this exact mixed-case key, and any other
     * spelling leaves it null.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Registration_Thank_You_Page")
        val getContentsForRegistrationThankYouPage: GetContentsForRegistrationThankYouPage?
    )

    data class GetContentsForRegistrationThankYouPage(
        @SerializedName("banners")
        val banners: List<MultiMedia>?,
        @SerializedName("button_skip")
        val buttonSkip: Button?,
        @SerializedName("button_welcome_offer")
        val buttonWelcomeOffer: Button?,
        @SerializedName("button_know_more")
        val buttonKnowMore: ButtonKnowMore?
    )

    @Parcelize
    data class ButtonKnowMore(
        @SerializedName("pop_up")
        val popUp: PopUp?,
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * isShow and isEnabled are separate nullable flags, so callers must choose how to treat a
     * missing one.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    @Parcelize
    data class PopUp(
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("file_path")
        val filePath: String?
    ) : TrackingResponse()
}
