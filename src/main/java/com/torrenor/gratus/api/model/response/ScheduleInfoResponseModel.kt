/*
 * Maps the uppercase JSON key DAY_TYPE_INFO to a nullable list; unlike the other models here, it
 * extends no BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ScheduleInfoResponseModel(
        @SerializedName("DAY_TYPE_INFO")
        var dayTypeInfo: List<DayTypeInfoResponseModel>? = null

) : Parcelable
