/*
 * Request body pairing two nullable ids, which Gson serializes as nft_category_id and
 * app_page_section_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForNftDetailRequest(
        @SerializedName("nft_category_id")
        val nftCategoryId: Int?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?
)
