/*
 * Describes a member's treatment booking set as shown to an operator, decoded from JSON. It holds
 * brand and location identifiers, the booking start date, nested booking-set details and operator
 * lists, a button visibility flag and remarks.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so Kotlin emits a no-argument constructor and
 * any missing JSON key leaves its field null. The loc_id and location_id keys fill separate
 * fields, and bookingDateStart stays a raw string.
 */
@Parcelize
class GetMemberTreatmentForOperatorResponseModel(
            @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,
            @SerializedName("booking_date_start")
        var bookingDateStart: String? = null,
            @SerializedName("booking_set_dtls")
        var bookingSetDtls: List<BookingSetDtlsResponseModel>? = null,
            @SerializedName("booking_set_guid")
        var bookingSetGuid: String? = null,
            @SerializedName("brand_id")
        var brandId: Int? = null,
            @SerializedName("brand_name")
        var brandName: String? = null,
            @SerializedName("is_show_button")
        var isShowButton: Boolean? = null,
            @SerializedName("loc_id")
        var locId: Int? = null,
            @SerializedName("location_id")
        var locationId: Int? = null,
            @SerializedName("operator_list")
        var operatorList: List<OperatorListResponseModel>? = null,
            @SerializedName("remarks")
        var remarks: String? = null) : BaseResponseModel()
