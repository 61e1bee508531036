/*
 * Request body carrying a list of BrandTagIdsModel entries under the JSON key brand_tag_ids, which
 * stays null until a caller sets it.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BrandTagIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForBrandRecommendationRequestModel(
    @SerializedName("brand_tag_ids")
    var brandTagIds: List<BrandTagIdsModel>? = null
) : BaseRequestModel()
