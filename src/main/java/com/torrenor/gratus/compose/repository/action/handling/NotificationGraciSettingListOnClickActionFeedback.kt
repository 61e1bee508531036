/*
 * Feedback produced once that switch click is handled, carrying the isEnable value from the action
 * unchanged.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class NotificationGraciSettingListOnClickActionFeedback(
    val isEnable: Boolean
) : IComposeActionFeedback {
    override fun toString(): String {
        return "NotificationGraciSettingListOnClickActionFeedback(isEnable=$isEnable)"
    }
}
