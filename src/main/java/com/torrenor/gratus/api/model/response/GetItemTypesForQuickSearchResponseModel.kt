/*
 * Carries quick-search content, item-type and treatment lists with a count for each, all read by
 * Gson from JSON keys.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each count is read from its own lowercase key and is not computed from its list's size.
 */
@Parcelize
class GetItemTypesForQuickSearchResponseModel(
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null,
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null,
    @SerializedName("m_ITEM_TYPE_TREATMENT")
    var itemTypeTreatment: List<ItemTypeTreatmentResponseModel>? = null,
    @SerializedName("m_content_count")
    var contentCount: Int? = null,
    @SerializedName("m_item_type_count")
    var itemTypeCount: Int? = null,
    @SerializedName("m_item_type_treatment_count")
    var itemTypeTreatmentCount: Int? = null
) : BaseResponseModel()
