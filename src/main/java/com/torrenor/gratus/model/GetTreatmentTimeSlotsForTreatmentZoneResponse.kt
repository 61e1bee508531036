/*
 * Describes the JSON reply carrying bookable time slots for a treatment zone; Gson maps each JSON
 * key to a property through its @SerializedName. Data nests from the outer response, through
 * ResponseResult, to one V3 object that holds the brand, the target date range, disabled dates and
 * the slot lists. Each Timeslot and TimeslotEarliest lists Shop entries. All nested types use
 * @Parcelize, so the payload can be passed through a Parcel, and all extend TrackingResponse.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
data class GetTreatmentTimeSlotsForTreatmentZoneResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult,
) : BaseResponse() {

        /**
         * This extra level mirrors the JSON, which nests the payload under a single versioned key,
         * so callers must read getTreatmentTimeSlotsForTreatmentZoneV3 to reach any slot data.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class ResponseResult(
                @SerializedName("Get_Treatment_Time_Slots_For_Treatment_Zone_V3")
                val getTreatmentTimeSlotsForTreatmentZoneV3: GetTreatmentTimeSlotsForTreatmentZoneV3,
        ) : TrackingResponse(), Parcelable

        /**
         * The lists disableDts, timeslots and timeslotsFulls, the remark, the dialog and
         * timeslotEarliest are nullable, so readers must handle null separately from an empty
         * list. The start and finish dates stay raw strings and are not parsed here.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class GetTreatmentTimeSlotsForTreatmentZoneV3(
                @SerializedName("brand_id")
                val brandId: Int,

                @SerializedName("disable_dt")
                val disableDts: List<DisableDt>?,

                @SerializedName("item_types_tr")
                val itemTypesTrs: List<ItemTypesTr>,

                @SerializedName("search_timeslot_type_id")
                val searchTimeslotTypeId: Int,

                @SerializedName("target_dt_finish")
                val targetDtFinish: String,

                @SerializedName("target_dt_start")
                val targetDtStart: String,

                @SerializedName("timeslot_period_remark")
                val timeslotPeriodRemark: String?,

                @SerializedName("timeslots")
                val timeslots: List<Timeslot>?,

                @SerializedName("timeslots_full")
                val timeslotsFulls: List<TimeslotsFull>?,

                @SerializedName("timeslot_not_available_dialog")
                val timeslotNotAvailableDialog: GetTreatmentsForTreatmentShopResponse.NotAvailableDialog?,

                @SerializedName("timeslot_earliest")
                val timeslotEarliest: TimeslotEarliest?
        ) : TrackingResponse(), Parcelable

        /**
         * Wraps one string because each element of the disable_dt array is an object with its own
         * disable_dt key, not a bare string.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class DisableDt(
                @SerializedName("disable_dt")
                val disableDt: String,
        ) : TrackingResponse(), Parcelable

        /**
         * Every field is nullable, so any key may be absent for a given entry.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class TimeslotsFull(
                @SerializedName("tdesc")
                val tdesc: String?,

                @SerializedName("tid")
                val tid: Int?,

                @SerializedName("tr_dates")
                val trDates: List<TrDate>?,

                @SerializedName("tremark")
                val tremark: String?
        ) : TrackingResponse(), Parcelable

        /**
         * Uses the same one-key wrapper pattern as DisableDt, for the tr_dates array.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class TrDate(
                @SerializedName("tr_date")
                val trDate: String,
        ) : TrackingResponse(), Parcelable

        /**
         * Keeps the date, the start and finish times and bookingStartDtValue as separate strings.
         * Nothing here checks that they agree. The shop list is non-null.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class Timeslot(
                @SerializedName("booking_date")
                val bookingDate: String,

                @SerializedName("booking_finish_time")
                val bookingFinishTime: String,

                @SerializedName("booking_start_time")
                val bookingStartTime: String,

                @SerializedName("booking_timeslot_id")
                val bookingTimeslotId: Int,

                @SerializedName("shop_list")
                val shops: List<Shop>,

                @SerializedName("booking_start_dt_value")
                val bookingStartDtValue: String
        ) : TrackingResponse(), Parcelable

        /**
         * Both Timeslot.shops and TimeslotEarliest.shopList hold this type.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class Shop(
                @SerializedName("bu")
                val bu: Int,

                @SerializedName("loc")
                val loc: Int,
        ) : TrackingResponse(), Parcelable

        /**
         * Has the same keys as Timeslot except booking_timeslot_id. Its shop list property is
         * named shopList rather than shops.
         */
        @Parcelize
        @StabilityInferred(parameters = 0)
        data class TimeslotEarliest(
                @SerializedName("booking_date")
                val bookingDate: String,

                @SerializedName("booking_start_time")
                val bookingStartTime: String,

                @SerializedName("booking_finish_time")
                val bookingFinishTime: String,

                @SerializedName("booking_start_dt_value")
                val bookingStartDtValue: String,

                @SerializedName("shop_list")
                val shopList: List<Shop>,
        ) : TrackingResponse(), Parcelable
}
