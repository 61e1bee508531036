/*
 * Builds the ordered list of rows for the personalized offer confirmation screen and emits it
 * through a LiveData builder scope. The data comes from the shopping-cart response held on the
 * view model's request and from the purchase parameters in its repository. The rows follow a fixed
 * order: a title, one campaign row per usable cart line with its sub-items, an optional
 * converted-treatment remark and a top divider. Only when the response has a form type and an
 * order total do the price summary, total, bottom divider, delivery or pickup details and payment
 * method follow. The view model's currency manager turns every amount into a display string.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod

/**
 * Holds no mutable state of its own, so each call to load rebuilds the whole list from the view
 * model's current request and repository data.
 */
class CartItemsLoader(
    private val source: PersonalizedOfferConfirmViewModel.DataSource?,
    private val model: PersonalizedOfferConfirmViewModel,
    private val application: Application
) {
    /**
     * Delivery method id that selects the self-pickup row instead of the delivery-address row
     * further down.
     */
    private val SELF_PICKUP_METHOD = 5

    /**
     * Emits exactly one list per call when nothing throws: a partial list at the early return,
     * otherwise the full list at the end. When source is null the list stays empty and is emitted
     * as is.
     */
    suspend fun load(scope: LiveDataScope<List<PersonalizedOfferConfirmControllerItem>>) {
        val items = mutableListOf<PersonalizedOfferConfirmControllerItem>()
        source?.let {
            // Read up front, although the values are used only after the totals guard, for the
            // delivery and payment rows.
            val params = model.purchaseRepository.getPurchaseParameters()
            // Any null link in this chain leaves responseResult null, so only the title and the
            // top divider are built before the early emit.
            val responseResult = model.request?.responseOfShoppingCart?.responseResult?.result
            val shoppingCartDtls = responseResult?.shoppingCartDtls

            items.add(
                PersonalizedOfferConfirmControllerItem.TitleItem(
                    R.string.payment_selected_product
                )
            )

            // The index comes from the raw list, so skipped lines still use up an index.
            shoppingCartDtls?.forEachIndexed { index, shoppingCartDtl ->
                // [IMPORTANT]
                // If item type, brand, item type name, qty or subtotal is null then won't display it to the user
                val itemTypeId = shoppingCartDtl.itemTypeId ?: return@forEachIndexed
                // brandName only has to be non-null here; a blank name still passes and just sets
                // isBrandNameVisible to false.
                val brandName = shoppingCartDtl.brandName ?: return@forEachIndexed
                // remark is optional: null becomes an empty string and hides the remark view.
                val remark = shoppingCartDtl.remark
                val itemTypeName = shoppingCartDtl.itemTypeName ?: return@forEachIndexed
                val qty = shoppingCartDtl.qty ?: return@forEachIndexed
                val subtotalAmt = shoppingCartDtl.subtotalAmt ?: return@forEachIndexed
                // The row id joins position and item type, so the same item type on two lines
                // still gets distinct ids; index 2 with itemTypeId 37 gives "2_37".
                items.add(
                    PersonalizedOfferConfirmControllerItem.CampaignItem(
                        id = "${index}_${itemTypeId}",
                        imageUrl = shoppingCartDtl.multiMedias?.firstOrNull()?.multimediaUrl ?: "",
                        brandName = brandName,
                        isBrandNameVisible = !shoppingCartDtl.brandName.isNullOrBlank(),
                        itemTypeName = itemTypeName,
                        quantity = qty,
                        remarks = remark ?: "",
                        remarksVisibility = if (remark.isNullOrEmpty()) View.GONE else View.VISIBLE,
                        remarksColor = if (shoppingCartDtl.isRedRemark == true) {
                            R.color.darkish_pink
                        } else {
                            R.color.gray_A3A3A3
                        },
                        remarkExpiry = shoppingCartDtl.remarkExpiry ?: "",
                        remarkExpiryVisibility = if (shoppingCartDtl.remarkExpiry.isNullOrEmpty()) View.GONE else View.VISIBLE,
                        remarkOption = shoppingCartDtl.remarkOption ?: "",
                        isRemarkOptionVisible = !shoppingCartDtl.remarkOption.isNullOrEmpty(),
                        isBorderVisible = shoppingCartDtl.isEnabled != true,
                        subtotalAmt = model.currencyManager.format(
                            subtotalAmt,
                            shoppingCartDtl.currencyIdPrice
                        ),
                        memberPointSubtotal = model.currencyManager.format(
                            shoppingCartDtl.memberPointSubtotal,
                            10000
                        ),
                        memberPointSubtotalVisibility = if (shoppingCartDtl.memberPointSubtotal == null) View.GONE else View.VISIBLE,
                        hasSubCartItem = !shoppingCartDtl.shoppingCartDtlsSubs.isNullOrEmpty(),
                        subCartItems = shoppingCartDtl.shoppingCartDtlsSubs?.mapIndexedNotNull { subIndex, item ->
                            val subQty = item.qty ?: 0
                            // Sub-items with a null or non-positive quantity are dropped. subIndex
                            // counts raw positions, so dropping the second of three gives ids
                            // ending in _0 and _2.
                            if (subQty <= 0) return@mapIndexedNotNull null

                            val subItemPriceDisplay = model.currencyManager.format(
                                item.unitPriceDiscounted,
                                item.currencyIdPrice
                            )
                            // guidelinePercentage is 1.0 when the formatted unit price is empty
                            // and 0.7 otherwise.
                            PersonalizedOfferConfirmControllerItem.CartSubItem(
                                id = "cart_sub_item_${item.itemTypeId}_$subIndex",
                                isEditable = item.isEditable == true,
                                imageUrl = item.multiMedias?.firstOrNull()?.multimediaUrl ?: "",
                                brandName = item.brandName ?: "",
                                isBrandNameVisible = !item.brandName.isNullOrBlank(),
                                itemTypeName = item.itemTypeName ?: "",
                                quantity = subQty,
                                remarks = item.remark ?: "",
                                remarkExpiry = item.remarkExpiry ?: "",
                                isBorderVisible = item.isEnabled != true,
                                unitPriceDiscounted = subItemPriceDisplay,
                                guidelinePercentage = if (subItemPriceDisplay.isEmpty()) 1.0f else 0.7f,
                                excludeCompanyPaidVisibility = if (item.isExcludeCompanyPaid == true)
                                    View.VISIBLE
                                else
                                    View.GONE
                            )
                        } ?: listOf(),
                        excludeCompanyPaidVisibility = if (shoppingCartDtl.isExcludeCompanyPaid == true)
                            View.VISIBLE
                        else
                            View.GONE,
                        isRemarkReferralVisible = !shoppingCartDtl.remarkReferral.isNullOrEmpty(),
                        remarkReferral = shoppingCartDtl.remarkReferral ?: "",
                    )
                )
            }

            // Only a strictly positive swap subtotal adds the remark row; null, zero or negative
            // skip it.
            responseResult?.swapAmtSubtotal?.takeIf { it > 0 }
                ?.run {
                    val title = application.getString(
                        R.string.icb_convert_treatment_dollar
                    )
                    // The description is the localized prefix, one space, then the formatted swap
                    // subtotal.
                    val remarks = application.getString(
                        R.string.icb_convert_existing_treatment
                    ) + " " + model.currencyManager.format(
                        responseResult?.swapAmtSubtotal
                    )

                    items.add(
                        PersonalizedOfferConfirmControllerItem.RemarkItem(
                            title = title,
                            desc = remarks
                        )
                    )
                }
            // The top divider is added before the totals guard, so it appears even in the short
            // list.
            items.add(
                PersonalizedOfferConfirmControllerItem.DividerItem(
                    id = "divider_top",
                    hasExtraTopPadding = false
                )
            )

            // Past this check responseResult and orderAmtTotal are smart-cast non-null, which lets
            // the summary code below read them without safe calls.
            if (responseResult?.formTypeId == null || responseResult.orderAmtTotal == null) {
                scope.emit(items)
                // Returning here skips the emit at the end, so the short list is the only
                // emission.
                return
            }

            // add member point payment summary if available
            responseResult.orderMemberPointAmtSubtotal
                ?.let { _ ->
                    items.add(
                        PersonalizedOfferConfirmControllerItem.MemberPointSummaryItem(
                            titleStringResource = R.string.common_cart_should_pay,
                            orderAmountSubtotal = model.currencyManager.format(responseResult.orderAmtSubtotal ?: 0.0),
                            orderMemberPointAmountSubtotal = model.currencyManager.format(
                                responseResult.orderMemberPointAmtSubtotal,
                                10000
                            )
                        )
                    )
                }

            // add cart summary
            items.add(
                PersonalizedOfferConfirmControllerItem.SummaryItem(
                    stringResource = R.string.payment_prices_subtotal,
                    summary = if (responseResult.memberPoint?.isUsingMemberPoint == true) {
                        // With member points in use, the subtotal row shows the member-point
                        // subtotal, formatted with the 10000 argument used for every member-point
                        // amount. Otherwise it shows the cash subtotal. A missing value formats as
                        // 0.0.
                        val orderMemberPointAmtSubtotal = responseResult.orderMemberPointAmtSubtotal ?: 0.0
                        model.currencyManager.format(orderMemberPointAmtSubtotal, 10000)
                    } else {
                        val orderAmtSubtotal = responseResult.orderAmtSubtotal ?: 0.0
                        model.currencyManager.format(orderAmtSubtotal)
                    }
                )
            )

            // Each deduction row below appears only when its amount is non-null and is shown with
            // a leading "-"; a zero amount still yields a row with "-" and the formatted zero.
            responseResult.discountAmtPrivilege
                ?.let {
                    val discountAmt = "-" + model.currencyManager.format(responseResult.discountAmtPrivilege)
                    items.add(
                        PersonalizedOfferConfirmControllerItem.SummaryItem(
                            stringResource = R.string.payment_prices_gratus_pass_exclusive_offers,
                            summary = discountAmt
                        )
                    )
                }

            responseResult.discountAmtPromotionCode
                ?.let {
                    val discountAmt = "-" + model.currencyManager.format(it)
                    items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.payment_prices_promotion, discountAmt))
                }

            responseResult.discountAmtReferralCode
                ?.let {
                    val discountAmt = "-" + model.currencyManager.format(it)
                    items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.payment_prices_referral, discountAmt))
                }

            responseResult.voucherAmtTotal
                ?.let {
                    val discountAmt = "-" + model.currencyManager.format(it)
                    items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.common_voucher, discountAmt))
                }

            // gratus dollar to be deducted
            responseResult.memberPointToBeUsed
                ?.let {
                    // Member points to be used are formatted with the 10000 argument, like the
                    // other member-point amounts.
                    val amt = "-" + model.currencyManager.format(it, 10000)
                    items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.gratus_pass_gratus_dollar_to_be_deducted, amt))
                }

            // treatment dollar to be deducted, also shown when treatment dollars were converted
            val memberPointDollarTrToBeUsed = responseResult.memberPointDollarTrToBeUsed ?: 0.0
            // The row also appears when only treatment dollars were converted. For example, a null
            // amount with swapAmtSubtotal 20 shows "-" plus the formatted 0.0.
            if (memberPointDollarTrToBeUsed > 0.0 || (responseResult.swapAmtSubtotal ?: 0.0) > 0.0) {
                val value = "-" + model.currencyManager.format(memberPointDollarTrToBeUsed)
                items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.history_treatment_dollar_to_be_deducted, value))
            }

            if (model.request?.selectedPaymentMethodCompanyPaidTotalAmt != null || responseResult.companyPaidTotalAmt != null) {
                // The amount chosen with the payment method takes precedence over the response's
                // company-paid total.
                val companyPaid = model.request?.selectedPaymentMethodCompanyPaidTotalAmt ?: responseResult.companyPaidTotalAmt ?: 0.0
                val display = "-" + model.currencyManager.format(companyPaid)
                items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.common_company_paid_discount, display))
            }

            // Shipping is an added charge, so unlike the deductions above it has no "-" prefix.
            responseResult.deliveryChargeAmt
                ?.let {
                    items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.payment_prices_shipping, model.currencyManager.format(responseResult.deliveryChargeAmt)))
                }

            responseResult.taxAmt
                ?.let {
                    // The 0.0 fallback never applies here, since the let block runs only for a
                    // non-null taxAmt.
                    items.add(PersonalizedOfferConfirmControllerItem.SummaryItem(R.string.payment_tax, model.currencyManager.format(responseResult.taxAmt ?: 0.0)))
                }

            // The total prefers the amount of the selected payment method and falls back to
            // orderAmtTotal, which the guard above ensures is non-null.
            val paymentAmt = model.request?.selectedPaymentMethodPaymentAmount
                ?: responseResult.orderAmtTotal
            // The total row always follows the summary rows, whichever of them were added.
            items.add(PersonalizedOfferConfirmControllerItem.TotalItem(R.string.payment_prices_total, model.currencyManager.format(paymentAmt)))

            // The bottom divider asks for extra top padding, unlike the top one.
            items.add(PersonalizedOfferConfirmControllerItem.DividerItem(
                id = "divider_bottom",
                hasExtraTopPadding = true
            ))

            // only show delivery or self pick up if the form type doesn't skip delivery method selection
            if (!params.formTypeId.isSkipSelectDeliveryMethod()) {
                // The same name, telephone and address parameters fill either row; only the field
                // label differs, location for pickup and address for delivery.
                if (params.selectedDeliveryMethodId == SELF_PICKUP_METHOD) {
                    items.add(
                        PersonalizedOfferConfirmControllerItem.SelfPickupItem(
                            name = params.name,
                            tel = params.tel,
                            location = params.address
                        )
                    )
                } else {
                    items.add(
                        PersonalizedOfferConfirmControllerItem.DeliveryItem(
                            name = params.name,
                            tel = params.tel,
                            address = params.address
                        )
                    )
                }

                // The delivery method row always follows the pickup or delivery row, and its
                // remark is hidden when the remark string is empty.
                items.add(
                    PersonalizedOfferConfirmControllerItem.DeliveryMethodItem(
                        name = params.selectedDeliveryMethodGroupName,
                        remark = params.selectedDeliveryMethodRemark,
                        isRemarkVisible = params.selectedDeliveryMethodRemark.isNotEmpty()
                    )
                )
            }

            // display payment method only when a payment method name is set
            if (params.selectedPaymentMethodName != null) {
                // A blank selected name falls back to the response's payment method name, then to
                // an empty string.
                val paymentMethod = params.selectedPaymentMethodName?.takeIf { it.isNotBlank() }
                    ?: responseResult.paymentMethodName ?: ""
                // hasRemark is driven by this text being null or empty, while the displayed remark
                // wraps the same text in parentheses.
                val remark = responseResult.payAtCenterRemarkText

                items.add(
                    PersonalizedOfferConfirmControllerItem.PaymentMethodItem(
                        paymentMethodName = paymentMethod,
                        hasRemark = !remark.isNullOrEmpty(),
                        paymentMethodRemark = "(${responseResult.payAtCenterRemarkText})"
                    )
                )
            }
        }

        // Reached both with a null source, giving an empty list, and after a full build.
        scope.emit(items)
    }
}
