/*
 * Gson data classes that map the JSON reply listing treatment timeslots for online consultation
 * booking. The top-level object carries the code and message that BaseResponse requires, plus an
 * optional result. That result wraps one payload holding a target date range, disabled dates,
 * timeslots with their shops, and timeslots_full groups with their dates.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * responseCode and responseMessage override BaseResponse members. responseResult is nullable, so
 * callers must check it before reading the payload.
 */
data class GetTreatmentTimeSlotsForOnlineConsultationBookingResponse(

        @field:SerializedName("response_code")
        override val responseCode: Int,

        @field:SerializedName("response_message")
        override val responseMessage: String,

        @field:SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    data class TrDate(

            @field:SerializedName("tr_date")
            val trDate: String
    )


    /**
     * The serialized key must match the server's JSON key character for character, including its
     * spelling, or Gson leaves this field null.
     */
    data class ResponseResult(

            @field:SerializedName("Get_Treatment_Timeslots_For_Online_Conultation_Booking")
            val getTreatmentTimeSlotsForOnlineConsultationBooking: GetTreatmentTimeslotsForOnlineConultationBooking?
    )


    data class DisableDt(

            @field:SerializedName("disable_dt")
            val disableDt: String?
    )


    /**
     * Location identifiers are nullable Ints, so a shop entry that lacks them still maps.
     */
    data class Shop(

            @field:SerializedName("biz_unit_id_mdb")
            val bizUnitIdMdb: Int?,

            @field:SerializedName("loc_id_building_mdb")
            val locIdBuildingMdb: Int?,

            @field:SerializedName("loc_id_mdb")
            val locIdMdb: Int?,

            @field:SerializedName("location_desc")
            val locationDesc: String?,

            @field:SerializedName("location_name")
            val locationName: String?
    )


    /**
     * Dates and times stay as raw strings, and nothing here parses or checks their format.
     */
    data class Timeslot(

            @field:SerializedName("booking_date")
            val bookingDate: String?,

            @field:SerializedName("booking_finish_time")
            val bookingFinishTime: String?,

            @field:SerializedName("booking_start_time")
            val bookingStartTime: String?,

            @field:SerializedName("shop_list")
            val shopList: List<Shop>?
    )


    /**
     * Every field is nullable, so a partial payload yields nulls rather than empty lists.
     */
    data class GetTreatmentTimeslotsForOnlineConultationBooking(

            @field:SerializedName("disable_dt")
            val disableDt: List<DisableDt>?,

            @field:SerializedName("target_dt_finish")
            val targetDtFinish: String?,

            @field:SerializedName("target_dt_start")
            val targetDtStart: String?,

            @field:SerializedName("timeslots")
            val timeslots: List<Timeslot>?,

            @field:SerializedName("timeslots_full")
            val timeslotsFull: List<TimeslotsFull>?
    )


    /**
     * Each entry pairs tid, tdesc and tremark with the dates listed under tr_dates.
     */
    data class TimeslotsFull(

            @field:SerializedName("tdesc")
            val tdesc: String?,

            @field:SerializedName("tid")
            val tid: Int?,

            @field:SerializedName("tr_dates")
            val trDates: List<TrDate>?,

            @field:SerializedName("tremark")
            val tremark: String?
    )
}
