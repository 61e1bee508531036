/*
 * Builds a tagged visibility callback for one kv entry that reports view enter and view leave
 * events to the tracker. Each call to invoke creates its own tracking subject and captures it in
 * the callback.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class KvVisibilityCallbackFactory(
    val kv: GetContentsForClassPassMainResponse.Kv,
    val item: ClassPassViewModel.ClassPassItemState,
    val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // The subject is built once per invoke, so enter and leave events report the same object.
        // A null mainMedia gives a null tracking object.
        val subject = ImpressionTrackedSubject(
            "kv",
            kv.mainMedia?.trackingObject,
            item.kvSectionId(),
            model.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(tag) { tracker, visible ->
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
