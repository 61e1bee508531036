/*
 * Carries one optional item type id, sent as filter_item_type_id to narrow the returned leaf item
 * types.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeLeafsForTreatmentRequestModel(
    @SerializedName("filter_item_type_id")
    var filterItemTypeId: Int? = null
) : BaseRequestModel()
