/*
 * Request body holding a list of item types, which Gson writes under the key m_ITEM_TYPE;
 * Parcelize makes it parcelable.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypeModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypesForSeminarCancellationRequestModel(

        @SerializedName("m_ITEM_TYPE")
        var itemType: MutableList<ItemTypeModel>? = null

) : BaseRequestModel()
