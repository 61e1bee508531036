/*
 * Gson model for a member-treatment-for-operator reply: an envelope with a response code and
 * message wraps a result holding one treatment record, which lists booking set details and
 * operators, each with optional certificates. Every nested class is Parcelize and extends
 * BaseTrackingResponse, so parts can be passed between components as parcels, while the envelope
 * itself is not parcelable.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class GetMemberTreatmentForOperatorResponse(

	@SerializedName("response_code")
	val responseCode: Int?,

	@SerializedName("response_message")
	val responseMessage: String?,

	@SerializedName("response_result")
	val responseResult: ResponseResult?
) {

	@Parcelize
	data class BookingSetDtl(

		@SerializedName("item_type_id")
		val itemTypeId: Int,

		@SerializedName("item_type_name")
		val itemTypeName: String?
	): BaseTrackingResponse()

	@Parcelize
	data class Certificate(

		@SerializedName("text")
		val text: String?
	): BaseTrackingResponse()

	/**
	 * Gson fills fields by reflection, so non-null types such as brandName or queryString can
	 * still hold null when the key is missing. bookings stays an untyped JsonObject, and RawValue
	 * lets Parcelize write it as a raw value.
	 */
	@Parcelize
	data class GetMemberTreatmentForOperator(

		@SerializedName("biz_unit_id")
		val bizUnitId: Int,

		@SerializedName("booking_date_start")
		val bookingDateStart: String?,

		@SerializedName("booking_set_dtls")
		val bookingSetDtls: List<BookingSetDtl>?,

		@SerializedName("bookings")
		val bookings: @RawValue JsonObject,

		@SerializedName("brand_id")
		val brandId: Int,

		@SerializedName("brand_name")
		val brandName: String,

		@SerializedName("is_show_button")
		val isShowButton: Boolean,

		@SerializedName("is_show_reschedule")
		val isShowReschedule: Boolean,

		@SerializedName("loc_id")
		val locId: Int,

		@SerializedName("location_id")
		val locationId: Int,

		@SerializedName("operator_list")
		val operatorList: List<Operator>?,

		@SerializedName("query_string")
		val queryString: String,

		@SerializedName("remarks")
		val remarks: String?
	): BaseTrackingResponse()

	@Parcelize
	data class Operator(

		@SerializedName("account_guid")
		val accountGuid: String,

		@SerializedName("account_id")
		val accountId: Int,

		@SerializedName("account_name_display")
		val accountNameDisplay: String?,

		@SerializedName("account_type_id")
		val accountTypeId: Int,

		@SerializedName("certificates")
		val certificates: List<Certificate>?
	): BaseTrackingResponse()

	/**
	 * This key is mixed-case, unlike the snake_case keys elsewhere, so it must match the server
	 * exactly or the record stays null.
	 */
	@Parcelize
	data class ResponseResult(

		@SerializedName("Get_Member_Treatment_For_Operator")
		val getMemberTreatmentForOperator: GetMemberTreatmentForOperator?
	): BaseTrackingResponse()
}
