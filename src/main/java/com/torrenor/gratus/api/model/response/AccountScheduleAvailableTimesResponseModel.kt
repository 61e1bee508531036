/*
 * Maps one available time slot from JSON; every field defaults to null, so a key absent from the
 * payload leaves its field null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountScheduleAvailableTimesResponseModel (
        @SerializedName("calendar_date")
        var calendarDate: String? = null,
        @SerializedName("time_end")
        var timeEnd: String? = null,
        @SerializedName("time_start")
        var timeStart: String? = null,
        @SerializedName("time_type_id")
        var timeTypeId: Int? = null,
        @SerializedName("time_type_name")
        var timeTypeName: String? = null
) : Parcelable
