/*
 * Request body carrying an app page id and two nullable integer lists, sent under the snake_case
 * keys.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentsForAvailableOffersRequest (
    @SerializedName("app_page_id")
    val appPageId: Int?,
    @SerializedName("item_type_ids")
    val itemTypeIds: List<Int>?,
    @SerializedName("item_type_ids_packing")
    val itemTypeIdsPacking: List<Int>?
)
