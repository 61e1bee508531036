/*
 * Maps the "m_TREATMENT" JSON array to a nullable treatment list, implementing Parcelable itself
 * rather than extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentZoneV2ResponseModel(

    @SerializedName("m_TREATMENT")
    var treatment: List<TreatmentResponseModel>? = null

) : Parcelable
