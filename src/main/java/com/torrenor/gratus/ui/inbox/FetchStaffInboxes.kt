/*
 * Fetches staff inbox messages from the StaffInbox channel and waits on the calling thread for the
 * first result that passes filterApiError.
 */
package com.torrenor.gratus.ui.inbox

import com.torrenor.gratus.config.NotificationChannel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInboxesForInboxListResponse

internal class FetchStaffInboxes(
    private val viewModel: InboxListingViewModel,
    private val state: InboxListingViewModel.DataSource
) {

    suspend operator fun invoke(): GetInboxesForInboxListResponse =
        viewModel.inboxRepository.getInboxesForInboxList(
            listOf(NotificationChannel.StaffInbox.channelId),
            state.staffChannel.inboxMessages.lastOrNull()?.inboxId,
            20
        )
            .filterApiError()
            .blockingFirst()
}
