/*
 * Bundles an item type, its packing, a change-plan flag and a referral code into one Parcelable
 * request mapped to snake_case JSON keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers can build it empty and set only the values they
 * have.
 */
@Parcelize
class GetItemTypeForSubscriptionDetailRequestModel(
    @SerializedName("is_change_plan")
    var isChangePlan: Boolean? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_packing_id")
    var itemTypePackingId: Int? = null,
    @SerializedName("referral_code")
    var referralCode: String? = null
) : BaseRequestModel()
