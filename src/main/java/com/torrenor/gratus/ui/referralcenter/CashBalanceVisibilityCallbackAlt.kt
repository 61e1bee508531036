/*
 * Builds a visibility callback for a named component that reports the wallet cash-balance section
 * entering or leaving view, through the Alt handler and one section subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class CashBalanceVisibilityCallbackAlt(private val model: ReferralCenterViewModel): Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(componentName: String): IComposeVisibilityChangeCallback {
        // Each invoke builds a fresh subject. spawn() is called every time, so the properties come
        // from the fragment tracker as it stands when the callback is made.
        val section = SectionTrackedSubject(
                "section",
                null,
                "REFERRAL_CENTER_WALLET_CASH_BALANCE",
                20232,
                model.fragmentTracker.trackingProperties.spawn()
        )
        return ComposeVisibilityChangeCallback(componentName, CashBalanceVisibilityHandlerAlt(section))
    }
}
