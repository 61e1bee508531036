/*
 * Gives a FilterReason's ruleNameDisplay text, falling back to an empty string if it is null.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleRecommendationResponse.FilterReason

internal object RuleNameLabelAlt : (FilterReason) -> CharSequence {
    override fun invoke(filterReason: FilterReason) = filterReason.ruleNameDisplay ?: ""
}
