/*
 * Gson fills a date string, a weekday number and a list of time-type entries, taking the list from
 * the uppercase key TIME_TYPE_INFO.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DayTypeInfoResponseModel(

        @SerializedName("TIME_TYPE_INFO")
        var timeTypeInfo: List<TimeTypeInfoResponseModel>? = null,

        @SerializedName("calendar_date")
        var calendarDate: String? = null,

        @SerializedName("week_day")
        var weekDay: Int? = null

) : Parcelable
