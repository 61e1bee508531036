/*
 * Gson-serialized request holding one nullable category id, written under the JSON key
 * nft_category_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetNftTypesForNftBatchRequest(
    @SerializedName("nft_category_id") val nftCategoryId: Int?,
)
