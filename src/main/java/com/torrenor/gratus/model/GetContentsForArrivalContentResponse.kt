/*
 * Maps a JSON response through nested result objects to arrival content, which carries a redirect
 * flag and redirect URL beside a no-content flag. Every field is nullable, so a missing key leaves
 * that property null and callers must check each level.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming these classes, which Gson builds by reflection.
 */
@Keep
data class GetContentsForArrivalContentResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Arrival_Content")
        val getContentsForArrivalContent: GetContentsForArrivalContent?
    ) {
        /**
         * Content and isNoContent are separate fields and can each be null.
         */
        @Keep
        data class GetContentsForArrivalContent(
            @SerializedName("content")
            val content: Content?,
            @SerializedName("is_no_content")
            val isNoContent: Boolean?
        ) {
            /**
             * RedirectUrl can be null even when isRedirect is true.
             */
            @Keep
            data class Content(
                @SerializedName("is_redirect")
                val isRedirect: Boolean?,
                @SerializedName("redirect_url")
                val redirectUrl: String?
            )
        }
    }
}
