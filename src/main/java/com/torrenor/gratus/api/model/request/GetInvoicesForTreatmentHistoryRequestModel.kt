/*
 * Has the same paging fields as the invoice-history list request but without the category list: a
 * filter id plus page and row numbers, each nullable and mutable.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoicesForTreatmentHistoryRequestModel(
    @SerializedName("filter_id")
    var filterId: Int? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null
) : BaseRequestModel()
