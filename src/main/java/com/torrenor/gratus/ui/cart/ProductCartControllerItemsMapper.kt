/*
 * Turns a cart-for-product response into the ordered list of rows that the cart screen displays.
 * It returns that list together with the cart object and its first detail voucher. The code builds
 * the rows top to bottom: banner, products, offers, code inputs, wallet options, messages, price
 * summary, login prompt and privacy checkbox, so the order of the appends is the order on screen.
 * It reads the previous `CartViewState` for two things: whether the coupon section is expanded,
 * and the privacy checkbox tick. It also pushes the member-point allow-change flag into the
 * purchase repository as a side effect of mapping.
 */
package com.torrenor.gratus.ui.cart

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForProductResponse
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDecimal
import com.torrenor.gratus.utils.toSpannableString
import java.util.Locale

/**
 * Implements a function type, so an instance can be passed or invoked wherever a
 * response-to-Triple mapping function is expected. `state` is only read, never changed, and
 * `holder` supplies formatting, resources, repositories and tracking properties.
 */
class ProductCartControllerItemsMapper(
        private val state: CartViewState,
        private val holder: CartProcessorHolder
) : (GetShoppingCartForProductResponse)
-> Triple<MutableList<CartControllerItem>,
        GetShoppingCartForProductResponse.GetShoppingCartForProduct?,
        GetShoppingCartForProductResponse.ShoppingCartDtlVoucher?> {

    /**
     * The second and third elements of the returned Triple come straight from the response even
     * when the list is the single no-record row. A caller can therefore receive a non-null cart
     * together with an empty-state list, for example when `formTypeId` is null.
     */
    override fun invoke(
            response: GetShoppingCartForProductResponse
    ): Triple<MutableList<CartControllerItem>,
            GetShoppingCartForProductResponse.GetShoppingCartForProduct?,
            GetShoppingCartForProductResponse.ShoppingCartDtlVoucher?
            > {

        // Each safe-call chain yields null if any level above it is null, so a response without
        // `responseResult` leaves all four values null.
        val getShoppingCartForProduct = response.responseResult?.getShoppingCartForProduct
        val shoppingCartDtls = getShoppingCartForProduct
                ?.shoppingCartDtls
        val shoppingCartOffer = getShoppingCartForProduct
                ?.shoppingCartOffer
        // Only the first detail voucher is used. Later it decides the voucher button text, which
        // voucher row is marked selected, and whether the spinner is enabled.
        val shoppingCartDtlVoucher = getShoppingCartForProduct
                ?.shoppingCartDtlVouchers?.firstOrNull()

        // A missing `formTypeId` forces the empty state even when detail lines exist. Smart casts
        // after this check let the else branch use `getShoppingCartForProduct` and
        // `shoppingCartDtls` as non-null.
        val items = if (getShoppingCartForProduct == null
                || getShoppingCartForProduct.formTypeId == null
                || shoppingCartDtls.isNullOrEmpty()) {
            mutableListOf<CartControllerItem>(
                CartControllerItem.CenteredTitleItem(R.string.common_no_record)
            )
        } else {
            val controlItems = mutableListOf<CartControllerItem>()

            // Read once and used twice: for the member-point row and to choose which subtotal
            // figure the summary shows.
            val memberPoint = getShoppingCartForProduct.memberPoint

            // `Locale.ENGLISH` keeps the uppercasing independent of the device locale, so letters
            // such as `i` map the same everywhere.
            getShoppingCartForProduct.shoppingCartRemarks?.bannerRemark?.also {banner ->
                if (banner.isNotEmpty()) {
                    controlItems += CartControllerItem.BannerRemarkItem(
                            bannerRemark = banner.uppercase(Locale.ENGLISH))
                }
            }
            // Always added before the product rows, even if every detail line is later skipped, in
            // which case the title stands with no products under it.
            controlItems += CartControllerItem.TitleItem(R.string.payment_selected_product)

            shoppingCartDtls.forEachIndexed { index, shoppingCartDtl ->
                val filePath = shoppingCartDtl.multiMedias?.firstOrNull()?.filePath ?: ""

                // These null checks let the smart cast pass each field as non-null into
                // `ProductItem`.
                if (shoppingCartDtl.itemTypeId != null
                        && shoppingCartDtl.itemTypeIdRef != null
                        && shoppingCartDtl.isEditable != null
                        && shoppingCartDtl.isEnabled != null
                        && shoppingCartDtl.isRemovable != null
                        && shoppingCartDtl.brandName != null
                        && shoppingCartDtl.itemTypeName != null
                        && shoppingCartDtl.qty != null
                        && shoppingCartDtl.subtotalAmt != null
                        && shoppingCartDtl.priceTypeId != null) {
                    // The border shows for disabled lines, since it is the inverse of `isEnabled`.
                    // The member-point subtotal is formatted even when it is null, but its view is
                    // then hidden.
                    controlItems += CartControllerItem.CartItem.ProductItem(
                            // index prefix keeps the id unique when the same item appears more than once
                            id = "${index}_${shoppingCartDtl.itemTypeId}",
                            itemTypeId = shoppingCartDtl.itemTypeId,
                            itemTypeIdRef = shoppingCartDtl.itemTypeIdRef,
                            isEditable = shoppingCartDtl.isEditable,
                            isRemovable = shoppingCartDtl.isRemovable,
                            imageUrl = filePath,
                            brandName = shoppingCartDtl.brandName,
                            itemTypeName = shoppingCartDtl.itemTypeName,
                            quantity = shoppingCartDtl.qty,
                            remarks = shoppingCartDtl.remark ?: "",
                            isBorderVisible = !shoppingCartDtl.isEnabled,
                            subtotalAmt = holder.currencyManager.format(shoppingCartDtl.subtotalAmt, shoppingCartDtl.currencyIdPrice),
                            memberPointSubtotal = holder.currencyManager.format(shoppingCartDtl.memberPointSubtotal, 10000),
                            memberPointSubtotalVisibility = if (shoppingCartDtl.memberPointSubtotal == null) View.GONE else View.VISIBLE,
                            priceTypeId = shoppingCartDtl.priceTypeId,
                            isRemarkReferralVisible = !shoppingCartDtl.remarkReferral.isNullOrEmpty(),
                            remarkReferral = shoppingCartDtl.remarkReferral ?: "",
                            shoppingCartDtlGuid = shoppingCartDtl.shoppingCartDtlGuid ?: "",
                            clickAction = "item",
                            clickTrackingObject = shoppingCartDtl.trackingObject,
                            appPageSectionId = 15264,
                            trackingProperties = holder.cartViewModel.getTrackingProperties())
                }
            }

            // The lambda parameter shadows the outer list name. Offers without an id or name are
            // dropped. A discount of null or exactly 0.0 yields an empty string; 12.5 yields a
            // minus sign before the formatted amount.
            shoppingCartOffer?.forEach { shoppingCartOffer ->
                if (shoppingCartOffer.offerId != null && shoppingCartOffer.offerName != null) {
                    val filePath = shoppingCartOffer.multiMedias?.firstOrNull()?.filePath ?: ""
                    controlItems += CartControllerItem.CartItem.ProductOfferItem(
                            id = shoppingCartOffer.offerId,
                            imageUrl = filePath,
                            offerName = shoppingCartOffer.offerName,
                            discountAmount = if (shoppingCartOffer.discountAmt != null && shoppingCartOffer.discountAmt != 0.0) {
                                    "-${holder.currencyManager.format(shoppingCartOffer.discountAmt)}"
                                } else {
                                    ""
                                }
                    )
                }
            }

            // Only an explicit true adds the email row; null counts as false.
            if (getShoppingCartForProduct.isShowEmailEdit == true) {
                controlItems += CartControllerItem.MemberEmailItem(
                        "",
                        R.string.treatment_cart_input_email)
            }

            // toggle icon follows whether the coupon section is expanded
            val couponSectionToggleIconResId = if (state.isCouponPartsVisible) {
                R.drawable.sort_up
            } else {
                R.drawable.sort_down
            }

            controlItems += CartControllerItem.TitleToggleItem(
                    R.string.common_code_header,
                    couponSectionToggleIconResId)

            // `getOrNull(0)` returns null for both a null and an empty list, so either case is
            // treated as no promotion code applied.
            val promotionCode = getShoppingCartForProduct.promotionCodes?.getOrNull(0)?.promotionCode

            val referralCode = getShoppingCartForProduct.memberReferralCode
            val staffId = getShoppingCartForProduct.staffIdReferral
            val staffIdName = getShoppingCartForProduct.staffIdReferralName

            // Each code row follows the same rule. With a value present the field is read-only and
            // the button says reset; when absent it is editable and the button says submit. The
            // key is the wall-clock time of this mapping, so separate runs normally give different
            // keys.
            controlItems += CartControllerItem.StaffIdReferralItem(
                    hint = R.string.product_staff_id,
                    staffIdReferralKey = System.currentTimeMillis(),
                    staffIdReferral = staffId ?: "",
                    staffIdReferralName = staffIdName ?: "",
                    btnText = if (staffId != null) R.string.common_button_reset else R.string.common_button_submit,
                    isEditable = staffId == null,
                    isEnabled = true,
                    alpha = 1f,
                    isVisible = state.isCouponPartsVisible
            )

            controlItems += CartControllerItem.ReferralCodeItem(
                    hint = R.string.product_referal_code,
                    referralCodeKey = System.currentTimeMillis(),
                    referralCode = referralCode ?: "",
                    btnText = if (referralCode != null) R.string.common_button_reset else R.string.common_button_submit,
                    isEditable = referralCode == null,
                    isEnabled = true,
                    alpha = 1f,
                    isVisible = state.isCouponPartsVisible
            )

            controlItems += CartControllerItem.PromoCodeItem(
                    hint = R.string.product_promotion_code_title,
                    promoCodeKey = System.currentTimeMillis(),
                    promoCode = promotionCode ?: "",
                    btnText = if (promotionCode != null) R.string.common_button_reset else R.string.common_button_submit,
                    isEditable = promotionCode == null,
                    isEnabled = true,
                    alpha = 1f,
                    isVisible = state.isCouponPartsVisible
            )


            // The voucher section appears only for a non-empty list. Vouchers missing any of the
            // four required fields are dropped. The row whose `itemId` equals the applied detail
            // voucher's is marked selected, and the spinner is locked while a voucher is applied.
            getShoppingCartForProduct.vouchers?.takeIf { it.isNotEmpty() }?.also { vouchers ->
                controlItems += CartControllerItem.VouchersItem(
                        hint = R.string.common_voucher,
                        btnText = if (shoppingCartDtlVoucher?.itemId != null) R.string.common_button_reset else R.string.common_button_submit,
                        voucherItems = vouchers.mapNotNull {
                            // Returning null here lets `mapNotNull` drop incomplete vouchers.
                            if (it.itemId != null && it.itemTypeId != null && it.itemCode != null && it.itemTypeDisplay != null) {
                                CartControllerItem.VoucherItem(
                                        id = it.itemId,
                                        isSelected = it.itemId == shoppingCartDtlVoucher?.itemId,
                                        itemId = it.itemId,
                                        itemTypeId = it.itemTypeId,
                                        itemCode = it.itemCode,
                                        name = it.itemTypeDisplay
                                )
                            } else {
                                null
                            }
                        },
                        isSpinnerEnabled = shoppingCartDtlVoucher?.itemId == null,
                        isVisible = state.isCouponPartsVisible)
            }

            // `isShownRemark` depends only on a code being present, while visibility also needs
            // the section expanded. With a referral code but the section collapsed, the remark is
            // marked shown yet stays hidden.
            controlItems += CartControllerItem.PromoReferralInputRemarkItem(
                    isShownRemark = promotionCode != null || referralCode != null,
                    isVisible = state.isCouponPartsVisible && (promotionCode != null || referralCode != null))

            // The repository is updated only when `memberPoint` exists. With no member-point
            // block, whatever value it held before stays in place.
            if (memberPoint != null) {
                val isAllowChangeUsingMemberPoint = memberPoint.isAllowChangeUsingMemberPoint

                // A null flag counts as allowed, both here and on the row below.
                holder.purchaseRepository.sourceIsAllowChangeUsingMemberPoint(isAllowChangeUsingMemberPoint ?: true)
                // A null `isUsingMemberPoint` counts as not using points, which gives the grey
                // border and an unchecked box.
                val bgResId = if (memberPoint.isUsingMemberPoint == true) {
                    R.drawable.bg_button_red_border
                } else {
                    R.drawable.bg_button_grey_border
                }
                controlItems += CartControllerItem.MemberPointItem(
                        titleStringResource = R.string.gratus_pass_pay_by_gratus_dollar,
                        backgroundDrawableResource = bgResId,
                        memberPointToRedeemProducts = memberPoint.memberPointToRedeemProducts.toDecimal(),
                        memberPointRemaining = holder.application.getString(R.string.common_current) + " " + holder.currencyManager.format(
                                memberPoint.memberPointRemaining,
                                10001
                        ),
                        isChecked = memberPoint.isUsingMemberPoint == true,
                        isAllowChangeUsingMemberPoint = isAllowChangeUsingMemberPoint ?: true,
                        isEnabled = getShoppingCartForProduct.isEnableMemberPoint == true,
                        alpha = if (getShoppingCartForProduct.isEnableMemberPoint == true) {
                            1f
                        } else {
                            0.5f
                        }
                )
            }

            // Mirrors the member-point row for the second wallet balance, but without an
            // allow-change flag or a repository update.
            val memberPointDollarTr = getShoppingCartForProduct.memberPointDollarTr
            if (memberPointDollarTr != null) {
                val bgResId = if (memberPointDollarTr.isUsingMemberPointDollarTr == true) {
                    R.drawable.bg_button_red_border
                } else {
                    R.drawable.bg_button_grey_border
                }
                controlItems += CartControllerItem.MemberPointTrItem(
                        titleStringResource = R.string.icb_wallet_treatment_dollar,
                        backgroundDrawableResource = bgResId,
                        memberPointTrToRedeem = memberPointDollarTr.memberPointDollarTrToRedeem.toDecimal(),
                        memberPointTrRemaining = holder.application.getString(R.string.common_current) + " " + holder.currencyManager.format(
                                memberPointDollarTr.memberPointDollarTrRemaining,
                                10011
                        ),
                        isChecked = memberPointDollarTr.isUsingMemberPointDollarTr
                                ?: false,
                        isEnabled = getShoppingCartForProduct.isEnableMemberPointDollarTr == true,
                        alpha = if (getShoppingCartForProduct.isEnableMemberPointDollarTr == true) {
                            1f
                        } else {
                            0.5f
                        }
                )
            }

            getShoppingCartForProduct.messageGratusPassMembershipUpgrade?.also { message ->
                if (message.isNotEmpty()) {
                    // `fromHtml` output is turned back into plain text, so HTML styling is
                    // dropped. A null conversion gives an empty message, and the span is then set
                    // on an empty string.
                    val messageSpannable = (message.fromHtml()?.toString() ?: "").let {
                        SpannableString(it).also { spannable ->
                            val clickSpan = ProductMembershipUpgradeClickableSpan(holder, getShoppingCartForProduct)
                            // The link text goes through the same HTML-to-text step so that it can
                            // match inside the plain message.
                            val messageString = getShoppingCartForProduct.messageGratusPassMembershipUpgradeUrlText.fromHtml()?.toString() ?: ""
                            // If the link text is not found, indexOf returns -1. The start is then
                            // clamped to 0, so the span covers the first messageString.length
                            // characters, at most the whole message. An empty link text gives a
                            // zero-length span at 0.
                            val startIndex = it.indexOf(string = messageString).coerceAtLeast(0)
                            val endIndex = (startIndex + messageString.length).coerceAtMost(it.length)
                            spannable.setSpan(clickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    controlItems += CartControllerItem.MembershipUpgradeMessageItem(
                            spannableString = messageSpannable)
                }
            }

            // Shown as plain text with no clickable part, unlike the upgrade message above.
            getShoppingCartForProduct.messageGratusPassNonMember?.also { message ->
                if (message.isNotEmpty()) {
                    controlItems += CartControllerItem.NonMemberItem(
                            message.fromHtml()?.toString() ?: ""
                    )
                }
            }

            // Added whenever the list is non-null, even an empty one. Entries are chosen by
            // `multimediaName`, and `find` takes the first match. A missing entry leaves empty
            // title, URL and text and a null tracking object.
            getShoppingCartForProduct.promotionMessage?.also { promotionMessages ->
                val promotionMessage = promotionMessages.find { it.multimediaName == "main_media" }?.multimediaDesc ?: ""
                val promotionButton = promotionMessages.find { it.multimediaName == "button" }
                val buttonActionLink = promotionButton?.url ?: ""
                val buttonActionTitle = promotionButton?.multimediaDesc ?: ""
                val buttonTrackingObject = promotionButton?.trackingObject
                // Any cart type other than `PRODUCT` falls into the else branch and gets the
                // second section id.
                val buttonTrackingId = if(holder.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) {
                    16304
                } else {
                    16483
                }

                controlItems += CartControllerItem.PromotionItem(
                        title = promotionMessage,
                        promotionButtonItem = CartControllerItem.BtnAction.Promotion(
                                url = buttonActionLink,
                                text = buttonActionTitle,
                                clickAction = "promotion_message",
                                clickTrackingObject = buttonTrackingObject,
                                appPageSectionId = buttonTrackingId,
                                trackingProperties = holder.cartViewModel.getTrackingProperties()))
            }

            controlItems += CartControllerItem.DividerItem("divider_top", false)

            // The dual-currency summary appears only when a member-point subtotal exists. A null
            // cash subtotal is shown as the formatted 0.0.
            if (getShoppingCartForProduct.orderMemberPointAmtSubtotal != null) {
                controlItems += CartControllerItem.MemberPointSummaryItem(
                        titleStringResource = R.string.common_cart_should_pay,
                        orderAmountSubtotal = holder.currencyManager.format(getShoppingCartForProduct.orderAmtSubtotal ?: 0.0),
                        orderMemberPointAmountSubtotal = holder.currencyManager.format(getShoppingCartForProduct.orderMemberPointAmtSubtotal, 10000))
            }

            // While points are in use, the subtotal shows the point figure instead of cash. For
            // example, `isUsingMemberPoint` true with a null point subtotal shows a formatted 0.0.
            controlItems += CartControllerItem.SummaryItem(
                    stringResource = R.string.payment_prices_subtotal,
                    summary = if (memberPoint?.isUsingMemberPoint == true) {
                        holder.currencyManager.format(
                                getShoppingCartForProduct.orderMemberPointAmtSubtotal ?: 0.0,
                                10000
                        )
                    } else {
                        holder.currencyManager.format(getShoppingCartForProduct.orderAmtSubtotal ?: 0.0)
                    })

            // Each deduction row is added only when its amount is non-null. The minus sign is
            // always prepended, so an amount of 0.0 still shows as a negative zero line.
            getShoppingCartForProduct.discountAmtPromotionCode?.also { discountAmtPromotionCode ->
                controlItems += CartControllerItem.SummaryItem(
                        stringResource = R.string.payment_prices_promotion,
                        summary = "-" + holder.currencyManager.format(discountAmtPromotionCode))
            }

            getShoppingCartForProduct.discountAmtReferralCode?.also { discountAmtReferralCode ->
                controlItems += CartControllerItem.SummaryItem(
                        stringResource = R.string.payment_prices_referral,
                        summary = "-" + holder.currencyManager.format(discountAmtReferralCode))
            }

            getShoppingCartForProduct.voucherAmtTotal?.also { voucherAmtTotal ->
                controlItems += CartControllerItem.SummaryItem(
                        stringResource = R.string.common_voucher,
                        summary = "-" + holder.currencyManager.format(voucherAmtTotal))
            }

            getShoppingCartForProduct.memberPointToBeUsed?.also { memberPointToBeUsed ->
                controlItems += CartControllerItem.SummaryItem(
                        stringResource = R.string.gratus_pass_gratus_dollar_to_be_deducted,
                        summary = "-" + holder.currencyManager.format(
                                memberPointToBeUsed,
                                10000
                        ))
            }

            getShoppingCartForProduct.memberPointDollarTrToBeUsed?.also { memberPointDollarTrToBeUsed ->
                controlItems += CartControllerItem.SummaryItem(
                        stringResource = R.string.history_treatment_dollar_to_be_deducted,
                        summary = "-" + holder.currencyManager.format(memberPointDollarTrToBeUsed))
            }

            // Delivery is added to the price, so this row carries no minus sign.
            getShoppingCartForProduct.deliveryChargeAmt?.also { deliveryChargeAmt ->
                controlItems += CartControllerItem.SummaryItem(
                        stringResource = R.string.payment_prices_shipping,
                        summary = holder.currencyManager.format(deliveryChargeAmt))
            }

            // The total row is always present; a null total is displayed as the formatted 0.0.
            controlItems += CartControllerItem.TotalItem(
                    stringResource = R.string.payment_prices_total,
                    total = holder.currencyManager.format(getShoppingCartForProduct.orderAmtTotal ?: 0.0))

            getShoppingCartForProduct.shoppingCartRemarks?.referralRemark?.also { referralRemark ->
                if (referralRemark.isNotEmpty()) {
                    controlItems += CartControllerItem.ReferralRemarkItem(
                            referralRemark.uppercase(Locale.ENGLISH))
                }
            }

            controlItems += CartControllerItem.DividerItem("divider_bottom", true)

            // Logged-out users get a mobile number input. Its region choices come from the
            // `areaCode` string array, and its key is again the current time.
            if (!holder.userManager.isLoggedIn()) {
                controlItems += CartControllerItem.TitleItem(
                        R.string.treatment_cart_follow_instruction)
                controlItems += CartControllerItem.MobileNoItem(
                        0,
                        R.string.login_tel_region_picker_title,
                        holder.application.resources.getStringArray(R.array.areaCode).toList(),
                        System.currentTimeMillis(),
                        "",
                        true,
                        1f)

            }
            // Inside the full agreement sentence, only the substring that matches the privacy
            // policy string is underlined and clickable.
            val privacyPolicySpannable = holder.application.getString(R.string.common_agree_privacy_policy)
                    .toSpannableString(
                            matcher = holder.application
                                    .getString(R.string.common_privacy_policy),
                            underline = true,
                            listener = PrivacyPolicyClickAction(holder))

            // The tick is copied from the previous state's row with the same id, so rebuilding the
            // list keeps the user's choice. On the first build no such row exists, and it starts
            // unchecked.
            controlItems += CartControllerItem.TermsAndConditionsCheckBoxItem(
                    id = "privacy_policy",
                    isChecked = state.controllerItems
                        .filterIsInstance<CartControllerItem.TermsAndConditionsCheckBoxItem>()
                        .find { it.id == "privacy_policy" }?.isChecked ?: false,
                    spannableString = privacyPolicySpannable,
                    termsAndConditionsDesc = "")

            controlItems
        }

        // Returns the cart and first voucher alongside the rows, so callers need not walk the
        // response again.
        return Triple(items, getShoppingCartForProduct, shoppingCartDtlVoucher)
    }
}
