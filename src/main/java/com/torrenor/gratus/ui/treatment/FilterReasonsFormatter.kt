/*
 * Renders a bold item-type name, then each reason's display name, all joined by <br>; a null name
 * or null list becomes empty text.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response

internal object FilterReasonsFormatter :
        (GetItemTypesForTreatmentV1Response.FilterReasons) -> CharSequence by {
    "<b>" + (it.itemTypeName ?: "") + "</b>" + "<br>" +
            (it.filterReasons?.joinToString(separator = "<br>", transform = FilterReasonNameMapper)
                    ?: "")
}
