/*
 * Carries item types for shopping-cart special offers, read by Gson from the "m_ITEM_TYPE" key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForShoppingCartSpecialOfferResponseModel(
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null

) : BaseResponseModel()
