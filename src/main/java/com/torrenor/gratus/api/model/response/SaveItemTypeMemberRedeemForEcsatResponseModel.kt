/*
 * Carries the id of the saved Ecsat redeem record, read from item_type_member_redeem_id, or null
 * when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberRedeemForEcsatResponseModel(
    @SerializedName("item_type_member_redeem_id")
    var itemTypeMemberRedeemId: Int? = null
) : BaseResponseModel()
