/*
 * Builds a visibility callback for the given tag whose changes go to a new
 * PaymentVisibilityTracker, which reports view enter and leave of the payment subject.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

class PaymentVisibilityCallback(private val viewModel: ClassPassMembershipViewModel) {
    operator fun invoke(tag: String): IComposeVisibilityChangeCallback {
        val tracker = PaymentVisibilityTracker(viewModel)
        return ComposeVisibilityChangeCallback(tag, tracker::trackVisibility)
    }
}
