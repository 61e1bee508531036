package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

// Response of the campaign shopping cart request and its nested parcelable models.
data class GetShoppingCartForCampaignResponse(
        val responseCode: Int,
        val responseMessage: String,
        val responseResult: ResponseResult?
) : BaseResponse() {

        /**
         * Gson matches this capitalised key exactly and leaves the field null when it is absent.
         * Parcelize writes only constructor properties, so base class state is not carried.
         */
        @Parcelize
        data class ResponseResult(
                @SerializedName("Get_Shopping_Cart_For_Campaign")
                val getShoppingCartForCampaign: GetShoppingCartForCampaign?) : BaseTrackingResponse()

        /**
         * Extends TrackingResponse, not BaseTrackingResponse like its siblings.
         */
        @Parcelize
        data class PopUpRemoveConfirmation(
                @SerializedName("icon_url")
                val iconUrl: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("desc")
                val desc: String?) : TrackingResponse()

        /**
         * Every field is nullable, so a missing key yields null rather than a parse failure.
         */
        @Parcelize
        data class PromotionCode(
                @SerializedName("promotion_code")
                val promotionCode: String?,
                @SerializedName("promotion_code_name")
                val promotionCodeName: String?,
                @SerializedName("shopping_cart_promotion_code_guid")
                val shoppingCartPromotionCodeGuid: String?) : BaseTrackingResponse()

        /**
         * Implements Parcelable directly; Parcelize needs Button to be parcelable too.
         */
        @Parcelize
        data class RemarkTopBar(
                @SerializedName("button_right")
                val buttonRight: Button?,
                @SerializedName("remark_text")
                val remarkText: String?,
                @SerializedName("remark_text_color_code")
                val remarkTextColorCode: String?,
                @SerializedName("remark_background_color_code")
                val remarkBackgroundColorCode: String?) : Parcelable

        /**
         * The preferred delivery date stays a raw string.
         */
        @Parcelize
        data class ShoppingCartDeliveryMethod(
                @SerializedName("delivery_dt_preferred")
                val deliveryDtPreferred: String?,
                @SerializedName("delivery_method_desc")
                val deliveryMethodDesc: String?,
                @SerializedName("delivery_method_name")
                val deliveryMethodName: String?) : BaseTrackingResponse()
}
