package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Response envelope for the product-detail call. Only the nested types are Parcelable, so pass
 * those rather than this class through a Bundle or Intent.
 */
data class GetItemTypeForProductDetailResponse(
    val responseCode: Int,
    val responseMessage: String,
    val responseResult: ResponseResult
) : BaseResponse() {
    @Parcelize
    @Keep
    data class DefaultImage(
            @SerializedName("file_path") val filePath: String?,
            @SerializedName("multimedia_id") val multimediaId: Int?,
            @SerializedName("multimedia_type_id") val multimediaTypeId: Int?,
            @SerializedName("multimedia_name") val multimediaName: String?,
            @SerializedName("url") val url: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class GetItemTypeForProductDetail(
        @SerializedName("m_ITEM_TYPE") val itemType: ItemType
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class ItemType(
            @SerializedName("brand_id") val brandId: Int,
            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("m_MULTIMEDIA_EDUCATION") val educations: List<MultiMedia>?,
            @SerializedName("is_hot_item") val isHotItem: Boolean,
            @SerializedName("item_type_cat_id") val itemTypeCatId: Int,
            @SerializedName("item_type_cat_name") val itemTypeCatName: String,
            @SerializedName("item_type_desc") val itemTypeDesc: String,
            @SerializedName("item_type_id") val itemTypeId: Int,
            @SerializedName("item_type_name") val itemTypeName: String,
            @SerializedName("m_ITEM_TYPE_PACKING") val itemTypePackings: List<ItemTypePacking>?,
            @SerializedName("item_type_rating") val itemTypeRating: Float,
            @SerializedName("item_type_review_count") val itemTypeReviewCount: Int,
            @SerializedName("item_type_short_name") val itemTypeShortName: String,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>,
            @SerializedName("m_MULTIMEDIA_FEATURE") val features: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_INGREDIENTS") val ingredients: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_USE_METHOD") val useMethods: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_SHARE") val shares: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_SKIN_SNAP_REPORT_CHART") val reportChart: SkinSnapReportChart?,
            @SerializedName("m_TAG_FUNCTION") val tags: List<Tag>,
            @SerializedName("remarks") val remarks: RemarksResponseModel?,
            @SerializedName("content_promise") val contentPromise: ContentPromise?,
            @SerializedName("c2c_shop") val c2cShop: C2cShop?
    ) : TrackingResponse(), Parcelable

    /**
     * All fields are nullable, so callers must handle a missing icon, title or description.
     */
    @Parcelize
    data class ContentProof(
            @SerializedName("icon_image") val iconImage: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("desc") val desc: String?
    ) : TrackingResponse(), Parcelable
}
