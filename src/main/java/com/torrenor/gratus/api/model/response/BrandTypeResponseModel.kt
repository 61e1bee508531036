/*
 * Gson-mapped brand type that holds its name and the content records read from the m_CONTENT
 * array; both are null if absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BrandTypeResponseModel(
    @SerializedName("brand_type_name") var brandTypeName: String? = null,
    @SerializedName("m_CONTENT") var content: List<ContentResponseModel>? = null
): BaseResponseModel()
