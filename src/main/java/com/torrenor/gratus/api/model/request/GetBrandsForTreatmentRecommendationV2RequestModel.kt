/*
 * Gson writes isNeedRecommedType under key is_need_recommed_type, and it stays null unless a
 * caller passes or assigns it.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetBrandsForTreatmentRecommendationV2RequestModel(
        @SerializedName("is_need_recommed_type")
        var isNeedRecommedType: Boolean? = null
) : BaseRequestModel()
