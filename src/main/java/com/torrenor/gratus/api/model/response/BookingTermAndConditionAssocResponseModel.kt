/*
 * Wraps a single JSON field of terms and conditions as HTML text, null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BookingTermAndConditionAssocResponseModel(
        @SerializedName("term_and_condition_html") var termAndConditionHtml: String? = null
) : BaseResponseModel()
