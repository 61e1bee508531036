/*
 * Maps a Gson-parsed report response: the outer class overrides BaseResponse's code and message,
 * and its nested types mirror the JSON from response_result down to a report list and banner
 * content with two buttons. Every nested field is nullable, so callers must null-check each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseResult stays null when the JSON omits response_result.
 */
data class GetAiBodySnapReportsFor3dImageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_AiBodySnap_Reports_For_3d_Image")
        val getAiBodySnapReportsFor3dImage: GetAiBodySnapReportsFor3dImage?
    )

    data class GetAiBodySnapReportsFor3dImage(
        @SerializedName("plain_content")
        val plainContent: PlainContent?,
        @SerializedName("reports")
        val reports: List<Report?>?
    )

    data class Report(
        @SerializedName("report_dt")
        val reportDate: String?,
        @SerializedName("report_guid")
        val reportGuid: String?
    )

    data class PlainContent(
        @SerializedName("banner_image")
        val bannerImage: String?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Only Button is Parcelable, so it alone can go into a Bundle.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?
    ) : TrackingResponse(), Parcelable
}
