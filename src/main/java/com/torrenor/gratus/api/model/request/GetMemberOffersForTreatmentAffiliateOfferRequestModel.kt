/*
 * Request body naming a brand and an offer as nullable ints, sent under snake_case JSON keys.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the two constructor properties only.
 */
@Parcelize
class GetMemberOffersForTreatmentAffiliateOfferRequestModel(
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("offer_id")
        var offerId: Int? = null
) : BaseRequestModel(), Parcelable
