/*
 * Gson reply for the grab-ticket save: a code and a message, then response_result holding an
 * object with a nullable is_success.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTicketForGrabTicketResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Both levels are nullable, so callers must null-check before reading isSuccess.
     */
    data class ResponseResult(
        @SerializedName("Save_Ticket_For_Grab_Ticket")
        val saveTicketForGrabTicket: SaveTicketForGrabTicket?
    )

    data class SaveTicketForGrabTicket(
        @SerializedName("is_success")
        val isSuccess: Boolean?
    )
}
