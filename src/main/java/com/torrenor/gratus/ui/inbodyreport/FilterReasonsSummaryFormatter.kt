/*
 * Builds HTML for one FilterReasons group: its item type name in bold, a break, then rule names
 * from RuleNameLabelAlt separated by breaks.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleRecommendationResponse.FilterReasons

internal object FilterReasonsSummaryFormatter : (FilterReasons) -> CharSequence {
    override fun invoke(filterReasons: FilterReasons): CharSequence {
        // A null type name becomes empty bold tags.
        val first = filterReasons.itemTypeName.orEmpty().run {
            "<b>$this</b>"
        }
        val second = filterReasons.filterReasons?.joinToString(separator = "<br>", transform = RuleNameLabelAlt).orEmpty()

        return "$first<br>$second"
    }
}
