/*
 * Models the JSON reply to a request for online consultation bookings, read by Gson through the
 * SerializedName keys on each field. Data goes from the outer response through ResponseResult into
 * GetBookingsForOnlineConsultation. That object holds the future and past Booking lists, the
 * create-button flags and the terms and conditions. Each Booking carries its member, operators,
 * multimedia and booking set details. All nested types except ResponseResult are marked Parcelize,
 * so bookings and their parts can be passed in a Bundle without the outer wrapper.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members so shared response handling can
 * read them. The class has no default values, so if response_code is missing from the JSON, Gson
 * leaves responseCode at 0.
 */
data class GetBookingsForOnlineConsultationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * A Booking holds these as a list, so one booking can show several display items under the
     * same booking set.
     */
    @Parcelize
    data class BookingSetDtl(
        @SerializedName("attribute_id_tr_program")
        val attributeIdTrProgram: Int?,
        @SerializedName("item_type_id_display")
        val itemTypeIdDisplay: Int?,
        @SerializedName("item_type_name_display")
        val itemTypeNameDisplay: String?,
        @SerializedName("system_id")
        val systemId: Int?
    ) : Parcelable

    /**
     * Listed under the Booking key m_MULTIMEDIA. Gson matches names case-sensitively, so that key
     * must keep its exact mixed casing.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : Parcelable

    /**
     * Only a wrapper for the single Get_Bookings_For_Online_Consultation key. It is not
     * Parcelable, so callers pass on the inner object instead.
     */
    data class ResponseResult(
        @SerializedName("Get_Bookings_For_Online_Consultation")
        val getBookingsForOnlineConsultation: GetBookingsForOnlineConsultation?
    )

    /**
     * Shown only alongside the parent's isDisplayTnc flag and termAndConditionTitle. Every field
     * is nullable, so a partial entry still parses.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int?,
        @SerializedName("term_and_condition_type_name")
        val termAndConditionTypeName: String?
    ) : Parcelable

    @Parcelize
    data class Member(
        @SerializedName("name")
        val name: String?,
        @SerializedName("username")
        val username: String?
    ):Parcelable

    /**
     * A Booking holds a list of these, so more than one staff member can be attached. isDoctor and
     * isTherapist are separate nullable flags, which can be true, false or missing on their own.
     */
    @Parcelize
    data class OperatorDtl(
        @SerializedName("admin_id")
        val adminId: Int?,
        @SerializedName("admin_type_desc")
        val adminTypeDesc: String?,
        @SerializedName("admin_type_id")
        val adminTypeId: Int?,
        @SerializedName("is_doctor")
        val isDoctor: Boolean?,
        @SerializedName("is_therapist")
        val isTherapist: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("staff_no")
        val staffNo: String?,
        @SerializedName("tel_no")
        val telNo: String?
    ) : Parcelable

    /**
     * Each isAllow flag has a matching message field, so the text shown when an action is refused
     * comes from the JSON. Cancel has two such messages, a general one and a grab one.
     */
    @Parcelize
    data class Booking(
        @SerializedName("attribute_id_gratus_display_group")
        val attributeIdGratusDisplayGroup: Int?,
        @SerializedName("booking_dt")
        val bookingDt: String?,
        @SerializedName("booking_dt_end")
        val bookingDtEnd: String?,
        @SerializedName("booking_set_dtls")
        val bookingSetDtls: List<BookingSetDtl>?,
        @SerializedName("booking_set_guid")
        val bookingSetGuid: String?,
        @SerializedName("booking_set_id")
        val bookingSetId: Int?,
        @SerializedName("brand_id_tr")
        val brandIdTr: Int?,
        @SerializedName("brand_name_tr")
        val brandNameTr: String?,
        @SerializedName("calendar_title")
        val calendarTitle: String?,
        @SerializedName("is_allow_cancel")
        val isAllowCancel: Boolean?,
        @SerializedName("is_allow_cancel_false_msg")
        val isAllowCancelFalseMsg: String?,
        @SerializedName("is_allow_cancel_grab_false_msg")
        val isAllowCancelGrabFalseMsg: String?,
        @SerializedName("is_allow_start")
        val isAllowStart: Boolean?,
        @SerializedName("is_allow_start_false_msg")
        val isAllowStartFalseMsg: String?,
        @SerializedName("is_dim_status")
        val isDimStatus: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("member")
        val member: Member?,
        @SerializedName("operator_dtls")
        val operatorDtls: List<OperatorDtl>?,
        @SerializedName("status_name")
        val statusName: String?
    ) : TrackingResponse()

    /**
     * Future and past bookings arrive as separate lists rather than being split by date on the
     * device. Either list can be null if its key is missing.
     */
    @Parcelize
    data class GetBookingsForOnlineConsultation(
        @SerializedName("bookings_future")
        val bookingsFuture: List<Booking>?,
        @SerializedName("bookings_past")
        val bookingsPast: List<Booking>?,
        @SerializedName("create_message")
        val createMessage: String?,
        @SerializedName("is_allow_create")
        val isAllowCreate: Boolean?,
        @SerializedName("is_dim_status")
        val isDimStatus: Boolean?,
        @SerializedName("is_display_create_message")
        val isDisplayCreateMessage: Boolean?,
        @SerializedName("is_display_tnc")
        val isDisplayTnc: Boolean?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?,
        @SerializedName("term_and_condition_title")
        val termAndConditionTitle: String?
    ) : TrackingResponse()

}
