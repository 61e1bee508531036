/*
 * Turns a subscription shopping-cart response into the ordered rows of the confirmation screen,
 * plus the values the checkout bar needs. The invoke method first validates the cart and records
 * its form type on the view model's purchase repository. It then appends rows in a fixed order:
 * the optional controller item, subscription lines, offers, a price summary between two dividers,
 * delivery details from the purchase parameters, and the payment method. Money goes through the
 * view model's currency manager, and text comes from the view model's Application.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse
import com.torrenor.gratus.model.tuples.Quadruple

internal class SubscriptionCartMapper(
    private val model: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (GetShoppingCartForSubscriptionResponse) -> Quadruple<List<Any>, String, String, JsonObject?> {
    /**
     * Returns the rows, the formatted order total, the checkout label and the cart's tracking
     * object. An invalid cart ends in an exception rather than a partial list.
     */
    override fun invoke(response: GetShoppingCartForSubscriptionResponse): Quadruple<List<Any>, String, String, JsonObject?> {
        val result = response.responseResult?.getShoppingCartForSubscription
        val dtls = result?.shoppingCartDtls
        val offers = result?.shoppingCartOffer

        // A missing cart, form type or total, or a null or empty detail list, aborts the mapping.
        // Past this check, result and dtls are non-null for the rest of the method.
        if (result == null || result.formTypeId == null || result.orderAmtTotal == null || dtls.isNullOrEmpty()) {
            throw Exception("Invalid cart")
        }

        // Runs only after validation, so a rejected cart never reaches the repository through this
        // call.
        model.purchaseRepository.sourceFormTypeId(result.formTypeId)

        val list = mutableListOf<Any>()

        model.buildControllerItem()?.let { list.add(it) }

        dtls.forEach {
            val multiMedia = it.multiMedias?.firstOrNull()?.filePath ?: ""
            // Lines missing any of these fields are skipped silently instead of failing the whole
            // cart.
            if (it.itemTypeId != null && it.isEditable != null && it.itemTypeName != null && it.itemTypeShortName != null && it.unitPrice != null) {
                list.add(
                    ConfirmControllerItem.SubscriptionItem(
                        it.itemTypeId,
                        multiMedia,
                        it.itemTypeName,
                        it.itemTypeShortName,
                        it.remark ?: "",
                        model.currencyManager.format(it.unitPrice!!, it.currencyIdPrice),
                        it.shoppingCartDtlOffer?.firstOrNull()?.offerShortDescForAppDisplay ?: "",
                        !it.remarkReferral.isNullOrEmpty(),
                        it.remarkReferral ?: ""
                    )
                )
            }
        }

        // Offers are optional: a null list adds no rows, and offers without an id or name are
        // dropped.
        offers?.forEach {
            if (it.offerId != null && it.offerName != null) {
                list.add(
                    ConfirmControllerItem.SubscriptionOfferItem(
                        it.offerId,
                        imageUrl = it.multiMedias?.firstOrNull()?.filePath ?: "",
                        offerName = it.offerName,
                        discountAmount = when {
                            // A null or 0.0 discount shows as an empty string. A discount of 5.0
                            // becomes a minus sign followed by the formatted 5.0.
                            it.discountAmt != null && it.discountAmt != 0.0 -> "-${model.currencyManager.format(it.discountAmt)}"
                            else -> ""
                        }
                    )
                )
            }
        }

        list.add(ConfirmControllerItem.DividerItem("divider_top", false))

        list.add(
            ConfirmControllerItem.SummaryItem(
                R.string.payment_prices_subtotal,
                model.currencyManager.format(result.orderAmtSubtotal)
            )
        )

        // Each deduction row appears only when its amount is non-null, so a 0.0 amount still
        // produces a row reading minus the formatted zero.
        result.discountAmtPromotionCode?.let {
            list.add(
                ConfirmControllerItem.SummaryItem(
                    R.string.payment_prices_promotion,
                    summary = "-" + model.currencyManager.format(it)
                )
            )
        }
        result.discountAmtReferralCode?.let {
            list.add(
                ConfirmControllerItem.SummaryItem(
                    R.string.payment_prices_referral,
                    summary = "-" + model.currencyManager.format(it)
                )
            )
        }
        result.voucherAmtTotal?.let {
            list.add(
                ConfirmControllerItem.SummaryItem(
                    R.string.common_voucher,
                    summary = "-" + model.currencyManager.format(it)
                )
            )
        }

        list.add(
            ConfirmControllerItem.TotalItem(
                R.string.payment_prices_total,
                model.currencyManager.format(result.orderAmtTotal)
            )
        )

        list.add(ConfirmControllerItem.DividerItem("divider_bottom", true))

        // Which address row is shown depends only on this id. Both rows receive the same name,
        // phone and address.
        if (parameters.selectedDeliveryMethodId == 4) {
            list.add(ConfirmControllerItem.SelfPickupItem(parameters.name, parameters.tel, parameters.address))
        } else {
            list.add(ConfirmControllerItem.DeliveryItem(parameters.name, parameters.tel, parameters.address))
        }

        list.add(
            ConfirmControllerItem.DeliveryMethodItem(
                parameters.selectedDeliveryMethodGroupName,
                parameters.selectedDeliveryMethodRemark,
                parameters.selectedDeliveryMethodRemark.isNotEmpty()
            )
        )

        // Only the first delivery method's date range is shown. When there are no delivery
        // methods, no date row is added.
        result.shoppingCartDeliveryMethods?.firstOrNull()?.let {
            list.add(
                ConfirmControllerItem.ExpectedDeliveryDateItem(
                    model.getApplication<Application>().getString(
                        R.string.payment_expected_delivery_date,
                        it.expectedDeliveryDateFrom,
                        it.expectedDeliveryDateTo
                    )
                )
            )
        }

        // Added only when a payment method name was chosen. The flag is true when the cart's
        // pay-at-center text is non-empty.
        parameters.selectedPaymentMethodName?.let {
            list.add(
                ConfirmControllerItem.PaymentMethodItem(
                    it,
                    !response.responseResult!!.getShoppingCartForSubscription!!.payAtCenterRemarkText.isNullOrEmpty(),
                    "(${response.responseResult!!.getShoppingCartForSubscription!!.payAtCenterRemarkText})"
                )
            )
        }

        // The total is formatted a second time here for the checkout bar, matching the TotalItem
        // row.
        return Quadruple(
            list,
            model.currencyManager.format(result.orderAmtTotal),
            model.getApplication<Application>().getString(R.string.common_checkout),
            result.trackingObject
        )
    }
}
