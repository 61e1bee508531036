/*
 * Request body that Gson serializes under the snake_case keys below; all three fields are
 * nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveTicketForStaffOpenTicketRequest(

    @SerializedName("campaign_id_rpa")
    val campaignIdRpa: Int?,

    @SerializedName("member_id_contact")
    val memberIdContact: Int?,

    @SerializedName("ticket_type_id")
    val ticketTypeId: Int?
)
