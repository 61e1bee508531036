/*
 * Handles a share button click by recording a "share" click tracking event and then starting the
 * share flow. The share flow receives the content's URL, title, message and thumbnail, plus the
 * fragment's screen, module and page identifiers.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.RxNull

class ShareAction(
    private val fragment: PersonalizedOfferFragment,
    private val content: GetContentsForPersonalizedOfferLandingResponse.ShareContent,
) : (RxNull) -> Unit {
    override fun invoke(rn: RxNull) {
        onShareClicked(rn)
    }

    fun onShareClicked(rn: RxNull) {
        fragment.trackClick(
            ClickTrackedSubject(
                "share",
                content.trackingObject,
                17475,
                fragment.getTrackingProperties()
            )
        )

        // A detached fragment with no activity skips sharing, though the click above was already
        // tracked. Null share fields are passed as empty strings.
        fragment.activity?.let { context ->
            fragment.shareCoordinator.startShare(
                context,
                content.shareUrl.orEmpty(),
                content.shareTitle.orEmpty(),
                content.shareMessage.orEmpty(),
                content.shareThumbnailUrl.orEmpty(),
                "",
                null,
                null,
                fragment.screenNameKey,
                fragment.module,
                fragment.appPageId,
                17474,
                content.trackingObject?.asJsonObject()
            )
        }
    }
}
