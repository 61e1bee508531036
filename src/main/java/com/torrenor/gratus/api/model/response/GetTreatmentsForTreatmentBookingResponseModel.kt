/*
 * Wraps the treatment list Gson reads from the m_TREATMENT key; @Parcelize generates the
 * Parcelable code for passing it along.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBookingResponseModel(

        @SerializedName("m_TREATMENT")
        var treatment: List<TreatmentResponseModel>? = null

) : Parcelable
