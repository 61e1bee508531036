/*
 * Chooses which repository stream supplies the current address selection, based on the
 * delivery-methods parameters, and maps it to a Quadruple of added address, selected address id,
 * country id and district id.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention
import io.reactivex.ObservableSource

internal class AddressTupleSource(
    private val parameters: DeliveryMethodsParameters,
    private val model: DeliveryMethodsViewModel
) : (DeliveryMethodsParameters) -> ObservableSource<out Quadruple<MemberAddress?, Int?, Int?, Int?>> {

    /**
     * The branch follows the parameters given at construction. Cart flows read purchase parameters
     * and retention flows read subscription parameters, and both end in the same tuple shape.
     */
    override fun invoke(it: DeliveryMethodsParameters) =
        when (parameters) {
            is ForCart ->
                model.purchaseRepository.currentPurchaseParameters.map(PurchaseAddressTupleMapper)

            is ForRetention ->
                model.subscriptionRepository.getCurrentSubscriptionParameters().map(SubscriptionAddressTupleMapper)

        }

}
