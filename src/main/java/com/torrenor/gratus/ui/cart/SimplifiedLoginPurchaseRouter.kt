/*
 * Picks the simplified-login pipeline for a cart from its shopping-cart type id, always starting
 * from the state captured when the router was built.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SimplifiedLoginPurchaseRouter(private val state: CartViewState, private val holder: CartProcessorHolder) :
    (PurchaseRepository.PurchaseParameters) -> ObservableSource<out CartViewState> {

    override fun invoke(purchaseParameters: PurchaseRepository.PurchaseParameters): ObservableSource<out CartViewState> =

        when (purchaseParameters.shoppingCartTypeId) {

            ShoppingCartTypeId.ICB,
            ShoppingCartTypeId.CAMPAIGN,
            ShoppingCartTypeId.NEW_GRATUS_PASS,
            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            ShoppingCartTypeId.COMBINED
            -> {

                // Campaign-style carts share the product-and-campaign pipeline with the plain
                // product carts below.
                Observable.just(state).compose(holder.productAndCampaignCartSimplifiedLoginProcessor)
            }

            // giving, group buy, two step, subscription and product CN: simplified login disabled
            ShoppingCartTypeId.GIVING,
            ShoppingCartTypeId.GROUP_BUY,
            ShoppingCartTypeId.TWO_STEP,
            ShoppingCartTypeId.SUBSCRIPTION,
            ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
            ShoppingCartTypeId.PRODUCT_CN_FOR_WEB,
            ShoppingCartTypeId.PRODUCT_CN
            -> {

                // Re-emits the captured state unchanged, so the isLoading and
                // isFromSimplifiedLoginFlow values from the loading copy in
                // SimplifiedLoginProcessor are replaced by whatever the captured state held.
                Observable.just(state)
            }

            ShoppingCartTypeId.PRODUCT,
            ShoppingCartTypeId.PRODUCT_FOR_WEB
            -> {

                // Product carts, app and web alike, go through the same transformer as the
                // campaign group.
                Observable.just(state).compose(holder.productAndCampaignCartSimplifiedLoginProcessor)
            }

            ShoppingCartTypeId.TREATMENT,
            ShoppingCartTypeId.TREATMENT_FOR_WEB
            -> {

                // Treatment carts, app and web, use the treatment transformer instead.
                Observable.just(state).compose(holder.treatmentCartSimplifiedLoginProcessor)
            }

            ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()

            ShoppingCartTypeId.SAMPLING -> TODO()

            ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()

            ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
        }
}
