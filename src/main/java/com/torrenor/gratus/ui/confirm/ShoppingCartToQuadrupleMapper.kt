/*
 * Builds the confirm screen's content for a group-buy purchase from the shopping cart response and
 * the purchase parameters. The result is a quadruple of the ordered screen items, the formatted
 * order total, the action button title and the cart's tracking object, which the view-state mapper
 * reads in that order. Mapping also passes the cart's form type id to the purchase repository.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetShoppingCartForGroupBuyResponse
import com.torrenor.gratus.model.tuples.Quadruple

class ShoppingCartToQuadrupleMapper(
    private val viewModel: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (GetShoppingCartForGroupBuyResponse) -> Quadruple<List<Any>, String, String, JsonObject?> {
    override fun invoke(
        it: GetShoppingCartForGroupBuyResponse
    ): Quadruple<List<Any>, String, String, JsonObject?> {
        val cartInfo = it.responseResult.getShoppingCartForGroupBuy
        // Only the first cart line is shown; first() throws if the cart detail list is empty, and
        // the product image likewise takes the first media entry.
        val cartItem = cartInfo.shoppingCartDtl.first()

        // Side effect on the view model's purchase repository, repeated each time a cart response
        // is mapped.
        viewModel.purchaseRepository.sourceFormTypeId(cartInfo.formTypeId)

        return Quadruple(
            mutableListOf<Any>().apply {
                // The leading controller item is added only when the view model returns one, so
                // the list may begin with the title.
                viewModel.buildControllerItem()?.let { add(it) }
                add(ConfirmControllerItem.TitleItem(R.string.group_buy_you_selected))
                add(
                    ConfirmControllerItem.GroupBuyProductItem(
                        imageUrl = cartItem.multiMedias.first().filePath ?: "",
                        name = cartItem.brandName,
                        shortDescription = cartItem.itemTypeName,
                        regularPrice = viewModel.currencyManager.format(cartItem.unitPriceRegular),
                        groupBuyPrice = viewModel.currencyManager.format(cartItem.unitPriceDiscounted),
                        false,
                        ""
                    )
                )
                add(ConfirmControllerItem.DividerItem("divider_top", false))
                // Delivery method ids 12 and 5 get a self-pickup item whose location is the
                // entered address; any other id, for example 7, gets a delivery item.
                if (parameters.selectedDeliveryMethodId !in listOf(12, 5)) {
                    add(
                        ConfirmControllerItem.DeliveryItem(
                            name = parameters.name,
                            tel = parameters.tel,
                            address = parameters.address
                        )
                    )
                } else {
                    add(
                        ConfirmControllerItem.SelfPickupItem(
                            name = parameters.name,
                            tel = parameters.tel,
                            location = parameters.address
                        )
                    )
                }
                // The remark is marked visible only when the selected delivery method's remark is
                // non-empty.
                add(
                    ConfirmControllerItem.DeliveryMethodItem(
                        name = parameters.selectedDeliveryMethodGroupName,
                        remark = parameters.selectedDeliveryMethodRemark,
                        isRemarkVisible = parameters.selectedDeliveryMethodRemark.isNotEmpty()
                    )
                )
                val selectedPaymentMethodName = parameters.selectedPaymentMethodName
                // No payment item is added when no payment method is chosen; its remark flag is
                // true only when the pay-at-center remark text is non-null and non-empty.
                if (selectedPaymentMethodName != null) {
                    add(
                        ConfirmControllerItem.PaymentMethodItem(
                            paymentMethodName = selectedPaymentMethodName,
                            hasRemark = it.responseResult.getShoppingCartForGroupBuy.payAtCenterRemarkText?.isNotEmpty()
                                ?: false,
                            paymentMethodRemark = "(" +
                                    it.responseResult.getShoppingCartForGroupBuy.payAtCenterRemarkText +
                                    ")"
                        )
                    )
                }
            },
            viewModel.currencyManager.format(cartInfo.orderAmtTotal),
            viewModel.getApplication<Application>().getString(R.string.group_buy_authorize_payment),
            cartInfo.trackingObject
        )
    }
}
