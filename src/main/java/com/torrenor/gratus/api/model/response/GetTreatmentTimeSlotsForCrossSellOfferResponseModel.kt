/*
 * Holds a Gson-parsed time-slot reply: start and finish strings for the target range, the offered
 * slots and the disabled entries, each null if its key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to a Parcel, so state held in
 * BaseResponseModel is not parcelled.
 */
@Parcelize
class GetTreatmentTimeSlotsForCrossSellOfferResponseModel(

        @SerializedName("disable_dt")
        var disableDt: List<DisableDtResponseModel>? = null,

        @SerializedName("target_dt_finish")
        var targetDtFinish: String? = null,

        @SerializedName("target_dt_start")
        var targetDtStart: String? = null,

        @SerializedName("timeslots")
        var timeslots: List<TimeslotsResponseModel>? = null
) : BaseResponseModel(),Parcelable
