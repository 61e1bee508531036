/*
 * Builds inbox requests from plain channel ids and ids used for paging or deletion, and sends them
 * through two clients: the unread count goes through ApiClientV2, while the list and delete calls
 * go through InboxService. Each method maps ids into a request model and returns the client's
 * Observable unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.GetInboxForUnreadCountRequestModel
import com.torrenor.gratus.api.model.response.NotificationChannelsModel
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import com.torrenor.gratus.model.GetInboxesForInboxListRequest
import com.torrenor.gratus.model.GetInboxesForInboxListResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveInboxForDeleteInboxRequest

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenForTesting
class InboxRepository @Inject constructor(
    private val inboxService: InboxService,
    private val apiClientV2: ApiClientV2
) {

    /**
     * Each channel id becomes one NotificationChannelsModel in the same order; an empty list
     * yields an empty channel list rather than an error.
     */
    fun getInboxForUnreadCount(
        notificationChannelIds: List<Int>
    ): Observable<ResponseResultResponseModel> {
        val notificationChannels =
            notificationChannelIds.map {
                NotificationChannelsModel(it)
            }.toMutableList()
        return apiClientV2.getInboxForUnreadCount(
            GetInboxForUnreadCountRequestModel(notificationChannels = notificationChannels)
        )
    }

    /**
     * lastInboxIdFetchNext may be null and is forwarded as is; rowNoFetchNext goes in the position
     * just before it, and the first and third request fields are null.
     */
    fun getInboxesForInboxList(
        notificationChannelIds: List<Int>,
        lastInboxIdFetchNext: Int?,
        rowNoFetchNext: Int
    ): Observable<GetInboxesForInboxListResponse> {
        val notificationChannels = notificationChannelIds.map {
            GetInboxesForInboxListRequest.NotificationChannel(it)
        }
        return inboxService.getInboxesForInboxList(
            GetInboxesForInboxListRequest(
                null,
                notificationChannels,
                null,
                rowNoFetchNext,
                lastInboxIdFetchNext
            )
        )
    }

    /**
     * Both ids go into the request in the order inbox id, then channel id.
     */
    fun saveInboxForDeleteInbox(inboxId: Int, notificationChannelId: Int): Observable<IgnoredResponse> {
        return inboxService.saveInboxForDeleteInbox(
            SaveInboxForDeleteInboxRequest(inboxId, notificationChannelId)
        )
    }
}
