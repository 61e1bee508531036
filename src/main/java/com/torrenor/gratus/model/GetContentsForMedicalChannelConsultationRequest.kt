/*
 * Request body that adds one nullable page section id, sent as app_page_section_id, to
 * BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetContentsForMedicalChannelConsultationRequest(
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?
) : BaseRequestModel()
