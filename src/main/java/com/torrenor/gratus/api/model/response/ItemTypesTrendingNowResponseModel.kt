/*
 * Holds the JSON item_types_all list, which is null when that key is absent, and can be passed
 * through a Parcel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesTrendingNowResponseModel(
        @SerializedName("item_types_all")
        var itemTypesAll: List<ItemTypesAllResponseModel>? = null
) : BaseResponseModel(), Parcelable
