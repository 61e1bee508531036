/*
 * Request body for point history that names the page and section by id under snake_case JSON keys,
 * built on BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRewardTransactionsForPointHistoryRequest(
        @SerializedName("app_page_id")
        val appPageId: Int,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int
) : BaseRequestModel()
