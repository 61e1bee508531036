/*
 * Builds, for each visibility key, a callback that reports a plan's impressions; the subject
 * combines the plan's tracking object, the select-plan section id and tracking properties from the
 * fragment tracker.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class PlanVisibilityCallbackLambda(
    private val plan: GetContentsForClassPassMainResponse.Plan,
    private val item: ClassPassViewModel.ClassPassItemState,
    private val viewModel: ClassPassViewModel
) : Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(key: String): IComposeVisibilityChangeCallback = key.createVisibilityCallback()

    private fun String.createVisibilityCallback(): IComposeVisibilityChangeCallback {
        // The subject is built once per key, so the enter and leave events of that callback share
        // the same instance.
        val subject = ImpressionTrackedSubject(
            "plan",
            plan.trackingObject,
            item.selectPlanSectionId(),
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
        return ComposeVisibilityChangeCallback(this, PlanImpressionCallbackLambda(subject))
    }
}
