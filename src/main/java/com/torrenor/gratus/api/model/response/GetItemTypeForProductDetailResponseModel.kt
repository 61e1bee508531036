/*
 * Gson maps the "m_ITEM_TYPE" JSON object to itemType; @Parcelize parcels that single constructor
 * property, which stays null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForProductDetailResponseModel (
    @SerializedName("m_ITEM_TYPE")
    var itemType: ItemTypeResponseModel? = null
): BaseResponseModel()
