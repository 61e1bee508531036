/*
 * Fetches personal inbox messages from both the Inbox and Alert channels and waits on the calling
 * thread for the first result that passes filterApiError.
 */
package com.torrenor.gratus.ui.inbox

import com.torrenor.gratus.config.NotificationChannel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInboxesForInboxListResponse

internal class FetchPersonalInboxes(
    private val viewModel: InboxListingViewModel,
    private val state: InboxListingViewModel.DataSource
) {

    suspend operator fun invoke(): GetInboxesForInboxListResponse =
        viewModel.inboxRepository.getInboxesForInboxList(
            listOf(NotificationChannel.Inbox.channelId, NotificationChannel.Alert.channelId),
            state.inboxChannel.inboxMessages.lastOrNull()?.inboxId,
            20
        )
            .filterApiError()
            .blockingFirst()
}
