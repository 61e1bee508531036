/*
 * Creates, per compose path, a callback that tracks impressions of one FAQ entry by pairing a
 * newly built impression subject with FaqImpressionCallback.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class FaqVisibilityCallbackFactory(
    private val faq: GetContentsForClassPassMainResponse.Faq,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val classPassViewModel: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(composePath: String): IComposeVisibilityChangeCallback {
        // A new subject is built on every call, keyed to the FAQ section id, with tracking
        // properties taken from spawn() on the fragment tracker's properties, so paths never share
        // one.
        val impressionTrackedSubject = ImpressionTrackedSubject(
            "faq",
            faq.trackingObject,
            itemState.faqSectionId(),
            trackingProperties = classPassViewModel.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(composePath, FaqImpressionCallback(impressionTrackedSubject))
    }
}
