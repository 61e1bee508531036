/*
 * Carries the checkout-with-register reply, a query string plus a submit URL. Gson fills each by
 * key and leaves it null when absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutWithRegisterResponseModel(
    @SerializedName("query_string")
    var queryString: String? = null,
    @SerializedName("url_submit")
    var urlSubmit: String? = null
) : Parcelable
