/*
 * Holds one booking that Gson reads from snake_case JSON keys and that can be passed between
 * Android components as a Parcelable; every field may be null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * loc_id and location_id fill separate properties, and inherited BaseResponseModel state is not
 * parcelled.
 */
@Parcelize
class BookingsModel(
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,
    @SerializedName("booking_date")
    var bookingDate: String? = null,
    @SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,
    @SerializedName("booking_set_id")
    var bookingSetId: Int? = null,
    @SerializedName("loc_id")
    var locId: Int? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("system_id")
    var systemId: Int? = null,
    @SerializedName("tr_date")
    var trDate: String? = null
) : BaseResponseModel(), Parcelable
