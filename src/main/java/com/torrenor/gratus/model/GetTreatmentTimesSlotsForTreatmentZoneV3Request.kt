/*
 * Describes a timeslot-search request body that Gson writes with the snake_case keys from each
 * @SerializedName. Every property is nullable. @Parcelize on the request and both nested classes
 * lets a whole request, including its Booking and ItemTypeTr list, travel between Android
 * components in a Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTreatmentTimesSlotsForTreatmentZoneV3Request(
    @SerializedName("admin_id_to_book")
    val adminIdToBook: Int?,
    @SerializedName("biz_unit_id")
    val bizUnitId: Int?,
    @SerializedName("bookings")
    val bookings: Booking?,
    @SerializedName("brand_id")
    val brandId: Int?,
    @SerializedName("expected_dt_tr_finish")
    val expectedDtTrFinish: String?,
    @SerializedName("expected_dt_tr_start")
    val expectedDtTrStart: String?,
    @SerializedName("item_types_tr")
    val itemTypesTr: List<ItemTypeTr>?,
    @SerializedName("loc_id")
    val locId: Int?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("query_string")
    val queryString: String?,
    @SerializedName("search_timeslot_type_id")
    val searchTimeslotTypeId: Int?,
    @SerializedName("work_order_guid")
    val workOrderGuid: String?,
    @SerializedName("booking_avail_date_earliest")
    val bookingAvailDateEarliest: String?,
    @SerializedName("is_need_earliest_timeslot")
    val isNeedEarliestTimeslot: Boolean?
) : BaseRequestModel() {
    /**
     * Booking sits under the plural "bookings" key as a single object, not a list. Its biz_unit_id
     * and loc_id repeat keys of the outer request, so the two levels can hold different values.
     */
    @Parcelize
    data class Booking(
        @SerializedName("biz_unit_id")
        val bizUnitId: Int?,
        @SerializedName("booking_date")
        val bookingDate: String?,
        @SerializedName("booking_set_guid")
        val bookingSetGuid: String?,
        @SerializedName("booking_set_id")
        val bookingSetId: Int?,
        @SerializedName("loc_id")
        val locId: Int?,
        @SerializedName("location_id")
        val locationId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("system_id")
        val systemId: Int?,
        @SerializedName("tr_date")
        val trDate: String?
    ): Parcelable
    /**
     * item_type_id_tr and item_type_tr_id are separate keys that both hold an Int. The compiler
     * will not catch it if the two values are swapped.
     */
    @Parcelize
    data class ItemTypeTr(
        @SerializedName("account_pocket_dtl_id")
        val accountPocketDtlId: Int?,
        @SerializedName("account_pocket_id")
        val accountPocketId: Int?,
        @SerializedName("item_type_id_tr")
        val itemTypeIdTr: Int?,
        @SerializedName("item_type_tr_id")
        val itemTypeTrId: Int?,
        @SerializedName("seq_no")
        val seqNo: Int?,
        @SerializedName("system_id")
        val systemId: Int?
    ): Parcelable
}
