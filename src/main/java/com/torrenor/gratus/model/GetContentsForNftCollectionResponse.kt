/*
 * Models the JSON body returned for an NFT collection's contents, which Gson parses into nested
 * data classes. The top-level response supplies the code and message that BaseResponse requires.
 * The payload sits two levels down, in responseResult.getContentsForNftCollection. That object
 * groups the NFT category list, share data, banners, FAQ, theme, description and terms media.
 * Every nested property is nullable, so callers must null-check each level before use.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForNftCollectionResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Nft_Collection") val getContentsForNftCollection: GetContentsForNftCollection?
    )

    /**
     * nftList is read from the nft_categories key, so each Nft entry is a category entry with its
     * id in nftCategoryId.
     */
    @Keep
    data class GetContentsForNftCollection(
        @SerializedName("nft_categories") val nftList: List<Nft>?,
        @SerializedName("share_content") val shareContent: ShareContent?,
        @SerializedName("banners") val banners: List<BaseBannerModel>?,
        @SerializedName("faq") val faq: Faq?,
        @SerializedName("theme") val theme: Theme?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("tnc") val tnc: MultiMedia?
    )

    /**
     * FAQ items reuse the Item type of GetContentsForNftMainResponse, so changing that class also
     * changes how this response parses.
     */
    @Keep
    data class  Faq(
        @SerializedName("button_less") val buttonLess: ButtonLess?,
        @SerializedName("button_more") val buttonMore: ButtonMore?,
        @SerializedName("items") val items: List<GetContentsForNftMainResponse.Item>?,
        @SerializedName("title") val title: String?
    )

    /**
     * ButtonLess and ButtonMore have identical fields but are separate types, bound to the
     * button_less and button_more keys.
     */
    @Keep
    data class ButtonLess(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?
    )

    @Keep
    data class ButtonMore(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?
    )

    @Keep
    data class Theme(
        @SerializedName("color_code_primary") val colorCodePrimary: String?,
        @SerializedName("background_image") val backgroundImage: MultiMedia?,
    )

    @Keep
    @Parcelize
    data class Nft(
        @SerializedName("nft_category_id") val nftCategoryId: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("button_action") val buttonAction: ButtonAction?,
    ) : TrackingResponse(), Parcelable

    /**
     * isEnable is bound to the is_enabled key, although the Kotlin name differs from isEnabled in
     * ButtonLess and ButtonMore.
     */
    @Keep
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("is_enabled") val isEnable: Boolean?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse(), Parcelable

    @Keep
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("share_title") val shareTitle: String?,
        @SerializedName("share_message") val shareMessage: String?,
        @SerializedName("share_url") val shareUrl: String?
    ) : TrackingResponse(), Parcelable
}
