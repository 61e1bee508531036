/*
 * Same two-field checkout-with-register reply as the first version. Both fields are nullable and
 * default to null, and they are parcelled by generated code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutWithRegisterV2ResponseModel(
    @SerializedName("query_string")
    var queryString: String? = null,
    @SerializedName("url_submit")
    var urlSubmit: String? = null
) : Parcelable
