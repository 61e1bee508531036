/*
 * Turns a shopping-cart response into the rows of the order confirmation list, together with the
 * formatted order total, the checkout button label and the cart's tracking object. The mapper is
 * itself a function type, so it can be passed wherever a response-to-result function is expected.
 * invoke checks the cart, records its form type in the purchase repository, then appends rows in a
 * fixed order: an optional leading row, products, offers, a price summary ending in the total, the
 * address, the delivery method and the payment method. Money and member-point amounts go through
 * the view model's currency manager, while address, delivery and payment choices come from the
 * purchase parameters given at construction.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import android.view.View
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetShoppingCartForProductResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.DeliveryItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.DeliveryMethodItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.DividerItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.MemberPointSummaryItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.PaymentMethodItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.ProductItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.ProductOfferItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.SelfPickupItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.SummaryItem
import com.torrenor.gratus.ui.confirm.ConfirmControllerItem.TotalItem

/**
 * Keeps the view model for its repository, currency manager and application context, and the
 * purchase parameters for the values the cart response does not carry. Neither is changed here, so
 * the same mapper gives the same rows for the same response.
 */
class CartResponseMapper(
    private val model: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (GetShoppingCartForProductResponse) -> Quadruple<List<Any>, String, String, JsonObject?> {

    /**
     * Returns the row list, the formatted orderAmtTotal, the checkout label and trackingObject. It
     * throws instead of returning a partial list when the cart, its formTypeId, its orderAmtTotal
     * or its detail lines are missing, or when the detail list is empty.
     */
    override fun invoke(response: GetShoppingCartForProductResponse)
            : Quadruple<List<Any>, String, String, JsonObject?> {
        // The with block brings purchaseRepository, currencyManager and getApplication from the
        // view model into scope for the whole mapping.
        with(model) {
            // Typed as Any because the list mixes several unrelated row classes, and the adapter
            // tells them apart by type.
            val items = mutableListOf<Any>()
            val shoppingCart = response.responseResult?.getShoppingCartForProduct
            val shoppingCartDtls = shoppingCart?.shoppingCartDtls
            val shoppingCartOffers = shoppingCart?.shoppingCartOffer
            if (shoppingCart != null) {
                // Only this gate can lead to a return. formTypeId and orderAmtTotal are smart-cast
                // to non-null inside it, which later calls rely on.
                if (shoppingCart.formTypeId != null && shoppingCart.orderAmtTotal != null
                            && shoppingCartDtls?.isNotEmpty() == true) {
                    // Runs only for a cart that passed the gate, so an invalid response never
                    // changes the repository's form type.
                    purchaseRepository.sourceFormTypeId(shoppingCart.formTypeId)
                    // When buildControllerItem returns a row, it becomes the first row. A null
                    // result adds nothing.
                    buildControllerItem()?.let {
                        items.add(it)
                    }
                    shoppingCartDtls.forEach {
                        // Uses the first media file's path, or an empty string when the line has
                        // no media or an empty media list.
                        val itemImage = it.multiMedias?.getOrNull(0)?.filePath ?: ""
                        // A line missing any of these five fields is dropped without an error, so
                        // a cart can map with fewer product rows than detail lines.
                        if (it.itemTypeId != null
                                    && it.brandName != null
                                    && it.itemTypeName != null
                                    && it.qty != null
                                    && it.subtotalAmt != null) {
                            // A remark shows only when it is non-empty. isRedRemark true picks
                            // darkish pink, and false or null picks grey. The cash subtotal uses
                            // the line's own currency id. The point subtotal row is hidden when
                            // memberPointSubtotal is null, and the referral flag is true only for
                            // a non-empty remarkReferral.
                            items.add(
                                ProductItem(
                                    it.itemTypeId,
                                    itemImage,
                                    it.brandName,
                                    it.itemTypeName,
                                    it.qty,
                                    it.remark.orEmpty(),
                                    if (it.remark.isNullOrEmpty())
                                        View.GONE
                                    else
                                        View.VISIBLE,
                                    if (it.isRedRemark == true)
                                        R.color.darkish_pink
                                    else
                                        R.color.gray_A3A3A3,
                                    currencyManager.format(it.subtotalAmt, it.currencyIdPrice),
                                    // 10000 is the currency id used for member point amounts
                                    currencyManager.format(
                                        it.memberPointSubtotal,
                                        10000
                                    ),
                                    if (it.memberPointSubtotal == null)
                                        View.GONE
                                    else
                                        View.VISIBLE,
                                    !it.remarkReferral.isNullOrEmpty(),
                                    it.remarkReferral.orEmpty()
                                )
                            )
                        }
                    }
                    // A null offer list gives no offer rows, and so does an offer without offerId
                    // or offerName. A discount of 0.0 or null gives an empty string. A discount of
                    // 5.0 gives "-" followed by the formatted 5.0.
                    shoppingCartOffers.orEmpty().forEach {
                        if (it.offerId != null && it.offerName != null) {
                            val itemImage = it.multiMedias?.getOrNull(0)?.filePath ?: ""
                            items.add(
                                ProductOfferItem(
                                    it.offerId,
                                    itemImage,
                                    it.offerName,
                                    if (it.discountAmt != null && it.discountAmt != 0.0)
                                        "-" + currencyManager.format(it.discountAmt)
                                    else
                                        ""
                                )
                            )
                        }
                    }
                    // The top divider passes false and the bottom divider passes true. Both
                    // bracket the price summary.
                    items.add(DividerItem("divider_top", false))
                    // Added only when the cart has a member-point subtotal. The cash subtotal next
                    // to it falls back to 0.0 when it is absent.
                    if (shoppingCart.orderMemberPointAmtSubtotal != null) {
                        items.add(
                            MemberPointSummaryItem(
                                R.string.common_cart_should_pay,
                                currencyManager.format(shoppingCart.orderAmtSubtotal ?: 0.0),
                                currencyManager.format(shoppingCart.orderMemberPointAmtSubtotal,
                                    10000)
                            )
                        )
                    }

                    // The subtotal shows points only when memberPoint.isUsingMemberPoint is true.
                    // A null memberPoint or a null flag falls back to the cash subtotal, which is
                    // formatted as 0.0 when missing.
                    items.add(
                        SummaryItem(
                            R.string.payment_prices_subtotal,
                            if (shoppingCart.memberPoint?.isUsingMemberPoint == true)
                                currencyManager.format(
                                    shoppingCart.orderMemberPointAmtSubtotal ?: 0.0,
                                    10000
                                )
                            else
                                currencyManager.format(shoppingCart.orderAmtSubtotal ?: 0.0)
                        )
                    )
                    // Each deduction row appears only when its amount is non-null, so an amount of
                    // 0.0 still shows as a minus sign followed by the formatted zero.
                    if (shoppingCart.discountAmtPromotionCode != null) {
                        items.add(
                            SummaryItem(
                                R.string.payment_prices_promotion,
                                "-" + currencyManager.format(shoppingCart.discountAmtPromotionCode)
                            )
                        )
                    }
                    if (shoppingCart.discountAmtReferralCode != null) {
                        items.add(
                            SummaryItem(
                                R.string.payment_prices_referral,
                                "-" + currencyManager.format(shoppingCart.discountAmtReferralCode)
                            )
                        )
                    }
                    if (shoppingCart.voucherAmtTotal != null) {
                        items.add(
                            SummaryItem(
                                R.string.common_voucher,
                                "-" + currencyManager.format(shoppingCart.voucherAmtTotal)
                            )
                        )
                    }
                    // Points to be used are formatted with the member-point currency id 10000. The
                    // treatment dollar deduction below uses the default currency.
                    if (shoppingCart.memberPointToBeUsed != null) {
                        items.add(
                            SummaryItem(
                                R.string.gratus_pass_gratus_dollar_to_be_deducted,
                                "-" + currencyManager.format(
                                    shoppingCart.memberPointToBeUsed,
                                    10000
                                )
                            )
                        )
                    }
                    if (shoppingCart.memberPointDollarTrToBeUsed != null) {
                        items.add(
                            SummaryItem(
                                R.string.history_treatment_dollar_to_be_deducted,
                                "-" + currencyManager.format(shoppingCart.memberPointDollarTrToBeUsed)
                            )
                        )
                    }
                    // Shipping and tax are charges, so unlike the deductions above they get no
                    // leading minus sign.
                    if (shoppingCart.deliveryChargeAmt != null) {
                        items.add(
                            SummaryItem(
                                R.string.payment_prices_shipping,
                                currencyManager.format(shoppingCart.deliveryChargeAmt)
                            )
                        )
                    }
                    if (shoppingCart.taxAmt != null) {
                        items.add(
                            SummaryItem(
                                R.string.payment_tax,
                                currencyManager.format(shoppingCart.taxAmt)
                            )
                        )
                    }

                    // orderAmtTotal is non-null here because of the gate, and the same formatted
                    // value is returned as the second element.
                    items.add(
                        TotalItem(
                            R.string.payment_prices_total,
                            currencyManager.format(shoppingCart.orderAmtTotal)
                        )
                    )
                    items.add(DividerItem("divider_bottom", true))

                    // Delivery method ids 12 and 5 give the self-pickup row, and every other id,
                    // including null, gives the delivery address row. Both rows take the same
                    // name, tel and address.
                    if (parameters.selectedDeliveryMethodId == 12 ||
                                parameters.selectedDeliveryMethodId == 5) {
                        items.add(
                            SelfPickupItem(parameters.name, parameters.tel, parameters.address)
                        )
                    } else {
                        items.add(
                            DeliveryItem(parameters.name, parameters.tel, parameters.address)
                        )
                    }

                    // The remark is shown only when selectedDeliveryMethodRemark has at least one
                    // character.
                    items.add(
                        DeliveryMethodItem(
                            parameters.selectedDeliveryMethodGroupName,
                            parameters.selectedDeliveryMethodRemark,
                            parameters.selectedDeliveryMethodRemark.length > 0
                        )
                    )

                    // No payment row is added when no payment method name was selected. A blank
                    // selected name, such as "  ", falls back to the cart's paymentMethodName and
                    // then to an empty string. The pay-at-center remark is wrapped in parentheses
                    // and shown only when it is non-empty.
                    if (parameters.selectedPaymentMethodName != null) {
                        items.add(
                            PaymentMethodItem(
                                parameters.selectedPaymentMethodName?.takeIf { it.isNotBlank() }
                                        ?: shoppingCart.paymentMethodName
                                        ?: "",
                                !shoppingCart.payAtCenterRemarkText.isNullOrEmpty(),
                                "(" + shoppingCart.payAtCenterRemarkText + ")"
                            )
                        )
                    }

                    // Every row has been added by this point. The label comes from application
                    // resources, so it follows the device locale.
                    return Quadruple(
                        items,
                        currencyManager.format(shoppingCart.orderAmtTotal),
                        getApplication<Application>().getString(R.string.common_checkout),
                        shoppingCart.trackingObject
                    )
                }
            }

            // Reached when the response, its cart or any field checked by the gate is missing.
            // Callers must handle this exception, because no empty result is returned.
            throw Exception("Invalid cart")
        }
    }
}
