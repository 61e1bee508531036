/*
 * Gson maps the response code and message onto BaseResponse's overridden fields, plus an optional
 * result that nests the home grids tutorial pop-up content.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForHomeGridsTutorialPopUpResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Home_Grids_Tutorial_Pop_Up")
        val getContentsForHomeGridsTutorialPopUp: GetContentsForHomeGridsTutorialPopUp?
    )
    /**
     * The media list and finish action id are each nullable, so a pop-up may arrive without media,
     * without an action, or without both.
     */
    data class GetContentsForHomeGridsTutorialPopUp(
        @SerializedName("main_medias")
        val mainMedias: List<MultiMedia>?,
        @SerializedName("action_id_finish")
        val actionIdFinish: Int?
    )
}
