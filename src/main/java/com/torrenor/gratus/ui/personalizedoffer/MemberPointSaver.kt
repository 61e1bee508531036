/*
 * Toggles member point usage on the shopping cart. It reads the current state from the view
 * model's promotion section, sends the opposite value through the purchase repository, and blocks
 * until the first response.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.IgnoredResponse

class MemberPointSaver(private val model: PersonalizedOfferViewModel) {

    operator fun invoke(): IgnoredResponse? {
        // Current member point usage; the request saves the opposite state
        val switch = model.controllerItems.value?.firstOrNull { it is PersonalizedOfferControllerItem.PromotionSection }
                ?.let { it as PersonalizedOfferControllerItem.PromotionSection }
                ?.memberPoint
                ?.isUsing
                ?: false

        return model.purchaseRepository.saveShoppingCartForMemberPointUpdateV4(!switch, null).filterApiError().blockingFirst()
    }
}
