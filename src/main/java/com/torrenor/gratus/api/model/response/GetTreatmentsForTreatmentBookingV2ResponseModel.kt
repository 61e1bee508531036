/*
 * Carries the same single m_TREATMENT list as the unversioned model; a missing key leaves
 * treatment null, and @Parcelize supplies Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBookingV2ResponseModel(

        @SerializedName("m_TREATMENT")
        var treatment: List<TreatmentResponseModel>? = null

) : Parcelable
