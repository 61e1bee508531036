/*
 * Predicate that passes a subscription-status response only when isShowTransitedPage equals true.
 * Every other value, including null where the field allows it, rejects the response.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.torrenor.gratus.api.model.response.GetSubscriptionStatusForNdbeautyTransitionResponseModel

private object TransitedPageFilter : (GetSubscriptionStatusForNdbeautyTransitionResponseModel) -> Boolean {
    override operator fun invoke(res: GetSubscriptionStatusForNdbeautyTransitionResponseModel) = res.isShowTransitedPage == true
}
