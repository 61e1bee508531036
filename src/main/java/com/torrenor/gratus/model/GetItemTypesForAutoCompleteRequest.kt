/*
 * Request body for item-type autocomplete; Gson sends searchKey as search_key and shopCode as
 * shop_code, both nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypesForAutoCompleteRequest(
    @SerializedName("search_key")
    val searchKey: String?,
    @SerializedName("shop_code")
    val shopCode: String?
) : BaseRequestModel()
