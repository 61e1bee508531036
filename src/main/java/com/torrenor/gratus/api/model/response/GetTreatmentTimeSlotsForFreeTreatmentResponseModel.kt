/*
 * Holds a Gson-parsed time-slot reply with a target start and finish, the offered slots, a fuller
 * slot list, disabled entries and a free-text period remark, all nullable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only these six constructor properties are parcelled, not BaseResponseModel state.
 */
@Parcelize
class GetTreatmentTimeSlotsForFreeTreatmentResponseModel(

        @SerializedName("disable_dt")
        var disableDt: List<DisableDtResponseModel>? = null,

        @SerializedName("target_dt_finish")
        var targetDtFinish: String? = null,

        @SerializedName("target_dt_start")
        var targetDtStart: String? = null,

        @SerializedName("timeslot_period_remark")
        var timeslotPeriodRemark: String? = null,

        @SerializedName("timeslots")
        var timeslots: List<TimeslotsResponseModel>? = null,

        @SerializedName("timeslots_full")
        var timeslotsFull: List<TimeslotsFullResponseModel>? = null
) : BaseResponseModel(), Parcelable
