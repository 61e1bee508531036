/*
 * Holds the page and page-section ids for a recommended-content request, both nullable and
 * defaulting to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForRecommendRequestModel(
    @SerializedName("app_page_id")
    var appPageId: Int? = null,

    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null
) : BaseRequestModel()
