/*
 * Gson request body carrying a single nullable ticket_no.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTicketForGrabTicketRequest(
    @SerializedName("ticket_no")
    val ticketNo: String?
)
