/*
 * Gson fills this from JSON: is_show_nav_bar sets the nav-bar flag and m_ITEM_TYPE the item types,
 * and any absent key stays null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForSubscriptionResponseModel(
    @SerializedName("is_show_nav_bar")
    var isShowNavBar: Boolean? = null,
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null
) : BaseResponseModel()
