/*
 * Exposes ticket operations as RxJava streams: each method wraps its primitive arguments in a
 * request model and returns TicketService's Observable unchanged. It keeps no state besides the
 * injected service, so its methods need no call order.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetTicketForTicketStatusRequest
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveTicketForGrabTicketRequest
import com.torrenor.gratus.model.SaveTicketForGrabTicketResponse
import com.torrenor.gratus.model.SaveTicketForReachContactRequest
import com.torrenor.gratus.model.SaveTicketForStaffOpenTicketRequest
import com.torrenor.gratus.model.SaveTicketForStaffOpenTicketResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketRepository @Inject constructor(
        private val ticketService: TicketService
) {

    /**
     * ticketTypeId defaults to 1 when omitted; the named arguments tie each value to its request
     * field whatever the constructor's parameter order.
     */
    fun saveTicketForStaffOpenTicket(campaignIdRpa: Int, memberIdContact: Int, ticketTypeId: Int = 1):
            Observable<SaveTicketForStaffOpenTicketResponse> {
        return ticketService.saveTicketForStaffOpenTicket(SaveTicketForStaffOpenTicketRequest(campaignIdRpa = campaignIdRpa, memberIdContact = memberIdContact, ticketTypeId = ticketTypeId))
    }

    fun getTicketForTicketStatus(ticketNo: String): Observable<GetTicketForTicketStatusResponse> {
        return ticketService.getTicketForTicketStatus(GetTicketForTicketStatusRequest(ticketNo))
    }

    /**
     * Takes only the ticket number, unlike saveTicketForReachContact, which also needs the numeric
     * id.
     */
    fun saveTicketForGrabTicket(ticketNo: String): Observable<SaveTicketForGrabTicketResponse> {
        return ticketService.saveTicketForGrabTicket(SaveTicketForGrabTicketRequest(ticketNo))
    }

    /**
     * Sends both the numeric id and the ticket number; the reply is typed as IgnoredResponse.
     */
    fun saveTicketForReachContact(ticketId: Int, ticketNo: String): Observable<IgnoredResponse> {
        return ticketService.saveTicketForReachContact(SaveTicketForReachContactRequest(ticketId, ticketNo))
    }

}
