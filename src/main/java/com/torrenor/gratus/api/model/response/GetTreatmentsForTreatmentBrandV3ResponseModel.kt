/*
 * Reads the same "m_TREATMENT_BRAND" list as the V2 model, but extends BaseResponseModel instead
 * of declaring Parcelable itself.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentBrandV3ResponseModel constructor(
    @field:SerializedName("m_TREATMENT_BRAND")
    var treatmentBrand: List<TreatmentBrandResponseModel>? = null
) : BaseResponseModel()
