/*
 * Models a tag and its list of item types, read from JSON by Gson and parcelable between Android
 * components.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseTrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    @SerializedName("m_ITEM_TYPE")
    val itemTypes: List<ItemType>?,
    @SerializedName("tag_desc")
    val tagDesc: String?,
    @SerializedName("tag_id")
    val tagId: Int,
    @SerializedName("tag_name")
    val tagName: String?
) : BaseTrackingResponse(), Parcelable
