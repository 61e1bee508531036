/*
 * Describes the JSON returned for a report-status request on skin snap indicators, mapped by Gson
 * through the serialized key names. The outer envelope holds a result code, a message and a
 * wrapper, whose one field carries the status payload. The payload and its nested pop-up and cart
 * types use @Parcelize, so they can travel in an Intent or Bundle. Every property is nullable, so
 * a missing JSON key parses as null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Content
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetSkinSnapIndicatorsForReportStatusResponse(
    @SerializedName("response_code") val responseCode: Int?,
    @SerializedName("response_message") val responseMessage: String?,
    @SerializedName("response_result") val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Status") val getSkinSnapIndicatorsForReportStatus: GetSkinSnapIndicatorsForReportStatus?
    )

    /**
     * Unlike the other properties, isSuccess, queueing and reportId are var, so they can be
     * changed after parsing.
     */
    @Parcelize
    data class GetSkinSnapIndicatorsForReportStatus(
        @SerializedName("is_success") var isSuccess: Boolean?,
        @SerializedName("m_CONTENT") val content: Content?,
        @SerializedName("queueing") var queueing: Int?,
        @SerializedName("report_id") var reportId: Int?,
        @SerializedName("request_id") val requestId: Int?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_name") val statusName: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("m_POP_UP") val popUp: PopUp?,
        @SerializedName("cart_object") val cartObject: CartObject?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class PopUp(
        @SerializedName("desc") val desc: String?,
        @SerializedName("url") val url: String?
    ): Parcelable

    /**
     * The cart to offer, given as a cart type and the item lines to add.
     */
    @Parcelize
    data class CartObject(
        @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?,
        @SerializedName("item_types") val itemTypes: List<ItemType>?
    ) : Parcelable

    /**
     * One cart line, with its item type, price type, quantity and member offer.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("member_offer_id") val memberOfferId: Int?
    ) : Parcelable
}
