/*
 * A request body with two nullable fields, which Gson sends under their annotated keys and
 * Parcelize makes parcelable.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentTimeSlotsForShoppingCartTreatmentRequestModel(
    @SerializedName("item_type_id_free_trial") var itemTypeIdFreeTrial: Int? = null,
    @SerializedName("work_order_guid") var workOrderGuid: String? = null
): BaseRequestModel()
