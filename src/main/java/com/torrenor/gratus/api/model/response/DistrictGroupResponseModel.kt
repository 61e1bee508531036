/*
 * Describes one district group by id, name and description; unlike the delivery and price models,
 * it implements only Parcelable and does not extend BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DistrictGroupResponseModel(
    @SerializedName("district_group_description") var districtGroupDescription: String? = null,
    @SerializedName("district_group_id") var districtGroupId: Int? = null,
    @SerializedName("district_group_name") var districtGroupName: String? = null
) : Parcelable
