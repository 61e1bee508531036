/*
 * Gson-mapped, parcelable district model that extends TrackingResponse and nests its list of
 * external treatment centres.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Absent JSON keys leave nulls because every property is nullable, and Parcelize needs the nested
 * centres to be Parcelable too.
 */
@Parcelize
data class District(

        @SerializedName("district_id")
        val districtId: Int?,

        @SerializedName("district_name")
        val districtName: String?,

        @SerializedName("external_treatment_centres")
        val externalTreatmentCentres: List<ExternalTreatmentCentre>?,

        @SerializedName("is_preselected")
        val isPreselected: Boolean?

) : TrackingResponse(), Parcelable
