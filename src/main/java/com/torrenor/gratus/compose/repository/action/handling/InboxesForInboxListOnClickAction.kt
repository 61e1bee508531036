/*
 * Carries the inbox entry that was clicked in the inbox list to the handler that opens its detail
 * page.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetInboxesForInboxListResponse

data class InboxesForInboxListOnClickAction(val response: GetInboxesForInboxListResponse.Inbox) : IComposeAction
