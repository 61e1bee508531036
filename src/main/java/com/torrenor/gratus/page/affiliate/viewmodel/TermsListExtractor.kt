/*
 * Unwraps the term list for flatMapIterable. A null list throws, which reaches the error callback
 * and shows the retry view, and an empty list makes firstOrError fail the same way.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetTermAndConditionsForTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel

internal object TermsListExtractor :
    (GetTermAndConditionsForTermAndConditionResponseModel) -> Iterable<TermAndConditionResponseModel> {
    override fun invoke(response: GetTermAndConditionsForTermAndConditionResponseModel): Iterable<TermAndConditionResponseModel> =
        response.termAndCondition!!
}
