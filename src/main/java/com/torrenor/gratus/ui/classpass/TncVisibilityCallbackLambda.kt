/*
 * Builds, per visibility key, a callback that reports impressions of the tnc block under the
 * term_and_condition label, using the tnc tracking object and the faq section id.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class TncVisibilityCallbackLambda(
    private val tnc: GetContentsForClassPassMainResponse.Tnc,
    private val item: ClassPassViewModel.ClassPassItemState,
    private val viewModel: ClassPassViewModel
) : Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(key: String): IComposeVisibilityChangeCallback = key.createVisibilityCallback()

    private fun String.createVisibilityCallback(): IComposeVisibilityChangeCallback {
        // The subject is built once when the callback is created, so every enter and leave event
        // from that callback reports the same subject instance.
        val subject = ImpressionTrackedSubject(
            "term_and_condition",
            tnc.trackingObject,
            item.faqSectionId(),
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
        return ComposeVisibilityChangeCallback(this, TncImpressionCallbackLambda(subject))
    }
}
