/*
 * Holds the list of gift redeem records from an affiliate save; the list is null, not empty, when
 * the JSON key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveRequestGiftRedeemsForAffiliateResponseModel(

    @SerializedName("t_REQUEST_GIFT_REDEEM")
    var requestGiftRedeem: List<RequestGiftRedeemResponseModel>? = null

) : BaseResponseModel()
