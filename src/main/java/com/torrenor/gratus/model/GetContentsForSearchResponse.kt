/*
 * Models the JSON reply of a content search, which Gson fills by matching each @SerializedName key
 * to a property. The data nests from response_result to Get_Contents_For_Search, then to five
 * optional sections. Each section holds a list and an empty_message. Every level is nullable, so a
 * reader reaches a list through safe calls such as
 * responseResult?.getContentsForSearch?.productSearch?.products. Only the item types
 * CommunityPost, Product and Treatment are Parcelable and extend TrackingResponse.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.Tag
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse. The search payload sits in
 * responseResult, which is null when response_result is absent or null.
 */
data class GetContentsForSearchResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Single-key wrapper that reaches the Get_Contents_For_Search object one level down.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Search")
        val getContentsForSearch: GetContentsForSearch?
    )

    /**
     * A section the server leaves out stays null rather than empty, so callers must handle both a
     * null section and an empty list.
     */
    data class GetContentsForSearch(
        @SerializedName("community_post_search")
        val communityPostSearch: CommunityPostSearch?,
        @SerializedName("product_search")
        val productSearch: ProductSearch?,
        @SerializedName("shop_product_search")
        val shopProductSearch: ShopProductSearch?,
        @SerializedName("shop_treatment_search")
        val shopTreatmentSearch: ShopTreatmentSearch?,
        @SerializedName("treatment_search")
        val treatmentSearch: TreatmentSearch?
    )

    /**
     * emptyMessage is typed String, not String?, so Kotlin callers read it without a null check,
     * unlike every other property in the sections.
     */
    data class CommunityPostSearch(
        @SerializedName("community_posts")
        val communityPosts: List<CommunityPost>?,
        @SerializedName("empty_message")
        val emptyMessage: String
    )

    @Parcelize
    data class CommunityPost(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("icon_community_hot")
        val iconCommunityHot: List<MultiMedia>?,
        @SerializedName("is_contain_video")
        val isContainVideo: Boolean?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
        @SerializedName("post_short_description")
        val postShortDescription: String?,
        @SerializedName("post_title")
        val postTitle: String?,
        @SerializedName("system_language_id")
        val systemLanguageId: Int?,
        @SerializedName("tags_jtbd")
        val tagsJtbd: List<Tag>?,
        @SerializedName("thumbnail")
        val thumbnail: List<MultiMedia>?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Same shape as CommunityPostSearch, holding Product items.
     */
    data class ProductSearch(
        @SerializedName("products")
        val products: List<Product>?,
        @SerializedName("empty_message")
        val emptyMessage: String
    )

    /**
     * ShopProductSearch reuses this type, so changing a field affects both product lists. Prices
     * and memberPoint are nullable Double, so a missing discounted_price reads as null, not zero.
     */
    @Parcelize
    data class Product(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("image_urls")
        val imageUrls: List<MultiMedia>?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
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
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("member_point")
        val memberPoint: Double?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("shop_id")
        val shopId: Int?,
        @SerializedName("shop_name")
        val shopName: String?,
        @SerializedName("system_language_id")
        val systemLanguageId: Int?,
        @SerializedName("tags_jtbd")
        val tagsJtbd: List<Tag>?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Carries one shop's id and name beside its products, and each Product repeats shopId and
     * shopName itself.
     */
    data class ShopProductSearch(
        @SerializedName("shop_id")
        val shopId: Int?,
        @SerializedName("shop_name")
        val shopName: String?,
        @SerializedName("shop_products")
        val shopProducts: List<Product>?,
        @SerializedName("empty_message")
        val emptyMessage: String
    )

    /**
     * Treatment counterpart of ShopProductSearch, using the same Treatment type as
     * TreatmentSearch.
     */
    data class ShopTreatmentSearch(
        @SerializedName("shop_id")
        val shopId: Int?,
        @SerializedName("shop_name")
        val shopName: String?,
        @SerializedName("shop_treatments")
        val shopTreatments: List<Treatment>?,
        @SerializedName("empty_message")
        val emptyMessage: String
    )

    /**
     * Shares the Treatment item type with ShopTreatmentSearch, so both lists read the same fields.
     */
    data class TreatmentSearch(
        @SerializedName("treatments")
        val treatments: List<Treatment>?,
        @SerializedName("empty_message")
        val emptyMessage: String
    )

    /**
     * Mirrors Product but has no itemTypeShortName, and it adds the tags_treatment and
     * tags_treatment_solution lists beside tags_jtbd.
     */
    @Parcelize
    data class Treatment(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("image_urls")
        val imageUrls: List<MultiMedia>?,
        @SerializedName("is_wish_list")
        val isWishList: Boolean?,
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
        @SerializedName("member_point")
        val memberPoint: Double?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("shop_id")
        val shopId: Int?,
        @SerializedName("shop_name")
        val shopName: String?,
        @SerializedName("system_language_id")
        val systemLanguageId: Int?,
        @SerializedName("tags_treatment")
        val tagsTreatment: List<Tag>?,
        @SerializedName("tags_jtbd")
        val tagsJtbd: List<Tag>?,
        @SerializedName("tags_treatment_solution")
        val tagsTreatmentSolution: List<Tag>?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable
}
