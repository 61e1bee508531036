package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.model.common.ContentDialogShare

internal class ShareDialogHandler(
    private val fragment: CampaignCartThankYouFragment,
) : (ContentDialogShare, String?, Int?, Int?) -> Unit {
    override fun invoke(
        content: ContentDialogShare,
        analyticScreen: String?,
        contentId: Int?,
        productId: Int?,
    ) = startShare(content, analyticScreen, contentId, productId)

    fun startShare(
        content: ContentDialogShare,
        analyticScreen: String?,
        contentId: Int?,
        productId: Int?,
    ) {
        // A fragment without an activity shares nothing and shows nothing.
        val activity = fragment.activity
        if (activity != null) {
            // Null share fields become empty strings; quote title, tracking screen, branch share
            // and friend callback are never passed from here.
            fragment.shareCoordinator.startShare(
                activity = activity,
                shareUrl = content.shareUrl ?: "",
                title = content.shareTitle ?: "",
                description = content.shareDesc ?: "",
                thumbnailUrl = content.shareImageUrl ?: "",
                quoteTitle = "",
                trackingScreen = null,
                branchShare = null,
                callbackShareToFriend = null,
                analyticScreen = analyticScreen,
                contentId = contentId,
                productId = productId,
                trackingProperties = content.trackingObject?.asJsonObject()
            )
        }
    }
}
