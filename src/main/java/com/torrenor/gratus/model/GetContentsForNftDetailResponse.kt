/*
 * Maps a JSON response, through Gson's SerializedName keys, into a tree of immutable data classes.
 * The envelope holds a code, a message and an optional result, whose single key holds the detail
 * object with a back button, FAQ, share content, suggestions, theme, terms, title and description.
 * Every nested field is nullable, so a key missing from the JSON yields null rather than a parse
 * error, and callers must null-check each level. From the detail object down, classes are
 * Parcelable via @Parcelize, so that subtree can go into a Bundle or Intent, while the envelope
 * and result wrapper cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse; responseResult is null when
 * the server omits response_result.
 */
data class GetContentsForNftDetailResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wraps the detail object under the "Get_Contents_For_Nft_Detail" key, so reaching it takes
     * two null checks.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Nft_Detail")
        val getContentsForNftDetail: GetContentsForNftDetail?
    )

    @Parcelize
    data class GetContentsForNftDetail(
        @SerializedName("button_back")
        val buttonBack: Button?,
        @SerializedName("faq")
        val faq: Faq?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("suggestions")
        val suggestions: Suggestions?,
        @SerializedName("theme")
        val theme: Theme?,
        @SerializedName("tnc")
        val tnc: Tnc?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
    ) : Parcelable, TrackingResponse()

    /**
     * Shared by buttonBack and by Faq's buttonLess and buttonMore; isEnabled and isShow stay null,
     * not false, when absent.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    /**
     * buttonMore and buttonLess are parsed independently, and items may be null or empty.
     */
    @Parcelize
    data class Faq(
        @SerializedName("button_less")
        val buttonLess: Button?,
        @SerializedName("button_more")
        val buttonMore: Button?,
        @SerializedName("items")
        val items: List<FaqItem>?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    @Parcelize
    data class FaqItem(
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("question")
        val question: String?
    ) : Parcelable, TrackingResponse()

    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : Parcelable, TrackingResponse()

    @Parcelize
    data class Suggestions(
        @SerializedName("items")
        val items: List<SuggestionsItem>?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    @Parcelize
    data class SuggestionsItem(
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("nft_category_id")
        val nftCategoryId: Int?
    ) : Parcelable, TrackingResponse()

    /**
     * Color codes are kept as raw strings; no parsing or validation happens here.
     */
    @Parcelize
    data class Theme(
        @SerializedName("background_image")
        val backgroundImage: MultiMedia?,
        @SerializedName("color_code_primary")
        val colorCodePrimary: String?,
        @SerializedName("color_code_secondary")
        val colorCodeSecondary: String?
    ) : Parcelable

    @Parcelize
    data class Tnc(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable, TrackingResponse()
}
