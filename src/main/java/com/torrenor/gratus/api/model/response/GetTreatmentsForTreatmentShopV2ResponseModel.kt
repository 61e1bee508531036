/*
 * Holds the same "m_TREATMENT_SHOP" list as the unversioned shop model, with an identical field,
 * key and Parcelable declaration.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentShopV2ResponseModel constructor(
    @field:SerializedName("m_TREATMENT_SHOP")
    var treatmentShop: List<TreatmentShopResponseModel>? = null
) : Parcelable
