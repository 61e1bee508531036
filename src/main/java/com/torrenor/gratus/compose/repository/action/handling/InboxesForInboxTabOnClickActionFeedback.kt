/*
 * Feedback that carries the clicked inbox tab's id back after its click is handled.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class InboxesForInboxTabOnClickActionFeedback(val tabId: Int) : IComposeActionFeedback
