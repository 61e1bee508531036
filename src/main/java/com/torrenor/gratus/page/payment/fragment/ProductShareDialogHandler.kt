/*
 * Turns a share dialog's content into a call to the fragment's share coordinator. It acts as a
 * four-argument function whose invoke hands all of its arguments to share.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.model.common.ContentDialogShare

internal class ProductShareDialogHandler(
    private val fragment: ProductCartThankYouFragment
) : (ContentDialogShare, String?, Int?, Int?) -> Unit {

    override fun invoke(
        content: ContentDialogShare,
        imageResId: String?,
        servingSize: Int?,
        packageAmount: Int?
    ) {
        share(content, imageResId, servingSize, packageAmount)
    }


    private fun share(
        content: ContentDialogShare,
        imageResId: String?,
        servingSize: Int?,
        packageAmount: Int?
    ) {
        // When the fragment has no activity attached, nothing is shared and no error is raised.
        fragment.activity?.let {
            // A missing URL, title, description or image URL is passed as an empty string.
            fragment.shareCoordinator.startShare(
                it,
                content.shareUrl ?: "",
                content.shareTitle ?: "",
                content.shareDesc ?: "",
                content.shareImageUrl ?: "",
                "",
                null,
                null,
                null,
                imageResId,
                servingSize,
                packageAmount,
                content.trackingObject?.asJsonObject()
            )
        }
    }
}
