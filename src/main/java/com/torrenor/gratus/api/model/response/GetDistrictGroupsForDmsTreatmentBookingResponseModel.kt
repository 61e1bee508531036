/*
 * Holds m_DISTRICT_GROUP district groups; it implements Parcelable directly rather than extending
 * BaseResponseModel, so the list is its only field.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDistrictGroupsForDmsTreatmentBookingResponseModel(
    @SerializedName("m_DISTRICT_GROUP")
    var districtGroup: List<DistrictGroupResponseModel>? = null
) : Parcelable
