/*
 * Describes a JSON reply that Gson maps into objects. The top-level code and message sit beside
 * response_result, which wraps one list object holding item entries, a count, a remark and a top
 * bar. Each entry carries its image, tags and tag icons as nested objects. Every field below the
 * top level is nullable, so a reader must null-check each step down the chain. The per-item
 * classes are Parcelable so they can be put into a Bundle or Intent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName string must match the server's key exactly. Renaming a Kotlin property is
 * harmless, but changing a string stops Gson from filling that field.
 */
data class GetContentsForItemTypeListResponse (
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * This class only wraps the single list object. It is not Parcelable, so only the nested item
     * classes can be written to a Parcel.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Item_Type_List")
        val getContentsForItemTypeList: GetContentsForItemTypeList?
    )

    /**
     * itemTypesCount is read as its own field rather than computed from itemTypesAll, so nothing
     * here checks the two against each other.
     */
    data class GetContentsForItemTypeList (
        @SerializedName("item_types_all")
        val itemTypesAll: List<ItemTypesAll>?,

        @SerializedName("item_types_count")
        val itemTypesCount: Int?,

        @SerializedName("remark")
        val remark: String?,

        @SerializedName("remark_top_bar")
        val remarkTopBar: RemarkTopBar?
    )

    @Parcelize
    data class ItemTypesAll(
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("discounted_price") val discountedPrice: Double?,
        @SerializedName("discounted_price_type") val discountedPriceType : Int?,
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("extra_price") val extraPrice: Double?,
        @SerializedName("is_subscribed") val isSubscribed: Boolean?,
        @SerializedName("is_wish_list") val isWishList: Boolean?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_packing") val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image") val itemTypeImage: ItemTypeImage?,
        @SerializedName("item_type_intro") val itemTypeIntro: String?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("m_TAG") val tags: List<Tag>?,
        @SerializedName("m_TAG_ICON") val tagIcons: List<TagIcon>?,
        @SerializedName("price_display") val priceDisplay: String?,
        @SerializedName("regular_price") val regularPrice : Double?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse(),Parcelable

    @Parcelize
    data class Tag(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?
    ) : Parcelable

    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : Parcelable

    @Parcelize
    data class RemarkTopBar(
        @SerializedName("button_right") val buttonRight: Button?,
        @SerializedName("remark_text") val remarkText: String?,
        @SerializedName("remark_text_color_code") val remarkTextColorCode: String?,
        @SerializedName("remark_background_color_code") val remarkBackgroundColorCode: String?
    ) :TrackingResponse(),Parcelable

    /**
     * All flags are nullable, so the caller decides how a missing isShow or isEnable is treated.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_add_to_cart") val isAddToCart: Boolean?,
        @SerializedName("is_enable") val isEnable: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("url") val url: String?
    ) : Parcelable

    /**
     * This has the same id and name keys as Tag, plus a file_path.
     */
    @Parcelize
    data class TagIcon(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("file_path") val filePath: String?
    ) : Parcelable
}
