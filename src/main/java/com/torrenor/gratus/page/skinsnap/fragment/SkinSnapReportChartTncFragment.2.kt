package com.torrenor.gratus.page.skinsnap.fragment

import android.os.Bundle

/**
 * Returns null when the bundle has no "ARG_RESPONSE" entry.
 */
fun Bundle.toSkinSnapReportChartTncFragmentResponse(): SkinSnapReportChartTncFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
