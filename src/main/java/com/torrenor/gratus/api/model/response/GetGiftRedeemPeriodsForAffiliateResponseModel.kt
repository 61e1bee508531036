/*
 * Holds the redeem period list that Gson maps from "m_GIFT_REDEEM_PERIOD", and is parcelable for
 * passing between Android screens.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftRedeemPeriodsForAffiliateResponseModel(

    @SerializedName("m_GIFT_REDEEM_PERIOD")
    var giftRedeemPeriod: List<GiftRedeemPeriodResponseModel>? = null

) : BaseResponseModel()
