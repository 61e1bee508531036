/*
 * Carries only an item_type_group_name from JSON and implements Parcelable directly rather than
 * through BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypeGroupInfoResponseModel(
        @SerializedName("item_type_group_name")
        var itemTypeGroupName: String? = null
) : Parcelable
