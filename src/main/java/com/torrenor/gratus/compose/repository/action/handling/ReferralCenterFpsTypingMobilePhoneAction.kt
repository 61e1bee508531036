/*
 * Action carrying a mobile phone string that its handler copies unchanged into feedback.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsTypingMobilePhoneAction(
    val mobilePhone: String
) : IComposeAction
