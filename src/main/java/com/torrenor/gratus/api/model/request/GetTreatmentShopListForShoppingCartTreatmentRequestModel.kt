/*
 * Bundles a shopping-cart shop-list lookup: a brand, a free-trial item type, a list of candidate
 * shops, a target window given as start and finish strings, and a work order GUID.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ShopListModel
import kotlinx.parcelize.Parcelize

/**
 * ShopListModel must itself be parcelable for the generated Parcelable code to write shopList.
 */
@Parcelize
class GetTreatmentShopListForShoppingCartTreatmentRequestModel(
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
    @SerializedName("item_type_id_free_trial")
    var itemTypeIdFreeTrial: Int? = null,
    @SerializedName("shop_list")
    var shopList: List<ShopListModel>? = null,
    @SerializedName("target_dt_finish")
    var targetDtFinish: String? = null,
    @SerializedName("target_dt_start")
    var targetDtStart: String? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
): BaseRequestModel()
