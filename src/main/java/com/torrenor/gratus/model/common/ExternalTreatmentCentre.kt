/*
 * Gson-mapped, parcelable model of one external treatment centre, holding its name, address,
 * coordinates, contact and ids; it is nested in District and extends TrackingResponse.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable, so a missing key yields null, and both coordinates must be checked
 * before they are used as a location.
 */
@Parcelize
data class ExternalTreatmentCentre(

        @SerializedName("biz_unit_id_centre")
        val bizUnitIdCentre: Int?,

        @SerializedName("centre_address")
        val centreAddress: String?,

        @SerializedName("centre_latitude")
        val centreLatitude: Double?,

        @SerializedName("centre_longitude")
        val centreLongitude: Double?,

        @SerializedName("centre_name")
        val centreName: String?,

        @SerializedName("contact")
        val contact: String?,

        @SerializedName("is_preselected")
        val isPreselected: Boolean?,

        @SerializedName("loc_id_centre")
        val locIdCentre: Int?,

        @SerializedName("person_display_name")
        val personDisplayName: String?,

        ) : TrackingResponse(), Parcelable
