/*
 * Maps the JSON key "m_TREATMENT" through Gson to a nullable list of treatment models, and
 * @Parcelize generates its parcel code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentReservationResponseModel constructor(
    @field:SerializedName("m_TREATMENT")
    var treatment: List<TreatmentResponseModel>? = null
) : Parcelable
