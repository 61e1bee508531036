/*
 * Turns one term into its description for TncOpener's join, returning an empty string when the
 * description is null.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.TermAndCondition

internal object TermAndConditionDescMapper : (TermAndCondition) -> CharSequence {
    override fun invoke(termAndCondition: TermAndCondition): CharSequence {
        return termAndCondition.termAndConditionDesc ?: ""
    }
}
