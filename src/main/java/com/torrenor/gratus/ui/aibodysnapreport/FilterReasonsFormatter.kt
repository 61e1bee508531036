/*
 * Formats a group of filter reasons as HTML: the item type name in bold, a line break, then each
 * rule's display name from FilterRuleNameMapper, joined by <br>.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse

object FilterReasonsFormatter : Function1<GetContentsForAiBodySnapSkulptReportResponse.FilterReasons, CharSequence> {

    override fun invoke(filterReasons: GetContentsForAiBodySnapSkulptReportResponse.FilterReasons): CharSequence =
            "<b>${filterReasons.itemTypeName ?: ""}</b><br>" +
                    (filterReasons.filterReasons?.joinToString("<br>", transform = FilterRuleNameMapper) ?: "")
}
