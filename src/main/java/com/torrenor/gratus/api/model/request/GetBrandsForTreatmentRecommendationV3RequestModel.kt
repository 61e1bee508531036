/*
 * Holds a nullable Boolean is_need_recommed_type flag, and because it is a var it can be changed
 * after construction.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetBrandsForTreatmentRecommendationV3RequestModel(
    @SerializedName("is_need_recommed_type")
    var isNeedRecommedType: Boolean? = null
) : BaseRequestModel()
