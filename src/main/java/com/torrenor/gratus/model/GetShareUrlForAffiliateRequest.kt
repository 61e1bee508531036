/*
 * Request body carrying an optional brand ID under the JSON key brand_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShareUrlForAffiliateRequest(
    @SerializedName("brand_id")
    val brandId: Int?
)
