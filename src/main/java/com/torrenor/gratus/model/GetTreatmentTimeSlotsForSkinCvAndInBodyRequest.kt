/*
 * Carries one nullable item type id, sent under the item_type_id key, to request time slots for
 * SkinCv and InBody treatments.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTreatmentTimeSlotsForSkinCvAndInBodyRequest(
    @SerializedName("item_type_id")
    val itemTypeId: Int?

): BaseRequestModel()
