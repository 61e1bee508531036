/*
 * Reports the view model's summarySubject to the given tracker as entering view when visible and
 * as leaving view otherwise.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.core.FragmentTracker

internal class TrackerVisibilityCallback(
    private val model: GratusCreditEWalletViewModel
) {

    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.summarySubject)
        } else {
            tracker.trackViewLeave(model.summarySubject)
        }
    }
}
