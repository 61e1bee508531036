/*
 * Holds one optional flag sent as JSON key is_need_recommed_type, and Parcelize makes the object
 * passable in Parcels.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetBrandsForTreatmentRecommendationRequestModel(
    @SerializedName("is_need_recommed_type")
    var isNeedRecommedType: Boolean? = null
) : BaseRequestModel()
