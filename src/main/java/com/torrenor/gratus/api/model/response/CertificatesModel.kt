/*
 * Wraps a single nullable string read from the JSON key text.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CertificatesModel(

        @field:SerializedName("text")
        var text: String? = null
) : BaseResponseModel()
