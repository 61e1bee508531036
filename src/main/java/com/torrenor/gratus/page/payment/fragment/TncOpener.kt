/*
 * Logs a tnc click with the view model's tracking object, then opens a terms fragment showing
 * every term of the comment content joined into one text.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.GroupBuyCommentContent
import com.torrenor.gratus.page.common.fragment.TncFragment

internal class TncOpener(
    private val fragment: CampaignCartThankYouFragment,
    private val content: GroupBuyCommentContent,
) : () -> Unit {
    override fun invoke() {
        // The click is logged before the terms open. A null term list gives an empty text. A term
        // with a null description still adds an empty entry and its separator.
        fragment.analyticsManager.logClickEvent(
            screenNameKey = "thank_you",
            module = "checkout",
            appPageId = 15055,
            appPageSectionId = 16340,
            action = "tnc",
            trackingJson = fragment.viewModel.trackingObject
        )

        // Terms are shown as one HTML text, one term per line
        fragment.fragmentFlowManager.addFragment(
            TncFragment.Builder()
                .setTermAndConditionDesc(
                    content.termAndConditions?.joinToString(
                        separator = "<br/>",
                        transform = TermAndConditionDescMapper,
                    ) ?: ""
                )
                .build()
        )
    }
}
