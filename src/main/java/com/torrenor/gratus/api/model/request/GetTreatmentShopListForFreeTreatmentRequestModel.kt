/*
 * Holds the inputs for a free-treatment shop-list lookup: a brand, an item type, a query string
 * and a phone number kept as two separate strings, the country code and the number itself.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentShopListForFreeTreatmentRequestModel(
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,
    @SerializedName("query_string")
    var queryString: String? = null
): BaseRequestModel()
