/*
 * Declares no properties of its own, so @Parcelize parcels nothing from it.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentZoneV2RequestModel : BaseRequestModel()
