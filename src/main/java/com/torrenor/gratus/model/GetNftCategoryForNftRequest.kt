/*
 * Gson-serialized request holding a nullable category id and a nullable page section id, each
 * under a snake_case JSON key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetNftCategoryForNftRequest(
    @SerializedName("nft_category_id") val nftCategoryId: Int?,
    @SerializedName("app_page_section_id") val appPageSectionId: Int?,
)
