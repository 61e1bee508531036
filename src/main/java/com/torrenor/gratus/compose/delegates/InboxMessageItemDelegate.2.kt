package com.torrenor.gratus.compose.delegates

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnClickAction
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnLongClickAction
import com.torrenor.gratus.model.GetInboxesForInboxListResponse
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.formatDate

/**
 * isRead() equal to 0 gets the unread icon; any other value counts as read. Taps go to the first
 * ComposeActionViewModel in context.listOfRepo, and do nothing if there is none.
 */
fun GetInboxesForInboxListResponse.Inbox.toInboxModel(id: String, trackingProperties: TrackingProperties) = InboxMessageItemDelegate.Model(
    id,
    if (isRead() == 0) R.drawable.unread_message else R.drawable.read_message,
    if (tagData?.isShowForYouAlert() == true) View.VISIBLE else View.GONE,
    if (tagName.isNullOrBlank()) View.GONE else View.VISIBLE,
    tagName,
    createDt.formatDate("yyyy-MM-dd  HH:mm:ss"),
    inboxTitle
).copy(
    onClick = {
        context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                context, InboxesForInboxListOnClickAction(this@toInboxModel)
            )
    },
    onLongClick = {
        context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                context, InboxesForInboxListOnLongClickAction(this@toInboxModel)
            )
    }
)
