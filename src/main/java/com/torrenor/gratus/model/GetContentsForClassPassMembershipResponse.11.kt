package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Kept from shrinking so Gson can still reflect on these nested classes and fields.
 */
@Keep
class GetContentsForClassPassMembershipResponse {

    /**
     * Every field is nullable because Gson leaves absent JSON keys null, so callers must
     * null-check qty, maxQty and prices before use.
     */
    @Keep
    data class TopUpItemType(
        @SerializedName("gratus_credit_amount_per_each")
        val gratusCreditAmountPerEach: Double?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        /* max number of qty */
        @SerializedName("max_qty")
        val maxQty: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("price_value")
        val priceValue: Double?,
        @SerializedName("qty")
        val qty: Int?
    )

    @Keep
    data class TopUpSection(
        @SerializedName("amount_display")
        val amountDisplay: String?,
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("price_display")
        val priceDisplay: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("top_up_item_type")
        val topUpItemType: TopUpItemType?
    )

    @Keep
    data class UnsubSection(
        @SerializedName("button_float")
        val buttonFloat: ButtonFloat?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Parcelable so it can be passed in a Bundle; order and sort stay raw strings as received.
     */
    @Keep
    @Parcelize
    data class Value(
        @SerializedName("order")
        val order: String?,
        @SerializedName("sort")
        val sort: String?
    ) : TrackingResponse()
}
