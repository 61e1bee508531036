/*
 * Request model with a single optional filterTypeId, named filter_type_id in the Gson-serialized
 * body and null by default.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetFiltersForFilterListRequestModel(
    @SerializedName("filter_type_id")
    var filterTypeId: Int? = null
) : BaseRequestModel(), Parcelable
