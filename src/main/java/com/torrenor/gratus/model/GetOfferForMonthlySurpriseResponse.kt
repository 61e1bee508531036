/*
 * Defines the Gson-mapped shape of the monthly surprise offer response, parsed by matching each
 * @SerializedName key to a constructor property. Data flows from the top-level response through
 * responseResult, then getOfferForMonthlySurprise, then offer, which branches into page content,
 * community articles and item types holding products. Every nested type from Offer downward is
 * @Parcelize-annotated, so an Offer subtree can be passed in a Bundle or Intent, while
 * ResponseResult and GetOfferForMonthlySurprise stay plain data classes. Almost all fields are
 * nullable, so readers must null-check each level before use.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Envelope returned for the call; responseCode and responseMessage override BaseResponse members,
 * so status checks written against BaseResponse work on this type, while the payload sits in
 * responseResult, which is null when the key is absent.
 */
data class GetOfferForMonthlySurpriseResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * One community article; note that contentId is an Int here, so an unquoted JSON number is
     * expected, whereas several sibling content types read content_id as a String.
     */
    @Parcelize
    data class Article(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("is_contain_video")
        val isContainVideo: Boolean?,
        @SerializedName("m_COMMUNITY_CHANNEL")
        val communityChannels: List<CommunityChannel>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("publish_dt")
        val publishDt: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("view_count_total")
        val viewCountTotal: Int?
    ) : TrackingResponse()


    /**
     * Title block above the article list; content_id and content_type_id are both read as Strings
     * here, so code sharing IDs with Article must convert between the two types.
     */
    @Parcelize
    data class ArticleTitle(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: String?,
        @SerializedName("content_type_id")
        val contentTypeId: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()


    /**
     * Has the same two fields as ButtonRight but is a separate type, so values cannot be passed
     * where the other is expected without copying.
     */
    @Parcelize
    data class ButtonLeft(
        @SerializedName("url")
        val url: String?,
        @SerializedName("value")
        val value: String?
    ) : TrackingResponse()


    /**
     * Right-hand action of a Product, pairing a label value with its url.
     */
    @Parcelize
    data class ButtonRight(
        @SerializedName("url")
        val url: String?,
        @SerializedName("value")
        val value: String?
    ) : TrackingResponse()


    /**
     * Implements Parcelable directly instead of extending TrackingResponse, unlike Article, which
     * holds a list of these.
     */
    @Parcelize
    data class CommunityChannel(
        @SerializedName("community_channel_desc")
        val communityChannelDesc: String?,
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("community_channel_name")
        val communityChannelName: String?,
        @SerializedName("community_channel_type_id")
        val communityChannelTypeId: Int?,
        @SerializedName("community_channel_type_name")
        val communityChannelTypeName: String?,
        @SerializedName("is_allow_follow")
        val isAllowFollow: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable


    /**
     * Groups the page's static sections; each key maps to a list, so a section may be null when
     * missing or empty when sent as an empty array, and callers must treat the two cases alike.
     */
    @Parcelize
    data class Content(
        @SerializedName("article_title")
        val articleTitles: List<ArticleTitle>?,
        @SerializedName("footer_banner")
        val footerBanners: List<FooterBanner>?,
        @SerializedName("general_intro")
        val generalIntros: List<GeneralIntro>?,
        @SerializedName("header_banner")
        val headerBanners: List<HeaderBanner>?,
        @SerializedName("header_title")
        val headerTitles: List<HeaderTitle>?,
        @SerializedName("product_title")
        val productTitles: List<ProductTitle>?
    ) : Parcelable


    /**
     * Nested entry used by both DynamicContent and HeaderBanner under the m_CONTENT_CHILD key,
     * with integer IDs.
     */
    @Parcelize
    data class ContentChild(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()


    /**
     * Unlike the other nested types, articles is declared non-null, yet Gson fills properties by
     * reflection, so a missing key leaves it null at runtime despite the Kotlin type.
     */
    @Parcelize
    data class ContentCommunity(
        @SerializedName("articles")
        val articles: List<Article>
    ) : TrackingResponse()


    /**
     * Item-type content block whose children reuse ContentChild, giving a two-level tree of
     * descriptive content.
     */
    @Parcelize
    data class DynamicContent(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?
    ) : TrackingResponse()


    /**
     * Same field set as ProductTitle and ArticleTitle, all three with String IDs, but kept as
     * distinct types.
     */
    @Parcelize
    data class FooterBanner(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: String?,
        @SerializedName("content_type_id")
        val contentTypeId: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()


    /**
     * Intro section; content_id is a String while content_type_id is an Int, a mix differing from
     * the neighbouring title types.
     */
    @Parcelize
    data class GeneralIntro(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()


    /**
     * Not Parcelable, so only the Offer it wraps, not this holder, can be put into a Parcel.
     */
    data class GetOfferForMonthlySurprise(
        @SerializedName("m_OFFER")
        val offer: Offer?
    )


    /**
     * Banner that carries its own ContentChild list and a shareUrl, so it can render sub-entries
     * beneath the banner media.
     */
    @Parcelize
    data class HeaderBanner(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: String?,
        @SerializedName("content_type_id")
        val contentTypeId: String?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()


    /**
     * isShareable is a nullable Boolean, so a missing key yields null rather than false and
     * callers must pick a default.
     */
    @Parcelize
    data class HeaderTitle(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("is_shareable")
        val isShareable: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()


    /**
     * Splits the offer's items into dynamic content blocks and purchasable products, each list
     * optional.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("dynamic_content")
        val dynamicContents: List<DynamicContent>?,
        @SerializedName("products")
        val products: List<Product>?
    ) : Parcelable


    /**
     * Media reference shared by nearly every content type; it must remain Parcelable because it
     * appears in the constructors of Parcelable classes.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable


    /**
     * Root of the parcelable subtree; isEntitledOffer and offerId are nullable, so a null value
     * must be handled separately from false or zero.
     */
    @Parcelize
    data class Offer(
        @SerializedName("m_CONTENT")
        val content: Content?,
        @SerializedName("m_CONTENT_COMMUNITY")
        val contentCommunities: ContentCommunity?,
        @SerializedName("is_entitled_offer")
        val isEntitledOffer: Boolean?,
        @SerializedName("m_ITEM_TYPE")
        val itemType: ItemType?,
        @SerializedName("offer_id")
        val offerId: Int?
    ) : TrackingResponse()


    /**
     * Prices are Doubles and offer dates are raw Strings, kept as delivered and not parsed here,
     * so formatting or comparison must happen downstream.
     */
    @Parcelize
    data class Product(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_left")
        val buttonLeft: ButtonLeft?,
        @SerializedName("button_right")
        val buttonRight: ButtonRight?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("is_appliabled")
        val isAppliabled: Boolean?,
        @SerializedName("is_redeemed")
        val isRedeemed: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_cat_name")
        val itemTypeCatName: String?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_parent")
        val itemTypeIdParent: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("offer_end_dt")
        val offerEndDt: String?,
        @SerializedName("offer_start_dt")
        val offerStartDt: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remarks")
        val remarks: String?
    ) : TrackingResponse()


    /**
     * Product section heading, with String IDs like FooterBanner.
     */
    @Parcelize
    data class ProductTitle(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: String?,
        @SerializedName("content_type_id")
        val contentTypeId: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()


    /**
     * The JSON key here is mixed-case and must match exactly, since Gson name matching is
     * case-sensitive and a mismatch leaves the field null.
     */
    data class ResponseResult(
        @SerializedName("Get_Offer_For_Monthly_Surprise")
        val getOfferForMonthlySurprise: GetOfferForMonthlySurprise?
    )


    /**
     * Label attached to Article and Product lists; must stay Parcelable for the same reason as
     * MultiMedia.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_desc")
        val tagDesc: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : Parcelable
}
