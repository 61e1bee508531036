/*
 * Holds one treatment booking record as Gson reads it from JSON, binding each property to the wire
 * key named in its @SerializedName rather than to the Kotlin name. Most fields are mutable, and
 * nested values use other response model types. Every property is nullable and defaults to null,
 * so the class has a no-argument constructor. Gson can use it, which means a key missing from the
 * payload leaves its property null rather than failing. Callers must therefore null-check every
 * field, including the Boolean flags, before use. @Parcelize makes the record Parcelable so it can
 * be handed between Android components, and it also extends BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TreatmentResponseModel(
    @SerializedName("account_pocket_guid")
    var accountPocketGuid: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("allow_book_false_msg")
    var allowBookFalseMsg: String? = null,
    @SerializedName("allow_cancel_false_msg")
    var allowCancelFalseMsg: String? = null,
    @SerializedName("allow_rebook_false_msg")
    var allowRebookFalseMsg: String? = null,
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,
    @SerializedName("booking_avail_date_earliest")
    var bookingAvailDateEarliest: String? = null,
    @SerializedName("booking_dt")
    var bookingDt: String? = null,
    @SerializedName("booking_id")
    var bookingId: Int? = null,
    @SerializedName("booking_set_dtls")
    var bookingSetDtls: List<BookingSetDtlsResponseModel>? = null,
    @SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,
    @SerializedName("booking_set_id")
    var bookingSetId: Int? = null,
    @SerializedName("booking_status_name")
    var bookingStatusName: String? = null,
    @SerializedName("booking_reminder")
    var bookingReminder: String? = null,
    @SerializedName("bookings")
    var bookings: BookingsResponseModel? = null,
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
    @SerializedName("brand_name")
    var brandName: String? = null,
    @SerializedName("duration_tr")
    var durationTr: Int? = null,
    @SerializedName("duration_tr_pre_post")
    var durationTrPrePost: Int? = null,
    @SerializedName("duration_tr_total_max")
    var durationTrTotalMax: Int? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,
    @SerializedName("invoice_type_id")
    var invoiceTypeId: Int? = null,
    @SerializedName("is_allow_book")
    var isAllowBook: Boolean? = null,
    @SerializedName("is_allow_cancel")
    var isAllowCancel: Boolean? = null,
    @SerializedName("is_allow_rebook")
    var isAllowRebook: Boolean? = null,
    @SerializedName("is_required_hkid_name_flag")
    var isRequiredHkidNameFlag: Boolean? = null,
    @SerializedName("is_show_location_image")
    var isShowLocationImage: Boolean? = null,
    @SerializedName("item_type_cat_id")
    var itemTypeCatId: Int? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_id_course")
    var itemTypeIdCourse: Int? = null,
    @SerializedName("item_type_id_tr")
    var itemTypeIdTr: Int? = null,
    @SerializedName("item_type_name")
    var itemTypeName: String? = null,
    @SerializedName("item_types_course")
    var itemTypesCourse: List<ItemTypesCourseResponseModel>? = null,
    @SerializedName("item_types_same_day_conflict")
    var itemTypesSameDayConflict: List<ItemTypesSameDayConflictResponseModel>? = null,
    @SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrResponseModel>? = null,
    @SerializedName("location")
    var location: LocationResponseModel? = null,
    @SerializedName("location_desc")
    var locationDesc: String? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("location_name")
    var locationName: String? = null,
    @SerializedName("m_ITEM_TYPE_BOOKING_SELECTION_SETTING")
    var itemTypeBookingSelectionSetting: List<ItemTypeBookingSelectionSettingResponseModel>? = null,
    @SerializedName("max_date_book")
    var maxDateBook: String? = null,
    @SerializedName("min_date_book")
    var minDateBook: String? = null,
    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,
    @SerializedName("recommend_types")
    var recommendTypes: List<RecommendTypesResponseModel>? = null,
    @SerializedName("redeemed_booked_quantity")
    var redeemedBookedQuantity: Int? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("total_quantity")
    var totalQuantity: Int? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null,
    @SerializedName("is_external_treatment_centre")
    val isExternalTreatmentCentre: Boolean? = null,
    @SerializedName("button_left")
    var buttonLeft: ButtonResponseModel? = null,
    @SerializedName("button_right")
    var buttonRight: ButtonResponseModel? = null,
    @SerializedName("is_show_border")
    var isShowBorder: Boolean? = null,
    @SerializedName("is_display_quantity")
    val isDisplayQuantity: Boolean? = null
) : BaseResponseModel()
