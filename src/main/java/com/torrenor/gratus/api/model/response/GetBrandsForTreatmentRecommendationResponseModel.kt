/*
 * Reads the m_BRAND array into brand; unlike V3, it implements Parcelable itself, and @Parcelize
 * generates the parceling code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetBrandsForTreatmentRecommendationResponseModel(
    @SerializedName("m_BRAND")
    var brand: List<BrandResponseModel>? = null
) : Parcelable
