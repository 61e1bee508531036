/*
 * Maps a JSON reply into nested Kotlin data classes through Gson, with each property bound to its
 * JSON key by @SerializedName. The outer response holds a status code and message plus an optional
 * result. That result wraps a single report object, which groups articles, a two-metric front/back
 * chart, an offer of item types, consultation and banner blocks, share text and a solution.
 * Classes marked @Parcelize can be put into a Bundle or Intent. The chart containers, Offer,
 * OnlineConsultation, PlainContent and Solution cannot. Nearly every property is nullable, so keys
 * missing from the JSON reach callers as null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Gson fills data classes that lack a no-arg constructor without running the constructor. A
 * missing response_code therefore stays 0, and a missing response_message stays null even though
 * its Kotlin type is non-null. Both properties override members of BaseResponse.
 */
data class GetContentsForAiBodySnapSkulptReportResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Adds one level of nesting under response_result, so callers must null-check this wrapper and
     * then its single field before they reach the report.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_AiBodySnap_Skulpt_Report")
        val getContentsForAiBodySnapSkulptReport: GetContentsForAiBodySnapSkulptReport?
    )

    /**
     * Every section is independent and nullable, so the reply can leave out any of them and the
     * others still parse.
     */
    data class GetContentsForAiBodySnapSkulptReport(
        @SerializedName("articles")
        val articles: List<Article>?,
        @SerializedName("chart")
        val chart: Chart?,
        @SerializedName("offer")
        val offer: Offer?,
        @SerializedName("online_consultation")
        val onlineConsultation: OnlineConsultation?,
        @SerializedName("plain_content")
        val plainContent: PlainContent?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("solution")
        val solution: Solution?
    )

    /**
     * Parcelable through TrackingResponse, so articles can be handed to another screen as they
     * are.
     */
    @Parcelize
    data class Article(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
        @SerializedName("short_desc")
        val shortDesc: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Holds two metrics, each split into front and back views by ChartInfo.
     */
    data class Chart(
        @SerializedName("fat")
        val fat: ChartInfo?,
        @SerializedName("muscle_quality")
        val muscleQuality: ChartInfo?
    )

    data class ChartInfo(
        @SerializedName("back")
        val back: Parts?,
        @SerializedName("front")
        val front: Parts?
    )

    /**
     * Holds one body view: a background image reference plus its list of parts, which may be null
     * or empty.
     */
    data class Parts(
        @SerializedName("bg_image")
        val bgImage: String?,
        @SerializedName("parts")
        val parts: List<Part>?
    )

    /**
     * value holds the number and valueDisplay holds a separate preformatted string; neither is
     * derived from the other here. Part is parcelable while Parts, ChartInfo and Chart are not, so
     * a single part can be passed on without its chart.
     */
    @Parcelize
    data class Part(
        @SerializedName("part_image")
        val partImage: String?,
        @SerializedName("skulpt_indicator_desc")
        val skulptIndicatorDesc: String?,
        @SerializedName("skulpt_indicator_id")
        val skulptIndicatorId: Int?,
        @SerializedName("skulpt_indicator_level_desc")
        val skulptIndicatorLevelDesc: String?,
        @SerializedName("skulpt_indicator_level_id")
        val skulptIndicatorLevelId: Int?,
        @SerializedName("skulpt_indicator_level_name")
        val skulptIndicatorLevelName: String?,
        @SerializedName("skulpt_indicator_name")
        val skulptIndicatorName: String?,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("value_display")
        val valueDisplay: String?
    ) : TrackingResponse()

    /**
     * Not parcelable; only its ItemType entries are. exp_dt_offer is kept as a raw string and is
     * not parsed into a date here.
     */
    data class Offer(
        @SerializedName("exp_dt_offer")
        val expDtOffer: String?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?,
        @SerializedName("title")
        val title: String?
    )

    @Parcelize
    data class ItemType(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_buy")
        val buttonBuy: Button?,
        @SerializedName("campaign_code")
        val campaignCode: String?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_image")
        val itemTypeImage: String?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("tags_jtbd")
        val tagsJtbd: List<TagsJtbd>?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("m_CONTENT_DESCRIPTION")
        val contentDescriptions: List<ContentDescription>?,
        @SerializedName("filter_reasons")
        val filterReasons: List<FilterReasons>?
    ) : TrackingResponse()

    /**
     * Groups content entries under one content type id and description; its list key m_CONTENT is
     * the same key Content uses for its children.
     */
    @Parcelize
    data class ContentDescription(
        @SerializedName("content_type_desc")
        val contentTypeDesc: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?
    ) : Parcelable

    /**
     * Refers to itself, since contents holds more Content. The JSON can therefore nest entries to
     * any depth, and Parcelize writes the tree recursively.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * One group per item type. Its inner filter_reasons key repeats the outer key on ItemType, so
     * the path in the JSON reads item.filter_reasons[i].filter_reasons[j].
     */
    @Parcelize
    data class FilterReasons(
        @SerializedName("filter_reasons")
        val filterReasons: List<FilterReason>?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?
    ) : Parcelable

    /**
     * A single rule result. isFilterOut is nullable, so a missing flag is distinct from false.
     */
    @Parcelize
    data class FilterReason(
        @SerializedName("is_filter_out")
        val isFilterOut: Boolean?,
        @SerializedName("loc_id_db_rule")
        val locIdDbRule: Int?,
        @SerializedName("rule_id")
        val ruleId: Int?,
        @SerializedName("rule_name_display")
        val ruleNameDisplay: String?
    ) : Parcelable

    /**
     * The property button reads the JSON key button_left, so renaming either side breaks the
     * mapping.
     */
    data class OnlineConsultation(
        @SerializedName("button_left")
        val button: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("title")
        val title: String?
    )

    data class PlainContent(
        @SerializedName("banner_image")
        val bannerImage: String?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Used by ItemType, OnlineConsultation and PlainContent. It repeats item_type_id,
     * price_type_id, member_offer_id and campaign_code, so a Button passed on its own still
     * carries those ids. Every flag is Boolean?, so null stays distinct from false.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?,
        @SerializedName("campaign_code")
        val campaignCode: String?
    ) : TrackingResponse()

    /**
     * Parcelable through TrackingResponse, so the share title, message and URL can be handed on
     * together.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()

    /**
     * Parcelable so that an ItemType holding these tags stays parcelable.
     */
    @Parcelize
    data class TagsJtbd(
        @SerializedName("tag_desc")
        val tagDesc: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : TrackingResponse()

    /**
     * Not parcelable; both fields are plain strings with no further structure.
     */
    data class Solution(
        @SerializedName("area_of_concern")
        val areaOfConcern: String?,
        @SerializedName("best_treatment")
        val bestTreatment: String?
    )
}
