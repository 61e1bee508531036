package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

class GetBrandPageResponse : BaseResponse() {

    /**
     * Wrapper for the JSON "result" key. It is not Parcelable, so only the inner Result can be
     * written to a Parcel.
     */
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    /**
     * Fields are nullable because Gson fills them without Kotlin null checks, so a missing key
     * leaves null instead of failing parsing.
     */
    @Parcelize
    data class Result(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("content")
        val contents: List<Content>?
    ) : TrackingResponse() {

    }

    @Parcelize
    data class Data(
        @SerializedName("video")
        val video: Video?,
        @SerializedName("image")
        val image: Image?
    ) : TrackingResponse() {

        @Parcelize
        data class Video(
            @SerializedName("value")
            val value: String?
        ) : TrackingResponse()
    }

    /**
     * Implements Parcelable directly rather than extending TrackingResponse.
     */
    @Parcelize
    data class Style(
        @SerializedName("panel_main")
        val panelMain: PanelMain?
    ) : Parcelable {

        @Parcelize
        data class BackgroundColorStyle(
            @SerializedName("background_color")
            val backgroundColor: String?
        ) : Parcelable

        @Parcelize
        data class Breadcrumb(
            @SerializedName("text_left")
            val textLeft: ColorStyle?,
            @SerializedName("text_right")
            val textRight: ColorStyle?
        ) : Parcelable

        @Parcelize
        data class ButtonStyle(
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("color")
            val color: String?
        ) : Parcelable
    }
}
