/*
 * Carries a filter id, a list of invoice type category models, and page and row numbers for the
 * next fetch, all as snake_case JSON fields.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.InvoiceTypeCatsModel
import kotlinx.parcelize.Parcelize

/**
 * All four are mutable vars, so one instance can be updated between paged requests.
 */
@Parcelize
class GetInvoicesForInvoiceHistoryRequestModel(
    @SerializedName("filter_id")
    var filterId: Int? = null,
    @SerializedName("invoice_type_cats")
    var invoiceTypeCats: List<InvoiceTypeCatsModel>? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null
) : BaseRequestModel()
