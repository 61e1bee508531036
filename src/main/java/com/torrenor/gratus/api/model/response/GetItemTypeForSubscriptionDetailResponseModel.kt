/*
 * Carries one item type read by Gson from the "m_ITEM_TYPE" key; callers must handle null when the
 * key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForSubscriptionDetailResponseModel (
    @SerializedName("m_ITEM_TYPE")
    var itemType: ItemTypeResponseModel? = null
): BaseResponseModel()
