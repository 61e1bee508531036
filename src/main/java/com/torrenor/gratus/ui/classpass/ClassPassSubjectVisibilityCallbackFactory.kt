/*
 * Produces visibility-change callbacks that track a lead-in content impression for one class pass
 * item. The impression subject is built here and handed to a ClassPassSubjectTrackingCallback,
 * which reports it to the tracker.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ClassPassSubjectVisibilityCallbackFactory(
    private val item: ClassPassViewModel.ClassPassItemState,
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    /**
     * The subject is built once per call, with type "content", no tracking object, the item's
     * lead-in section id and spawned tracker properties. Every enter and leave reported through
     * the returned callback therefore uses that one subject.
     */
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            tag,
            ClassPassSubjectTrackingCallback(ImpressionTrackedSubject(
                "content",
                null,
                item.leadInSectionId(),
                model.fragmentTracker.trackingProperties.spawn()
            ))
        )
    }
}
