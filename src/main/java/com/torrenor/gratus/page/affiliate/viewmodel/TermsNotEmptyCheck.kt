/*
 * Returns true when CollectionUtils.isEmptyOrNull rejects the member's term list. True sends the
 * view model straight to the data load, and false sends it to fetch the term text.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberTermAndConditionsResponseModel
import com.torrenor.gratus.utils.CollectionUtils

internal object TermsNotEmptyCheck : (GetMemberTermAndConditionsResponseModel) -> Boolean {
    override fun invoke(response: GetMemberTermAndConditionsResponseModel): Boolean =
        !CollectionUtils.isEmptyOrNull(response.memberTermAndCondition)
}
