/*
 * Gson fills these classes from a booking-save reply: the response code and message required by
 * BaseResponse, plus an optional result holding one saved booking.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {

    /**
     * The booking is read from the key Save_Member_Treatment_Booking_Request_For_New_Lead; if that
     * key is absent, the property stays null.
     */
    data class ResponseResult(
        @SerializedName("Save_Member_Treatment_Booking_Request_For_New_Lead")
        val saveMemberTreatmentBookingRequestForNewLead: SaveMemberTreatmentBookingRequestForNewLead?)

    /**
     * Every field is nullable, so a reply that leaves any of them out still parses, and
     * bookingDate is kept as the raw string.
     */
    data class SaveMemberTreatmentBookingRequestForNewLead(
            @SerializedName("booking_date")
            val bookingDate: String?,
            @SerializedName("booking_request_id")
            val bookingRequestId: Int?,
            @SerializedName("booking_timeslot_id")
            val bookingTimeslotId: Int?,
            @SerializedName("lead_id")
            val leadId: Int?,
            @SerializedName("member_id")
            val memberId: Int?,
            @SerializedName("shop_id_wem")
            val shopIdWem: Int?)

}
