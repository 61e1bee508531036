/*
 * Turns a campaign shopping-cart response into the confirm screen's rows, plus the formatted total
 * price, the checkout button text and the cart's tracking object. Rows are added in a fixed order:
 * an optional controller item, read-only line items, offers, a top divider, member-point
 * summaries, the subtotal and discount lines, shipping, tax, the total, a bottom divider, delivery
 * details and the payment method. Money is formatted through the view model's currency manager,
 * and delivery and payment rows come from the purchase parameters rather than the cart. Before any
 * rows are built, the cart's form type is passed to the purchase repository.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.common.toCampaignItem

/**
 * Implementing the function type lets an instance be handed straight to an Rx `map`, as
 * ShoppingCartProcessor does.
 */
class CampaignCartMapper(
        private val model: ConfirmViewModel,
        private val parameters: PurchaseRepository.PurchaseParameters,
        private val application: Application
) : (GetShoppingCartForCampaignResponse) -> Quadruple<List<Any>, String, String, JsonObject?> {


    /**
     * Both failure paths throw the same "Invalid cart" exception: one when the result or cart is
     * null, the other when the required fields are missing.
     */
    override fun invoke(response: GetShoppingCartForCampaignResponse): Quadruple<List<Any>, String, String, JsonObject?> = response.responseResult?.getShoppingCartForCampaign?.let { cart ->

        val shoppingCartDetails = cart.shoppingCartDtls
        val shoppingCartOffers = cart.shoppingCartOffer
        // An empty details list counts as invalid, the same as null. Because this check confirms
        // that orderAmtTotal is non-null, it can be formatted directly for the total row and the
        // price further down.
        if (null != cart.formTypeId && null != cart.orderAmtTotal && shoppingCartDetails?.isNotEmpty() == true) {

            // This call runs only for a cart that passed the check above, and it runs before any
            // row is built.
            model.purchaseRepository.sourceFormTypeId(cart.formTypeId)
            val data = mutableListOf<Any>()

            // The controller row, when present, is always the first entry in the list.
            val controllerItem = model.buildControllerItem()
            controllerItem?.let { data.add(it) }

            // A detail missing any of the five fields is skipped without error, but the index
            // keeps counting. For example, if the first detail is skipped and the second has
            // itemTypeId 7, the second gets the id "1_7".
            shoppingCartDetails.forEachIndexed { index, details ->
                if (null != details.itemTypeId && null != details.brandName && null != details.itemTypeName && null != details.qty && null != details.subtotalAmt) {
                    // The copy switches off option editing, editing and removal, so every line
                    // item on this screen is read-only.
                    data.add(details.toCampaignItem(
                            id = "${index}_${details.itemTypeId}",
                            context = application,
                            userManager = model.userManager,
                            currencyManager = model.currencyManager,
                            shoppingCart = cart,
                            appPageSectionId = null,
                            trackingProperties = TrackingProperties("", "", -1, trackingUuid = TrackingUuid())
                    ).copy(
							isOptionEditable = false,
							isEditable = false,
							isRemovable = false
					))
                }
            }

            if (null != shoppingCartOffers) {
                // Offers with no id or no name are skipped. The image path falls back to empty
                // text when the offer has no media.
                shoppingCartOffers.forEachIndexed { index, offer ->
                    if (null != offer.offerId && null != offer.offerName) {
                        // For example, offerId 12 at index 3 is keyed on the text "12_3".
                        data.add(ConfirmControllerItem.ProductOfferItem(
                                // offer id and index are joined as text with a separator, then hashed
                                "${offer.offerId}_$index".hashCode(),
                                offer.multiMedias?.firstOrNull()?.filePath ?: "",
                                offer.offerName,
                                offer.discountAmt.let {
                                    // A null or zero discount shows nothing. Any other value gets
                                    // a leading minus, so 50.0 becomes "-" followed by the
                                    // formatted 50.
                                    if (null != it && it != 0.0) {
                                        "-" + model.currencyManager.format(it)
                                    } else {
                                        ""
                                    }
                                }
                        ))
                    }
                }
            }

            // start item summary
            data.add(ConfirmControllerItem.DividerItem("divider_top", false))

            // start member point summary
            if (null != cart.orderMemberPointAmtSubtotal) {
                // This row shows the cash subtotal, or 0.0 if it is null, next to the point
                // subtotal. The point subtotal is formatted with the extra argument 10000, the
                // same value used for the point subtotal and the points deduction below.
                data.add(ConfirmControllerItem.MemberPointSummaryItem(
                        R.string.common_cart_should_pay,
                        model.currencyManager.format(cart.orderAmtSubtotal ?: 0.0),
                        model.currencyManager.format(cart.orderMemberPointAmtSubtotal, 10000)
                ))
            }
            if (null != cart.orderMemberPointGratusCreditAmtSubtotal) {
                // This second row uses 10020 for the credit amount and passes an extra "_2"
                // argument that the row above omits, so both rows can appear together.
                data.add(ConfirmControllerItem.MemberPointSummaryItem(
                        R.string.common_cart_should_pay,
                        model.currencyManager.format(cart.orderAmtSubtotal ?: 0.0),
                        model.currencyManager.format(cart.orderMemberPointGratusCreditAmtSubtotal, 10020),
                        "_2"
                ))
            }

            // start summary
            val subtotal = if (cart.memberPoint?.isUsingMemberPoint == true) {
                // The points flag is checked first, so if both the points and the credit flags are
                // set, the point subtotal is shown. A null amount is formatted as 0.0 in each
                // branch.
                val member_point = model.currencyManager.format(cart.orderMemberPointAmtSubtotal
                        ?: 0.0, 10000)
                member_point
            } else if (cart.memberPointGratusCredit?.isUsingMemberPointGratusCredit == true) {
                val gratus_credit = model.currencyManager.format(cart.orderMemberPointGratusCreditAmtSubtotal
                        ?: 0.0, 10020)
                gratus_credit
            } else {
                val subtotal = model.currencyManager.format(cart.orderAmtSubtotal ?: 0.0)
                subtotal
            }
            // The subtotal row is always added, whichever branch produced its text.
            data.add(ConfirmControllerItem.SummaryItem(
                    R.string.payment_prices_subtotal,
                    subtotal
            ))

            // Each discount row appears only when its amount is non-null. A zero amount still
            // shows as a minus followed by the formatted zero, unlike the offer discount above.
            if (null != cart.discountAmtPrivilege) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.payment_prices_gratus_pass_exclusive_offers,
                        "-" + model.currencyManager.format(cart.discountAmtPrivilege)
                ))
            }

            if (null != cart.discountAmtPromotionCode) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.payment_prices_promotion,
                        "-" + model.currencyManager.format(cart.discountAmtPromotionCode)
                ))
            }

            if (null != cart.discountAmtReferralCode) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.payment_prices_referral,
                        "-" + model.currencyManager.format(cart.discountAmtReferralCode)
                ))
            }

            if (null != cart.voucherAmtTotal) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.common_voucher,
                        "-" + model.currencyManager.format(cart.voucherAmtTotal)
                ))
            }

            // Deductions reuse the format arguments of the summaries: 10000 for points, 10020 for
            // credit, and none for the treatment-dollar line.
            if (null != cart.memberPointToBeUsed) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.gratus_pass_gratus_dollar_to_be_deducted,
                        "-" + model.currencyManager.format(cart.memberPointToBeUsed, 10000)
                ))
            }

            if (null != cart.memberPointGratusCreditToBeUsed) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.gratus_pass_gratus_credit_to_be_deducted,
                        "-" + model.currencyManager.format(cart.memberPointGratusCreditToBeUsed, 10020)
                ))
            }

            if (null != cart.memberPointDollarTrToBeUsed) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.history_treatment_dollar_to_be_deducted,
                        "-" + model.currencyManager.format(cart.memberPointDollarTrToBeUsed)
                ))
            }

            if (null != cart.companyPaidTotalAmt) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.common_company_paid_discount,
                        "-" + model.currencyManager.format(cart.companyPaidTotalAmt)
                ))
            }

            // Shipping and tax are shown without a minus sign.
            if (null != cart.deliveryChargeAmt) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.payment_prices_shipping,
                        model.currencyManager.format(cart.deliveryChargeAmt)
                ))
            }

            if (null != cart.taxAmt) {
                data.add(ConfirmControllerItem.SummaryItem(
                        R.string.payment_tax,
                        model.currencyManager.format(cart.taxAmt)
                ))
            }

            // The total row shows the cart's orderAmtTotal as returned. It is not summed from the
            // rows above.
            data.add(ConfirmControllerItem.TotalItem(
                    R.string.payment_prices_total,
                    model.currencyManager.format(cart.orderAmtTotal)
            ))
            // The top divider is created with false as its second argument and this bottom divider
            // with true.
            data.add(ConfirmControllerItem.DividerItem("divider_bottom", true))

            // start delivery info
            if (!parameters.formTypeId.isSkipSelectDeliveryMethod()) {

                // A method id of 5 selects the self-pickup row. Both branches take the same name,
                // phone and address, and the self-pickup row receives the address as its location.
                if (parameters.selectedDeliveryMethodId == 5) {
                    data.add(ConfirmControllerItem.SelfPickupItem(
                            name = parameters.name,
                            tel = parameters.tel,
                            location = parameters.address
                    ))
                } else {
                    data.add(ConfirmControllerItem.DeliveryItem(
                            parameters.name,
                            parameters.tel,
                            parameters.address
                    ))
                }

                // start delivery method
                data.add(ConfirmControllerItem.DeliveryMethodItem(
                        parameters.selectedDeliveryMethodGroupName,
                        parameters.selectedDeliveryMethodRemark,
                        parameters.selectedDeliveryMethodRemark.isNotEmpty()
                ))
            }

            // A null or blank selected name falls back to the cart's payment method name, and to
            // empty text if that is also null.
            val paymentMethodName = parameters.selectedPaymentMethodName?.takeIf { it.isNotBlank() }
                    ?: cart.paymentMethodName.orEmpty()

            // The row depends on the parameter being non-null, not non-blank. For example, a
            // selected name of "" with a cart name of "Cash" still adds a row that shows "Cash".
            if (null != parameters.selectedPaymentMethodName) {
                // The remark flag is true only for non-empty remark text, and the text is wrapped
                // in parentheses.
                data.add(ConfirmControllerItem.PaymentMethodItem(
                        paymentMethodName,
                        cart.payAtCenterRemarkText.orEmpty().isNotEmpty(),
                        "(${cart.payAtCenterRemarkText})"
                ))
            }

            // The price uses the same formatted orderAmtTotal as the total row.
            val price = model.currencyManager.format(cart.orderAmtTotal)
            // The cart's confirm message is used when it is non-empty. Otherwise the button shows
            // the localized checkout string from the view model's application.
            val buttonText = if (cart.confirmMessage.isNullOrEmpty()) {
                model.getApplication<Application>().getString(R.string.common_checkout)
            } else {
                cart.confirmMessage
            }!!


            // The result holds, in order: the rows, the formatted total, the button text and the
            // cart's tracking object, which may be null.
            Quadruple(data, price, buttonText, cart.trackingObject)
        } else {
            throw Exception("Invalid cart")
        }
    } ?: throw Exception("Invalid cart")

}
