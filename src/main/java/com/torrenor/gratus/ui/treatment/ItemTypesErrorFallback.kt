/*
 * Turns any error into a fixed response built from 200, an empty string and null, ignoring the
 * throwable.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response

internal object ItemTypesErrorFallback :
    (Throwable) -> GetItemTypesForTreatmentV1Response by {
        GetItemTypesForTreatmentV1Response(200, "", null)
    }
