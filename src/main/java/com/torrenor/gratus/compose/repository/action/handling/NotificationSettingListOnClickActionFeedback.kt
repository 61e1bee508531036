/*
 * Marker feedback with no data for that notification setting list click.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

class NotificationSettingListOnClickActionFeedback : IComposeActionFeedback
