/*
 * Models the Gson-parsed JSON reply for an NFT collection page with tabs. The outer response adds
 * an optional result to the code and message from BaseResponse. That result wraps one collection
 * payload: banners, text, share data, theme, terms and tabs. Each tab holds an optional FAQ and
 * NFT categories, and both point to buttons.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseResult is nullable, so callers must handle a reply that has no result object.
 */
data class GetContentsForNftCollectionWithTabsResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Contents_For_Nft_Collection_With_Tabs") val getContentsForNftCollectionWithTabs: GetContentsForNftCollectionWithTabs?
    )

    @Parcelize
    data class GetContentsForNftCollectionWithTabs(
        @SerializedName("banners") val banners: List<BaseBannerModel>?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("share_content") val shareContent: ShareContent?,
        @SerializedName("tabs") val tabs: List<Tab>?,
        @SerializedName("theme") val theme: Theme?,
        @SerializedName("tnc") val tnc: MultiMedia?
    ) : TrackingResponse()

    @Parcelize
    data class ShareContent(
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("share_title") val shareTitle: String?,
        @SerializedName("share_message") val shareMessage: String?,
        @SerializedName("share_url") val shareUrl: String?
    ) : TrackingResponse()

    @Parcelize
    data class Theme(
        @SerializedName("background_image") val backgroundImage: MultiMedia?,
        @SerializedName("color_code_primary") val colorCodePrimary: String?
    ) : TrackingResponse()

    @Parcelize
    data class Tab(
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("faq") val faq: Faq?,
        @SerializedName("nft_categories") val nftCategories: List<NftCategory>?,
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("tab_name") val tabName: String?
    ) : TrackingResponse()

    @Parcelize
    data class NftCategory(
        @SerializedName("button_action") val buttonAction: Button?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("nft_category_id") val nftCategoryId: Int?,
        @SerializedName("title") val title: String?
    ) : TrackingResponse()

    /**
     * items reuses GetContentsForNftMainResponse.Item, so a change to that class also changes how
     * FAQ items parse here.
     */
    @Parcelize
    data class Faq(
        @SerializedName("button_less") val buttonLess: Button?,
        @SerializedName("button_more") val buttonMore: Button?,
        @SerializedName("items") val items: List<GetContentsForNftMainResponse.Item>?,
        @SerializedName("title") val title: String?
    ) : TrackingResponse()

    /**
     * Both flags are nullable Booleans, so an absent is_enabled or is_show gives null, not false,
     * and callers choose the default.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

}
