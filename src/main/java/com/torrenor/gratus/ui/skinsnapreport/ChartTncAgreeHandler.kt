/*
 * Reacts to the chart terms result: when the parsed response says the user agreed, it reloads the
 * selected tab's data and logs an "agree" click under the skin_snap module.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.os.Bundle
import com.torrenor.gratus.page.skinsnap.fragment.toSkinSnapReportChartTncFragmentResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class ChartTncAgreeHandler(private val fragment: SkinSnapReportFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val resp = result.toSkinSnapReportChartTncFragmentResponse()
        // A null response counts as not agreed, so nothing is refreshed or tracked.
        if (resp?.isAgree == true) {
            fragment.viewModel.refreshSelectedTabData()
            // The spawned properties are copied with module and section id overridden.
            val properties = fragment.fragmentTracker.trackingProperties.spawn()
                .copy(module = "skin_snap", appPageSectionId = 17899)
            val subject = ClickTrackedSubject("agree", null, properties.appPageSectionId, properties)
            fragment.fragmentTracker.trackClick(subject)
        }
    }
}
