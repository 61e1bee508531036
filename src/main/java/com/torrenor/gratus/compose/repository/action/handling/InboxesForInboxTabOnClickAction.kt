/*
 * Carries the id of the inbox tab that was clicked.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class InboxesForInboxTabOnClickAction(val tabId: Int) : IComposeAction
