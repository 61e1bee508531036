/*
 * Wraps one item_type_id from JSON, and its null defaults give Gson a constructor that takes no
 * arguments.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypeIdsModel(
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null
): BaseResponseModel()
