/*
 * Request body holding one ticket number, sent under the key ticket_no.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetTicketForTicketStatusRequest(

        @field:SerializedName("ticket_no")
        val ticketNo: String?
)
