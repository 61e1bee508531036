/*
 * Pairs a referral staff ID with an item type ID, both nullable, under snake_case Gson keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForiConnectPassRequest(
    @SerializedName("staff_id_referral")
    val staffIdReferral: String?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?
)
