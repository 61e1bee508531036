/*
 * Reads m_BRAND into brand like the earlier versions, but extends BaseResponseModel instead of
 * implementing Parcelable directly.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetBrandsForTreatmentRecommendationV3ResponseModel(
    @SerializedName("m_BRAND")
    var brand: List<BrandResponseModel>? = null
) : BaseResponseModel()
