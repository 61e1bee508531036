/*
 * Request body whose only added field, sent under the key filepath, may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetImagesForSkinSnapWitnessRequest(
    @SerializedName("filepath")
    val filepath: String?
) : BaseRequestModel()
