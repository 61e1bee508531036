/*
 * Carries one optional date, sent under the JSON key "date".
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentForBookingBarRequest(

    @SerializedName("date")
    val date: String?)
