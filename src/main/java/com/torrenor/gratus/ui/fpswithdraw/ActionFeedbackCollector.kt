/*
 * Routes one user action from the compose list to the matching FpsWithdrawViewModel handler. The
 * handler is chosen by the runtime type of the feedback given at construction, and each invocation
 * passes that same feedback to exactly one handler.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectCountryCodeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAccountNameFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingEmailFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingFpsIdFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingMobilePhoneFeedback

/**
 * Dispatches a compose action feedback to the matching handler of the view model.
 */
internal class ActionFeedbackCollector(
    private val feedback: IComposeActionFeedback,
    private val model: FpsWithdrawViewModel
) {
    /**
     * Calling the instance runs the dispatch. Because it is suspend, it must be called from a
     * coroutine, and calling it again repeats the same handler call.
     */
    suspend operator fun invoke() {
        // The private val lets each branch smart-cast, so every handler gets the concrete feedback
        // type. A feedback that is none of these seven types matches no branch and is ignored.
        when (feedback) {
            is DeepLinkClickHandling.DeepLinkClickActionFeedback -> {
                model.handleDeepLink(feedback)
            }
            is ReferralCenterFpsOnSelectActionFeedback -> {
                model.onSelectMethod(feedback)
            }
            is ReferralCenterFpsOnSelectCountryCodeActionFeedback -> {
                model.onSelectCountryCode(feedback)
            }
            is ReferralCenterFpsTypingAccountNameFeedback -> {
                model.onTypingAccountName(feedback)
            }
            is ReferralCenterFpsTypingMobilePhoneFeedback -> {
                model.onTypingMobilePhone(feedback)
            }
            is ReferralCenterFpsTypingEmailFeedback -> {
                model.onTypingEmail(feedback)
            }
            is ReferralCenterFpsTypingFpsIdFeedback -> {
                model.onTypingFpsId(feedback)
            }
        }
    }
}
