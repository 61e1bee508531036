/*
 * Turns a treatment shopping-cart response into confirmation-screen rows and checkout-bar values.
 * It follows the same path as the subscription mapper: validate, record the form type, build rows,
 * return a Quadruple. It adds a title row before the items, decodes HTML in item and offer names,
 * and chooses each item's remark by whether the item is enabled. Its summary has promotion and
 * referral rows but no voucher row, and it adds no delivery rows.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.utils.fromHtml

internal class TreatmentCartMapper(
    private val model: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (GetShoppingCartForTreatmentResponse) -> Quadruple<List<Any>, String, String, JsonObject?> {
    override fun invoke(response: GetShoppingCartForTreatmentResponse): Quadruple<List<Any>, String, String, JsonObject?> {
        val result = response.responseResult?.getShoppingCartForTreatment
        val dtls = result?.shoppingCartDtls
        val offers = result?.shoppingCartOffers

        // An invalid cart throws before any repository call or row is built. Past this check,
        // result and dtls are non-null.
        if (result == null || result.formTypeId == null || result.orderAmtTotal == null || dtls.isNullOrEmpty()) {
            throw Exception("Invalid cart")
        }

        model.purchaseRepository.sourceFormTypeId(result.formTypeId)

        val list = mutableListOf<Any>()

        model.buildControllerItem()?.let { list.add(it) }

        // The title row always follows the optional controller item and comes before the treatment
        // lines.
        list.add(ConfirmControllerItem.TitleItem(R.string.payment_selected_product))

        dtls.forEach {
            val multiMedia = it.multiMedias?.firstOrNull()?.filePath ?: ""
            // Lines lacking an id, enabled flag, name or discounted price are skipped.
            if (it.itemTypeId != null && it.isEnabled != null && it.itemTypeName != null && it.unitPriceDiscounted != null) {
                // An enabled item shows its expiry remark and a false disabled flag. A disabled
                // item shows its plain remark and a true flag instead, so at most one of the two
                // remarks is filled. A null from fromHtml falls back to an empty name.
                list.add(
                    ConfirmControllerItem.TreatmentItem(
                        it.itemTypeId,
                        multiMedia,
                        it.itemTypeName.fromHtml() ?: "",
                        if (!it.isEnabled) "" else it.itemTypeRemarkExpiry ?: "",
                        if (it.isEnabled) "" else it.remark ?: "",
                        !it.isEnabled,
                        model.currencyManager.format(it.unitPriceDiscounted),
                        !it.remarkReferral.isNullOrEmpty(),
                        it.remarkReferral ?: ""
                    )
                )
            }
        }

        offers?.forEach {
            if (it.offerId != null && it.offerName != null) {
                list.add(
                    ConfirmControllerItem.TreatmentOfferItem(
                        it.offerId,
                        imageUrl = it.multiMedias?.firstOrNull()?.filePath ?: "",
                        offerName = it.offerName.fromHtml() ?: "",
                        discountAmount = when {
                            // A null or 0.0 discount shows nothing. Any other amount is prefixed
                            // with a minus sign.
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

        // Promotion and referral rows appear only when their amounts are non-null, even when the
        // amount is zero.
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

        list.add(
            ConfirmControllerItem.TotalItem(
                R.string.payment_prices_total,
                model.currencyManager.format(result.orderAmtTotal)
            )
        )

        list.add(ConfirmControllerItem.DividerItem("divider_bottom", true))

        // Added only when a payment method name was chosen. The flag reflects whether the cart's
        // pay-at-center text is non-empty.
        parameters.selectedPaymentMethodName?.let {
            list.add(
                ConfirmControllerItem.PaymentMethodItem(
                    it,
                    !response.responseResult!!.getShoppingCartForTreatment!!.payAtCenterRemarkText.isNullOrEmpty(),
                    "(${response.responseResult!!.getShoppingCartForTreatment!!.payAtCenterRemarkText})"
                )
            )
        }

        // Returns the rows, the formatted total for the checkout bar, the checkout label and the
        // tracking object.
        return Quadruple(
            list,
            model.currencyManager.format(result.orderAmtTotal),
            model.getApplication<Application>().getString(R.string.common_checkout),
            result.trackingObject
        )
    }
}
