/*
 * Describes one booking line as Gson reads it; @Parcelize makes it Parcelable, so it can be passed
 * between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so an absent qty or id stays null rather than 0,
 * and the start and end times stay strings.
 */
@Parcelize
class BookingModel(
    @SerializedName("account_address_id")
    var accountAddressId: Int? = null,
    @SerializedName("account_guid")
    var accountGuid: String? = null,
    @SerializedName("booking_dt_end")
    var bookingDtEnd: String? = null,
    @SerializedName("booking_dt_start")
    var bookingDtStart: String? = null,
    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
) : Parcelable
