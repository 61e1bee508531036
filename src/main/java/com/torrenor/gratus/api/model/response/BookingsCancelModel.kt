/*
 * Holds a booking cancellation reply that Gson reads from snake_case keys; absent keys stay null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only these constructor properties, not fields inherited from
 * BaseResponseModel.
 */
@Parcelize
class BookingsCancelModel(
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
    @SerializedName("loc_id")
    var locId: Int? = null,
    @SerializedName("tr_date")
    var trDate: String? = null
) : BaseResponseModel(), Parcelable
