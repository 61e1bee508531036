/*
 * Carries the item type list reply: the items, a count and a remark.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field stays null when its key is absent, so a missing count reads as null rather than zero.
 */
@Parcelize
class GetContentsForItemTypeListResponseModel(

	@SerializedName("item_types_all")
	var itemTypesAll: List<ItemTypesAllResponseModel>? = null,

	@SerializedName("item_types_count")
	var itemTypesCount: Int? = null,

	@SerializedName("remark")
	var remark: String? = null

) : BaseResponseModel()
