/*
 * Carries a treatment-history reply that Gson fills from the named JSON keys; Parcelize lets it be
 * passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a key missing from the JSON leaves its field null.
 */
@Parcelize
class GetTreatmentHistoryForTreatmentResponseModel(

    @SerializedName("treatment_history")
    var treatmentHistory: List<TreatmentHistoryResponseModel>? = null,

    @SerializedName("treatment_remark")
    var treatmentRemark: String? = null
) : Parcelable
