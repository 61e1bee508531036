/*
 * Carries the request body for saving a reward as a transfer, naming the payout account and
 * transfer method.
 */
package com.torrenor.gratus.model.referralcenter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveRewardForCreateTransferRequestRequest(
    @SerializedName("account_holder")
    val accountHolder: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("fps_email")
    val fpsEmail: String?,
    @SerializedName("fps_id")
    val fpsId: String?,
    @SerializedName("fps_mobile_number")
    val fpsMobileNumber: String?,
    @SerializedName("fps_mobile_number_country_code")
    val fpsMobileNumberCountryCode: String?,
    @SerializedName("transfer_method")
    val transferMethod: String?
)
