/*
 * Carries the inbox from a long press on an inbox list entry, which the long-click handler hands
 * back.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetInboxesForInboxListResponse

data class InboxesForInboxListOnLongClickAction(val response: GetInboxesForInboxListResponse.Inbox) : IComposeAction
