/*
 * Holds one item type that Gson reads from the "m_ITEM_TYPE" key; a response without that key
 * leaves itemType null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForSeminarConfirmationResponseModel (
    @SerializedName("m_ITEM_TYPE")
    var itemType: ItemTypeResponseModel? = null
): BaseResponseModel()
