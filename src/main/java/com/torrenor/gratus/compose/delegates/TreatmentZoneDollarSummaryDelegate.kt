/*
 * Maps a treatment-zone reward Summary onto the summary delegate's Model, copying the icon path,
 * description, display value and expiry text.
 */
package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The id is passed positionally as the Model's first argument, and a null icon yields a null
 * iconUrl.
 */
fun GetContentsForTreatmentZoneRewardResponse.Summary.toTreatmentZoneTreatmentDollarSummaryDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) =
    TreatmentZoneTreatmentDollarSummaryDelegate.Model(
        id,
        iconUrl = icon?.filePath,
        description = desc,
        amount = valueDisplay,
        bestBefore = expireDesc
    )
