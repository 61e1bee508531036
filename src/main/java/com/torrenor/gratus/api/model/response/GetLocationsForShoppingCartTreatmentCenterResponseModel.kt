/*
 * Carries the LocationResponseModel entries that Gson reads from m_LOCATION; an absent key keeps
 * the null default.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetLocationsForShoppingCartTreatmentCenterResponseModel(
        @SerializedName("m_LOCATION")
        var location: List<LocationResponseModel>? = null
) : BaseResponseModel()
