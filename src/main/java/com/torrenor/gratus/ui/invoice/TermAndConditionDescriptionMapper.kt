/*
 * Maps a term-and-condition entry to its description as display text, and returns an empty string
 * when the description is null.
 */
package com.torrenor.gratus.ui.invoice

import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse

internal object TermAndConditionDescriptionMapper
    :
    (GetInvoiceForInvoiceHistoryDetailResponse.TermAndCondition) -> CharSequence {

    override fun invoke(it: GetInvoiceForInvoiceHistoryDetailResponse.TermAndCondition): CharSequence {
        return it.termAndConditionDesc ?: ""
    }
}
