/*
 * Builds the body of a community-content request as a Parcelable object. Gson's SerializedName
 * keys map each Kotlin property to a snake_case JSON field. Paging, sorting, search and filter
 * values sit beside lists of nested one-field wrappers, so each id list serializes as an array of
 * objects, not bare numbers.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel reading and writing for every constructor property, so any new
 * property must be a type it supports.
 */
@Parcelize
data class GetContentsForCommunityContentRequest(
    @SerializedName("app_page_id")
    val appPageId: Int?,
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?,
    @SerializedName("channel_ids")
    val channelIds: List<ChannelId>?,
    @SerializedName("content_display_type")
    val contentDisplayType: String?,
    @SerializedName("content_ids_detail")
    val contentIdsDetail: List<ContentIdsDetail>?,
    @SerializedName("content_ids_ignore")
    val contentIdsIgnore: List<ContentIdsIgnore>?,
    @SerializedName("filter_id_sort")
    val filterIdSort: Int?,
    @SerializedName("item_type_ids")
    val itemTypeIds: List<ItemTypeId>?,
    @SerializedName("page_no")
    val pageNo: Int?,
    @SerializedName("search_text")
    val searchText: String?,
    @SerializedName("stop")
    val stop: Boolean?,
    @SerializedName("tag_ids_article")
    val tagIdsArticle: List<TagIdsArticle>?,
    @SerializedName("tag_ids_jtbd")
    val tagIdsJtbd: List<TagIdsJtbd>?,
    @SerializedName("tag_ids_program")
    val tagIdsProgram: List<TagIdsProgram>?,
    @SerializedName("shop_code")
    val shopCode: String?
): BaseRequestModel() {
    /**
     * Wraps one id so that channelIds serializes as, for example, [{"channel_id": 7}].
     */
    @Parcelize
    data class ChannelId(
        @SerializedName("channel_id")
        val channelId: Int?
    ): Parcelable

    /**
     * Holds a content id for contentIdsDetail, using the same content_id key as ContentIdsIgnore.
     */
    @Parcelize
    data class ContentIdsDetail(
        @SerializedName("content_id")
        val contentId: Int?
    ): Parcelable

    @Parcelize
    data class ContentIdsIgnore(
        @SerializedName("content_id")
        val contentId: Int?
    ): Parcelable

    /**
     * Holds one item type id as {"item_type_id": n}.
     */
    @Parcelize
    data class ItemTypeId(
        @SerializedName("item_type_id")
        val itemTypeId: Int?
    ): Parcelable

    /**
     * All three tag wrappers use the key tag_id, so only the enclosing list name tells article,
     * jtbd and program tags apart in the JSON.
     */
    @Parcelize
    class TagIdsArticle(
        @SerializedName("tag_id")
        val tagId: Int?
    ): Parcelable

    @Parcelize
    class TagIdsJtbd(
        @SerializedName("tag_id")
        val tagId: Int?
    ): Parcelable

    @Parcelize
    data class TagIdsProgram(
        @SerializedName("tag_id")
        val tagId: Int?
    ): Parcelable
}
