package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

// Nested response and model types that wrap the product detail payload, share content,
// skin snap report chart, and tags.
class GetItemTypeForProductDetailResponse : BaseResponse() {

    /**
     * The serialized name must match the payload key exactly, because Gson fills the whole product
     * detail through this one wrapper field.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Type_For_Product_Detail")
        val itemTypeForProductDetail: GetItemTypeForProductDetail
    ) : TrackingResponse(), Parcelable

    /**
     * Gson sets fields reflectively, so a missing tag_name can still arrive as null despite the
     * non-null type.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id") val tagId: Int,
        @SerializedName("tag_name") val tagName: String
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class TagIcon(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("file_path") val filePath: String?
    ) : Parcelable

    /**
     * The Kotlin name is singular, but the JSON key "banners" carries the whole list.
     */
    @Parcelize
    data class SkinSnapReportChart(
        @SerializedName("default_image") val defaultImage: DefaultImage?,
        @SerializedName("button_action") val buttonAction: Button?,
        @SerializedName("button_more") val buttonMore: Button?,
        @SerializedName("banners") val banner: List<Banner>?
    ) : Parcelable

    @Parcelize
    data class ShareContent(
        @SerializedName("share_message") val shareMessage: String?,
        @SerializedName("share_title") val shareTitle: String?,
        @SerializedName("share_url") val shareUrl: String?
    ) : TrackingResponse(), Parcelable
}
