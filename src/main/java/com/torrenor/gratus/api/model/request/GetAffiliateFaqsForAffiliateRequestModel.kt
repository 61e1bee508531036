/*
 * Holds the fetch_rows and offset_rows paging values for this request. Both are nullable and
 * default to null when not passed.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAffiliateFaqsForAffiliateRequestModel(
    @SerializedName("fetch_rows") var fetchRows: Int? = null,
    @SerializedName("offset_rows") var offsetRows: Int? = null ) : BaseRequestModel()
