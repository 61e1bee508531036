/*
 * Wraps the item records listed under item_types_all; the list stays null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesHotItemResponseModel(
        @SerializedName("item_types_all")

        var itemTypesAll: List<ItemTypesAllResponseModel>? = null

) : BaseResponseModel()
