/*
 * Maps a visibility flag onto the tracker's enter or leave call for one fixed impression subject.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class NftMainSectionVisibilityHandler(
    private val subject: ImpressionTrackedSubject
) {
    /**
     * No state is kept, so repeated true values send repeated enter calls.
     */
    fun dispatchSectionVisibility(tracker: FragmentTracker, visible: Boolean) {
        if (visible) tracker.trackViewEnter(subject)
        else tracker.trackViewLeave(subject)
    }
}
