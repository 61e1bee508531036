/*
 * Reads the m_LOCATIONS array into a nullable list, implementing Parcelable directly without
 * BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDistrictGroupsForDmsTreatmentBookingV2ResponseModel(
    @SerializedName("m_LOCATIONS")
    var locations: List<LocationsResponseModel>? = null
) : Parcelable
