/*
 * Uses the same "m_GIFT" key as the detail response, but Gson parses it here as a list.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftsForAffiliateGiftListResponseModel(

    @SerializedName("m_GIFT")
    var gift: List<GiftResponseModel>? = null

) : BaseResponseModel()
