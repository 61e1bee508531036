/*
 * Describes one shop decoded from JSON: a location description and several numeric ids kept under
 * the backend's own key names.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so an absent key leaves its value null.
 */
@Parcelize
class ShopsResponseModel(
    @SerializedName("biz_unit_id_mdb")
    var bizUnitIdMdb: Int? = null,
    @SerializedName("loc_id_mdb")
    var locIdMdb: Int? = null,
    @SerializedName("location_desc")
    var locationDesc: String? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("shop_id_wem")
    var shopIdWem: Int? = null
) : BaseResponseModel()
