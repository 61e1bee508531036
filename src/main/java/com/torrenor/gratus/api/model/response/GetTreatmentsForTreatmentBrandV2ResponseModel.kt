/*
 * Maps the JSON key "m_TREATMENT_BRAND" through Gson to a nullable list of brand models, which
 * defaults to null, with parcel code generated by @Parcelize.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBrandV2ResponseModel constructor(
    @field:SerializedName("m_TREATMENT_BRAND")
    var treatmentBrand: List<TreatmentBrandResponseModel>? = null
) : Parcelable
