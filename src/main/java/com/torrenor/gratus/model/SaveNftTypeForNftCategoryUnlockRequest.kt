/*
 * Gson request body carrying the id of the NFT category to unlock.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveNftTypeForNftCategoryUnlockRequest(
    @SerializedName("nft_category_id")
    val nftCategoryId: Int?
)
