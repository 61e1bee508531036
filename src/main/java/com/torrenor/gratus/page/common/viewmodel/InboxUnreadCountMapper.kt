/*
 * Returns the unread count straight from an inbox unread-count response; a null count stays null
 * for the caller.
 */
package com.torrenor.gratus.page.common.viewmodel

import com.torrenor.gratus.api.model.response.GetInboxForUnreadCountResponseModel

internal object InboxUnreadCountMapper : (GetInboxForUnreadCountResponseModel) -> Int? {

    override fun invoke(response: GetInboxForUnreadCountResponseModel): Int? {
        return response.inboxUnreadCount
    }
}
