/*
 * Wraps the brand list Gson reads from the m_TREATMENT_BRAND key; it stays null when that key is
 * absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBrandResponseModel(

        @SerializedName("m_TREATMENT_BRAND")
        var treatmentBrand: List<TreatmentBrandResponseModel>? = null

) : Parcelable
