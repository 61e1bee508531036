/*
 * Maps a JSON reply onto nested types through Gson's SerializedName keys: the result holds one
 * category, which holds batches, each listing NFT types. Batches and types are Parcelable for
 * passing in Android Bundles.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Code and message override BaseResponse members; a reply without response_result leaves the
 * result null.
 */
data class GetNftTypesForNftBatchResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Nft_Types_For_Nft_Batch")
        val getNftTypesForNftBatch: GetNftTypesForNftBatch?
    )

    /**
     * Every field is nullable, so a missing key yields null rather than an error.
     */
    data class GetNftTypesForNftBatch(
        @SerializedName("background_image") val backgroundImage: MultiMedia?,
        @SerializedName("nft_batches") val nftBatches: List<NftBatch>?,
        @SerializedName("nft_category_id") val nftCategoryId: Int?,
        @SerializedName("nft_category_name") val nftCategoryName: String?
    )

    /**
     * Parcelize writes only the primary constructor's properties into the Parcel.
     */
    @Parcelize
    data class NftBatch(
        @SerializedName("batch_desc") val batchDesc: String?,
        @SerializedName("batch_name") val batchName: String?,
        @SerializedName("nft_types") val nftTypes: List<NftType>?
    ) : TrackingResponse(), Parcelable


    /**
     * Leaf of the hierarchy, read from a batch's nft_types list.
     */
    @Parcelize
    data class NftType(
        @SerializedName("main_media") val mainMedia: MultiMedia?,
        @SerializedName("nft_type_id") val nftTypeId: Int?,
        @SerializedName("nft_type_name") val nftTypeName: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("title") val title: String?
    ) : TrackingResponse(), Parcelable
}
