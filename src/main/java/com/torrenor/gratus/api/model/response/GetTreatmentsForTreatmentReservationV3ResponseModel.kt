/*
 * Reads the same "m_TREATMENT" treatment list as the other reservation models, but extends
 * BaseResponseModel rather than implementing Parcelable directly.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentReservationV3ResponseModel constructor(
    @field:SerializedName("m_TREATMENT")
    var treatment: List<TreatmentResponseModel>? = null
) : BaseResponseModel()
