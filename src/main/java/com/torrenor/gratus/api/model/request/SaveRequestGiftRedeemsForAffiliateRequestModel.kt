/*
 * Request body pairing a business unit id and location id with a list of gift redeem items, all
 * nullable and defaulting to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.GiftRedeemItemListModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only primary-constructor properties, so fields must stay in this constructor.
 */
@Parcelize
class SaveRequestGiftRedeemsForAffiliateRequestModel(
    // <editor-fold desc="Nullable variable setup">
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @SerializedName("gift_redeem_item_list")
    var giftRedeemItemList: List<GiftRedeemItemListModel>? = null,

    @SerializedName("loc_id")
    var locId: Int? = null

    // </editor-fold>

) : BaseRequestModel()
