/*
 * Request model that adds no fields of its own beyond BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetVouchersForRetentionZoneRequestModel : BaseRequestModel()
