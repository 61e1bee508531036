/*
 * Tags each response with the tab it was requested for, so that after zip merges every tab's
 * response, each result can be keyed by that tab's filterId.
 */
package com.torrenor.gratus.ui.invoices

import com.torrenor.gratus.model.GetInvoicesForInvoiceHistoryResponse

internal class TabResponseMapper(
    private val tab: InvoicesViewState.Tab
) : (GetInvoicesForInvoiceHistoryResponse) -> Pair<InvoicesViewState.Tab, GetInvoicesForInvoiceHistoryResponse> {
    override fun invoke(
        response: GetInvoicesForInvoiceHistoryResponse
    ): Pair<InvoicesViewState.Tab, GetInvoicesForInvoiceHistoryResponse> {
        return tab to response
    }
}
