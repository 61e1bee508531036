package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class NftSectionVisibilityHandler(
    private val subject: ImpressionTrackedSubject
) {
    fun dispatchVisibility(tracker: FragmentTracker, visible: Boolean) {
        // Every call emits exactly one event: enter when shown, leave when hidden.
        if (visible) tracker.trackViewEnter(subject)
        else tracker.trackViewLeave(subject)
    }
}
