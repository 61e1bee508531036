/*
 * Holds one booking record decoded by Gson, each snake_case JSON key mapped to a nullable
 * property. Every property defaults to null, so an absent key stays null rather than failing the
 * parse, and dates stay raw strings.
 */
package com.torrenor.gratus.api.model.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so any state kept in BaseResponseModel is
 * not parcelled; the plugin supplies the CREATOR that lint would flag.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class BookingsResponseModel(

    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @SerializedName("booking_date")
    var bookingDate: String? = null,

    @SerializedName("booking_id")
    var bookingId: Int? = null,

    @SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,

    @SerializedName("booking_set_id")
    var bookingSetId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("loc_id")
    var locId: Int? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("qty")
    var qty: Int? = null,

    @SerializedName("system_id")
    var systemId: Int? = null,

    @SerializedName("tr_end_dt")
    var trEndDt: String? = null,

    @SerializedName("tr_start_dt")
    var trStartDt: String? = null
) : BaseResponseModel()
