/*
 * Holds raw Gson JSON elements under the selected_items key, so this class fixes no shape for each
 * item.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonRequest(
        @SerializedName("selected_items") val selectedItems: List<JsonElement>?
)
