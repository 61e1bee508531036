/*
 * Reads the description of one term; a null result makes the subscriber skip emitting to
 * tncSubject.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel

internal object TermDescExtractor :
    (TermAndConditionResponseModel) -> String? {
    override fun invoke(response: TermAndConditionResponseModel): String? =
        response.termAndConditionDesc
}
