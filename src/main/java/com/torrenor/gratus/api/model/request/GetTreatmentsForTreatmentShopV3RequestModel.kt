/*
 * Holds the filters for a shop treatment lookup, adding to the V2 fields a second brand id,
 * item-type and shop lists, and a free-text query, all written by Gson under the snake_case keys
 * in each @SerializedName.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrFreeModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.ShopListModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentShopV3RequestModel(

        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("brand_id_tr")
        var brandIdTr: Int? = null,
        @SerializedName("invoice_dt_max")
        var invoiceDtMax: String? = null,
        @SerializedName("invoice_dt_min")
        var invoiceDtMin: String? = null,
        @SerializedName("is_display_tr_all")
        var isDisplayTrAll: Int? = null,
        @SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrModel>? = null,
        @SerializedName("item_types_tr_free")
        var itemTypesTrFree: List<ItemTypesTrFreeModel>? = null,
        @SerializedName("query_string")
        var queryString: String? = null,
        @SerializedName("shop_list")
        var shopList: List<ShopListModel>? = null,
        @SerializedName("target_dt_finish")
        var targetDtFinish: String? = null,
        @SerializedName("target_dt_start")
        var targetDtStart: String? = null,
        @SerializedName("work_order_guid")
        var workOrderGuid: String? = null

) : BaseRequestModel()
