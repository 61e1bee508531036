/*
 * Maps three integer JSON fields to nullable Int properties, which stay null when their key is
 * absent; @Parcelize makes the object Parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesTrFreeModel(
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
    @SerializedName("item_type_id_tr")
    var itemTypeIdTr: Int? = null,
    @SerializedName("total_quantity")
    var totalQuantity: Int? = null
): BaseResponseModel()
