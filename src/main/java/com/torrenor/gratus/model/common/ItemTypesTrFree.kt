/*
 * Holds two ids and a total quantity read from JSON by Gson; all three are nullable, and
 * @Parcelize makes it Parcelable.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemTypesTrFree(
    @SerializedName("brand_id_tr")
    val brandIdTr: Int?,
    @SerializedName("item_type_id_tr")
    val itemTypeIdTr: Int?,
    @SerializedName("total_quantity")
    val totalQuantity: Int?
): Parcelable
