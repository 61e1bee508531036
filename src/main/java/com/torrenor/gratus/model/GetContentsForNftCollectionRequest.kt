/*
 * Request body whose single nullable collection id Gson serializes as nft_collection_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForNftCollectionRequest(
        @SerializedName("nft_collection_id")
        val nftCollectionId: Int?
)
