/*
 * Reloads the selected tab's data when the chart terms result says the user agreed, with no click
 * tracking; the request key is ignored.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.os.Bundle
import com.torrenor.gratus.page.skinsnap.fragment.toSkinSnapReportChartTncFragmentResponse

internal class ChartTncResponseHandler(private val fragment: SkinSnapReportFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val resp = result.toSkinSnapReportChartTncFragmentResponse()
        if (resp?.isAgree == true)
            fragment.viewModel.refreshSelectedTabData()
    }
}
