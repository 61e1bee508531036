/*
 * Holds two optional identifiers for a request, which Gson writes under snake_case JSON keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetSkinSnapIndicatorsForConsultationRequest(
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?,
    @SerializedName("report_id")
    val reportId: Int?
) : BaseRequestModel()
