/*
 * Emits a copy of the given state in which the privacy_policy checkbox item moves to the end of
 * the controller items. All other items keep their order.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.Observable
import io.reactivex.ObservableSource

object PrivacyPolicyMover: (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {
        return previousState.controllerItems.toMutableList().let {privacyPolicyList ->
            val privacyPolicyItem = privacyPolicyList
                .firstOrNull {
                    it is CartControllerItem.TermsAndConditionsCheckBoxItem && it.id == "privacy_policy"
                } as CartControllerItem.TermsAndConditionsCheckBoxItem?
            privacyPolicyList.remove(privacyPolicyItem!!)
            privacyPolicyList.add(privacyPolicyItem)
            Observable.just(previousState.copy(
                controllerItems = privacyPolicyList
            ))
        }
    }

}
