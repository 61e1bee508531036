/*
 * A one-field request body: itemTypeId goes out under item_type_id and may stay null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentTimeSlotsForNewLeadRequestModel(
    @SerializedName("item_type_id") var itemTypeId: Int? = null
): BaseRequestModel()
