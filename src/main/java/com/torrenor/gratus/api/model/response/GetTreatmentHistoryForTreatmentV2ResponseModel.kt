/*
 * Same fields and JSON keys as the unversioned treatment-history model, kept as a separate type
 * that likewise does not extend BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentHistoryForTreatmentV2ResponseModel(

    @SerializedName("treatment_history")
    var treatmentHistory: List<TreatmentHistoryResponseModel>? = null,

    @SerializedName("treatment_remark")
    var treatmentRemark: String? = null
) : Parcelable
