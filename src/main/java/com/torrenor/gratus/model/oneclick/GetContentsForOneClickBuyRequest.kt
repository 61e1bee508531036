/*
 * Gson request body that carries a single nullable section id under the key app_page_section_id.
 */
package com.torrenor.gratus.model.oneclick

import com.google.gson.annotations.SerializedName

data class GetContentsForOneClickBuyRequest(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?
)
