/*
 * Maps a filter reason to its display rule name, giving an empty string when that name is null.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response

internal object FilterReasonNameMapper :
        (GetItemTypesForTreatmentV1Response.FilterReason) -> CharSequence by {
    it.ruleNameDisplay ?: ""
}
