/*
 * Maps the NFT category detail reply for Gson, and makes every type below the keyed wrapper
 * Parcelable. One Button type serves the category, its missions, the mission popups, the package
 * items and the redemption items, so a change to Button reaches all of them. Each mission nests a
 * Popup with label/value rows, and Package and Redemption each pair a title with a list of items.
 * The counts are nullable Ints, and none is derived from another here.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One NFT category as its detail page shows it: the NFT, whether the member unlocked it, the
 * buttons to buy, redeem or unlock it, the missions that unlock it, the package it comes with and
 * the redemption offered.
 */
data class GetNftCategoryForNftResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Null when the reply has no category under the keyed name.
     */
    data class ResponseResult(
        @SerializedName("Get_Nft_Category_For_Nft")
        val getNftCategoryForNft: GetNftCategoryForNft?
    )

    /**
     * The package field needs backticks because package is a Kotlin keyword, so callers write
     * `package` as well. availableVouchers, purchasedSeries and totalNFTCount are separate
     * nullable counts. isUnlocked is taken as sent, not worked out from the missions.
     */
    @Parcelize
    data class GetNftCategoryForNft(
        @SerializedName("available_vouchers")
        val availableVouchers: Int?,
        @SerializedName("button_buy_now")
        val buttonBuyNow: Button?,
        @SerializedName("button_redeem")
        val buttonRedeem: Button?,
        @SerializedName("button_unlock")
        val buttonUnlock: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("is_unlocked")
        val isUnlocked: Boolean?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("magnifier_icon")
        val magnifierIcon: MultiMedia?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("missions")
        val missions: List<Mission>?,
        @SerializedName("package")
        val `package`: Package?,
        @SerializedName("purchased_series")
        val purchasedSeries: Int?,
        @SerializedName("redemption")
        val redemption: Redemption?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("text_overlay")
        val textOverlay: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("total_nft_count")
        val totalNFTCount: Int?
    ) : Parcelable, TrackingResponse()

    /**
     * A purchase button carries the item, price type and cart object to add; a redeem button the
     * brand or member offer; any button may instead open url.
     */
    @Parcelize
    data class Button(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("cart_object")
        val cartObject: @RawValue JsonElement?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable, TrackingResponse()

    /**
     * One unlock mission with its own button, media and progress popup. isAchieved is a flag of
     * its own, and nothing here counts the achieved missions.
     */
    @Parcelize
    data class Mission(
        @SerializedName("background")
        val background: MultiMedia?,
        @SerializedName("button_unlock")
        val buttonUnlock: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("is_achieved")
        val isAchieved: Boolean?,
        @SerializedName("magnifier_icon")
        val magnifierIcon: MultiMedia?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("mission_id")
        val missionId: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("popup")
        val popup: Popup?
    ) : Parcelable, TrackingResponse()

    /**
     * The mission's progress dialog.
     */
    @Parcelize
    data class Popup(
        @SerializedName("banners")
        val banners: List<MultiMedia>?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("label_values")
        val labelValues: List<LabelValue>?,
        @SerializedName("oms_rpa_url")
        val omsRpaUrl: MultiMedia?,
        @SerializedName("performance_display_label")
        val performanceDisplayLabel: String?,
        @SerializedName("performance_display_value")
        val performanceDisplayValue: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("total_score_display_label")
        val totalScoreDisplayLabel: String?,
        @SerializedName("total_score_display_value")
        val totalScoreDisplayValue: String?
    ) : Parcelable, TrackingResponse()

    /**
     * One popup row, with both label and value as display strings.
     */
    @Parcelize
    data class LabelValue(
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: String?
    ) : Parcelable

    /**
     * A titled list of the privileges that come with the NFT.
     */
    @Parcelize
    data class Package(
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    /**
     * A privilege of the package; buttonMore, when present, opens its details.
     */
    @Parcelize
    data class Item(
        @SerializedName("button_more")
        val buttonMore: Button?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia,
        @SerializedName("title")
        val title: String?
    ) : Parcelable, TrackingResponse()

    /**
     * Has the same title-plus-items shape as Package, but its items carry two buttons and more
     * text.
     */
    @Parcelize
    data class Redemption(
        @SerializedName("items")
        val items: List<RedemptionItem>?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    /**
     * One redemption offer. Its left and right buttons are separate Button objects, each with its
     * own show and enabled flags.
     */
    @Parcelize
    data class RedemptionItem(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable, TrackingResponse()
}
