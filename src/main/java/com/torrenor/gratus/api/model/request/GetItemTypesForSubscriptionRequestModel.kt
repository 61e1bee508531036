/*
 * Request body pairing a sorting filter id with lists of item type and tag filter models.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterItemTypesIdModel
import com.torrenor.gratus.api.model.response.FilterTagsIdModel
import kotlinx.parcelize.Parcelize

/**
 * Both list element types must be Parcelable or otherwise supported by Parcelize, or the generated
 * parcel code will not compile.
 */
@Parcelize
class GetItemTypesForSubscriptionRequestModel(
    @SerializedName("filter_id_sorting")
    var filterIdSorting: Int? = null,
    @SerializedName("filter_item_types_id")
    var filterItemTypesId: List<FilterItemTypesIdModel>? = null,
    @SerializedName("filter_tags_id")
    var filterTagsId: List<FilterTagsIdModel>? = null
) : BaseRequestModel(), Parcelable
