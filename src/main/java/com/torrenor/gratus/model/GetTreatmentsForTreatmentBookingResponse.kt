/*
 * Models the JSON reply that lists treatment bookings, which Gson fills by matching each
 * @SerializedName key. Data runs from responseResult through the
 * Get_Treatments_For_Treatment_Booking_V3 wrapper to a list of Treatment, each holding its booking
 * set details, booking and item types. Every nested field is nullable, so a missing key or JSON
 * null leaves null and readers must check each level. Only the classes from Treatment down are
 * Parcelable, so those can travel in a Bundle while the outer wrappers cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so code that checks any
 * response can read them here. The payload sits in responseResult, which is null when the key is
 * absent.
 */
data class GetTreatmentsForTreatmentBookingResponse(

	@SerializedName("response_code")
	override val responseCode: Int,

	@SerializedName("response_message")
	override val responseMessage: String,

	@SerializedName("response_result")
	val responseResult: ResponseResult?

) : BaseResponse() {


	/**
	 * Holds a single nested object under the versioned key; a reply using another key leaves it
	 * null.
	 */
	data class ResponseResult(

		@SerializedName("Get_Treatments_For_Treatment_Booking_V3")
		val getTreatmentsForTreatmentBookingV3: GetTreatmentsForTreatmentBookingV3?

	)


	/**
	 * The m_TREATMENT key maps to treatments, which may be null or empty.
	 */
	data class GetTreatmentsForTreatmentBookingV3(

		@SerializedName("m_TREATMENT")
		val treatments: List<Treatment>?

	)


	/**
	 * The quantity fields are separate nullable values, and this code neither relates nor checks
	 * them against each other.
	 */
	@Parcelize
	data class BookingSetDtl(

		@SerializedName("attribute_id_tr_program")
		val attributeIdTrProgram: Int?,

		@SerializedName("available_quantity")
		val availableQuantity: Int?,

		@SerializedName("expiry_date")
		val expiryDate: String?,

		@SerializedName("item_type_id_display")
		val itemTypeIdDisplay: Int?,

		@SerializedName("item_type_name_display")
		val itemTypeNameDisplay: String?,

		@SerializedName("system_id")
		val systemId: Int?,

		@SerializedName("total_quantity")
		val totalQuantity: Int?

	) : Parcelable


	@Parcelize
	data class Bookings(

		@SerializedName("biz_unit_id")
		val bizUnitId: Int?,

		@SerializedName("booking_date")
		val bookingDate: String?,

		@SerializedName("booking_set_guid")
		val bookingSetGuid: String?,

		@SerializedName("booking_set_id")
		val bookingSetId: Int?,

		@SerializedName("loc_id")
		val locId: Int?,

		@SerializedName("location_id")
		val locationId: Int?,

		@SerializedName("system_id")
		val systemId: Int?
	) : Parcelable


	@Parcelize
	data class Treatment(

		@SerializedName("address")
		val address: String?,

		@SerializedName("allow_cancel_false_msg")
		val allowCancelFalseMsg: String?,

		@SerializedName("allow_rebook_false_msg")
		val allowRebookFalseMsg: String?,

		@SerializedName("booking_dt")
		val bookingDt: String?,

		@SerializedName("booking_reminder")
		val bookingReminder: String?,

		@SerializedName("booking_set_dtls")
		val bookingSetDtls: List<BookingSetDtl>?,

		@SerializedName("booking_set_id")
		val bookingSetId: Int?,

		@SerializedName("booking_status_name")
		val bookingStatusName: String?,

		@SerializedName("bookings")
		val bookings: Bookings?,

		@SerializedName("brand_id")
		val brandId: Int?,

		@SerializedName("brand_id_tr")
		val brandIdTr: Int?,

		@SerializedName("brand_name")
		val brandName: String?,

		@SerializedName("invoice_type_id")
		val invoiceTypeId: Int?,

		@SerializedName("is_allow_cancel")
		val isAllowCancel: Boolean?,

		@SerializedName("is_allow_rebook")
		val isAllowRebook: Boolean?,

		@SerializedName("item_type_id")
		val itemTypeId: Int?,

		@SerializedName("item_types_tr")
		val itemTypesTrs: List<ItemTypesTr>?,

		@SerializedName("tel")
		val tel: String?

	) : TrackingResponse(), Parcelable
}
