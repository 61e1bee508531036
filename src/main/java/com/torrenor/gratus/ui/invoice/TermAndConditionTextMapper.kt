/*
 * Turns a term-and-condition entry into its description text, or an empty string if it is absent,
 * the same as the description mapper.
 */
package com.torrenor.gratus.ui.invoice

import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse

internal object TermAndConditionTextMapper :
    (GetInvoiceForInvoiceHistoryDetailResponse.TermAndCondition) -> CharSequence {

    override fun invoke(term: GetInvoiceForInvoiceHistoryDetailResponse.TermAndCondition): CharSequence {
        return term.termAndConditionDesc ?: ""
    }
}
