/*
 * Models the JSON body of a confirm-booking treatments reply, with each property bound to its JSON
 * key through Gson's SerializedName. The outer response has a code and a message that override
 * BaseResponse members, plus a result that wraps one booking record. That record holds the booking
 * times and status, the screen text and buttons in Content, and two lists of external treatment
 * centres. Selected centres add a reply state and a remark, while suggested centres lack them.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Only responseResult is nullable here, since the code and message are declared non-null.
 */
data class GetTreatmentsForConfirmBookingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Visibility and enablement are separate flags, so a button can be shown but disabled. Both
     * flags are nullable, so a missing key leaves null rather than false.
     */
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?
    )

    /**
     * Groups the display strings for the confirmation screen with its left and right buttons.
     * Every property is nullable.
     */
    data class Content(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("subtitle_other_clinic")
        val subtitleOtherClinic: String?,
        @SerializedName("subtitle_reservation_status")
        val subtitleReservationStatus: String?,
        @SerializedName("subtitle_reserved_time")
        val subtitleReservedTime: String?,
        @SerializedName("text_not_yet_reply")
        val textNotYetReply: String?,
        @SerializedName("text_suggested_timeslot")
        val textSuggestedTimeslot: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Start and end times stay as raw strings beside a separate display string, so this model does
     * no date parsing. Both centre lists and each of their entries may be null.
     */
    data class GetTreatmentsForConfirmBookingV3(
        @SerializedName("booking_date_display")
        val bookingDateDisplay: String?,
        @SerializedName("booking_end_dt")
        val bookingEndDt: String?,
        @SerializedName("booking_set_guid")
        val bookingSetGuid: String?,
        @SerializedName("booking_start_dt")
        val bookingStartDt: String?,
        @SerializedName("booking_status_id")
        val bookingStatusId: Int?,
        @SerializedName("booking_status_name")
        val bookingStatusName: String?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("content")
        val content: Content?,
        @SerializedName("item_type_image")
        val itemTypeImage: MultiMedia?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("selected_external_treatment_centres")
        val selectedExternalTreatmentCentres: List<SelectedExternalTreatmentCentre?>?,
        @SerializedName("suggested_external_treatment_centres")
        val suggestedExternalTreatmentCentres: List<SuggestedExternalTreatmentCentre?>?
    )

    /**
     * This key uses mixed capitals, unlike the snake case used elsewhere, and must match the JSON
     * exactly or Gson leaves the property null.
     */
    data class ResponseResult(
        @SerializedName("Get_Treatments_For_Confirm_Booking_V3")
        val getTreatmentsForConfirmBookingV3: GetTreatmentsForConfirmBookingV3?
    )

    /**
     * Parcelize generates the Parcelable code from the constructor properties, so this is the only
     * nested type here that can travel in a Bundle or Intent.
     */
    @Parcelize
    data class SelectedExternalTreatmentCentre(
        @SerializedName("centre_address")
        val centreAddress: String?,
        @SerializedName("centre_latitude")
        val centreLatitude: Double?,
        @SerializedName("centre_longitude")
        val centreLongitude: Double?,
        @SerializedName("centre_name")
        val centreName: String?,
        @SerializedName("contact")
        val contact: String?,
        @SerializedName("is_replied")
        val isReplied: Boolean?,
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("person_display_name")
        val personDisplayName: String?,
        @SerializedName("proposed_date_display")
        val proposedDateDisplay: String?,
        @SerializedName("proposed_start_dt")
        val proposedStartDt: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("remark_color")
        val remarkColor: String?
    ) : TrackingResponse()

    /**
     * Shares the selected centre's location, contact and proposal fields, but has no isReplied,
     * remark or remarkColor. It also has no Parcelize annotation and no parent class.
     */
    data class SuggestedExternalTreatmentCentre(
        @SerializedName("centre_address")
        val centreAddress: String?,
        @SerializedName("centre_latitude")
        val centreLatitude: Double?,
        @SerializedName("centre_longitude")
        val centreLongitude: Double?,
        @SerializedName("centre_name")
        val centreName: String?,
        @SerializedName("contact")
        val contact: String?,
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("person_display_name")
        val personDisplayName: String?,
        @SerializedName("proposed_date_display")
        val proposedDateDisplay: String?,
        @SerializedName("proposed_start_dt")
        val proposedStartDt: String?
    )
}
