/*
 * Wraps the list of available dates that Gson reads from m_ACCOUNT_SCHEDULE_AVAILABLE_DATES; the
 * list is nullable and mutable, so callers must null-check it before iterating.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountScheduleAvailableDatesForDmsTreatmentBookingResponseModel(
        @SerializedName("m_ACCOUNT_SCHEDULE_AVAILABLE_DATES")
        var accountScheduleAvailableDates: MutableList<AccountScheduleAvailableDatesResponseModel>? = null
) : Parcelable
