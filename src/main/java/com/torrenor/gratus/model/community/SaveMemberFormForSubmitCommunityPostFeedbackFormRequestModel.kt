/*
 * Holds a form id, a content id and an optional answer map, written as JSON under the
 * SerializedName keys and Parcelable for passing between Android components.
 */
package com.torrenor.gratus.model.community

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@StabilityInferred(parameters = 0)
@Parcelize
data class SaveMemberFormForSubmitCommunityPostFeedbackFormRequestModel(
    @SerializedName("form_id")
    val formId: Int,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("member_form_json")
    var memberFormJson: @RawValue Map<String, Any>? = null
) : BaseRequestModel()
