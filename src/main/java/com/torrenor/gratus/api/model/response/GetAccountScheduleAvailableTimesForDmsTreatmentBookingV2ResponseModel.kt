/*
 * Unlike the first available-times model, reads slots from the t_TIMESLOT key into
 * TimeslotResponseModel items, and is Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountScheduleAvailableTimesForDmsTreatmentBookingV2ResponseModel(
        @SerializedName("t_TIMESLOT")
        var timeslot: MutableList<TimeslotResponseModel>? = null
) : Parcelable
