/*
 * Models the JSON reply of a save-member-treatment-for-operator call as nested Kotlin data classes
 * that Gson fills by their SerializedName keys. Data nests downward: responseResult holds one
 * SaveMemberTreatmentForOperator, which holds the booking details, a Location, the set details and
 * the operators, and each operator holds its certificates. Every property is nullable, so a key
 * absent from the JSON leaves null and callers must check each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveMemberTreatmentForOperatorResponse(
		@SerializedName("response_result")
		val responseResult: ResponseResult?
) {
	/**
	 * Parcelize generates the Parcelable code for each nested class; every property type used here
	 * is a primitive, a string, a list or another Parcelize class.
	 */
	@Parcelize
	data class BookingSetDtl(

			@field:SerializedName("item_type_id")
			val itemTypeId: Int?,

			@field:SerializedName("item_type_name")
			val itemTypeName: String?
	) : BaseTrackingResponse()

	@Parcelize
	data class Certificate(

			@field:SerializedName("text")
			val text: String?
	) : BaseTrackingResponse()

	/**
	 * Holds one latitude/longitude pair per map provider as separate fields; read the pair for the
	 * map being shown, and any of them may be null.
	 */
	@Parcelize
	data class Location(

			@field:SerializedName("geometry_latitude_amap_map")
			val geometryLatitudeAmapMap: Double?,

			@field:SerializedName("geometry_latitude_apple_map")
			val geometryLatitudeAppleMap: Double?,

			@field:SerializedName("geometry_latitude_google_map")
			val geometryLatitudeGoogleMap: Double?,

			@field:SerializedName("geometry_longitude_amap_map")
			val geometryLongitudeAmapMap: Double?,

			@field:SerializedName("geometry_longitude_apple_map")
			val geometryLongitudeAppleMap: Double?,

			@field:SerializedName("geometry_longitude_google_map")
			val geometryLongitudeGoogleMap: Double?
	) : BaseTrackingResponse()

	/**
	 * bookingDateStart is kept as the raw JSON string, with no date parsing here.
	 */
	@Parcelize
	data class SaveMemberTreatmentForOperator(

			@field:SerializedName("booking_date_start")
			val bookingDateStart: String?,

			@field:SerializedName("booking_set_dtls")
			val bookingSetDtls: List<BookingSetDtl>?,

			@field:SerializedName("booking_set_guid")
			val bookingSetGuid: String?,

			@field:SerializedName("brand_id")
			val brandId: Int?,

			@field:SerializedName("brand_name")
			val brandName: String?,

			@field:SerializedName("location")
			val location: Location?,

			@field:SerializedName("location_desc")
			val locationDesc: String?,

			@field:SerializedName("location_id")
			val locationId: Int?,

			@field:SerializedName("operators")
			val operators: List<Operator>?,

			@field:SerializedName("tel")
			val tel: String?
	) : BaseTrackingResponse()

	/**
	 * This key is capitalised, unlike the snake_case keys elsewhere, and Gson matches keys
	 * case-sensitively, so a mismatch leaves the field null without an error.
	 */
	@Parcelize
	data class ResponseResult(

			@field:SerializedName("Save_Member_Treatment_For_Operator")
			val saveMemberTreatmentForOperator: SaveMemberTreatmentForOperator?
	) : BaseTrackingResponse()

	/**
	 * Each Certificate carries only a text field, so certificates is a list of display strings
	 * wrapped in objects.
	 */
	@Parcelize
	data class Operator(

			@field:SerializedName("account_guid")
			val accountGuid: String?,

			@field:SerializedName("account_id")
			val accountId: Int?,

			@field:SerializedName("account_name_display")
			val accountNameDisplay: String?,

			@field:SerializedName("account_type_id")
			val accountTypeId: Int?,

			@field:SerializedName("certificates")
			val certificates: List<Certificate>?
	) : BaseTrackingResponse()
}
