/*
 * Request body for saving a member treatment on rebooking. It carries account, location,
 * date-range and invoice identifiers alongside the bookings payload, and Gson maps each property
 * to its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so the object can be built empty and filled
 * field by field. The dates are plain strings, so their format is up to the caller.
 */
@Parcelize
class SaveMemberTreatmentForRebookingRequestModel(
        @SerializedName("account_address_id")
        var accountAddressId: Int? = null,

        @SerializedName("account_guid")
        var accountGuid: String? = null,

        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,

        @SerializedName("booking_date")
        var bookingDate: String? = null,

        @SerializedName("booking_date_end")
        var bookingDateEnd: String? = null,

        @SerializedName("booking_set_id")
        var bookingSetId: Int? = null,

        @SerializedName("bookings")
        var bookings: BookingsModel? = null,

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("invoice_guid_dms")
        var invoiceGuidDms: String? = null,

        @SerializedName("loc_id")
        var locId: Int? = null,

        @SerializedName("member_name_hkid")
        var memberNameHkid: String? = null) : BaseRequestModel()
