/*
 * Carries one product entry read by Gson, with each field bound to the JSON key named in its
 * @SerializedName, so the m_TAG key fills the tag property. Because every property has a null
 * default, Kotlin also emits a no-argument constructor, and any key absent from the JSON leaves
 * its field null rather than failing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesProductResponseModel (

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("brand_name")
        var brandName: String? = null,

        @SerializedName("content_id")
        var contentId: Int? = null,

        @SerializedName("content_id_offer")
        var contentIdOffer: Int? = null,

        @SerializedName("content_name")
        var contentName: String? = null,

        @SerializedName("content_type_id")
        var contentTypeId: Int? = null,

        @SerializedName("display_seq")
        var displaySeq: Int? = null,

        @SerializedName("is_wish_list")
        var isWishList: Boolean? = null,

        @SerializedName("item_type_cat_id")
        var itemTypeCatId: Int? = null,

        @SerializedName("item_type_desc")
        var itemTypeDesc: String? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("item_type_id_packing")
        var itemTypeIdPacking: Int? = null,

        @SerializedName("item_type_image")
        var itemTypeImage: ItemTypeImageResponseModel? = null,

        @SerializedName("item_type_name")
        var itemTypeName: String? = null,

        @SerializedName("m_TAG")
        var tag: List<TagResponseModel>? = null,

        @SerializedName("recommendation_guid")
        var recommendationGuid: String? = null,

        @SerializedName("url")
        var url: String? = null,

        @SerializedName("view_count")
        var viewCount: Int? = null


) : BaseResponseModel(), Parcelable
