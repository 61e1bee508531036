/*
 * Builds a visibility callback for a row of up to three guarantee images. It makes one impression
 * subject per slot and hands all three to a single handler that reports them together.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class GuaranteeImageVisibilityCallback(
        private val technologies: List<GetContentsForReferralCenterResponse.Technology>,
        private val model: ReferralCenterViewModel
): Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(componentName: String): IComposeVisibilityChangeCallback {
        // getOrNull keeps a list with fewer than three items from throwing. A missing slot, or one
        // without main media, gives a null tracking object, but the subject is still built and
        // tracked.
        val firstImage = ImpressionTrackedSubject(
                "gurantee_image",
                technologies.getOrNull(0)?.mainMedia?.trackingObject,
                20324,
                model.fragmentTracker.trackingProperties.spawn()
        )
        // Indices 0, 1 and 2 map to the first, second and third subjects. Items past index 2 get
        // no subject.
        val secondImage = ImpressionTrackedSubject(
                "gurantee_image",
                technologies.getOrNull(1)?.mainMedia?.trackingObject,
                20324,
                model.fragmentTracker.trackingProperties.spawn()
        )
        val thirdImage = ImpressionTrackedSubject(
                "gurantee_image",
                technologies.getOrNull(2)?.mainMedia?.trackingObject,
                20324,
                model.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(componentName, GuaranteeImageVisibilityHandler(firstImage, secondImage, thirdImage))
    }

}
