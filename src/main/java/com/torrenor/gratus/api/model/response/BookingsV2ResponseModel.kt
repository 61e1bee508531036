/*
 * Holds a booking record decoded by Gson from snake_case JSON keys into nullable properties that
 * default to null, so missing keys leave them null.
 */
package com.torrenor.gratus.api.model.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Implements Parcelable directly, so Parcelize generates the parcel code from just these eight
 * properties.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class BookingsV2ResponseModel(
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @SerializedName("booking_date")
    var bookingDate: String? = null,

    @SerializedName("booking_guid")
    var bookingGuid: String? = null,

    @SerializedName("booking_id")
    var bookingId: Int? = null,

    @SerializedName("booking_set_id")
    var bookingSetId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("loc_id")
    var locId: Int? = null,

    @SerializedName("qty")
    var qty: Int? = null
) : Parcelable
