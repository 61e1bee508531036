/*
 * Marker action with no data for a notification setting list click.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

class NotificationSettingListOnClickAction : IComposeAction
