/*
 * Maps the JSON key "m_TREATMENT_SHOP" through Gson to a nullable list of shop models, and
 * @Parcelize generates its parcel code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentShopResponseModel constructor(
    @field:SerializedName("m_TREATMENT_SHOP")
    var treatmentShop: List<TreatmentShopResponseModel>? = null
) : Parcelable
