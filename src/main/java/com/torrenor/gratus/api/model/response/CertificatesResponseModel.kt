/*
 * Carries one nullable text string mapped from the JSON key text.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CertificatesResponseModel(

    @field:SerializedName("text")
    var text: String? = null
) : BaseResponseModel()
