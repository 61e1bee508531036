/*
 * Holds the explore list reply that Gson fills from JSON. It has four item sections, and each one
 * is read from its own snake_case key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A section stays null when its key is missing from the JSON, so code that reads it must check it
 * first.
 */
@Parcelize
class GetContentsForExploreListResponseModel(

        @SerializedName("item_types_hot_item")
        var itemTypesHotItem: ItemTypesHotItemResponseModel? = null,

        @SerializedName("item_types_price_180_section")
        var itemTypesPrice180Section: ItemTypesPrice180SectionResponseModel? = null,

        @SerializedName("item_types_price_250_section")
        var itemTypesPrice250Section: ItemTypesPrice250SectionResponseModel? = null,

        @SerializedName("item_types_trending_now")
        var itemTypesTrendingNow: ItemTypesTrendingNowResponseModel? = null
): BaseResponseModel()
