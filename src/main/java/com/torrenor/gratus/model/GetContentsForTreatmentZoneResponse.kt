/*
 * Describes, for Gson, the JSON payload of the treatment-zone contents call: an envelope whose
 * responseResult wraps one result object holding banners, realized items, two filter groups,
 * lead-ins, a technology section and a discount section. Gson fills each nested data class from
 * the key named in its @SerializedName, so property names may differ from the keys. @Keep stops
 * the shrinker from removing or renaming these reflection-parsed classes. Types marked @Parcelize
 * get generated Parcelable code; the envelope, ResponseResult, GetContentsForTreatmentZone,
 * RealizedItem and Technology do not.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members, while everything below responseResult is
 * nullable, so callers reach items through safe calls such as
 * responseResult?.getContentsForTreatmentZone?.banners.
 */
@Keep
data class GetContentsForTreatmentZoneResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The JSON key is result, not the property name, so the property may be renamed but the
     * SerializedName value must stay.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("result") val getContentsForTreatmentZone: GetContentsForTreatmentZone?
    )

    /**
     * Each section is nullable on its own, so a payload without, say, discount still parses with
     * the other sections filled.
     */
    @Keep
    data class GetContentsForTreatmentZone(
        @SerializedName("banners") val banners: List<BaseBannerModel>?,
        @SerializedName("realized_items") val realizedItems: List<RealizedItem>?,
        @SerializedName("jtbd_filter") val jtbdFilter: FilterGroup?,
        @SerializedName("treatment_filter") val treatmentFilter: FilterGroup?,
        @SerializedName("jtbd_lead_in") val jtbdLeadIn: List<LeadIn>?,
        @SerializedName("technology") val technology: Technology?,
        @SerializedName("discount") val discount: Discount?
    )

    @Keep
    data class RealizedItem(
        @SerializedName("title") val title: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("button_action") val buttonAction: ButtonAction?
    )

    /**
     * One shape serves both jtbd_filter and treatment_filter.
     */
    @Keep
    @Parcelize
    data class FilterGroup(
        @SerializedName("title") val title: String?,
        @SerializedName("expand") val expand: String?,
        @SerializedName("collapse") val collapse: String?,
        @SerializedName("filter_items") val filterItems: List<FilterItem>?
    ) : Parcelable

    /**
     * tagId and isAll are non-null primitives, so when the JSON lacks tag_id or is_all, Gson
     * leaves them at 0 and false rather than null.
     */
    @Keep
    @Parcelize
    data class FilterItem(
        @SerializedName("tag_id") val tagId: Int,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("tag_type_id") val tagTypeId: Int?,
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("is_all") val isAll: Boolean,
        @SerializedName("images") val images: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * tagId is a non-null primitive here too, defaulting to 0 when absent, while contentId stays
     * null when absent.
     */
    @Keep
    @Parcelize
    data class LeadIn(
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("tag_id") val tagId: Int,
        @SerializedName("desc") val desc: String?,
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("background") val background: MultiMedia?
    ) : TrackingResponse()

    @Keep
    data class Technology(
        @SerializedName("title") val title: String?,
        @SerializedName("technology_items") val technologyItems: List<TechnologyItem>?
    )

    /**
     * tag_ids is read as a list of Tag objects each wrapping one tag_id, so
     * [{"tag_id":3},{"tag_id":7}] yields two Tag entries.
     */
    @Keep
    @Parcelize
    data class TechnologyItem(
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("tag_ids") val tagIds: List<Tag>?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class Tag(
        @SerializedName("tag_id") val tagId: Int
    ) : Parcelable

    /**
     * This section and most of its nested types use camelCase keys such as discountTab, bgColor
     * and tvCurrentPoint, while Summary uses snake_case; each key must match the JSON exactly.
     */
    @Keep
    @Parcelize
    data class Discount(
        @SerializedName("title") val title: String?,
        @SerializedName("discountTab") val discountTab: List<DiscountTab>?,
        @SerializedName("discountBrand") val discountBrand: List<DiscountBrand>?,
        @SerializedName("point") val point: Point?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class DiscountTab(
        @SerializedName("name") val name: String?,
        @SerializedName("desc") val desc: String?
    ) : TrackingResponse()

    /**
     * buyDesc is typed Int while its sibling text fields are String, so its JSON value must be
     * numeric.
     */
    @Keep
    @Parcelize
    data class DiscountBrand(
        @SerializedName("tab") val tab: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("bgColor") val bgColor: String?,
        @SerializedName("icon1") val icon1: String?,
        @SerializedName("icon2") val icon2: String?,
        @SerializedName("buy") val buy: String?,
        @SerializedName("noBuy") val noBuy: String?,
        @SerializedName("buyDesc") val buyDesc: Int?,
        @SerializedName("discountBrandProductItem") val discountBrandProductItem: List<DiscountBrandProductItem>?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class DiscountBrandProductItem(
        @SerializedName("icon") val icon: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("alreadyBuy") val alreadyBuy: Boolean?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class Point(
        @SerializedName("tvCurrentPointLabel") val tvCurrentPointLabel: String?,
        @SerializedName("tvCurrentPoint") val tvCurrentPoint: String?,
        @SerializedName("tvLearnMore") val tvLearnMore: String?,
        @SerializedName("summary") val summary: List<Summary>?
    ) : TrackingResponse()

    /**
     * value holds the number and valueDisplay its ready-made text; expDt is kept as an unparsed
     * string.
     */
    @Keep
    @Parcelize
    data class Summary(
        @SerializedName("desc") val desc: String?,
        @SerializedName("exp_dt") val expDt: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("value") val value: Double?,
        @SerializedName("value_display") val valueDisplay: String?
    ) : TrackingResponse()
}
