/*
 * Action raised when the Graci notification switch is clicked, carrying whether it is enabled.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class NotificationGraciSettingListOnClickAction(
    val isEnable: Boolean
) : IComposeAction {
    override fun toString(): String {
        return "NotificationGraciSettingListOnClickAction(isEnable=$isEnable)"
    }
}
