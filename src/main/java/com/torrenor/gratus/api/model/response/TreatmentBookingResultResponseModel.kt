/*
 * Pairs an account pocket GUID string with a nested LocationResponseModel, both null when their
 * JSON key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TreatmentBookingResultResponseModel(
        @SerializedName("account_pocket_guid")
        var accountPocketGuid: String? = null,

        @SerializedName("location")
        var location: LocationResponseModel? = null
) : BaseResponseModel()
