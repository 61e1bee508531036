/*
 * Supplies the page title string resource id as an observable, chosen by the delivery-methods
 * parameters.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.R
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ParametersToTitleResIdSource(
    private val parameters: DeliveryMethodsParameters,
    private val model: DeliveryMethodsViewModel
) : (DeliveryMethodsParameters) -> ObservableSource<out Int?> {

    /**
     * Cart flows follow the current purchase parameters, so the title tracks each of their
     * emissions; retention flows emit the fixed subscription title once and then complete.
     */
    override fun invoke(it: DeliveryMethodsParameters) =
        when (parameters) {
            is ForCart ->
                model.purchaseRepository.currentPurchaseParameters.map(PageTitleMapper)

            is ForRetention ->
                Observable.just(R.string.my_account_landing_menu_subscription)

        }

}
