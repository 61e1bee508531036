/*
 * Third treatment-history model with the same two keys, but it extends BaseResponseModel, so it
 * also holds whatever fields that parent declares.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentHistoryForTreatmentV3ResponseModel(

  @SerializedName("treatment_history")
  var treatmentHistory: List<TreatmentHistoryResponseModel>? = null,

  @SerializedName("treatment_remark")
  var treatmentRemark: String? = null
) : BaseResponseModel(), Parcelable
