/*
 * Describes the query sent to fetch home-page contents: Gson maps each property to the JSON key in
 * its annotation, and Parcelize lets the same object travel between Android components in a
 * Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContentsForHomeRequest(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("expected_dt_end")
        val expectedDtEnd: String?,
        @SerializedName("expected_dt_start")
        val expectedDtStart: String?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("item_type_ids")
        val itemTypeIds: List<Int>?,
        @SerializedName("page_no")
        val pageNo: Int?,
        @SerializedName("tag_ids_article")
        val tagIdsArticle: List<Int>?,
        @SerializedName("tag_ids_sub_article")
        val tagIdsSubArticle: List<Int>?,
        @SerializedName("tag_ids_jtbd")
        val tagIdsJtbd: List<Int>?,
        @SerializedName("tag_ids_brand")
        val tagIdsBrand: List<Int>?,
        @SerializedName("tag_ids_campaign")
        val tagIdsCampaign: List<Int>?,
        @SerializedName("filter_id_sort")
        val filterIdSort: Int?,
        @SerializedName("search_text")
        val searchText: String?,
        @SerializedName("tag_ids")
        val tagIds: List<Tag>?,
        @SerializedName("jtbdCount")
        val jtbdCount: Int?,
        @SerializedName("content_id")
        val contentId: Int?
) : BaseRequestModel() {

    /**
     * Wraps one id so a list of tags serializes as objects, e.g. [{"tag_id": 5}] rather than [5];
     * a null tagId still yields an element in that list.
     */
    @Parcelize
    data class Tag(@SerializedName("tag_id") val tagId: Int?) : Parcelable
}
