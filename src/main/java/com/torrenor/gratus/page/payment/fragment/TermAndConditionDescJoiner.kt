/*
 * Maps a term and condition to its description text, giving an empty string when the description
 * is null.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.TermAndCondition

internal object TermAndConditionDescJoiner : (TermAndCondition) -> CharSequence {
    override fun invoke(termAndCondition: TermAndCondition): CharSequence {
        return termAndCondition.termAndConditionDesc ?: ""
    }
}
