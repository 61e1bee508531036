/*
 * Picks the app page and section whose header text bar is requested; both ids are nullable and
 * default to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForHeaderTextBarRequestModel constructor(
    @SerializedName("app_page_id")
    var appPageId: Int? = null,

    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null
) : BaseRequestModel()
