/*
 * Request body holding one nullable section id, sent under the key app_page_section_id. @Keep
 * protects it from code shrinking.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetContentsForBannerRequest(
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?
) : BaseRequestModel()
