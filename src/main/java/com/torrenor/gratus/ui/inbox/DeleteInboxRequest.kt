/*
 * Sends a delete request for one inbox through the view model's repository and returns the
 * response.
 */
package com.torrenor.gratus.ui.inbox

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.IgnoredResponse

internal class DeleteInboxRequest(
    private val viewModel: InboxListingViewModel,
    private val inboxId: Int,
    private val deleteType: Int
) {

    suspend operator fun invoke(): IgnoredResponse =
        viewModel.inboxRepository
            .saveInboxForDeleteInbox(inboxId, deleteType)
            .filterApiError()
            .blockingFirst()
}
