/*
 * Holds the nullable country id, written as country_id by Gson; Parcelize lets it pass through
 * Android bundles.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProvincesForAddressRequest(
    @SerializedName("country_id")
    val countryId: Int?
) : BaseRequestModel(), Parcelable
