/*
 * Carries a province id as a request body, which Gson writes under province_id and Android can
 * pass between components as a Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCitiesForAddressRequest(
    @SerializedName("province_id")
    val provinceId: Int?) : BaseRequestModel(), Parcelable {
}
