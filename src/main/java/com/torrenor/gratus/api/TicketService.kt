/*
 * Declares the Retrofit ticket endpoints; each method POSTs its request model as the body under
 * the Ticket path and returns an Observable of the converted response, reporting network or HTTP
 * failures as errors.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull

import com.torrenor.gratus.model.GetTicketForTicketStatusRequest
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveTicketForGrabTicketRequest
import com.torrenor.gratus.model.SaveTicketForGrabTicketResponse
import com.torrenor.gratus.model.SaveTicketForReachContactRequest
import com.torrenor.gratus.model.SaveTicketForStaffOpenTicketRequest
import com.torrenor.gratus.model.SaveTicketForStaffOpenTicketResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TicketService {

    /**
     * Each subscription to a returned Observable sends the request again, so resubscribing repeats
     * the save.
     */
    @POST("Ticket/SaveTicketForStaffOpenTicket")
    fun saveTicketForStaffOpenTicket(@Body @NonNull model: SaveTicketForStaffOpenTicketRequest): Observable<SaveTicketForStaffOpenTicketResponse>

    @POST("Ticket/GetTicketForTicketStatus")
    fun getTicketForTicketStatus(@Body @NonNull model: GetTicketForTicketStatusRequest): Observable<GetTicketForTicketStatusResponse>

    @POST("Ticket/SaveTicketForGrabTicket")
    fun saveTicketForGrabTicket(@Body @NonNull model: SaveTicketForGrabTicketRequest): Observable<SaveTicketForGrabTicketResponse>

    /**
     * The reply body is typed as IgnoredResponse, which TicketRepository passes on unchanged.
     */
    @POST("Ticket/SaveTicketForReachContact")
    fun saveTicketForReachContact(@Body @NonNull model: SaveTicketForReachContactRequest): Observable<IgnoredResponse>
}
