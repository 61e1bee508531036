/*
 * Holds the fields of a booking-save request as mutable, nullable properties. Each property is
 * bound by @SerializedName to a snake_case JSON key, so Gson reads and writes those keys instead
 * of the Kotlin names. The null defaults let callers build an empty instance and fill it in by
 * assignment.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so ItemTypesTrModel must also be a type
 * Parcelize can handle.
 */
@Parcelize
class SaveBookingForDmsTreatmentV2RequestModel(
    @SerializedName("account_guid")
    var accountGuid: String? = null,
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,
    @SerializedName("booking_date")
    var bookingDate: String? = null,
    @SerializedName("booking_date_end")
    var bookingDateEnd: String? = null,
    @SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,
    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,
    @SerializedName("is_cancel_booking")
    var isCancelBooking: Boolean? = null,
    @SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrModel>? = null,
    @SerializedName("loc_id")
    var locId: Int? = null,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("row_version_booking_set")
    var rowVersionBookingSet: String? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
) : BaseRequestModel(), Parcelable
