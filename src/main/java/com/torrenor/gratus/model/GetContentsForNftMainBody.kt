package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of the NFT main contents; the member whose NFTs to show travels in inputParams.
 */
data class GetContentsForNftMainBody(
        @SerializedName("input_params")
        val inputParams: GetContentsForNftMainInputParams?
)
