/*
 * Wraps one optional query string, which Gson writes under "query_string", in a Parcelable request
 * model.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForCrossSellOfferRequestModel(
    @SerializedName("query_string")
    var queryString: String? = null

) : BaseRequestModel()
