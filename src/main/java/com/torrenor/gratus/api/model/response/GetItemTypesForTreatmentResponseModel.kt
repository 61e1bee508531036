/*
 * Gson reads the tags under m_TAG into a nullable list, the same mapping as the treatment-list
 * model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForTreatmentResponseModel(
    @SerializedName("m_TAG")
    var tag: List<TagResponseModel>? = null
) : BaseResponseModel()
