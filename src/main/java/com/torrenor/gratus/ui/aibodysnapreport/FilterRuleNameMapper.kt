/*
 * Supplies the display name of one filter rule for the HTML list in FilterReasonsFormatter, and an
 * empty string when the name is absent.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse

object FilterRuleNameMapper : Function1<GetContentsForAiBodySnapSkulptReportResponse.FilterReason, CharSequence> {

    override fun invoke(filterReason: GetContentsForAiBodySnapSkulptReportResponse.FilterReason): CharSequence =
            filterReason.ruleNameDisplay ?: ""
}
