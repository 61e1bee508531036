/*
 * Holds one optional brand id, which Gson writes under the key brand_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShareUrlForAffiliateRequestModel(
        @SerializedName("brand_id") var brandId: Int? = null
) : BaseRequestModel()
