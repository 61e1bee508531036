/*
 * Holds an affiliate's gift redeem requests from t_REQUEST_GIFT_REDEEM, null when that key is
 * missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetRequestGiftRedeemsForAffiliateResponseModel(
    @SerializedName("t_REQUEST_GIFT_REDEEM")
    var requestGiftRedeem: List<RequestGiftRedeemResponseModel>? = null) : BaseResponseModel()
