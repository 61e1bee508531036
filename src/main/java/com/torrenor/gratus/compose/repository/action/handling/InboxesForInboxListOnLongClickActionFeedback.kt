/*
 * Feedback for a long press on an inbox list entry, holding the same inbox that the action
 * carried.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.model.GetInboxesForInboxListResponse

data class InboxesForInboxListOnLongClickActionFeedback(val response: GetInboxesForInboxListResponse.Inbox) : IComposeActionFeedback
