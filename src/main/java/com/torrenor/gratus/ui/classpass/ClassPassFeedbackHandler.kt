/*
 * Routes one UI action feedback object to the matching ClassPassViewModel method by checking its
 * runtime type. Because handle suspends, it must be called from a coroutine.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectFaqHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanButtonHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling

internal class ClassPassFeedbackHandler(
    private val feedback: IComposeActionFeedback,
    private val model: ClassPassViewModel
) {
    suspend fun handle() {
        // Each branch smart-casts feedback to its concrete type before passing it on. If feedback
        // matches none of the four types, no method is called.
        when (feedback) {
            is DeepLinkClickHandling.DeepLinkClickActionFeedback -> model.handleDeepLinkClick(feedback)
            is ClassPassSelectPlanHandling.ClickActionFeedback -> model.selectPlan(feedback)
            is ClassPassSelectPlanButtonHandling.ClickActionFeedback -> model.handlePlanButtonClick(feedback)
            is ClassPassSelectFaqHandling.ClickActionFeedback -> model.toggleFaq(feedback)
        }
    }
}
