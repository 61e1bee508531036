/*
 * Holds the m_ITEM_TYPE item list from JSON, and unlike most models here it is Parcelable
 * directly, not a BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForWishListResponseModel(
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null
) : Parcelable
