/*
 * Feedback returned after an inbox list click has been handled, holding the same inbox that was
 * clicked.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.model.GetInboxesForInboxListResponse

data class InboxesForInboxListOnClickActionFeedback(val response: GetInboxesForInboxListResponse.Inbox) : IComposeActionFeedback
