/*
 * Adds queryString and urlSubmit to BaseResponseModel for the V3 checkout-with-register reply.
 * Either one stays null when its key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel(
    @SerializedName("query_string")
    var queryString: String? = null,
    @SerializedName("url_submit")
    var urlSubmit: String? = null
) : BaseResponseModel()
