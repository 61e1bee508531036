/*
 * Feedback holding the mobilePhone string taken unchanged from
 * ReferralCenterFpsTypingMobilePhoneAction.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterFpsTypingMobilePhoneFeedback(
    val mobilePhone: String
) : IComposeActionFeedback
