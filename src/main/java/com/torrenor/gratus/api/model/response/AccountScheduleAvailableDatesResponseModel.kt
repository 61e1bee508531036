/*
 * Carries one nullable string that Gson fills from the JSON key "d", and can be passed between
 * Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountScheduleAvailableDatesResponseModel (
        @SerializedName("d")
        var d: String? = null
) : Parcelable
