/*
 * Holds a single nullable message string that Gson fills from the JSON key "message".
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentsResponseModel(

        @SerializedName("message")
        var message: String? = null

) : BaseResponseModel()
