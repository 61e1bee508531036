/*
 * Response model that Gson fills from JSON, where the ticket sits three levels down: under
 * response_result, then Save_Ticket_For_Staff_Open_Ticket, then ticket, and any level may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * responseCode and responseMessage override BaseResponse members, so shared handling code can read
 * them from this type.
 */
data class SaveTicketForStaffOpenTicketResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Save_Ticket_For_Staff_Open_Ticket")
        val saveTicketForStaffOpenTicket: SaveTicketForStaffOpenTicket?
    )

    data class SaveTicketForStaffOpenTicket(
        @SerializedName("ticket")
        val ticket: Ticket?
    )

    data class Ticket(
        @SerializedName("ticket_id")
        val ticketId: Int?,

        @SerializedName("ticket_no")
        val ticketNo: String?,

        @SerializedName("ticket_type_id")
        val ticketTypeId: Int?
    )
}
