package com.torrenor.gratus.ui.nftdetailbatch

import com.torrenor.gratus.model.GetNftTypesForNftBatchResponse

fun GetNftTypesForNftBatchResponse.toNFTDetailBatchRequest(themeColor: String): NFTDetailBatchFragment.Request {
    // A missing response result or missing batch list yields an empty batch list and an empty
    // background image, so a request is always built.
    val result  = this.responseResult?.getNftTypesForNftBatch
    return NFTDetailBatchFragment.Request(
        batches = result?.nftBatches?.map {
            // Null text fields become empty strings, a missing type id becomes -1, and missing
            // type lists become empty.
            NFTDetailBatchFragment.Batch(
                batchName = it.batchName.orEmpty(),
                batchDesc = it.batchDesc.orEmpty(),
                batchTypes = it.nftTypes?.map { nft ->
                    NFTDetailBatchFragment.BatchType(
                        nftTypeId = nft.nftTypeId ?: - 1,
                        title = nft.title.orEmpty(),
                        subTitle = nft.subtitle.orEmpty(),
                        imageUrl = nft.mainMedia?.filePath.orEmpty(),
                        // Each type carries the tracking object of its batch
                        trackingObject = it.trackingObject
                    )
                } ?: emptyList(),
                trackingObject = it.trackingObject
            )
        } ?: emptyList(),
        backgroundUrl = result?.backgroundImage?.filePath.orEmpty(),
        themeColor = themeColor
    )
}
