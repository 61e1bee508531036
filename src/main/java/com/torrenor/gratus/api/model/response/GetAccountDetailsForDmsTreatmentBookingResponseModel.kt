/*
 * Holds the account profile list read from m_ACCOUNT_PROFILE, and implements Parcelable directly
 * rather than extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountDetailsForDmsTreatmentBookingResponseModel(

    @SerializedName(value = "m_ACCOUNT_PROFILE")
    var accountProfile: List<AccountProfileResponseModel>? = null

) : Parcelable
