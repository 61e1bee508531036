/*
 * Requests time slots for a cross-sell offer, filtered by item type and a query string.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentTimeSlotsForCrossSellOfferRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("query_string")
    var queryString: String? = null
): BaseRequestModel()
