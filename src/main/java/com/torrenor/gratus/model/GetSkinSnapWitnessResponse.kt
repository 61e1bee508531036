/*
 * Maps the JSON reply of a skin snap witness request to Gson data classes: a code and message,
 * then a result with a lock flag, content to show when locked, and indicator categories. Each
 * category holds witnesses, and each witness has a chart of dated values, report images and
 * recommended item types with tags. Every nested field is nullable, so each level needs a null
 * check. Witness and the classes beneath it are Parcelable through @Parcelize.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName key strings, not the Kotlin property names, decide which JSON field fills
 * each property.
 */
data class GetSkinSnapWitnessResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    data class ResponseResult(

        @SerializedName("result")
        val result: Result?

    )

    /**
     * isLocked is a nullable Boolean, so a missing flag reads as null rather than false.
     */
    data class Result(

        @SerializedName("is_locked")
        val isLocked: Boolean?,

        @SerializedName("item_type_content")
        val itemTypeContent: ItemTypeContent?,

        @SerializedName("locked_content")
        val lockedContent: LockedContent?,

        @SerializedName("skin_snap_indicator_cat")
        val skinSnapIndicatorCats: List<SkinSnapIndicatorCat>?

    )

    data class ItemTypeContent(

        @SerializedName("title")
        val title: String?

    )

    data class LockedContent(

        @SerializedName("desc")
        val desc: String?,

        @SerializedName("main_media")
        val mainMedia: MultiMedia?

    )

    /**
     * Each Witness in witnessList also carries its own skinSnapIndicatorCatId.
     */
    data class SkinSnapIndicatorCat(

        @SerializedName("skin_snap_indicator_cat_id")
        val skinSnapIndicatorCatId: Int?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("witness_list")
        val witnessList: List<Witness>?

    )

    @Parcelize
    data class Witness(

        @SerializedName("chart")
        val chart: Chart?,

        @SerializedName("guid")
        val guid: String?,

        @SerializedName("images")
        val images: List<Image>?,

        @SerializedName("recommend_item_types")
        val recommendItemTypes: List<RecommendItemType>?,

        @SerializedName("skin_snap_indicator_cat_id")
        val skinSnapIndicatorCatId: Int?

    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class RecommendItemType(

        @SerializedName("brand_name")
        val brandName: String?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,

        @SerializedName("item_type_image")
        val itemTypeImage: MultiMedia?,

        @SerializedName("item_type_name")
        val itemTypeName: String?,

        @SerializedName("m_TAG")
        val tags: List<Tag>?,

        @SerializedName("url")
        val url: String?

    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class Tag(

        @SerializedName("tag_id")
        val tagId: Int?,

        @SerializedName("tag_name")
        val tagName: String?

    ) : Parcelable

    /**
     * reportId has the same JSON key as the reportId in Value.
     */
    @Parcelize
    data class Image(

        @SerializedName("photo_views")
        val photoViews: List<PhotoView>?,

        @SerializedName("report_date_display")
        val reportDateDisplay: String?,

        @SerializedName("report_date_utc")
        val reportDateUtc: String?,

        @SerializedName("report_id")
        val reportId: Int?

    ) : Parcelable

    @Parcelize
    data class PhotoView(

        @SerializedName("photo_path")
        val photoPath: String?,

        @SerializedName("photo_size_id")
        val photoSizeId: Int?,

        @SerializedName("photo_view_id")
        val photoViewId: Int?

    ) : Parcelable

    @Parcelize
    data class Chart(

        @SerializedName("chart_data")
        val chartData: ChartData?,

        @SerializedName("end_date")
        val endDate: String?,

        @SerializedName("start_date")
        val startDate: String?

    ) : Parcelable

    /**
     * Gson fills these BigDecimal fields without rounding through double. Data class equality uses
     * BigDecimal.equals, which also compares scale, so 2.0 and 2.00 make two ChartData unequal.
     * Use compareTo to compare the numbers alone.
     */
    @Parcelize
    data class ChartData(

        @SerializedName("unit")
        val unit: String?,

        @SerializedName("value_max")
        val valueMax: BigDecimal?,

        @SerializedName("value_min")
        val valueMin: BigDecimal?,

        @SerializedName("values")
        val values: List<Value>?

    ) : Parcelable

    /**
     * reportDate is a plain String, so any date arithmetic must parse it first.
     */
    @Parcelize
    data class Value(

        @SerializedName("report_date")
        val reportDate: String?,

        @SerializedName("report_id")
        val reportId: Int?,

        @SerializedName("value")
        val `value`: BigDecimal?,

        @SerializedName("week")
        val week: Int?,

        @SerializedName("week_display")
        val weekDisplay: String?

    ) : Parcelable
}
