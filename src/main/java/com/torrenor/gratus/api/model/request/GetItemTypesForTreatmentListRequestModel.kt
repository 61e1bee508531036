package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterDisplayAreaSettingTagsIdModel
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import com.torrenor.gratus.api.model.response.FilterTagsIdModel

import kotlinx.parcelize.Parcelize

/**
 * For Treatment List Page
 *
 * @param filterTagsId - IDs of the tags to filter the treatments by, sent as “filter_tags_id”.
 *
 * @param filterDisplayAreaSettingTagsId - display area setting tags to filter by, sent as
 * “filter_display_area_setting_tags_id”.
 * @param filterTagTypesId - tag types to filter the treatments by, sent as “filter_tag_types_id”.
 *
 */
@Parcelize
class GetItemTypesForTreatmentListRequestModel(
        @SerializedName("filter_display_area_setting_tags_id")
        var filterDisplayAreaSettingTagsId: List<FilterDisplayAreaSettingTagsIdModel>? = null,
        @SerializedName("filter_tag_types_id")
        var filterTagTypesId: List<FilterTagTypesIdModel>? = null,
        @SerializedName("filter_tags_id")
        var filterTagsId: List<FilterTagsIdModel>? = null
) : BaseRequestModel()
