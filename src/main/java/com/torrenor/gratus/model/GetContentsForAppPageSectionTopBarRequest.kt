/*
 * Gson serialises this request body under the app_page_id and app_page_section_id keys, and @Keep
 * keeps the class through code shrinking.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentsForAppPageSectionTopBarRequest(

    @SerializedName(value = "app_page_id")
    val appPageId: Int?,

    @SerializedName(value = "app_page_section_id")
    val appPageSectionId: Int?

)
