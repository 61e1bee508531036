/*
 * Holds one multimedia entry that Gson reads from the JSON keys multimedia_id, url and value; any
 * absent key stays null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ViewAllResponseModel(
    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("value")
    var value: String? = null
) : BaseResponseModel()
