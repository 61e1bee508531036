/*
 * Request body carrying one nullable section id, which Gson serializes under the key
 * app_page_section_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetContentsForMedicalChannelExperienceRequest(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?
) : BaseRequestModel()
