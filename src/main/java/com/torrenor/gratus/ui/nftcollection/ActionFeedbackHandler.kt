/*
 * Routes a UI action feedback to the NFTCollectionViewModel handler that matches its runtime type.
 * FAQ "show more", FAQ item, deep link and tab selection feedbacks each have their own handler
 * method.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTabsHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling

class ActionFeedbackHandler(
    private val feedback: IComposeActionFeedback,
    private val model: NFTCollectionViewModel
) {

    suspend fun handle() {
        // The when has no else branch, so a feedback of any other type falls through without
        // reaching the model.
        when (feedback) {
            is NFTFaqShowMoreClickHandling.NFTFaqClickActionFeedback -> model.onFaqShowMoreClick(feedback)
            is NFTFaqClickHandling.NFTFaqClickActionFeedback -> model.onFaqClick(feedback)
            is DeepLinkClickHandling.DeepLinkClickActionFeedback -> model.onDeepLinkClick(feedback)
            is NFTCollectionTabsHandling.NFTCollectionTabsHandlingFeedback -> model.onTabSelected(feedback)
        }
    }
}
