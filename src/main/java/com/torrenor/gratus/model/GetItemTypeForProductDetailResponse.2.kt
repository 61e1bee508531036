package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

class GetItemTypeForProductDetailResponse : BaseResponse() {

    @Parcelize
    data class C2cShop(
            @SerializedName("item_type_id") val itemTypeId: Int?,

            @SerializedName("c2c_comment_box") val c2cCommentBox: C2cCommentBox?,

            @SerializedName("shop_url") val shopUrl: String?,

            @SerializedName("shop_id") val shopId: Int?,

            @SerializedName("shop_code") val shopCode: String?,

            @SerializedName("shop_name") val shopName: String?,

            @SerializedName("profile_image_url") val profileImageUrl: String?
    ) : TrackingResponse()

    @Parcelize
    data class ContentDelivery(
            @SerializedName("icon_image") val iconImage: String?,

            @SerializedName("title") val title: String?,

            @SerializedName("desc") val desc: String?
    ) : TrackingResponse()

    /**
     * Same shape as ContentDelivery but a separate type, so each one binds to its own key under
     * ContentPromise.
     */
    @Parcelize
    data class ContentGenuine(
            @SerializedName("icon_image") val iconImage: String?,

            @SerializedName("title") val title: String?,

            @SerializedName("desc") val desc: String?
    ) : TrackingResponse()

    @Parcelize
    data class ContentPromise(
            @SerializedName("content_delivery") val contentDelivery: ContentDelivery?,

            @SerializedName("content_genuine") val contentGenuine: ContentGenuine?,

            @SerializedName("content_proof") val contentProof: ContentProof?
    ) : TrackingResponse()

}
