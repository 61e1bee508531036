package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetShoppingCartForProductResponse : BaseResponse() {

    @Parcelize
    data class ShoppingCartOffer(
        @SerializedName("discount_amt") val discountAmt: Double?,
        @SerializedName("is_hide_delete_button") val isHideDeleteButton: Boolean?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("offer_id") val offerId: Int?,
        @SerializedName("offer_name") val offerName: String?,
        @SerializedName("offer_type_id") val offerTypeId: Int?,
        @SerializedName("offer_type_name") val offerTypeName: String?
    ): Parcelable, BaseTrackingResponse()

    @Parcelize
    data class ShoppingCartRemarks(
        @SerializedName("banner_remark") val bannerRemark: String?,
        @SerializedName("foreign_delivery_remark") val foreignDeliveryRemark: String?,
        @SerializedName("referral_remark") val referralRemark: String?
    ): Parcelable, BaseTrackingResponse()

    @Parcelize
    data class Tag(
        @SerializedName("tag_desc") val tagDesc: String?,
        @SerializedName("tag_id") val tagId: Int?
    ): BaseTrackingResponse(), Parcelable

}
