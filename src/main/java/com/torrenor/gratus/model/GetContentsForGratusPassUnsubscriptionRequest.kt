/*
 * Holds the form, app page and page section ids a request sends, all required Ints, which Gson
 * writes under snake_case keys and Parcelize lets pass between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContentsForGratusPassUnsubscriptionRequest(
    @SerializedName("form_id")
    val formId: Int,
    @SerializedName("app_page_id")
    val appPageId: Int,
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int
) : BaseRequestModel(), Parcelable
