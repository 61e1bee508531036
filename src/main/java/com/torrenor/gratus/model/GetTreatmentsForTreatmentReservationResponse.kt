/*
 * Describes the JSON reply of a treatment-reservation lookup, which Gson reads using the keys in
 * the SerializedName annotations. The treatment list sits three levels down: responseResult, then
 * the V3 wrapper, then treatments. Each level is nullable, so a caller must check every one before
 * reaching a Treatment. The Parcelize classes let a Treatment and its nested lists be written to a
 * Parcel, so they can travel in a Bundle or Intent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.District
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level reply; responseCode and responseMessage override members declared on BaseResponse, so
 * shared handling can read them without knowing this type. A reply without response_result leaves
 * responseResult null.
 */
data class GetTreatmentsForTreatmentReservationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) :
    BaseResponse() {

    /**
     * Only wrapper around the versioned payload; its single key must match the server's name
     * exactly, or Gson leaves the field null.
     */
    data class ResponseResult(
        @SerializedName("Get_Treatments_For_Treatment_Reservation_V3")
        val getTreatmentsForTreatmentReservationV3: GetTreatmentsForTreatmentReservationV3?
    )

    /**
     * A null treatments list means the key was absent, which callers must treat apart from an
     * empty list.
     */
    data class GetTreatmentsForTreatmentReservationV3(
        @SerializedName("m_TREATMENT")
        val treatments: List<Treatment>?
    )

    /**
     * Every field is nullable, so a missing JSON key gives null, not a default; callers must
     * supply their own fallback, for example for isAllowBook or totalQuantity. Date fields stay
     * raw strings and are not parsed here.
     */
    @Parcelize
    data class Treatment(
        @SerializedName("allow_book_false_msg")
        val allowBookFalseMsg: String?,
        @SerializedName("booking_avail_date_earliest")
        val bookingAvailDateEarliest: String?,
        @SerializedName("booking_id")
        val bookingId: Int?,
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_id_tr")
        val brandIdTr: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("districts")
        val districts: List<District>?,
        @SerializedName("duration_tr")
        val durationTr: Int?,
        @SerializedName("duration_tr_pre_post")
        val durationTrPrePost: Int?,
        @SerializedName("duration_tr_total_max")
        val durationTrTotalMax: Int?,
        @SerializedName("expiry_date")
        val expiryDate: String?,
        @SerializedName("is_allow_book")
        val isAllowBook: Boolean?,
        @SerializedName("is_display_quantity")
        val isDisplayQuantity: Boolean?,
        @SerializedName("is_display_show_more_button")
        val isDisplayShowMoreButton: Boolean?,
        @SerializedName("is_external_treatment_centre")
        val isExternalTreatmentCentre: Boolean?,
        @SerializedName("is_multiple_select_external_treatment_centres")
        val isMultipleSelectExternalTreatmentCentres: Boolean?,
        @SerializedName("is_required_hkid_name_flag")
        val isRequiredHkidNameFlag: Boolean?,
        @SerializedName("is_show_location_image")
        val isShowLocationImage: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_course")
        val itemTypeIdCourse: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_types_course")
        val itemTypesCourses: List<ItemTypesCourse>?,
        @SerializedName("item_types_same_day_conflict")
        val itemTypesSameDayConflicts: List<ItemTypesSameDayConflict>?,
        @SerializedName("item_types_tr")
        val itemTypesTrs: List<ItemTypesTr>?,
        @SerializedName("max_date_book")
        val maxDateBook: String?,
        @SerializedName("min_date_book")
        val minDateBook: String?,
        @SerializedName("recommend_types")
        val recommendTypes: List<RecommendType>?,
        @SerializedName("redeemed_booked_quantity")
        val redeemedBookedQuantity: Int?,
        @SerializedName("total_quantity")
        val totalQuantity: Int?
    ) : TrackingResponse(), Parcelable

    /**
     * itemTypeId is a String here but an Int on Treatment, so matching a conflict against a
     * treatment's type needs a conversion.
     */
    @Parcelize
    data class ItemTypesSameDayConflict(
        @SerializedName("item_type_id")
        val itemTypeId: String?
    ) : Parcelable

    /**
     * Holds one course item-type id, in the same form as Treatment.itemTypeIdCourse.
     */
    @Parcelize
    data class ItemTypesCourse(
        @SerializedName("item_type_id_course")
        val itemTypeIdCourse: Int?
    ) : Parcelable

    /**
     * The sequence and group numbers arrive as given and are not sorted here; any ordering by them
     * is up to the caller.
     */
    @Parcelize
    data class RecommendType(
        @SerializedName("booking_seq_no")
        val bookingSeqNo: Int?,
        @SerializedName("in_group_seq_no")
        val inGroupSeqNo: Int?,
        @SerializedName("is_preselected")
        val isPreselected: Boolean?,
        @SerializedName("recommend_type_group_id")
        val recommendTypeGroupId: Int?,
        @SerializedName("recommend_type_group_seq_no")
        val recommendTypeGroupSeqNo: Int?,
        @SerializedName("recommend_type_id")
        val recommendTypeId: Int?
    ) : Parcelable

}
