/*
 * Holds a Gson-parsed reply of target start and finish strings and offered slots, each null if its
 * key is missing, with no base response class.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentTimeSlotsForNewLeadResponseModel(

        @SerializedName("target_dt_finish")
        var targetDtFinish: String? = null,

        @SerializedName("target_dt_start")
        var targetDtStart: String? = null,

        @SerializedName("timeslots")
        var timeslots: List<TimeslotsResponseModel>? = null
) : Parcelable
