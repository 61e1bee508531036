/*
 * Maps the JSON reply of the quick-search item-type call onto Gson data classes. Gson walks
 * response_result, then Get_Item_Types_For_Quick_Search, which splits into three lists: contents,
 * item types and item type treatments. Those list elements, and the channel, multimedia, tag,
 * packing and price objects nested in them, are Parcelize classes, while the two wrapper levels
 * are not. Apart from the response code and message, every field is nullable, so a missing or null
 * key reaches callers as null rather than failing the parse.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetItemTypesForQuickSearchResponse(
        @SerializedName("response_code") override val responseCode: Int,
        @SerializedName("response_message") override val responseMessage: String,
        @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds only the Get_Item_Types_For_Quick_Search object, so callers must null-check both
     * levels before reaching the lists.
     */
    data class ResponseResult(
            @SerializedName("Get_Item_Types_For_Quick_Search") val getItemTypesForQuickSearch: GetItemTypesForQuickSearch?
    )

    /**
     * Each list may be null as well as empty, so both cases mean no entries.
     */
    data class GetItemTypesForQuickSearch(
            @SerializedName("m_CONTENT") val contents: List<Content>?,
            @SerializedName("m_ITEM_TYPE") val itemTypes: List<ItemType>?,
            @SerializedName("m_ITEM_TYPE_TREATMENT") val itemTypeTreatments: List<ItemTypeTreatment>?
    )

    @kotlinx.parcelize.Parcelize
    data class Content(
            @SerializedName("content_id") val contentId: Int?,
            @SerializedName("content_name") val contentName: String?,
            @SerializedName("content_type_id") val contentTypeId: Int?,
            @SerializedName("is_contain_video") val isContainVideo: Boolean?,
            @SerializedName("m_COMMUNITY_CHANNEL") val communityChannels: List<CommunityChannel>?,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
            @SerializedName("url") val url: String?
    ) : com.torrenor.gratus.tracking.TrackingResponse()

    /**
     * Carries its own multimedia list, separate from the one on the enclosing Content.
     */
    @kotlinx.parcelize.Parcelize
    data class CommunityChannel(
            @SerializedName("community_channel_desc") val communityChannelDesc: String?,
            @SerializedName("community_channel_id") val communityChannelId: Int?,
            @SerializedName("community_channel_name") val communityChannelName: String?,
            @SerializedName("community_channel_type_id") val communityChannelTypeId: Int?,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
    ) : Parcelable

    /**
     * Repeats many ItemType keys (brand, category, item type id and name, tags, min price) but
     * adds brand_code and item_type_desc and has no subscription fields. The two are separate
     * classes, so a shared key change must be made in both.
     */
    @kotlinx.parcelize.Parcelize
    data class ItemTypeTreatment(
            @SerializedName("brand_code") val brandCode: String?,
            @SerializedName("brand_id") val brandId: Int?,
            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("item_min_price") val itemMinPrice: Double?,
            @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
            @SerializedName("item_type_cat_name") val itemTypeCatName: String?,
            @SerializedName("item_type_desc") val itemTypeDesc: String?,
            @SerializedName("item_type_id") val itemTypeId: Int?,
            @SerializedName("item_type_name") val itemTypeName: String?,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
            @SerializedName("m_TAG") val tags: List<Tag>?,
            @SerializedName("min_price_item_type") val minPriceItemType: MinPriceItemType?
    ) : com.torrenor.gratus.tracking.TrackingResponse()

    /**
     * Subscription state is spread over several nullable flags plus subscriptionStatus; the class
     * only stores them and never checks that they agree.
     */
    @kotlinx.parcelize.Parcelize
    data class ItemType(
            @SerializedName("brand_id") val brandId: Int?,
            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("is_allow_subscribe") val isAllowSubscribe: Boolean?,
            @SerializedName("is_display_subscribe_button") val isDisplaySubscribeButton: Boolean?,
            @SerializedName("is_full_quota") val isFullQuota: Boolean?,
            @SerializedName("is_subscribed") val isSubscribed: Boolean?,
            @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
            @SerializedName("item_type_cat_name") val itemTypeCatName: String?,
            @SerializedName("item_type_id") val itemTypeId: Int?,
            @SerializedName("item_type_name") val itemTypeName: String?,
            @SerializedName("item_type_rating") val itemTypeRating: Double?,
            @SerializedName("item_type_short_name") val itemTypeShortName: String?,
            @SerializedName("m_ITEM_TYPE_SUBSCRIPTION_PACKING") val itemTypeSubscriptionPackings: List<ItemTypeSubscriptionPacking>?,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
            @SerializedName("m_TAG") val tags: List<Tag>?,
            @SerializedName("min_price_item_type") val minPriceItemType: MinPriceItemType?,
            @SerializedName("subscription_status") val subscriptionStatus: Int?
    ) : com.torrenor.gratus.tracking.TrackingResponse()

    /**
     * Holds two discounted price and type id pairs, plain and _v2, next to the regular price. Each
     * key maps independently, so one pair can be filled while the other is null.
     */
    @kotlinx.parcelize.Parcelize
    data class ItemTypeSubscriptionPacking(
            @SerializedName("currency_id_price") val currencyIdPrice: Int?,
            @SerializedName("item_price_discounted") val itemPriceDiscounted: Double?,
            @SerializedName("item_price_discounted_v2") val itemPriceDiscountedV2: Double?,
            @SerializedName("item_price_regular") val itemPriceRegular: Double?,
            @SerializedName("item_price_type_id_discounted") val itemPriceTypeIdDiscounted: Int?,
            @SerializedName("item_price_type_id_discounted_v2") val itemPriceTypeIdDiscountedV2: Int?,
            @SerializedName("item_type_id") val itemTypeId: Int?,
            @SerializedName("item_type_short_name") val itemTypeShortName: String?,
            @SerializedName("item_type_sub_title") val itemTypeSubTitle: String?,
            @SerializedName("offer_desc") val offerDesc: String?
    ) : Parcelable

    /**
     * Keeps a single itemPriceDiscounted with its type id and also a list of DiscountedPrice
     * entries; nothing here links the single value to any list entry.
     */
    @kotlinx.parcelize.Parcelize
    data class MinPriceItemType(
            @SerializedName("currency_id_price") val currencyIdPrice: Int?,
            @SerializedName("discounted_price") val discountedPrices: List<DiscountedPrice>?,
            @SerializedName("is_my_favourite") val isMyFavourite: Boolean?,
            @SerializedName("item_price_discounted") val itemPriceDiscounted: Double?,
            @SerializedName("item_price_type_id_discounted") val itemPriceTypeIdDiscounted: Int?,
            @SerializedName("item_type_id") val itemTypeId: Int?,
            @SerializedName("regular_price") val regularPrice: Double?,
            @SerializedName("url") val url: String?
    ) : Parcelable

    /**
     * Price and type id arrive in one JSON object, so each pair stays together after parsing.
     */
    @kotlinx.parcelize.Parcelize
    data class DiscountedPrice(
            @SerializedName("price") val price: Double?,
            @SerializedName("price_type_id") val priceTypeId: Int?
    ) : Parcelable

    /**
     * Shared by Content, CommunityChannel, ItemTypeTreatment and ItemType, so a key change here
     * alters the mapping for all four.
     */
    @kotlinx.parcelize.Parcelize
    data class MultiMedia(
            @SerializedName("file_path") val filePath: String?,
            @SerializedName("multimedia_desc") val multimediaDesc: String?,
            @SerializedName("multimedia_id") val multimediaId: Int?,
            @SerializedName("multimedia_name") val multimediaName: String?,
            @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : Parcelable

    /**
     * Used by ItemType and ItemTypeTreatment; as a data class, two tags are equal only when id,
     * name and type id all match.
     */
    @kotlinx.parcelize.Parcelize
    data class Tag(
            @SerializedName("tag_id") val tagId: Int?,
            @SerializedName("tag_name") val tagName: String?,
            @SerializedName("tag_type_id") val tagTypeId: Int?
    ) : Parcelable
}
