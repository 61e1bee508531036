/*
 * Carries one nullable page section id, written by Gson as app_page_section_id, with no default
 * value.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForRegistrationThankYouPageRequest(
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?,
)
