/*
 * Wraps the item types that a response sends under one key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves the list null, which differs from an empty list.
 */
@Parcelize
class ItemTypesPrice180SectionResponseModel(
    @SerializedName("item_types_all")
    var itemTypesAll: List<ItemTypesAllResponseModel>? = null
) : BaseResponseModel()
