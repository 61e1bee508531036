/*
 * Describes a new-lead shop-list lookup by item type and a target window, whose start and finish
 * are passed as plain strings.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentShopListForNewLeadRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("target_dt_finish")
    var targetDtFinish: String? = null,
    @SerializedName("target_dt_start")
    var targetDtStart: String? = null
): BaseRequestModel()
