/*
 * Builds a visibility callback for a named component that reports the wallet cash-balance section
 * entering or leaving view, through a handler that keeps one section subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class CashBalanceVisibilityCallback(private val model: ReferralCenterViewModel): Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(componentName: String): IComposeVisibilityChangeCallback {
        // A new subject is built on each invoke. spawn() runs each time, so each callback takes
        // its properties from the fragment tracker when it is built.
        val section = SectionTrackedSubject(
                "section",
                null,
                "REFERRAL_CENTER_WALLET_CASH_BALANCE",
                20232,
                model.fragmentTracker.trackingProperties.spawn()
        )
        return ComposeVisibilityChangeCallback(componentName, CashBalanceVisibilityHandler(section))
    }
}
