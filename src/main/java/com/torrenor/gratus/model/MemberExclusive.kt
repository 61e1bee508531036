/*
 * Groups the monthly buy, seed and medical channel buttons, each a MemberExclusiveButton read from
 * its own key; any of them is null when the JSON omits it.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberExclusive(
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("monthly_buy")
    val monthlyBuy: MemberExclusiveButton?,
    @SerializedName("seed")
    val seed: MemberExclusiveButton?,
    @SerializedName("medical_channel")
    val medicalChannel: MemberExclusiveButton?
) : TrackingResponse(), Parcelable
