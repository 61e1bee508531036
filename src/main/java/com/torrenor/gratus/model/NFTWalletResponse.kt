/*
 * Describes a wallet response as nested Gson-mapped models: the result holds collections, and each
 * collection holds its NFTs. The code and message override BaseResponse members, while the result,
 * the lists and the inner fields are nullable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class NFTWalletResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    data class ResponseResult(
        @SerializedName("nftWallet")
        val nftWallet: List<Collection>?,
    )

    @Keep
    data class Collection(
        @SerializedName("collection_id")
        val collection_id: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("nftList")
        val nftList: List<NFT>?,
    )

    /**
     * Only NFT is Parcelable, so single NFTs, but not whole collections, can go into a Bundle.
     */
    @Keep
    @Parcelize
    data class NFT(
        @SerializedName("detail_id")
        val detail_id: String?,
        @SerializedName("url")
        val url: String?,
    ) : TrackingResponse(), Parcelable
}
