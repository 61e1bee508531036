/*
 * Models the server's reply to saving a shopping cart for subscription checkout, with Gson mapping
 * each field through its SerializedName key. The outer class adds an optional result to the code
 * and message it overrides from BaseResponse. The result wraps one nullable checkout record whose
 * ids, numbers and pop-up fields may each be absent. The nested classes are Parcelable through
 * kotlinx.parcelize, and the free-form message field crosses the parcel through a private parceler
 * as JSON text.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * responseResult is nullable, so callers must handle a reply that carries no result body.
 */
data class SaveShoppingCartForSubscriptionCheckOutResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Subscription_Check_Out")
        val saveShoppingCartForSubscriptionCheckOut: SaveShoppingCartForSubscriptionCheckOut?
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveShoppingCartForSubscriptionCheckOut(
        @SerializedName("delivery_order_id")
        val deliveryOrderId: Int?,
        @SerializedName("delivery_order_no")
        val deliveryOrderNo: String?,
        @SerializedName("invoice_id")
        val invoiceId: Int?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("invoice_payment_id")
        val invoicePaymentId: Int?,
        @SerializedName("is_display_pop_up")
        val isDisplayPopUp: Boolean?,
        @SerializedName("pop_up_message")
        val popUpMessage: String?,
        @SerializedName("trx_id")
        val trxId: Int?,
        @SerializedName("trx_no_assign")
        val trxNoAssign: String?,
        @SerializedName("trx_no_assign_service")
        val trxNoAssignService: String?,
        @SerializedName("work_order_guid")
        val workOrderGuid: String?,
        @SerializedName("work_order_id")
        val workOrderId: Int?,
        @SerializedName("work_order_no")
        val workOrderNo: String?,
        // Not Parcelable; written to the parcel as its JSON text
        @SerializedName("message")
        val message: @WriteWith<JsonElementParceler> JsonElement?,
        @SerializedName("page_action_id")
        val pageActionId: Int?
    ) : BaseTrackingResponse()
}

/**
 * A null element is written as a null string, and create turns that back into null through the
 * safe call, so a missing message survives the parcel round trip.
 */
private object JsonElementParceler : Parceler<JsonElement?> {
    /**
     * Reads exactly the one string that write stored, keeping the parcel order aligned. For
     * example, a primitive "ok" is written as the JSON text "\"ok\"" and parsed back into an equal
     * primitive.
     */
    override fun create(parcel: Parcel): JsonElement? =
        parcel.readString()?.let { Gson().fromJson(it, JsonElement::class.java) }

    override fun JsonElement?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
