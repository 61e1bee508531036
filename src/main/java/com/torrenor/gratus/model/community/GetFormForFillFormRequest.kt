/*
 * Request model whose single field, formId, Gson writes under the JSON key form_id.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFormForFillFormRequest(
    @SerializedName("form_id")
    val formId: Int
) : BaseRequestModel()
