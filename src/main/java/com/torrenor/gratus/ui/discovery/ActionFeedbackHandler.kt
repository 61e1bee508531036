/*
 * Routes one view action feedback, given at construction, to the discovery view model. Invoking
 * the handler checks the feedback's concrete type and calls the matching click handler.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling.DeepLinkClickActionFeedback
import kotlinx.coroutines.CoroutineScope

// handle view action feedback
internal class ActionFeedbackHandler(
    private val feedback: IComposeActionFeedback,
    private val model: DiscoveryViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Feedback of any other type matches no branch and is ignored. Each call runs inside
        // with(model) so the handler resolves with the view model as an implicit receiver.
        when (feedback) {
            is DeepLinkClickActionFeedback -> {
                with(model) { feedback.onDeepLinkClick() }
            }
            is CommunityArticleTagClickActionFeedback -> {
                with(model) { feedback.onArticleTagClick() }
            }
            is CommunityArticleSubTagClickActionFeedback -> {
                with(model) { feedback.onArticleSubTagClick() }
            }
        }
    }
}
