package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body carrying only a nullable app page id.
 */
@Keep
data class GetContentsForGraciAdviceRequest (
    @SerializedName("app_page_id")
    val appPageId: Int?
)
