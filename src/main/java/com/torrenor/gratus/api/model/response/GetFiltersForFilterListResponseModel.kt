/*
 * Gson fills the filter list from the "m_FILTER" key, and leaves it null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetFiltersForFilterListResponseModel(

    @SerializedName("m_FILTER")
    var filter: List<FilterResponseModel>? = null

) : BaseResponseModel()
