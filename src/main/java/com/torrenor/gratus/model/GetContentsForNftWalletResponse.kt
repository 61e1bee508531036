/*
 * Models the JSON reply for an NFT wallet contents request, which Gson fills by the SerializedName
 * keys. The outer class supplies the code and message that BaseResponse declares, plus a result
 * object that wraps one payload of collections, share data, theme and title. Every nested field is
 * nullable, so callers must expect any key to be absent. @Keep stops shrinking from renaming or
 * removing these classes, which reflective parsing depends on.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForNftWalletResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    data class GetContentsForNftWallet(
        @SerializedName("collections")
        val collectionList: List<Collection>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("theme")
        val theme: Theme?,
        @SerializedName("title")
        val title: String?
    )

    @Keep
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_url")
        val shareUrl: String?,
    ) : TrackingResponse()

    /**
     * Parcelize generates the Parcelable code, so every property type, including MultiMedia and
     * Category, must itself be parcelable.
     */
    @Keep
    @Parcelize
    data class Collection(
        @SerializedName("nft_collection_id")
        val nftCollectionId: Int?,
        @SerializedName("categories")
        val categoryList: List<Category>?,
        @SerializedName("magnifier_icon")
        val magnifierIcon: MultiMedia?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    ) : Parcelable

    @Keep
    @Parcelize
    data class Category(
        @SerializedName("nft_category_id")
        val nftCategoryId: Int?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    ) : TrackingResponse()

    @Keep
    data class Theme(
        @SerializedName("background_image")
        val backgroundImage: MultiMedia?
    )

    /**
     * The payload sits one level down, as in {"response_result": {"Get_Contents_For_Nft_Wallet":
     * {...}}}.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Nft_Wallet")
        val getContentsForNftWallet: GetContentsForNftWallet?
    )

}
