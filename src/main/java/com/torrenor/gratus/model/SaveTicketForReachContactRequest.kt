/*
 * Request body pairing a nullable ticket_id with a nullable ticket_no.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTicketForReachContactRequest(
    @SerializedName("ticket_id")
    val ticketId: Int?,
    @SerializedName("ticket_no")
    val ticketNo: String?
)
