/*
 * Carries the list of available times that Gson reads from m_ACCOUNT_SCHEDULE_AVAILABLE_TIMES; it
 * is null by default, so callers must check it before use.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountScheduleAvailableTimesForDmsTreatmentBookingResponseModel(
        @SerializedName("m_ACCOUNT_SCHEDULE_AVAILABLE_TIMES")
        var accountScheduleAvailableTimes: MutableList<AccountScheduleAvailableTimesResponseModel>? = null
) : Parcelable
