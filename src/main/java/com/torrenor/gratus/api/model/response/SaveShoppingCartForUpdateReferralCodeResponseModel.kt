/*
 * Carries the reply to a cart referral-code update, with the same four fields as the member
 * variant, each filled by Gson from its JSON key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForUpdateReferralCodeResponseModel(
    @SerializedName("is_display_pop_up")
    var isDisplayPopUp: Boolean? = null,

    @SerializedName("member_referral_code")
    var memberReferralCode: String? = null,

    @SerializedName("pop_up_message")
    var popUpMessage: String? = null,

    @SerializedName("staff_id_referral")
    var staffIdReferral: String? = null
) : BaseResponseModel()
