/*
 * Holds the same "m_TREATMENT" list as the unversioned reservation model, with an identical field,
 * key and Parcelable declaration.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentReservationV2ResponseModel constructor(
    @field:SerializedName("m_TREATMENT")
    var treatment: List<TreatmentResponseModel>? = null
) : Parcelable
