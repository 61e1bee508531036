/*
 * Builds the final cart view state from a triple of controller items, the subscription cart and
 * the chosen voucher. The special offer and voucher controls are copied from the view model's
 * current state into the item list, each after a fixed anchor item. Both inserts mutate and return
 * the same list, so the special offer is always placed before the voucher control. The cart's
 * values are then written to the purchase repository and merged into a copy of the current state.
 * A cart lacking a form type, total or detail lines yields an initial state holding only the
 * items.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse
import com.torrenor.gratus.utils.dataToJsonObject

internal class CartStateMapper(
    private val holder: CartProcessorHolder
) : (Triple<MutableList<CartControllerItem>, GetShoppingCartForSubscriptionResponse.GetShoppingCartForSubscription?, GetShoppingCartForSubscriptionResponse.ShoppingCartDtlVoucher?>) -> CartViewState {

    /**
     * The triple is read by position. The item list in first place is mutated in place by the
     * steps below.
     */
    override fun invoke(v: Triple<MutableList<CartControllerItem>, GetShoppingCartForSubscriptionResponse.GetShoppingCartForSubscription?, GetShoppingCartForSubscriptionResponse.ShoppingCartDtlVoucher?>): CartViewState {
        val current = v.first
        val shoppingCart = v.second
        val selectedVoucher = v.third

        return current
            .addSpecialOffer()
            .addVoucher(selectedVoucher)
            .createShoppingCartViewState(shoppingCart, selectedVoucher)
    }

    /**
     * Inserts the current state's first SpecialOfferItem right after the last CartItem, or at the
     * end when there is no CartItem. Example: [Cart, Cart, Remark] gives index 1, so the offer
     * lands at index 2. With no offer in the current state, the list is unchanged.
     */
    private fun MutableList<CartControllerItem>.addSpecialOffer(): MutableList<CartControllerItem> {
        this.apply {
            holder.cartViewModel.viewState().controllerItems
                .filterIsInstance<CartControllerItem.SpecialOfferItem>()
                .firstOrNull()
                ?.let { specialOfferControl ->
                    this.indexOfLast {
                        it is CartControllerItem.CartItem
                    }.let { lastCartItemIndex ->
                        if (lastCartItemIndex == -1) {
                            this.add(specialOfferControl)
                        } else {
                            this.add(lastCartItemIndex + 1, specialOfferControl)
                        }
                    }
                }
        }
        return this
    }

    /**
     * Inserts the current voucher control after the last PromoReferralInputRemarkItem, or at the
     * end when there is none, and resets its selection first. With a voucher that has an itemId,
     * only the entry whose id matches is selected, the button reads reset and the spinner is
     * disabled. Otherwise no entry is selected, the button reads apply and the spinner is enabled.
     * Example: itemId 7 over entries 5 and 7 selects only 7.
     */
    private fun MutableList<CartControllerItem>.addVoucher(selectedVoucher: GetShoppingCartForSubscriptionResponse.ShoppingCartDtlVoucher?): MutableList<CartControllerItem> {
        this.apply {
            holder.cartViewModel.viewState().controllerItems
                .filterIsInstance<CartControllerItem.VouchersItem>()
                .firstOrNull()
                ?.let { vouchersControl ->
                    this.indexOfLast {
                        it is CartControllerItem.PromoReferralInputRemarkItem
                    }.let { inputRemarkIndex ->
                        val itemToAdd = if (selectedVoucher != null && selectedVoucher.itemId != null) {
                            val updatedList = vouchersControl.voucherItems.map {
                                it.copy(
                                    isSelected = it.id == selectedVoucher.itemId
                                )
                            }
                            vouchersControl.copy(
                                btnText = R.string.common_button_reset,
                                voucherItems = updatedList,
                                isSpinnerEnabled = false
                            )
                        } else {
                            val updatedList = vouchersControl.voucherItems.map {
                                it.copy(
                                    isSelected = false
                                )
                            }
                            vouchersControl.copy(
                                btnText = R.string.common_button_apply,
                                voucherItems = updatedList,
                                isSpinnerEnabled = true
                            )
                        }
                        if (inputRemarkIndex == -1) {
                            this.add(itemToAdd)
                        } else {
                            this.add(inputRemarkIndex + 1, itemToAdd)
                        }
                    }
                }
        }
        return this
    }

    /**
     * A filled state needs formTypeId, orderAmtTotal and a non-empty detail list. Only the first
     * detail line supplies the unit price, type name and type id.
     */
    private fun MutableList<CartControllerItem>.createShoppingCartViewState(
        shoppingCart: GetShoppingCartForSubscriptionResponse.GetShoppingCartForSubscription?,
        selectedVoucher: GetShoppingCartForSubscriptionResponse.ShoppingCartDtlVoucher?
    ): CartViewState {
        val shoppingCartDtls = shoppingCart?.shoppingCartDtls
        if (shoppingCart?.formTypeId != null && shoppingCart.orderAmtTotal != null) {

            if (!shoppingCartDtls.isNullOrEmpty()) {
                // The unit price falls back to 0.0. The type name and type id are stored only when
                // the first line has them.
                holder.purchaseRepository.apply {
                    sourceFormTypeId(shoppingCart.formTypeId)
                    sourceOrderAmtTotal(shoppingCart.orderAmtTotal)
                    sourceUnitPriceDiscounted(shoppingCart.shoppingCartDtls.firstOrNull()?.unitPriceDiscounted ?: 0.0)
                    shoppingCart.shoppingCartDtls.firstOrNull()?.itemTypeName?.let { sourceItemTypeName(it) }
                    shoppingCart.shoppingCartDtls.firstOrNull()?.itemTypeId?.toInt()?.let { sourceItemTypeId(it) }
                    sourceTrackingObject(shoppingCart.trackingObject)
                }
                // The state is copied from the current one, so fields not set here carry over. The
                // voucher id and item type id both default to -1.
                return holder.cartViewModel.viewState().copy(
                    isLoading = false,
                    controllerItems = this,
                    footerRemark =
                    when {
                        // The CN region is checked first, so it gets the CNY note even with HKD
                        // currency. Otherwise HKD shows no note, and any other currency shows the
                        // HKD note.
                        holder.regionManager.isCN() -> holder.application.getString(R.string.payment_footer_title_calculate_in_cny)
                        holder.currencyManager.isHkd() -> ""
                        else -> holder.application.getString(R.string.payment_footer_title_calculate_in_hkd)
                    },
                    totalPrice = holder.currencyManager.format(shoppingCart.orderAmtTotal),
                    btnActionStringResource = R.string.payment_footer_checkout,
                    isHideKeyboard = true,
                    isShowConfirmProceedPopUpMessage = false,
                    preSelectedVoucherId = selectedVoucher?.itemId ?: -1,
                    cartJson = holder.gson.dataToJsonObject(shoppingCart),
                    popUpMessage = if (shoppingCart.isDisplayPopUpMessage == true && shoppingCart.popUpMessage != null) {
                        // This branch is taken only when the flag is exactly true, so a null flag
                        // counts as off.
                        shoppingCart.popUpMessage
                    } else {
                        null
                    },
                    itemTypeId = shoppingCart.shoppingCartDtls.firstOrNull()?.itemTypeId ?: -1,
                    itemTypeName = shoppingCart.shoppingCartDtls.firstOrNull()?.itemTypeName ?: "",
                    orderAmtTotal = shoppingCart.orderAmtTotal,
                    trackingObject = shoppingCart.trackingObject
                )
            }
        }
        // Every earlier state field is dropped; only the merged item list is kept.
        return CartViewState.initial().copy(
            controllerItems = this
        )
    }

}
