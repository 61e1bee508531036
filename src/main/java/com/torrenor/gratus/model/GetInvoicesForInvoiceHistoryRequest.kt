/*
 * Parcelable request holding a filter id, a list of invoice type category ids and two paging
 * numbers, each nullable and named for Gson.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInvoicesForInvoiceHistoryRequest(

        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("invoice_type_cats")
        val invoiceTypeCats: List<InvoiceTypeCat>?,
        @SerializedName("page_no_fetch_next")
        val pageNoFetchNext: Int?,
        @SerializedName("row_no_fetch_next")
        val rowNoFetchNext: Int?

) : BaseRequestModel() {

    @Parcelize
    data class InvoiceTypeCat(
            @SerializedName("invoice_type_cat_id")
            val invoiceTypeCatId: Int?
    ) : Parcelable

}
