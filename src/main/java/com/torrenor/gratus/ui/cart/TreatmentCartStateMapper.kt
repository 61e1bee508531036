/*
 * Turns the cart items and the treatment cart response into the next cart view state. An EDM
 * booking returns at once with the current state pointed at the EDM treatment cart. A cart that is
 * missing needed fields gives the initial state holding only the items. Otherwise it stores the
 * form type, the total, the first item's type and the tracking object in the purchase repository.
 * It then copies display values onto the previous state.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.utils.dataToJsonObject

internal class TreatmentCartStateMapper(private val holder: CartProcessorHolder) :
    (Pair<List<CartControllerItem>, GetShoppingCartForTreatmentResponse.GetShoppingCartForTreatment?>) -> CartViewState {

    override fun invoke(
        pair: Pair<List<CartControllerItem>,
                GetShoppingCartForTreatmentResponse.GetShoppingCartForTreatment?>
    ): CartViewState {

        val itemTypeCartItems = pair.first

        val shoppingCart = pair.second.let {
            // This return leaves invoke itself, not only the let block, so an EDM booking skips
            // every step below. The leading 0 sets the first copy parameter by position.
            if (it?.isEdmBooking == true) {
                return holder.run {
                    cartViewModel.viewState().copy(
                        0,
                        isLoading = false,
                        navigationTarget = CartViewState.NavigationTarget.EdmTreatmentCart
                    )
                }
            } else {
                return@let it
            }
        }

        // If any of these is missing, nothing is sent to the repository. The earlier display
        // fields are also dropped, because the initial state is used in place of the previous one.
        if (shoppingCart == null ||
            shoppingCart.formTypeId == null ||
            shoppingCart.orderAmtTotal == null ||
            shoppingCart.shoppingCartDtls.isNullOrEmpty()
        ) {
            return CartViewState.initial().copy(controllerItems = itemTypeCartItems)
        }

        holder.purchaseRepository.sourceFormTypeId(shoppingCart.formTypeId)
        holder.purchaseRepository.sourceOrderAmtTotal(shoppingCart.orderAmtTotal)
        // Only the first detail line supplies the item type name and id. A null value is not
        // stored, and the id is turned into an Int first.
        shoppingCart.shoppingCartDtls?.firstOrNull()?.itemTypeName?.also {
            holder.purchaseRepository.sourceItemTypeName(it)
        }
        shoppingCart.shoppingCartDtls?.firstOrNull()?.itemTypeId?.toInt()?.also {
            holder.purchaseRepository.sourceItemTypeId(it)
        }

        holder.purchaseRepository.sourceTrackingObject(shoppingCart.trackingObject)

        val prevState = holder.cartViewModel.viewState()
        /* ----- cart total ----- */
        val cartTotalPrefix = if (holder.regionManager.isCN()) {
            holder.application.getString(R.string.payment_footer_title_calculate_in_cny)
        } else {
            if (holder.currencyManager.isHkd()) {
                "" // hide currency for HKD
            } else {
                holder.application.getString(R.string.payment_footer_title_calculate_in_hkd)
            }
        }
        val cartTotalValue = holder.currencyManager.format(shoppingCart.orderAmtTotal)
        val cartitemSrcJson = holder.gson.dataToJsonObject(shoppingCart)

        // This is true only for the skip-payment-with-treatment-booking form type, and it is
        // passed on as isFreeTrial.
        val isGoToHkrw =
            shoppingCart.formTypeId == FormTypeId.SKIP_PAYMENT_WITH_TREATMENT_BOOKING

        val termsAndConditions = shoppingCart.termsAndConditions
            ?: emptyList<TermAndCondition>()

        return prevState.copy(
            controllerItems = itemTypeCartItems,
            isLoading = false,
            footerRemark = cartTotalPrefix,
            totalPrice = cartTotalValue,
            isHideKeyboard = true,
            btnActionStringResource = R.string.payment_footer_checkout,
            cartJson = cartitemSrcJson,
            isFreeTrial = isGoToHkrw,
            termsAndConditions = termsAndConditions,
            itemTypeId = shoppingCart.shoppingCartDtls?.firstOrNull()?.itemTypeId
                ?: -1,
            itemTypeName = shoppingCart.shoppingCartDtls?.firstOrNull()?.itemTypeName
                ?: "",
            orderAmtTotal = shoppingCart.orderAmtTotal,
            trackingObject = shoppingCart.trackingObject
        )
    }
}
