/*
 * Models the JSON body of a brand-page contents call as nested Gson-mapped classes: a code and
 * message, then an optional result that wraps a list of tabs, each holding share details and brand
 * entries with logos. Each nested field is nullable, so a missing key leaves null, and only the
 * tab-level classes are Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForBrandPageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * This wrapper only holds the inner object; its key must match the server's casing exactly,
     * because Gson matches serialized names as written.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Brand_Page")
        val getContentsForBrandPage: GetContentsForBrandPage?
    )

    data class GetContentsForBrandPage(
        @SerializedName("tabs")
        val tabs: List<Tab>?
    )

    /**
     * Parcelize writes every constructor property, so tabContents and shareContent must stay
     * Parcelable types; a field of an unsupported type here will not compile.
     */
    @Parcelize
    data class Tab(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("tab_name")
        val tabName: String?,
        @SerializedName("tab_contents")
        val tabContents: List<TabContent>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class ShareContent(
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse(), Parcelable

    /**
     * displaySeq is kept as received; nothing in this class orders entries by it.
     */
    @Parcelize
    data class TabContent(

        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("desc_1")
        val desc1: String?,
        @SerializedName("desc_2")
        val desc2: String?,
        @SerializedName("brand_logo_image")
        val brandLogoImage: BrandLogoImage?,
        @SerializedName("display_seq")
        val displaySeq: Int?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class BrandLogoImage(
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("value")
        val value: String?
    ) : TrackingResponse(), Parcelable
}
