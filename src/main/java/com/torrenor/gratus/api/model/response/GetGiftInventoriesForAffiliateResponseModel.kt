/*
 * Carries the gift inventory list from "m_GIFT_INVENTORY"; it is null, not empty, when the
 * response omits it.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftInventoriesForAffiliateResponseModel(

    @SerializedName("m_GIFT_INVENTORY")
    var giftInventory: List<GiftInventoryResponseModel>? = null

) : BaseResponseModel()
