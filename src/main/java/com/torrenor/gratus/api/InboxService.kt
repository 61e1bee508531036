/*
 * Declares the two Retrofit POST endpoints under the Inbox prefix that InboxRepository uses for
 * listing and deleting inbox entries.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetInboxesForInboxListRequest
import com.torrenor.gratus.model.GetInboxesForInboxListResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveInboxForDeleteInboxRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface InboxService {
    @POST("Inbox/GetInboxesForInboxList")
    fun getInboxesForInboxList(
        @Body model: GetInboxesForInboxListRequest
    ): Observable<GetInboxesForInboxListResponse>

    /**
     * Declared with IgnoredResponse rather than a dedicated response model.
     */
    @POST("Inbox/SaveInboxForDeleteInbox")
    fun saveInboxForDeleteInbox(
        @Body model: SaveInboxForDeleteInboxRequest
    ): Observable<IgnoredResponse>
}
