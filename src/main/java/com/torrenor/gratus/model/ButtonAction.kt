/*
 * Describes one button read from JSON: its label, visibility, enabled state and URL, each mapped
 * from a snake_case key by SerializedName.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from renaming the fields that Gson matches by reflection.
 */
@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class ButtonAction(
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("is_show")
    val isShow: Boolean?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("url")
    val url: String?
) : TrackingResponse()
