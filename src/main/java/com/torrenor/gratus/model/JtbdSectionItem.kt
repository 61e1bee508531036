/*
 * Holds a section's content name and list of ItemTypes, read by Gson from snake_case keys and made
 * Parcelable by the parcelize plugin.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class JtbdSectionItem(
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("item_types_all")
    val itemTypesAll: List<ItemTypes>?
) : TrackingResponse(), Parcelable
