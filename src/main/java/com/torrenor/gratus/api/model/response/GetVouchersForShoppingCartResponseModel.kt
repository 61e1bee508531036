/*
 * Maps the "m_ITEM_TYPE" JSON array to a nullable list of item types, the only field this class
 * adds.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetVouchersForShoppingCartResponseModel(

    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null

) : BaseResponseModel()
