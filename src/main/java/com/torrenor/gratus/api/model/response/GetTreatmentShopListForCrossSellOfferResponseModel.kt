/*
 * Wraps the shops list of a cross-sell reply; a missing "shops" key leaves it null rather than
 * empty.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentShopListForCrossSellOfferResponseModel(
    @SerializedName("shops")
    var shops: List<ShopsResponseModel>? = null
) : Parcelable
