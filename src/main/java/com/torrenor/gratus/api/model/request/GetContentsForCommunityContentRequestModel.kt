/*
 * Describes the request body for fetching community content. Each constructor property is written
 * under the snake_case JSON key in its @SerializedName, so renaming a Kotlin property leaves the
 * wire format unchanged. Every field is a var defaulting to null except shopCode, which has no
 * default and must be passed explicitly, even if null. Filters arrive as lists of id wrapper
 * models alongside paging (pageNo), sorting (filterIdSort) and free text (searchText).
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BrandTagIdsModel
import com.torrenor.gratus.api.model.response.ChannelIdsModel
import com.torrenor.gratus.api.model.response.ContentIdsDetailModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import com.torrenor.gratus.api.model.response.TagIdsArticleModel
import com.torrenor.gratus.api.model.response.TagIdsJtbdModel
import com.torrenor.gratus.api.model.response.TagIdsModel
import com.torrenor.gratus.api.model.response.TagIdsProgramModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties, so any
 * property added there is parcelled too, and each list element type must itself be parcelable.
 */
@Parcelize
class GetContentsForCommunityContentRequestModel(

    @SerializedName("app_page_id")
    var appPageId: Int? = null,

    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,

    @SerializedName("brand_tag_ids")
    var brandTagIds: List<BrandTagIdsModel>? = null,

    @SerializedName("channel_ids")
    var channelIds: List<ChannelIdsModel>? = null,

    @SerializedName("content_display_type")
    var contentDisplayType: String? = null,

    @SerializedName("content_ids_detail")
    var contentIdsDetail: List<ContentIdsDetailModel>? = null,

    @SerializedName("content_ids_ignore")
    var contentIdsIgnore: List<ContentIdsIgnoreModel>? = null,

    @SerializedName("filter_id_sort")
    var filterIdSort: Int? = null,

    @SerializedName("item_type_ids")
    var itemTypeIds: List<ItemTypeIdsModel>? = null,

    @SerializedName("page_no")
    var pageNo: Int? = null,

    @SerializedName("search_text")
    var searchText: String? = null,

    @SerializedName("tag_ids")
    var tagIds: List<TagIdsModel>? = null,

    @SerializedName("tag_ids_article")
    var tagIdsArticle: List<TagIdsArticleModel>? = null,

    @SerializedName("tag_ids_jtbd")
    var tagIdsJtbd: List<TagIdsJtbdModel>? = null,

    @SerializedName("tag_ids_program")
    var tagIdsProgram: List<TagIdsProgramModel>? = null,

    @SerializedName("shop_code")
    var shopCode: String?,
) : BaseRequestModel()
