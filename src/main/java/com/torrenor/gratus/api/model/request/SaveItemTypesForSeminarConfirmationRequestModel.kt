/*
 * Request body pairing a content id with item types, which Gson names content_id and m_ITEM_TYPE.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypeModel
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null.
 */
@Parcelize
class SaveItemTypesForSeminarConfirmationRequestModel(

        @SerializedName("content_id")
        var contentId: Int? = null,

        @SerializedName("m_ITEM_TYPE")
        var itemType: MutableList<ItemTypeModel>? = null

) : BaseRequestModel()
