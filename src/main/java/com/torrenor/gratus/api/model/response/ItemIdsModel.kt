/*
 * Wraps one item_id from JSON and implements Parcelable directly instead of extending
 * BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemIdsModel(
        @SerializedName("item_id")
        var itemId: Int? = null
) : Parcelable
