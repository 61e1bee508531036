/*
 * Holds the district list from the m_DISTRICT key, null if the response omits it.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDistrictsResponseModel(
    @SerializedName("m_DISTRICT")
    var district: List<DistrictResponseModel>? = null
) : BaseResponseModel()
