/*
 * Report list request body with count, mobile number and country code, and month count, all
 * nullable; Parcelable so it can travel in Bundles or Intents.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class GetSkinSnapIndicatorsForReportListRequest (
    @SerializedName("count")
    val count: Int?,
    @SerializedName("mobile_no")
    val mobileNo: String?,
    @SerializedName("mobile_no_country_code")
    val mobileNoCountryCode: String?,
    @SerializedName("no_of_month")
    val noOfMonth: Int?
): BaseRequestModel(), Parcelable
