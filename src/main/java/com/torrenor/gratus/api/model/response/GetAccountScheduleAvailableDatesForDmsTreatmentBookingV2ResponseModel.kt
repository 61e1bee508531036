/*
 * Has the same JSON key and item type as the non-V2 available-dates model, and is likewise made
 * Parcelable through the Parcelize plugin.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountScheduleAvailableDatesForDmsTreatmentBookingV2ResponseModel(
        @SerializedName("m_ACCOUNT_SCHEDULE_AVAILABLE_DATES")
        var accountScheduleAvailableDates: MutableList<AccountScheduleAvailableDatesResponseModel>? = null
) : Parcelable
