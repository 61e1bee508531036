/*
 * Carries a page id and page section id, both nullable, which Gson writes under snake_case keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForCommunityGroupBuyRequest(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?
)
