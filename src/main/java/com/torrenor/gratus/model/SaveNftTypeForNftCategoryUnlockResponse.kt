/*
 * Gson reply to the NFT category unlock: its code and message override BaseResponse's, and the
 * result nests one more object that holds the animation media.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveNftTypeForNftCategoryUnlockResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

): BaseResponse(){
    /**
     * This extra wrapper matches the capitalised key the payload sits under, and any level may be
     * null.
     */
    data class ResponseResult(
        @SerializedName("Save_Nft_Type_For_Nft_Category_Unlock")
        val saveNftTypeForNftCategoryUnlock: SaveNftTypeForNftCategoryUnlock?
    )

    data class SaveNftTypeForNftCategoryUnlock(
        @SerializedName("animation")
        val animation: MultiMedia?
    )
}
