/*
 * Holds the m_TREATMENT list like the older versions, but extends BaseResponseModel instead of
 * implementing Parcelable directly.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBookingV3ResponseModel(

        @SerializedName("m_TREATMENT")
        var treatment: List<TreatmentResponseModel>? = null

) : BaseResponseModel()
