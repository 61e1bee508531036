/*
 * Has the same fields as the first version: m_BRAND maps to brand, and the class implements
 * Parcelable directly rather than extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetBrandsForTreatmentRecommendationV2ResponseModel(
    @SerializedName("m_BRAND")
    var brand: List<BrandResponseModel>? = null
) : Parcelable
