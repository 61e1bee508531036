/*
 * Starts a share flow from share-dialog content by passing its fields, along with the host
 * activity, to the fragment's share coordinator.
 */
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
        // When the fragment has no activity, nothing happens and no share starts.
        val activity = fragment.activity
        if (activity != null) {
            // Null content fields become empty strings. The analytics screen, content id and
            // product id are passed on as module, page id and section id. The content name and the
            // platform action ids are left empty or null.
            fragment.shareCoordinator.startShare(
                activity = activity,
                shareUrl = content.shareUrl ?: "",
                shareTitle = content.shareTitle ?: "",
                shareDescription = content.shareDesc ?: "",
                shareImageUrl = content.shareImageUrl ?: "",
                contentName = "",
                actionIdFacebook = null,
                actionIdWhatsapp = null,
                screenNameKey = null,
                module = analyticScreen,
                appPageId = contentId,
                appPageSectionId = productId,
                trackingJson = content.trackingObject?.asJsonObject()
            )
        }
    }
}
