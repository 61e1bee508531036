/*
 * Routes a cart load to the processor that handles the current shopping cart type, feeding each
 * processor the previous view state. switchMap re-routes each time the purchase parameters emit
 * and drops the stream of the processor chosen before.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.config.ShoppingCartTypeId
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CartProcessorFunction(private val holder: CartProcessorHolder) : Function1<CartViewState, ObservableSource<out CartViewState>> {
    override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {

        return holder.purchaseRepository.currentPurchaseParameters.switchMap {
            when (it.shoppingCartTypeId) {
                // Campaign, skin snap campaign, new Gratus pass, combined and ICB carts all share
                // the campaign processor.
                ShoppingCartTypeId.CAMPAIGN,
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                ShoppingCartTypeId.NEW_GRATUS_PASS,
                ShoppingCartTypeId.COMBINED,
                ShoppingCartTypeId.ICB -> Observable.just(previousState).compose(holder.campaignCartProcessor)


                ShoppingCartTypeId.GIVING -> Observable.just(previousState).compose(holder.givingCartProcessor)

                // The web and app variants of subscription, product and treatment carts are each
                // handled by the same processor.
                ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                ShoppingCartTypeId.SUBSCRIPTION ->
                    Observable.just(previousState).compose(holder.cartCouponProcessor)

                ShoppingCartTypeId.PRODUCT_FOR_WEB,
                ShoppingCartTypeId.PRODUCT -> Observable.just(previousState).compose(holder.productCartProcessor)

                ShoppingCartTypeId.TREATMENT_FOR_WEB,
                ShoppingCartTypeId.TREATMENT -> Observable.just(previousState).compose(holder.treatmentCartProcessor)

                // Group buy carts are built by the basic cart processor.
                ShoppingCartTypeId.GROUP_BUY -> Observable.just(previousState).compose(holder.cartBasicProcessor)

                ShoppingCartTypeId.TWO_STEP,
                ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT,
                ShoppingCartTypeId.SUBSCRIPTION_RETENTION,
                ShoppingCartTypeId.SAMPLING,
                ShoppingCartTypeId.PRODUCT_CN,
                ShoppingCartTypeId.PRODUCT_CN_FOR_WEB,
                ShoppingCartTypeId.TREATMENT_TRIAL -> throw NotImplementedError()
            }
        }
    }
}
