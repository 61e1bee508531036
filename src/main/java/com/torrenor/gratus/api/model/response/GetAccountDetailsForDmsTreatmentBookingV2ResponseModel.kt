/*
 * Holds the account profile list that Gson reads from the m_ACCOUNT_PROFILE key; Parcelize lets it
 * pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountDetailsForDmsTreatmentBookingV2ResponseModel(
        @SerializedName("m_ACCOUNT_PROFILE")
        var accountProfile: MutableList<AccountProfileResponseModel>? = null
) : Parcelable
