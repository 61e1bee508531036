/*
 * Handles a submitted group-buy comment from the thank-you screen. It logs a right-button click,
 * then reads the comment view's terms checkbox and either hands the comment to the fragment's view
 * model or shows a toast.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentView
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.GroupBuyCommentContent

internal class CommentSubmitHandler(
    private val fragment: CampaignCartThankYouFragment,
    private val content: GroupBuyCommentContent,
    private val view: ThankYouGroupBuyCommentView,
) : (String) -> Unit {
    override fun invoke(comment: String) {
        // Only the first right button is read; a null or empty list yields null, so the tracking
        // is null and the defaults below apply.
        val rightButton = content.buttonRight?.getOrNull(0)
        // The click is logged before the checkbox test, so it is recorded even when nothing is
        // saved.
        fragment.analyticsManager.logClickEvent(
            screenNameKey = "thank_you",
            module = "checkout",
            appPageId = 15055,
            appPageSectionId = 16340,
            action = "right_button",
            trackingJson = rightButton?.trackingObject?.asJsonObject()
        )
        // The comment is only saved once the terms have been accepted
        if (view.binding.cbTNC.isChecked) {
            // Missing button fields fall back to -1 or an empty string, and the length-validation
            // error text travels with the comment.
            fragment.viewModel.saveCommentForPostComment(
                comment = comment,
                commentTypeId = rightButton?.commentTypeId ?: -1,
                campaignGroupGuid = rightButton?.campaignGroupGuid ?: "",
                itemTypeId = rightButton?.itemTypeId ?: -1,
                redirectUrl = rightButton?.redirectUrl ?: "",
                messageErrorNotEnoughText = fragment.getString(R.string.group_buy_thank_you_comment_length_validation_error)
            )
        } else {
            fragment.showToast(R.string.common_please_accept_tnc)
        }
    }
}
