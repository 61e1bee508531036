/*
 * Holds the filters for a cross-sell shop-list lookup: a brand, a query string and a list of
 * shops, each sent under its snake_case JSON key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ShopListModel
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a caller can build the request empty and set fields one by
 * one afterwards.
 */
@Parcelize
class GetTreatmentShopListForCrossSellOfferRequestModel(
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
    @SerializedName("query_string")
    var queryString: String? = null,
    @SerializedName("shop_list")
    var shopList: List<ShopListModel>? = null
): BaseRequestModel()
