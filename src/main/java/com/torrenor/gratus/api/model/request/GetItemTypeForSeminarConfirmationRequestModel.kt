/*
 * Request body with one optional item type id, serialized by Gson under the key item_type_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForSeminarConfirmationRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null
) : BaseRequestModel()
