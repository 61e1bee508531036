/*
 * Request body with one nullable id that Gson serializes as nft_collection_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForNftCollectionWithTabsRequest(
        @SerializedName("nft_collection_id")
        val nftCollectionId: Int?
)
