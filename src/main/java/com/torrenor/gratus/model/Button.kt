/*
 * Holds one button entry read by Gson from the annotated JSON keys, including a nested
 * ShareContent object. Parcelize makes it Parcelable so it can be passed in an Intent or Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable and read-only. isEnabled is a Boolean?, so callers must handle null
 * separately from false.
 */
@Parcelize
data class Button(
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?,
    @SerializedName("item_type_id_packing")
    val itemTypeIdPacking: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("share_content")
    val shareContent: ShareContent?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?
) :  TrackingResponse(), Parcelable
