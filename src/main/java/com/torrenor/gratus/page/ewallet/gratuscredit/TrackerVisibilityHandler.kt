/*
 * Maps a visibility change to FragmentTracker calls on the view model's recordSubject:
 * trackViewEnter when visible, trackViewLeave when not.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.core.FragmentTracker

internal class TrackerVisibilityHandler(
    private val model: GratusCreditEWalletViewModel
) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) = trackVisibility(tracker, visible)

    /**
     * Being internal, this can be called directly within the module without going through invoke.
     */
    internal fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.recordSubject)
        } else {
            tracker.trackViewLeave(model.recordSubject)
        }
    }
}
