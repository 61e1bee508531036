/*
 * Gson model holding a nullable brand id under the JSON key brand_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetBrandPageRequest(
    @SerializedName("brand_id")
    val brandId: Int?
)
