/*
 * Carries the id returned after saving an H2t redeem record for Acb sampling, read from
 * item_type_member_redeem_h2t_id, or null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel(
    @SerializedName("item_type_member_redeem_h2t_id")
    var itemTypeMemberRedeemH2tId: Int? = null
) : BaseResponseModel()
