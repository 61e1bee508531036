/*
 * Holds an item type's id, full name and short name, as Gson reads them from JSON, and can be
 * passed in a Parcel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypeParentResponseModel(

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @SerializedName("item_type_short_name")
    var itemTypeShortName: String? = null

   ):BaseResponseModel(),Parcelable
