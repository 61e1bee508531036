/*
 * Carries only a district group id, parcelable through @Parcelize but not derived from
 * BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DistrictGroupsModel(
    @SerializedName("district_group_id") var districtGroupId: Int? = null
) : Parcelable
