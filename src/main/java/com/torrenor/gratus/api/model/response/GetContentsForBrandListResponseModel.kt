/*
 * Gson reads the "m_BRAND_TYPE" array into brandType, and if that key is missing the property
 * stays null rather than empty.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForBrandListResponseModel(
    @SerializedName("m_BRAND_TYPE")
    var brandType: List<BrandTypeResponseModel>? = null
) : BaseResponseModel()
