/*
 * Gson fills tag from the JSON key m_TAG, and it stays null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForTreatmentListResponseModel(
    @SerializedName("m_TAG")
    var tag: List<TagResponseModel>? = null
) : BaseResponseModel()
