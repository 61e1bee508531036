/*
 * Models a Gson-parsed booking-bar reply whose reminders sit at
 * response_result.result.booking_reminders, each reminder holding an optional ButtonAction.
 * Reminders and actions are made Parcelable by @Parcelize so they can travel in a Bundle. The
 * JsonObject list inside ButtonAction cannot be parcelled directly, so JsonObjectListParceler
 * writes each object as JSON text and parses it back when read.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Keep
data class GetContentForBookingBarResponse(

    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?

) : BaseResponse() {

    @Keep
    data class ResponseResult(
        @SerializedName("result") val result: Result?
    )

    @Keep
    data class Result(
        @SerializedName("booking_reminders") val bookingReminders: List<BookingReminder>?
    )

    /**
     * Every field is nullable, so a key missing from the JSON leaves null instead of failing the
     * parse.
     */
    @Keep
    @Parcelize
    data class BookingReminder(
        @SerializedName("button_action") val buttonAction: ButtonAction?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("remarks") val remarks: String?,
        @SerializedName("title") val title: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_call_reconfirm") val isCallReconfirm: Boolean?,
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("is_call_save_account_pocket") val isCallSaveAccountPocket: Boolean?,
        @SerializedName("selected_items") val selectedItems: @WriteWith<JsonObjectListParceler> List<JsonObject>?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class ItemTypesSameDayConflict(
        @SerializedName("item_type_id") val itemTypeId: Int?
    ) : Parcelable

    @Keep
    @Parcelize
    data class ItemTypesTr(
        @SerializedName("account_pocket_dtl_id") val accountPocketDtlId: Int?,
        @SerializedName("account_pocket_id") val accountPocketId: Int?,
        @SerializedName("item_type_id_tr") val itemTypeIdTr: Int?,
        @SerializedName("system_id") val systemId: Int?
    ) : Parcelable
}

/**
 * Write and create must stay symmetric. A null list is written as a null string list, which
 * createStringArrayList reads back as null, and an empty list comes back empty.
 */
private object JsonObjectListParceler : Parceler<List<JsonObject>?> {
    override fun create(parcel: Parcel): List<JsonObject>? =
        parcel.createStringArrayList()?.map { Gson().fromJson(it, JsonObject::class.java) }

    /**
     * For example, two objects become two JSON strings, such as {"id":1}, kept in the same order.
     */
    override fun List<JsonObject>?.write(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this?.map { it.toString() })
    }
}
