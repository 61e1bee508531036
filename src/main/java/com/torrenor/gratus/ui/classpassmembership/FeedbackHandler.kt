/*
 * Routes an action feedback from the compose layer to the matching view model handler for deep
 * link clicks, tab selections or treatment selections.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTabHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTreatmentHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling

class FeedbackHandler(
    private val feedback: IComposeActionFeedback,
    private val model: ClassPassMembershipViewModel
) {
    suspend fun handle() {
        // The when is a statement with no else branch, so feedback of any other type is ignored
        // without error.
        when (feedback) {
            is DeepLinkClickHandling.DeepLinkClickActionFeedback -> {
                model.handleDeepLinkClick(feedback)
            }
            is ClassPassMembershipSelectTabHandling.ClickActionFeedback -> {
                model.onSelectTab(feedback)
            }
            is ClassPassMembershipSelectTreatmentHandling.ClickActionFeedback -> {
                model.onSelectTreatment(feedback)
            }
        }
    }
}
