/*
 * Holds a rebooking save request as mutable, nullable properties. Gson reads each backing field
 * through @field and writes it under the snake_case key from @SerializedName. Every property
 * defaults to null, so callers can use named arguments and set only the fields a request needs.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel only from these constructor properties, so BookingsModel and
 * ItemTypesTrModel must themselves be parcelable.
 */
@Parcelize
class SaveMemberTreatmentForRebookingV2RequestModel(
    @field:SerializedName("account_address_id")
    var accountAddressId: Int? = null,

    @field:SerializedName("account_guid")
    var accountGuid: String? = null,

    @field:SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @field:SerializedName("booking_date")
    var bookingDate: String? = null,

    @field:SerializedName("booking_date_end")
    var bookingDateEnd: String? = null,

    @field:SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,

    @field:SerializedName("booking_set_id")
    var bookingSetId: Int? = null,

    @field:SerializedName("bookings")
    var bookings: BookingsModel? = null,

    @field:SerializedName("brand_id")
    var brandId: Int? = null,

    @field:SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,

    @field:SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrModel>? = null,

    @field:SerializedName("loc_id")
    var locId: Int? = null,

    @field:SerializedName("member_name_hkid")
    var memberNameHkid: String? = null,

    @field:SerializedName("row_version_booking_set")
    var rowVersionBookingSet: String? = null

) : BaseRequestModel()
