/*
 * Holds one category content entry that Gson builds from JSON, including its nested list of item
 * types, and can be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null
 * instead of failing the parse.
 */
@Parcelize
class CategoryContentsResponseModel(

    @field:SerializedName("content_id")
    var contentId: Int? = null,

    @field:SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,

    @field:SerializedName("content_name")
    var contentName: String? = null,

    @field:SerializedName("display_seq")
    var displaySeq: Int? = null,

    @field:SerializedName("item_types_all")
    var itemTypesAll: List<ItemTypesAllResponseModel>? = null,

    @field:SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
