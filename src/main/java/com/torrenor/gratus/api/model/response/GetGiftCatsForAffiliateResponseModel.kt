/*
 * Gson reads the gift category list from "m_GIFT_CAT"; callers must handle null when the key is
 * missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftCatsForAffiliateResponseModel(

    @SerializedName("m_GIFT_CAT")
    var giftCat: List<GiftCatResponseModel>? = null

) : BaseResponseModel()
