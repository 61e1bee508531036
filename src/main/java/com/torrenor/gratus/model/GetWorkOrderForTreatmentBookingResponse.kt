/*
 * Models the JSON body of the work-order-for-treatment-booking request, mapped by Gson through
 * each SerializedName key. The outer class carries the status code and message required by
 * BaseResponse, plus a result that wraps a V3 payload holding one member and a nullable list of
 * treatments. Each treatment bundles its booking rules, preferred slot and location, brand and
 * location details, and nested lists of same-day conflicts, item types, selection settings and
 * multimedia. The nested types use Parcelize so they can be put in Android Parcels, and they
 * extend TrackingResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so code that only knows
 * BaseResponse can still check the status; this outer class itself has no Parcelize.
 */
data class GetWorkOrderForTreatmentBookingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {

    /**
     * Holds only the payload under the "Get_Work_Order_For_Treatment_Booking_V3" key, so changing
     * that key string stops the whole payload from mapping.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Work_Order_For_Treatment_Booking_V3")
        val getWorkOrderForTreatmentBookingV3: GetWorkOrderForTreatmentBookingV3

    ) : TrackingResponse()


    /**
     * Gson leaves treatments null, not empty, when the m_TREATMENT key is absent, so callers must
     * handle both null and an empty list.
     */
    @Parcelize
    data class GetWorkOrderForTreatmentBookingV3(
        @SerializedName("m_MEMBER")
        val member: Member,
        @SerializedName("m_TREATMENT")
        val treatments: List<Treatment>?
    ) : TrackingResponse()

    /**
     * Every flag is a nullable Boolean, so a flag the server leaves out arrives as null rather
     * than false; a check such as isRegistered == true treats both null and false as not
     * registered.
     */
    @Parcelize
    data class Member(
        @SerializedName("is_complete_profile")
        val isCompleteProfile: Boolean?,
        @SerializedName("is_registered")
        val isRegistered: Boolean?,
        @SerializedName("is_registered_email")
        val isRegisteredEmail: Boolean?,
        @SerializedName("is_registered_mobile_no")
        val isRegisteredMobileNo: Boolean?,
        @SerializedName("is_set_password")
        val isSetPassword: Boolean?,
        @SerializedName("member_email")
        val memberEmail: String?,
        @SerializedName("member_tel_no")
        val memberTelNo: String?
    ) : TrackingResponse()

    /**
     * One treatment that can be booked; allowBookFalseMsg sits next to isAllowBook, and
     * minDateBook, maxDateBook and both preferred start values arrive as raw strings, which this
     * class never parses. The key m_MULTIMEDIA is also used in ItemTypeBookingSelectionSetting, so
     * the same key maps at two nesting levels.
     */
    @Parcelize
    data class Treatment(
        @SerializedName("admin_id_to_book_preferred")
        val adminIdToBookPreferred: Int?,
        @SerializedName("allow_book_false_msg")
        val allowBookFalseMsg: String?,
        @SerializedName("biz_unit_id")
        val bizUnitId: Int?,
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_id_tr")
        val brandIdTr: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("invoice_guid_dms")
        val invoiceGuidDms: String?,
        @SerializedName("is_allow_book")
        val isAllowBook: Boolean?,
        @SerializedName("is_booked")
        val isBooked: Boolean?,
        @SerializedName("is_booking_required")
        val isBookingRequired: Boolean?,
        @SerializedName("is_cross_sell")
        val isCrossSell: Boolean?,
        @SerializedName("is_required_hkid_name_flag")
        val isRequiredHkidNameFlag: Boolean?,
        @SerializedName("is_show_location_image")
        val isShowLocationImage: Boolean?,
        @SerializedName("item_type_id_tr")
        val itemTypeIdTr: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_types_same_day_conflict")
        val itemTypesSameDayConflict: List<ItemTypesSameDayConflict>?,
        @SerializedName("item_types_tr")
        val itemTypesTr: List<ItemTypesTr>?,
        @SerializedName("lead_in")
        val leadIn: String?,
        @SerializedName("location_desc")
        val locationDesc: String?,
        @SerializedName("location_id")
        val locationId: Int?,
        @SerializedName("location_name")
        val locationName: String?,
        @SerializedName("m_ITEM_TYPE_BOOKING_SELECTION_SETTING")
        val itemTypeBookingSelectionSettings: List<ItemTypeBookingSelectionSetting>?,
        @SerializedName("max_date_book")
        val maxDateBook: String?,
        @SerializedName("min_date_book")
        val minDateBook: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("work_order_guid")
        val workOrderGuid: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("is_external_treatment_centre")
        val isExternalTreatmentCentre: Boolean?,
        @SerializedName("booking_start_dt_preferred_value")
        val bookingStartDtPreferredValue: String?,
        @SerializedName("booking_start_dt_preferred")
        val bookingStartDtPreferred: String?,
        @SerializedName("location_id_preferred")
        val locationIdPreferred: Int?

    ) : TrackingResponse()

    /**
     * Each entry holds just one item type id, taken from the item_types_same_day_conflict list of
     * its treatment.
     */
    @Parcelize
    data class ItemTypesSameDayConflict(
        @SerializedName("item_type_id")
        val itemTypeId: Int?
    ) : TrackingResponse()

    /**
     * Setting for one business unit; isAllowSelectDoctor is nullable, and its multiMedias list is
     * separate from the one on Treatment.
     */
    @Parcelize
    data class ItemTypeBookingSelectionSetting(
        @SerializedName("biz_unit_id")
        val bizUnitId: Int?,
        @SerializedName("biz_unit_name")
        val bizUnitName: String?,
        @SerializedName("is_allow_select_doctor")
        val isAllowSelectDoctor: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()
}
