/*
 * Describes the JSON body of a ticket-status lookup. Gson maps each snake_case key to a property
 * through @SerializedName, and nests the data as responseResult, then getTicketForTicketStatus,
 * then its buttons, contact details and ticket. Every nested property is nullable, so any key
 * missing from the JSON comes back as null and readers must check each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The response code and message override members of BaseResponse, so shared response handling can
 * read them without knowing this type.
 */
data class GetTicketForTicketStatusResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wraps a single JSON key, so a payload with no "Get_Ticket_For_Ticket_Status" key yields a
     * non-null ResponseResult whose field is null.
     */
    data class ResponseResult(
        @SerializedName("Get_Ticket_For_Ticket_Status")
        val getTicketForTicketStatus: GetTicketForTicketStatus?
    )

    data class GetTicketForTicketStatus(
        @SerializedName("button_back")
        val buttonBack: Button?,
        @SerializedName("button_contact_detail")
        val buttonContactDetail: Button?,
        @SerializedName("button_grab_ticket")
        val buttonGrabTicket: Button?,
        @SerializedName("button_message_contact")
        val buttonMessageContact: Button?,
        @SerializedName("button_im_contact")
        val buttonImContact: Button?,
        @SerializedName("contact_details")
        val contactDetails: List<ContactDetail>?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("ticket")
        val ticket: Ticket?,
        @SerializedName("title")
        val title: String?
    )

    @Parcelize
    data class Button(
        @SerializedName("alt_text")
        val altText: String?,
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("tel_no")
        val telNo: String?,
        @SerializedName("tel_no_country_code")
        val telNoCountryCode: String?,
        @SerializedName("tel_no_with_country_code")
        val telNoWithCountryCode: String?,
        @SerializedName("ticket_id")
        val ticketId: Int?,
        @SerializedName("ticket_no")
        val ticketNo: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("message_content")
        val messageContent: String?,
        @SerializedName("im_content")
        val imContent: String?,
        @SerializedName("uid_beldetro")
        val uidBeldetro: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Gson keeps contact_details entries in their JSON array order.
     */
    data class ContactDetail(
        @SerializedName("key")
        val key: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?
    )

    data class Ticket(
        @SerializedName("ticket_id")
        val ticketId: Int?,
        @SerializedName("ticket_no")
        val ticketNo: String?
    )
}
