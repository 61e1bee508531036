/*
 * Gson models for the group-buy detail response, which are also Parcelable so the parsed data can
 * travel in a Bundle or Intent. Parsing starts at the outer class and runs through responseResult
 * and contentsForGroupBuyDetail to a single Content. Content fans out into a campaign group with
 * its members, banner, education, share and FAQ media lists, item types with packings and tags,
 * and terms. Every property is nullable, so an absent or null JSON key leaves that branch null,
 * and readers must null-check each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

/**
 * Root of the Gson parse. It is the only type here that is not Parcelable, so to pass the data on,
 * pass responseResult or a deeper node instead.
 */
data class GetContentsForGroupBuyDetailResponse(
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * The group a user starts or joins inside a campaign. The effective and expiry dates stay raw
     * strings and are never parsed into dates here, so a consumer must parse them.
     */
    @Parcelize
    data class CampaignGroup(
        @SerializedName("campaign_group_eff_dt")
        val campaignGroupEffDt: String?,
        @SerializedName("campaign_group_exp_dt")
        val campaignGroupExpDt: String?,
        @SerializedName("campaign_group_id")
        val campaignGroupId: Int?,
        @SerializedName("campaign_group_member_remark")
        val campaignGroupMemberRemark: String?,
        @SerializedName("campaign_group_title")
        val campaignGroupTitle: String?,
        @SerializedName("is_campaign_group_allow_join")
        val isCampaignGroupAllowJoin: Boolean?,
        @SerializedName("m_MEMBER")
        val members: List<Member>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * One participant of a CampaignGroup. displaySeq arrives as a plain value and nothing here
     * sorts members by it, so the list keeps the JSON order.
     */
    @Parcelize
    data class Member(
        @SerializedName("campaign_group_dtl_id")
        val campaignGroupDtlId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("member_name")
        val memberName: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Wraps a single remark string because the JSON sends remarks as an array of objects, not as
     * bare strings.
     */
    @Parcelize
    data class CampaignRemark(
        @SerializedName("campaign_remark")
        val campaignRemark: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Central node of the detail screen. Its banner, education and share lists all reuse
     * ContentMultiMedia, while FAQs use ContentFaq, whose media sit one level deeper. Like every
     * type here, equality and the Parcel form cover only these constructor properties. Any state
     * inherited from BaseTrackingResponse is left out of equals and is not written to the Parcel.
     */
    @Parcelize
    data class Content(
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("campaign_group_size_min")
        val campaignGroupSizeMin: Int?,
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("campaign_name")
        val campaignName: String?,
        @SerializedName("campaign_remarks")
        val campaignRemarks: List<CampaignRemark>?,
        @SerializedName("is_allow_start_group")
        val isAllowStartGroup: Boolean?,
        @SerializedName("is_campaign_allow_join")
        val isCampaignAllowJoin: Boolean?,
        @SerializedName("is_campaign_group_successed")
        val isCampaignGroupSuccessed: Boolean?,
        @SerializedName("is_campaign_joined")
        val isCampaignJoined: Boolean?,
        @SerializedName("m_CAMPAIGN_GROUP")
        val campaignGroup: CampaignGroup?,
        @SerializedName("m_CONTENT_BANNER")
        val contentBanners: List<ContentMultiMedia>?,
        @SerializedName("m_CONTENT_BANNER_CONTAINER")
        val contentBannerContainers: List<ContentBannerContainer>?,
        @SerializedName("m_CONTENT_EDUCATION")
        val contentEducations: List<ContentMultiMedia>?,
        @SerializedName("m_CONTENT_FAQ")
        val contentFaqs: List<ContentFaq>?,
        @SerializedName("m_CONTENT_SHARE")
        val contentShares: List<ContentMultiMedia>?,
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Groups banners under one content entry. It reuses the m_CONTENT_BANNER key, so its inner
     * list has the same shape as Content.contentBanners and nests one level deeper.
     */
    @Parcelize
    data class ContentBannerContainer(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT_BANNER")
        val contentBanners: List<ContentMultiMedia>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Holds only a media list. It gives FAQ entries an extra layer, ContentFaq to ContentChild to
     * MultiMedia, unlike the direct media lists in ContentMultiMedia.
     */
    @Parcelize
    data class ContentChild(
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * FAQ entry. Unlike ContentMultiMedia, its media come as a list of ContentChild, each carrying
     * its own media list, so code that walks the media needs two loops.
     */
    @Parcelize
    data class ContentFaq(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Generic content block with its media attached directly. Content uses it for banners,
     * education and shares, and ContentBannerContainer uses it for banners.
     */
    @Parcelize
    data class ContentMultiMedia(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * One product in the campaign. Features and ingredients share the ContentBorderBlocks shape,
     * and testimonials go through ContentTestimonial to ContentKol. The rating is a Double, so a
     * fractional value such as 4.5 parses, whereas the Int fields here would fail to parse on a
     * JSON value like 3.5.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("is_hot_item")
        val isHotItem: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_cat_name")
        val itemTypeCatName: String?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_rating")
        val itemTypeRating: Double?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_CONTENT_FEATURES")
        val features: ContentBorderBlocks?,
        @SerializedName("m_CONTENT_INGREDIENTS_AND_USAGE")
        val ingredientsAndUsages: ContentBorderBlocks?,
        @SerializedName("m_CONTENT_TESTIMONIALS")
        val testimonials: ContentTestimonial?,
        @SerializedName("m_ITEM_TYPE_PACKING")
        val itemTypePackings: List<ItemTypePacking>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG_FUNCTION")
        val tags: List<Tag>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Price and stock for one packing of an item type. Prices are Double and the ids and inventory
     * are Int. A decimal in an Int field makes Gson throw during parsing instead of rounding.
     */
    @Parcelize
    data class ItemTypePacking(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_type_id")
        val discountedPriceTypeId: Int?,
        @SerializedName("inventory")
        val inventory: Int?,
        @SerializedName("item_price_base")
        val itemPriceBase: Double?,
        @SerializedName("item_price_extra")
        val itemPriceExtra: Double?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Leaf media record used by almost every content type here. It holds both filePath and url,
     * and neither is checked or combined here.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("content_type_desc")
        val contentTypeDesc: String?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Function tag on an ItemType, just an id and a name.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Container for bordered blocks, used by ItemType for both features and ingredients and usage.
     * The outer description and id belong to the section, and each block has its own.
     */
    @Parcelize
    data class ContentBorderBlocks(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT_BORDER_BLOCK")
        val contentBorderBlocks: List<ContentBorderBlock>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * One bordered block with its media attached directly, with the same shape as
     * ContentMultiMedia but a separate type.
     */
    @Parcelize
    data class ContentBorderBlock(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Holds only the key-named detail node. A null here means the expected key was absent from the
     * JSON response.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Group_Buy_Detail")
        val contentsForGroupBuyDetail: ContentsForGroupBuyDetail?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Single Content under m_CONTENT. The key holds one object, not an array, so a JSON array
     * there would make Gson fail the parse.
     */
    @Parcelize
    data class ContentsForGroupBuyDetail(
        @SerializedName("m_CONTENT")
        val content: Content?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Testimonial entry linking one Kol to its media. kol is a single object, not a list.
     */
    @Parcelize
    data class ContentKol(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_KOL")
        val kol: Kol?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Person behind a ContentKol. updateDt is kept as an unparsed string.
     */
    @Parcelize
    data class Kol(
        @SerializedName("kol_id")
        val kolId: Int?,
        @SerializedName("kol_name")
        val kolName: String?,
        @SerializedName("update_dt")
        val updateDt: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Testimonial section of an ItemType. It carries its own media alongside the per-person
     * ContentKol entries, so media can appear at both levels.
     */
    @Parcelize
    data class ContentTestimonial(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT_KOL")
        val contentKols: List<ContentKol>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse(), Parcelable
}
