/*
 * Request model carrying one optional city id, written to JSON under the key city_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDistrictsRequestModel(
    @SerializedName("city_id")
    var cityId: Int? = null
) : BaseRequestModel(), Parcelable
