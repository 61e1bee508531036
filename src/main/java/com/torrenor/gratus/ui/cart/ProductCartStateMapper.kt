/*
 * Turns the mapped controller items, the product cart and the selected voucher into the cart view
 * state. Three sections (the special offer, the vouchers and the recommendations) are taken from
 * the current view model state and reinserted into the new item list. A cart ready for checkout
 * has its key values stored in the purchase repository and becomes a copy of the current state.
 * Any other cart yields an initial state holding only the items.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetShoppingCartForProductResponse
import com.torrenor.gratus.ui.cart.CartControllerItem.CartItem
import com.torrenor.gratus.ui.cart.CartControllerItem.CartRecommendationsSection
import com.torrenor.gratus.ui.cart.CartControllerItem.PromoReferralInputRemarkItem
import com.torrenor.gratus.ui.cart.CartControllerItem.SpecialOfferItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TitleToggleItem
import com.torrenor.gratus.ui.cart.CartControllerItem.VouchersItem
import com.torrenor.gratus.utils.dataToJsonObject

internal class ProductCartStateMapper(private val holder: CartProcessorHolder) :
        (Triple<MutableList<CartControllerItem>, GetShoppingCartForProductResponse.GetShoppingCartForProduct?, GetShoppingCartForProductResponse.ShoppingCartDtlVoucher?>) -> CartViewState {

    /**
     * The current view state is read three times, and each read casts it to CartViewState.
     */
    override fun invoke(result: Triple<MutableList<CartControllerItem>, GetShoppingCartForProductResponse.GetShoppingCartForProduct?, GetShoppingCartForProductResponse.ShoppingCartDtlVoucher?>): CartViewState {
        val shoppingCart = result.second
        val voucher = result.third
        val itemsList = result.first

        // Carry the special offer, vouchers and recommendations over from the current view state
        (holder.cartViewModel.viewState() as CartViewState)
                .controllerItems
                .filterIsInstance<SpecialOfferItem>()
                .firstOrNull()?.let {
                    // The special offer goes right after the last CartItem: if the last CartItem
                    // is at index 2, the offer goes in at 3. With no CartItem it is appended at
                    // the end.
                    itemsList.indexOfLast { controllerItem ->
                        controllerItem is CartItem
                    }.apply {
                        if (this == -1) itemsList.add(it)
                        else itemsList.add(this + 1, it)
                    }
                }

        (holder.cartViewModel.viewState() as CartViewState)
                .controllerItems
                .filterIsInstance<VouchersItem>()
                .firstOrNull()?.let {
                    itemsList.indexOfLast{ controllerItem ->
                        controllerItem is PromoReferralInputRemarkItem
                    }.apply {
                        // With a selected voucher, only the entry whose id matches itemId is
                        // marked selected, the button shows Reset and the spinner is disabled; for
                        // example, itemId 5 over entries 3 and 5 selects only 5. Without one,
                        // every entry is cleared, the button shows Apply and the spinner is
                        // enabled.
                        val vouchersItem = if (voucher?.itemId != null) {
                            it.copy(voucherItems = it.voucherItems.map { voucherItem ->
                                voucherItem.copy(isSelected = voucherItem.id == voucher?.itemId)
                            }, btnText = R.string.common_button_reset, isSpinnerEnabled = false)
                        } else {
                            it.copy(voucherItems = it.voucherItems.map { voucherItem ->
                                voucherItem.copy(isSelected = false)
                            }, btnText = R.string.common_button_apply, isSpinnerEnabled = true)
                        }
                        // Placed after the last promo/referral remark item, or appended when there
                        // is none.
                        if (this == -1) itemsList.add(vouchersItem)
                        else itemsList.add(this + 1, vouchersItem)
                    }

                }

        (holder.cartViewModel.viewState() as CartViewState)
                .controllerItems
                .filterIsInstance<CartRecommendationsSection>()
                .firstOrNull()?.let {
                    itemsList.indexOfLast { controllerItem ->
                        controllerItem is TitleToggleItem
                    }.apply {
                        // Unlike the other two sections, recommendations go in at the index of the
                        // last TitleToggleItem, so they land just before it; with none they are
                        // appended.
                        if (this == -1) itemsList.add(it)
                        else itemsList.add(this, it)
                    }
                }

        // A checkout state needs a form type, a total, a non-empty detail list and isValidCheckout
        // true. Otherwise nothing is stored in the repository and the state restarts from
        // initial().
        return if (shoppingCart?.formTypeId != null
                && shoppingCart.orderAmtTotal != null
                && (shoppingCart.shoppingCartDtls?.isNotEmpty() == true)
                && shoppingCart.isValidCheckout == true) {
            // Item type name and id come from the first detail only, and each is skipped when
            // null.
            with(holder.purchaseRepository) {
                sourceFormTypeId(shoppingCart.formTypeId)
                sourceOrderAmtTotal(shoppingCart.orderAmtTotal)
                shoppingCart.shoppingCartDtls?.firstOrNull()
                        ?.itemTypeName
                        ?.let {
                            sourceItemTypeName(it)
                        }
                shoppingCart.shoppingCartDtls?.firstOrNull()
                        ?.itemTypeId
                        ?.let {
                            sourceItemTypeId(it.toInt())
                        }
                sourceTrackingObject(shoppingCart?.trackingObject)
            }

            val cart = holder.cartViewModel.viewState() as CartViewState
            // Copying the current state keeps every field not set below.
            cart.copy(
                    isLoading = false,
                    controllerItems = itemsList,
                    footerRemark = with(holder) {
                        // Region is checked first, so a CN region gets the CNY remark even with
                        // HKD currency. HKD currency elsewhere gets an empty remark, and anything
                        // else gets the HKD remark.
                        when {
                        regionManager.isCN() -> application.getString(R.string.payment_footer_title_calculate_in_cny)
                            currencyManager.isHkd() -> ""
                        else -> application.getString(R.string.payment_footer_title_calculate_in_hkd)
                    } },
                    totalPrice = holder.currencyManager.format(shoppingCart.orderAmtTotal),
                    btnActionStringResource = R.string.payment_footer_checkout,
                    isHideKeyboard = true,
                    popUpMessage = if (shoppingCart.isDisplayPopUpMessage == true && shoppingCart.popUpMessage != null) shoppingCart.popUpMessage else null,
                    isShowConfirmProceedPopUpMessage = false,
                    preSelectedVoucherId = voucher?.itemId ?: -1,
                    cartJson = holder.gson.dataToJsonObject(shoppingCart),
                    itemTypeId = shoppingCart.shoppingCartDtls?.firstOrNull()?.itemTypeId ?: -1,
                    itemTypeName = shoppingCart.shoppingCartDtls?.firstOrNull()?.itemTypeName ?: "",
                    orderAmtTotal = shoppingCart.orderAmtTotal,
                    trackingObject = shoppingCart.trackingObject
            )
        } else CartViewState.initial().copy(
                controllerItems = itemsList
        )
    }
}
