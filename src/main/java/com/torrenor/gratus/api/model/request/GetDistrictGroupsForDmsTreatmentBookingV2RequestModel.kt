/*
 * Request model carrying one optional bizUnitId, serialized by Gson as biz_unit_id and parcelled
 * through its constructor.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDistrictGroupsForDmsTreatmentBookingV2RequestModel(
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null
) : BaseRequestModel(), Parcelable
