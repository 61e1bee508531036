/*
 * Describes the JSON body returned for a treatment-shop lookup, which Gson parses into these
 * Kotlin data classes by matching each @SerializedName key. The outer response carries a code and
 * a message plus a result object. That result wraps a single V3 object holding a list of treatment
 * shops and an optional dialog for when a location is unavailable. Each treatment shop then nests
 * its concrete shops, member consultants, districts and button settings. Every nested class is
 * marked @Parcelize, so everything under the top level can be written to and read from a Parcel
 * without hand-written code.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.District
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetTreatmentsForTreatmentShopResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult
) : BaseResponse() {

    /**
     * Wraps exactly one object found under the key Get_Treatments_For_Treatment_Shop_V3, version
     * suffix included; Gson skips keys that do not match, so the server must use this exact name
     * for the field to be filled.
     */
    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Treatments_For_Treatment_Shop_V3")
            val getTreatmentsForTreatmentShopV3: GetTreatmentsForTreatmentShopV3
    ) : BaseTrackingResponse()

    /**
     * Both fields are nullable, so a response may lack the shop list entirely, and the dialog is
     * present only when the server sends one; readers must handle either being null.
     */
    @Parcelize
    data class GetTreatmentsForTreatmentShopV3(
            @SerializedName("m_TREATMENT_SHOP")
            val treatmentShops: List<TreatmentShop>?,
            @SerializedName("location_not_available_dialog")
            val locationNotAvailableDialog: NotAvailableDialog?
    ) : BaseTrackingResponse()

    /**
     * One bookable location, where locationId is the only non-null field. isAllowBook sits beside
     * allowBookFalseMsg and bookingAvailDateEarliest, and all three may be absent. The
     * external-treatment-centre settings (title, reminder, multi-select flag, more button,
     * change-confirm button and message) are kept here per location rather than in a type of their
     * own.
     */
    @Parcelize
    data class TreatmentShop(
            @SerializedName("allow_book_false_msg")
            val allowBookFalseMsg: String?,
            @SerializedName("booking_avail_date_earliest")
            val bookingAvailDateEarliest: String?,
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("is_allow_book")
            val isAllowBook: Boolean?,
            @SerializedName("location_id")
            val locationId: Int,
            @SerializedName("member_consultants")
            val memberConsultants: List<MemberConsultant>?,
            @SerializedName("shop_list")
            val shops: List<Shop>?,
            @SerializedName("is_display_show_more_button")
            val isDisplayShowMoreButton: Boolean?,
            @SerializedName("is_external_treatment_centre")
            val isExternalTreatmentCentre: Boolean?,
            @SerializedName("is_multiple_select_external_treatment_centres")
            val isMultipleSelectExternalTreatmentCentres: Boolean?,
            @SerializedName("external_treatment_centre_button_more")
            val externalTreatmentCentreButtonMore: Button?,
            @SerializedName("external_treatment_centre_change_confirm_button")
            val externalTreatmentCentreChangeConfirmButton: Button?,
            @SerializedName("external_treatment_centre_change_confirm_message")
            val externalTreatmentCentreChangeConfirmMessage: String?,
            @SerializedName("external_treatment_centre_reminder")
            val externalTreatmentCentreReminder: String?,
            @SerializedName("external_treatment_centre_title")
            val externalTreatmentCentreTitle: String?,
            @SerializedName("districts")
            val districts: List<District>?
    ) : BaseTrackingResponse()

    /**
     * Holds three independent latitude/longitude pairs, one for each key suffix (amap, apple,
     * google); nothing here converts between them, so a caller reads whichever pair it needs.
     * locId and locationId are separate keys, both Int. m_MULTIMEDIA maps to a list, while
     * m_MULTIMEDIA_BRAND maps to a single MultiMedia.
     */
    @Parcelize
    data class Shop(
            @SerializedName("admin_id_to_book")
            val adminIdToBook: Int?,
            @SerializedName("admin_sequence_no")
            val adminSequenceNo: Int?,
            @SerializedName("admin_username")
            val adminUsername: String?,
            @SerializedName("biz_unit_id")
            val bizUnitId: Int,
            @SerializedName("brand_name")
            val brandName: String?,
            @SerializedName("district_group_id")
            val districtGroupId: Int,
            @SerializedName("district_group_name")
            val districtGroupName: String,
            @SerializedName("geometry_latitude_amap_map")
            val geometryLatitudeAmapMap: Double,
            @SerializedName("geometry_latitude_apple_map")
            val geometryLatitudeAppleMap: Double,
            @SerializedName("geometry_latitude_google_map")
            val geometryLatitudeGoogleMap: Double,
            @SerializedName("geometry_longitude_amap_map")
            val geometryLongitudeAmapMap: Double,
            @SerializedName("geometry_longitude_apple_map")
            val geometryLongitudeAppleMap: Double,
            @SerializedName("geometry_longitude_google_map")
            val geometryLongitudeGoogleMap: Double,
            @SerializedName("loc_id")
            val locId: Int,
            @SerializedName("location_brand_name")
            val locationBrandName: String?,
            @SerializedName("location_desc")
            val locationDesc: String?,
            @SerializedName("location_desc_display")
            val locationDescDisplay: String?,
            @SerializedName("location_id")
            val locationId: Int,
            @SerializedName("location_name")
            val locationName: String?,
            @SerializedName("location_name_display")
            val locationNameDisplay: String?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_BRAND")
            val brands: MultiMedia?,
            @SerializedName("shop_name")
            val shopName: String?,
            @SerializedName("tel")
            val tel: String
    ) : TrackingResponse()

    /**
     * Both the id and the name are declared non-null, unlike most fields in this response.
     */
    @Parcelize
    data class MemberConsultant(
            @SerializedName("consultant_id")
            val consultantId: Int,
            @SerializedName("consultant_name")
            val consultantName: String
    ) : BaseTrackingResponse()

    /**
     * The message and the button text are both nullable, so a dialog object may arrive with either
     * one missing.
     */
    @Parcelize
    data class NotAvailableDialog(
            @SerializedName("message")
            val message: String?,
            @SerializedName("button_text")
            val buttonText: String?
    ) : TrackingResponse()

    /**
     * Used for both the more button and the change-confirm button of TreatmentShop; isShow and
     * isEnabled are separate nullable flags, so visibility and enablement are set independently
     * and either may be absent.
     */
    @Parcelize
    data class Button(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?
    ) : TrackingResponse()
}
