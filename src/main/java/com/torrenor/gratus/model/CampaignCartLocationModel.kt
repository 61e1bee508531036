/*
 * Holds a cart guid, its location list and the chosen location, a treatment flag and a brand id;
 * every field is mutable and defaults to null or false.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.model.response.LocationResponseModel

@StabilityInferred(parameters = 0)
data class CampaignCartLocationModel(
    var shoppingCartGuid: String? = null,
    var locationList: List<LocationResponseModel>? = null,
    var selectLocationModel: LocationResponseModel? = null,
    var isTreatment: Boolean = false,
    var brandId: Int? = null
)
