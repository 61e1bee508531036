/*
 * Carries one nullable item-type id, written by Gson under item_type_id and parcelable through
 * Parcelize.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypesForTreatmentV1Request(

    @SerializedName("item_type_id")
    val itemTypeId: Int?

) : BaseRequestModel()
