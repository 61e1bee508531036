/*
 * Function object returning the subscription-transition contract field of a combined response
 * result.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractForSubscriptionTransitionResponseModel

internal object SaveMemberContractForSubscriptionTransitionSelector : (Any?) -> SaveMemberContractForSubscriptionTransitionResponseModel {
    /**
     * The input is typed Any?, so a null or any other type fails the cast and throws.
     */
    override fun invoke(responseResultResponseModel: Any?) = (responseResultResponseModel as ResponseResultResponseModel).saveMemberContractForSubscriptionTransition
}
