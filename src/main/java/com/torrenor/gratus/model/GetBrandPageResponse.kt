package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields without calling the constructor, so a missing response_code or
 * response_message can still arrive as 0 or null despite the non-null types. A missing
 * response_result becomes null.
 */
data class GetBrandPageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Every field is nullable because any JSON key may be absent. Parcelable lets a Content travel
     * in a Bundle.
     */
    @Parcelize
    data class Content(
        @SerializedName("data")
        val data: Data?,
        @SerializedName("style")
        val style: Style?,
        @SerializedName("template_name")
        val templateName: String?
    ) : Parcelable

    @Parcelize
    data class Data(
        @SerializedName("after_tag_text")
        val afterTagText: String?,
        @SerializedName("before_tag_text")
        val beforeTagText: String?,
        @SerializedName("body_text")
        val bodyText: String?,
        @SerializedName("brand_images")
        val brandImages: List<Image>?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_more")
        val buttonMore: Button?,
        @SerializedName("categories")
        val categories: List<Category>?,
        @SerializedName("header_text")
        val headerText: String?,
        @SerializedName("images")
        val images: List<Image>?,
        @SerializedName("items")
        val itemTypes: List<ItemType>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("tabs")
        val tabs: List<Tab>?,
        @SerializedName("video")
        val video: Video?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("image")
        val image: Image?
    ) : TrackingResponse()

}
