/*
 * Maps any Throwable to a null chart-contents response, dropping the error; with no state, one
 * object serves every call.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetContentsForSkinSnapReportItemChartResponse

internal object NullOnErrorMapper : Function1<Throwable, GetContentsForSkinSnapReportItemChartResponse?> {
    override fun invoke(it: Throwable): GetContentsForSkinSnapReportItemChartResponse? = null
}
