/*
 * Maps a terms-and-conditions response to its description, giving an empty string when
 * termAndConditionDesc is null.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel

object TermDescriptionMapper: (TermAndConditionResponseModel) -> CharSequence {
    override fun invoke(term: TermAndConditionResponseModel): CharSequence {
        return term.termAndConditionDesc ?: ""
    }
}
