/*
 * Carries only an item type id, read by Gson from the item_type_id key, and can be passed in a
 * Parcel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypeModel(
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null

    ): BaseResponseModel(), Parcelable
