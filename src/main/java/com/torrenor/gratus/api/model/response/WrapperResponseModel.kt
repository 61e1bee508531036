/*
 * Wraps an API reply as a numeric code, a message and a nested result object, all mapped by Gson
 * and all nullable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class WrapperResponseModel(
    @SerializedName("response_code")
    var responseCode: Int? = null,
    @SerializedName("response_message")
    var responseMessage: String? = null,
    @SerializedName("response_result")
    var responseResult: ResponseResultResponseModel? = null
) : BaseResponseModel()
