/*
 * Saves the shopping cart for a campaign checkout. It reads the purchase parameters and the view
 * model's request and cart data, calls the purchase repository, and blocks until the first
 * response passes the API error filter.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutResponse

internal class CampaignCheckoutSaver(
    private val viewModel: PersonalizedOfferConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) {

    /**
     * Blocks the calling thread until the filtered stream emits, and any error the stream emits is
     * thrown from this call.
     */
    fun save(): SaveShoppingCartForCampaignCheckOutResponse {
        return viewModel.purchaseRepository
            .saveShoppingCartForCampaignCheckOut(parameters.shoppingCartTypeId,
                parameters.selectedPaymentMethodId,
                null,
                if (parameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value) {
                    parameters.selectedCreditCard?.maskNumber
                } else {
                    null
                },
                if (parameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value) {
                    parameters.selectedCreditCard?.tokenBraintree
                } else {
                    null
                },
                parameters.paymentMethodNonceBrainTree,
                null,
                null,
                null,
                null,
                parameters.reportId,
                parameters.memberEmail,
                // The request's amount wins; otherwise the shopping cart total is used
                viewModel.request?.selectedPaymentMethodPaymentAmount
                    ?: viewModel.dataSource.value?.responseOfShoppingCart
                        ?.responseResult?.result?.totalAmt)
            .filterApiError()
            .blockingFirst()
    }
}
