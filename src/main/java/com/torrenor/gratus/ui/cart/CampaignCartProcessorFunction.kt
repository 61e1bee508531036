/*
 * Builds the cart view state for campaign-style carts. It fetches the campaign shopping cart using
 * the current purchase parameters, records the returned cart type, and passes the parameters and
 * response to CampaignCartMapper, which yields the controller items, the cart and a voucher. Back
 * on the main thread, it re-inserts the special offer and the recommendations section kept in the
 * view model's current state. An incomplete or non-checkout-valid cart then gives an initial state
 * holding only those items; otherwise form type, total, item type and tracking data go to the
 * repository and are copied into the view model's state.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.ui.common.CampaignItem
import com.torrenor.gratus.utils.dataToJsonObject
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CampaignCartProcessorFunction(private val holder: CartProcessorHolder) : Function1<CartViewState, ObservableSource<out CartViewState>> {
    override fun invoke(viewState: CartViewState): ObservableSource<out CartViewState> {
        return holder.purchaseRepository.currentPurchaseParameters
            .flatMap {
                // Each emission of the purchase parameters triggers one request, and the
                // Gratus-dollar flag comes from the state passed to invoke.
                holder.purchaseRepository.getShoppingCartForCampaign(it.birthDay, it.birthMonth, it.birthYear, it.gender, it.mobileNoCountryCode, it.mobileNo, it.shoppingCartTypeId, viewState.isDefaultUseGratusDollar)

                    .doOnNext { response ->
                        response.responseResult?.getShoppingCartForCampaign?.shoppingCartTypeId?.let { shoppingCartTypeId ->
                            val shoppingCartType = ShoppingCartTypeId.getByValue(shoppingCartTypeId.toInt())
                            // getByValue yields null for an id outside ShoppingCartTypeId, so the
                            // repository then keeps the cart type that was requested.
                            holder.purchaseRepository.sourceShoppingCartTypeId(shoppingCartType ?: it.shoppingCartTypeId)
                        }
                    }.map { tuple: GetShoppingCartForCampaignResponse ->
                        Pair(it, tuple)
                    }
            }.map { (it, tuple) ->
                CampaignCartMapper(this@CampaignCartProcessorFunction.holder, viewState)(Pair(it, tuple))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { triple ->
                val getShoppingCart = triple.second
                val voucher: GetShoppingCartForCampaignResponse.ShoppingCartDtlVoucher? = triple.third
                // The cast lets the steps below insert entries directly into the mapper's item
                // list.
                val controllerItems = triple.first as MutableList<Any>

                // Place the special offer after the last cart item, else after the last campaign item.
                val items: List<CartControllerItem.CartItem> = controllerItems.filterIsInstance(CartControllerItem.CartItem::class.java)
                val cartProduct = items.lastOrNull()
                // The special offer comes from the view model's existing state, not from the new
                // response, so it is carried over across reloads; only the first one is used.
                val product = (this@CampaignCartProcessorFunction.holder.cartViewModel.viewState() as CartViewState).controllerItems.filterIsInstance(CartControllerItem.SpecialOfferItem::class.java).firstOrNull()
                if (null != product)
                    if (null != cartProduct)
                        // For instance, with items [CampaignItem, CartItem, CartItem,
                        // TitleToggleItem], the last CartItem sits at index 2, so the offer goes
                        // in at index 3, ahead of the toggle.
                        controllerItems.add(controllerItems.indexOfLast { it is CartControllerItem.CartItem } + 1, product)
                    else {
                        // With no cart items, the offer follows the last campaign item, and when
                        // there are neither, it is appended at the end.
                        val campaignProduct = controllerItems.filterIsInstance(CampaignItem::class.java).lastOrNull()
                        if (null != campaignProduct)
                            controllerItems.add(controllerItems.indexOfLast { it is CampaignItem } + 1, product)
                        else
                            controllerItems.add(product)
                    }

                // Like the special offer, the recommendations section is carried over from the
                // current view model state, and only the first one is used.
                val recommendations: List<CartControllerItem.CartRecommendationsSection> = (this@CampaignCartProcessorFunction.holder.cartViewModel.viewState() as CartViewState).controllerItems.filterIsInstance(CartControllerItem.CartRecommendationsSection::class.java)
                val recommendedProducts = recommendations.firstOrNull()
                if (null != recommendedProducts) {
                    // The section goes just before the last title toggle, which moves down one
                    // place; for example, a toggle at index 4 shifts to 5. With no toggle, it is
                    // appended.
                    val toggleItem = controllerItems.indexOfLast { it is CartControllerItem.TitleToggleItem }
                    if (toggleItem == -1)
                        controllerItems.add(recommendedProducts)
                    else
                        controllerItems.add(toggleItem, recommendedProducts)
                }


                val orderAmtTotal = getShoppingCart?.orderAmtTotalWithoutCompanyPaid
                val shoppingCartDtls = getShoppingCart?.shoppingCartDtls
                // A null isValidCheckout counts as invalid, so any missing field or an unconfirmed
                // checkout yields a fresh initial state that keeps only the rebuilt items, with
                // nothing written to the repository.
                if (getShoppingCart == null || getShoppingCart.formTypeId == null ||
                    orderAmtTotal == null ||
                    shoppingCartDtls.isNullOrEmpty() ||
                    getShoppingCart.isValidCheckout != true
                ) {
                    return@map CartViewState.initial()
                        .copy(controllerItems = controllerItems)
                }


                // Non-null here, because the guard above has already returned when it was null.
                val formTypeId = getShoppingCart.formTypeId!!
                holder.purchaseRepository.sourceFormTypeId(formTypeId)
                holder.purchaseRepository.sourceOrderAmtTotal(orderAmtTotal)
                // Only the first cart line's item type is recorded, and nothing is recorded when
                // that type is missing.
                shoppingCartDtls.firstOrNull()?.let {
                    val itemTypeId = it.itemTypeId?.toInt()
                    if (itemTypeId != null) {
                        holder.purchaseRepository.sourceItemTypeId(itemTypeId)
                    }
                }
                holder.purchaseRepository.sourceTrackingObject(getShoppingCart.trackingObject)

                // The copy starts from the view model's latest state rather than the viewState
                // argument, so fields changed since this call began are kept.
                val viewState = holder.cartViewModel.viewState() as CartViewState

                viewState.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    footerRemark = if (holder.regionManager.isCN()) {
                        holder.application.getString(R.string.payment_footer_title_calculate_in_cny)
                    } else if (holder.currencyManager.isHkd()) {
                        ""
                    } else {
                        holder.application.getString(R.string.payment_footer_title_calculate_in_hkd)
                    },
                    totalPrice = holder.currencyManager.format(orderAmtTotal),
                    isHideKeyboard = true,
                    btnActionStringResource = R.string.payment_footer_checkout,
                    popUpMessage = if (true == getShoppingCart.isDisplayPopUpMessage) {
                        if (null != getShoppingCart.popUpMessage) getShoppingCart.popUpMessage!! else null
                    } else null,
                    isShowConfirmProceedPopUpMessage = false,
                    preSelectedVoucherId = voucher?.itemId ?: -1,
                    cartJson = holder.gson.dataToJsonObject(getShoppingCart),
                    termsAndConditions = getShoppingCart.termsAndConditions ?: emptyList(),
                    trackingObject = getShoppingCart.trackingObject
                )
            }
    }


}
