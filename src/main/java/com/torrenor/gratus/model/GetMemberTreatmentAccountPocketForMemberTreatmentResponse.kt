/*
 * Describes the JSON reply that returns a member's treatment account pocket, with the treatments
 * selected in it and any resulting booking. Gson fills each nested class from the snake_case key
 * in its SerializedName, and the nesting here mirrors the nesting of the JSON. Every nested field
 * is nullable, so a missing key leaves null rather than failing. The Parcelize classes can be
 * passed between Android components. Because a parceled class must hold only parcelable values,
 * that chain stays closed: MemberTreatmentJson to SelectedItem to ItemTypesTr, and
 * TreatmentBooking to Content.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Overrides the code and message declared by BaseResponse. The payload is null when the reply
 * carries no response_result.
 */
data class GetMemberTreatmentAccountPocketForMemberTreatmentResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wrapper for the single capitalised key under response_result, so callers must unwrap two
     * nullable levels to reach the pocket.
     */
    data class ResponseResult(
            @SerializedName("Get_Member_Treatment_Account_Pocket_For_Member_Treatment")
            val getMemberTreatmentAccountPocketForMemberTreatment: GetMemberTreatmentAccountPocketForMemberTreatment?
    )

    /**
     * Not Parcelable, so only its Parcelize children can be put into a Bundle or Intent, not this
     * holder itself.
     */
    data class GetMemberTreatmentAccountPocketForMemberTreatment(
            @SerializedName("account_pocket_guid")
            val accountPocketGuid: String?,
            @SerializedName("member_treatment_json")
            val memberTreatmentJson: MemberTreatmentJson?,
            @SerializedName("treatment_booking_result_json")
            val treatmentBookingResultJson: TreatmentBookingResultJson?
    )

    /**
     * Parcelize writes only primary-constructor properties, so any state held by the
     * TrackingResponse superclass is not carried through a parcel.
     */
    @Parcelize
    data class MemberTreatmentJson(
            @SerializedName("selected_items") val selectedItems: List<SelectedItem>?
    ) : TrackingResponse(), Parcelable

    /**
     * One selected item type. It holds its own list of pocket detail rows, and the min_date_book
     * string is kept unparsed.
     */
    @Parcelize
    data class SelectedItem(
            @SerializedName("brand_id") val brandId: Int?,
            @SerializedName("is_external_treatment_centre") val isExternalTreatmentCentre: Boolean?,
            @SerializedName("item_type_id") val itemTypeId: Int?,
            @SerializedName("item_type_name") val itemTypeName: String?,
            @SerializedName("item_types_tr") val itemTypesTr: List<ItemTypesTr>?,
            @SerializedName("min_date_book") val minDateBook: String?
    ) : Parcelable

    /**
     * The JSON key puchase_date is read into purchaseDate. Renaming the key would stop this field
     * from being filled.
     */
    @Parcelize
    data class ItemTypesTr(
        @SerializedName("account_pocket_dtl_id") val accountPocketDtlId: Int?,
        @SerializedName("account_pocket_id") val accountPocketId: Int?,
        @SerializedName("item_type_id_tr") val itemTypeIdTr: Int?,
        @SerializedName("last_treatment_date") val lastTreatmentDate: String?,
        @SerializedName("puchase_date") val purchaseDate: String?,
        @SerializedName("system_id") val systemId: Int?
    ) : Parcelable

    /**
     * Wrapper for the Treatment_Booking key, null when the reply has no booking result.
     */
    data class TreatmentBookingResultJson(
            @SerializedName("Treatment_Booking")
            val treatmentBooking: TreatmentBooking?
    )

    /**
     * Keeps a separate latitude and longitude pair for each of the AMap, Apple and Google map
     * services. Each value is independently nullable, so one provider's pair can be present while
     * another's is absent.
     */
    @Parcelize
    data class TreatmentBooking(
            @SerializedName("booking_date_display") val bookingDateDisplay: String?,
            @SerializedName("booking_date_end") val bookingDateEnd: String?,
            @SerializedName("booking_date_start") val bookingDateStart: String?,
            @SerializedName("booking_set_guid") val bookingSetGuid: String?,
            @SerializedName("booking_status_name") val bookingStatusName: String?,
            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("centre_name") val centreName: String?,
            @SerializedName("content") val content: Content?,
            @SerializedName("geometry_latitude_amap_map") val geometryLatitudeAmapMap: Double?,
            @SerializedName("geometry_latitude_apple_map") val geometryLatitudeAppleMap: Double?,
            @SerializedName("geometry_latitude_google_map") val geometryLatitudeGoogleMap: Double?,
            @SerializedName("geometry_longitude_amap_map") val geometryLongitudeAmapMap: Double?,
            @SerializedName("geometry_longitude_apple_map") val geometryLongitudeAppleMap: Double?,
            @SerializedName("geometry_longitude_google_map") val geometryLongitudeGoogleMap: Double?,
            @SerializedName("item_type_name_display") val itemTypeNameDisplay: String?,
            @SerializedName("location_desc") val locationDesc: String?,
            @SerializedName("tel") val tel: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Holds the subtitle, notice and title strings for a booking, as sent in the reply.
     */
    @Parcelize
    data class Content(
            @SerializedName("subtitle_contact") val subtitleContact: String?,
            @SerializedName("subtitle_reserved_location") val subtitleReservedLocation: String?,
            @SerializedName("subtitle_reserved_time") val subtitleReservedTime: String?,
            @SerializedName("subtitle_reserved_treatment") val subtitleReservedTreatment: String?,
            @SerializedName("subtitle_status") val subtitleStatus: String?,
            @SerializedName("text_notice_description") val textNoticeDescription: String?,
            @SerializedName("text_notice_description_button") val textNoticeDescriptionButton: String?,
            @SerializedName("title") val title: String?
    ) : Parcelable
}
