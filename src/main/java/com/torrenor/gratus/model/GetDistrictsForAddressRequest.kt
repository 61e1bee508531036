/*
 * Request body naming a city by its nullable id, sent under the city_id key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetDistrictsForAddressRequest(
    @SerializedName("city_id")
    val cityId: Int?
) : BaseRequestModel()
