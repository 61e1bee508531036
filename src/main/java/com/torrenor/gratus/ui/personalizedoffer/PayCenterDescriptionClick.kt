/*
 * Click callback that pushes the tracked subject, paired with the bound payment method's
 * paymentMethodId, into payCenterDescriptionClickRelay; each call emits one pair.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class PayCenterDescriptionClick(
    private val viewModel: PersonalizedOfferViewModel,
    private val subject: ClickTrackedSubject,
    private val method: GetShoppingCartByGuidResponse.PaymentMethod
) : () -> Unit {
    override fun invoke() {
        viewModel.payCenterDescriptionClickRelay.accept(Pair(subject, method.paymentMethodId))
    }
}
