/*
 * Holds optional tracking data for a request: source page and section ids, lists of id models, a
 * source URL, and report, indicator and segment ids. Every property is nullable and defaults to
 * null, so callers set only what applies. Gson writes each property under its SerializedName key,
 * whatever the Kotlin name. Parcelize generates the Parcelable code so the model can be passed in
 * a Bundle or Intent.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.CommunityChannelIdsModel
import com.torrenor.gratus.api.model.response.ContentIdsModel
import com.torrenor.gratus.api.model.response.ItemTypeModel
import com.torrenor.gratus.api.model.response.SkinSnapIndicatorSegmentIdsResponseModel
import com.torrenor.gratus.api.model.response.TagIdsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary constructor properties, so any property declared in
 * a class body would be lost when parcelled.
 */
@Parcelize
class BaseCustomTrackingModel(

        @SerializedName("app_page_id_source")
        var appPageIdSource: Int? = null,

        @SerializedName("app_page_section_id")
        var appPageSectionId: Int? = null,

        @SerializedName("app_page_section_id_source")
        var appPageSectionIdSource: Int? = null,

        @SerializedName("community_channel_ids_source")
        var communityChannelIdsSource: List<CommunityChannelIdsModel>? = null,

        @SerializedName("content_ids_source")
        var contentIdsSource: List<ContentIdsModel>? = null,

        @SerializedName("item_type_ids_source")
        var itemTypeIdsSource: List<ItemTypeModel>? = null,

        @SerializedName("tag_ids_source")
        var tagIdsSource: List<TagIdsModel>? = null,

        @SerializedName("url_source")
        var urlSource: String? = null,

        @SerializedName("report_id")
        var reportId: Int? = null,

        @SerializedName("indicator_id")
        var indicatorId: Int? = null,

        @SerializedName("segment_id")
        var segmentId: Int? = null,

        @SerializedName("segment_ids")
        var segmentIds: List<SkinSnapIndicatorSegmentIdsResponseModel>? = null,

        @SerializedName("base_report_id")
        var base_report_id: Int? = null,

        @SerializedName("compare_report_id")
        var compare_report_id: Int? = null

) : Parcelable
