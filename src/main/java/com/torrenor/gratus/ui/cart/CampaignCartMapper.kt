/*
 * Turns a campaign shopping-cart response, paired with the purchase parameters that produced it,
 * into the ordered list of row items a cart screen shows. It also returns the raw cart and its
 * first selected voucher. A single invoke call builds the list from top to bottom: remark bar,
 * products, offers, codes and vouchers, wallet payment options, price summary, registration prompt
 * and three agreement rows. Resources, formatters and the user session come from the injected
 * holder. The current view state supplies whether the code section is expanded and which
 * checkboxes were ticked before, so ticked boxes keep their state when the list is rebuilt.
 */
package com.torrenor.gratus.ui.cart

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.cart.CartControllerItem.BtnAction
import com.torrenor.gratus.ui.cart.CartControllerItem.BtnAction.Action.AddToCampaignCartReward
import com.torrenor.gratus.ui.cart.CartControllerItem.CartClubRedemptionItem
import com.torrenor.gratus.ui.cart.CartControllerItem.CartItem.CampaignOfferItem
import com.torrenor.gratus.ui.cart.CartControllerItem.CenteredTitleItem
import com.torrenor.gratus.ui.cart.CartControllerItem.DividerItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberEmailItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointGratusCreditItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointSummaryItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointTrItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MembershipUpgradeMessageItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MobileNoItem
import com.torrenor.gratus.ui.cart.CartControllerItem.NonMemberItem
import com.torrenor.gratus.ui.cart.CartControllerItem.PromoCodeItem
import com.torrenor.gratus.ui.cart.CartControllerItem.PromoReferralInputRemarkItem
import com.torrenor.gratus.ui.cart.CartControllerItem.ReferralCodeItem
import com.torrenor.gratus.ui.cart.CartControllerItem.RemarkTopBarItem
import com.torrenor.gratus.ui.cart.CartControllerItem.StaffIdReferralItem
import com.torrenor.gratus.ui.cart.CartControllerItem.SummaryItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TermsAndConditionsCheckBoxItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TermsAndConditionsParametersItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TitleItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TitleToggleItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TotalItem
import com.torrenor.gratus.ui.cart.CartControllerItem.VoucherItem
import com.torrenor.gratus.ui.cart.CartControllerItem.VouchersItem
import com.torrenor.gratus.ui.common.toCampaignItem
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDecimal
import com.torrenor.gratus.utils.toSpannableString

/**
 * Implemented as a function type, so an instance can be passed wherever a function from the
 * parameter/response pair to the item triple is expected. The view state is only read, never
 * written, so a mapper built with an older state reflects that older expansion flag and those
 * older checkbox values.
 */
class CampaignCartMapper(
        private val holder: CartProcessorHolder,
        private val state: CartViewState) : (Pair<PurchaseRepository.PurchaseParameters, GetShoppingCartForCampaignResponse>) -> Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, GetShoppingCartForCampaignResponse.ShoppingCartDtlVoucher?> {
    /**
     * Reads only the response's responseResult. The cart and selected voucher are returned even
     * when the list holds nothing but the no-record row, so callers still receive whatever cart
     * the server sent, including one with no form type.
     */
    override fun invoke(
            params: Pair<PurchaseRepository.PurchaseParameters, GetShoppingCartForCampaignResponse>
    ): Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, GetShoppingCartForCampaignResponse.ShoppingCartDtlVoucher?> {
        val purchaseParams = params.first
        val data = params.second.responseResult
        val cart = data?.getShoppingCartForCampaign
        val dtls = cart?.shoppingCartDtls
        val offers = cart?.shoppingCartOffer
        // Only the first voucher attached to the cart counts as selected. It drives the voucher
        // button label, the spinner lock and each voucher's isSelected flag below, and it becomes
        // the triple's third element.
        val selectedVoucher = cart?.shoppingCartDtlVouchers?.firstOrNull()

        // All three conditions lead to the same single centered row. For example, a cart with
        // formTypeId set but an empty shoppingCartDtls list shows no record rather than a product
        // title with nothing under it.
        val controllerItems = if (cart == null || cart.formTypeId == null || dtls.isNullOrEmpty()) {
            mutableListOf<Any>(CenteredTitleItem(R.string.common_no_record))
        } else {
            mutableListOf<Any>().apply {
                // The remark bar is added only when the server sends one. Missing text, URL and
                // button name become empty strings instead of skipping the row, and the right
                // button shows only when isShow is exactly true.
                cart.remarkTopBar?.let {
                    val text = it.remarkText ?: ""
                    val isShowRightBtn = it.buttonRight?.isShow == true
                    val url = it.buttonRight?.url ?: ""
                    val buttonName = it.buttonRight?.buttonName ?: ""
                    val trackingObject = it.buttonRight?.trackingObject
                    val trackingUuid = TrackingUuid()
                    val trackingProperty = TrackingProperties("", "", -1, trackingUuid = trackingUuid)
                    // The deep link action is built whether or not isShowRightBtn is true, so a
                    // hidden button still carries a URL, possibly an empty one, and a fresh
                    // TrackingUuid is created on every build.
                    val btnActionItem = BtnAction.Action.DeepLink(
                        url = url,
                        text = buttonName,
                        clickAction = "right_button",
                        clickTrackingObject = trackingObject,
                        appPageSectionId = -1,
                        trackingProperties = trackingProperty
                    )
                    // Server color codes go through Color.parseColor. Any code it rejects throws,
                    // the catch turns that into null, and the elvis then falls back to the gray8
                    // resource instead of crashing. A null code skips parsing and falls back the
                    // same way.
                    val textColor = it.remarkTextColorCode?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Throwable) {
                            null
                        }
                    } ?: ContextCompat.getColor(holder.application, R.color.gray8)
                    // Same parse-or-fallback pattern, reading remarkTextColorCode; when that code
                    // is null or rejected, the fallback here is the theme color.
                    val buttonTextColor = it.remarkTextColorCode?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Throwable) {
                            null
                        }
                    } ?: ContextCompat.getColor(holder.application, R.color.theme)
                    // Background color parses remarkBackgroundColorCode and falls back to the
                    // lemon_chiffon resource.
                    val buttonBackgroundColor = it.remarkBackgroundColorCode?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Throwable) {
                            null
                        }
                    } ?: ContextCompat.getColor(holder.application, R.color.lemon_chiffon)
                    val item = RemarkTopBarItem(text, isShowRightBtn, btnActionItem, textColor, buttonTextColor, buttonBackgroundColor)
                    add(item)
                }
                add(TitleItem(R.string.payment_selected_product))
                // A detail is dropped entirely if any of these eleven fields is null. The index
                // still advances, so a dropped entry leaves a gap in the ids; for example, when
                // entry 1 is skipped the rows get ids starting 0_ and 2_.
                dtls.forEachIndexed { index, dtl ->
                    if (dtl.itemTypeId == null
                            || dtl.isEditable == null
                            || dtl.isOptionEditable == null
                            || dtl.isEnabled == null
                            || dtl.isRemovable == null
                            || dtl.itemTypeCatId == null
                            || dtl.brandName == null
                            || dtl.itemTypeName == null
                            || dtl.qty == null
                            || dtl.subtotalAmt == null
                            || dtl.priceTypeId == null) {
                        return@forEachIndexed
                    }
                    // The id joins position and item type, so two details of the same type still
                    // get distinct ids, such as 0_7 and 1_7. Birthday items use the campaign_cart
                    // tracking key and all others use campaign, with the section id fixed at
                    // 15109.
                    val item = dtl.toCampaignItem(
                            id = "${index}_${dtl.itemTypeId}",
                            context = holder.application,
                            userManager = holder.userManager,
                            currencyManager = holder.currencyManager,
                            shoppingCart = cart,
                            appPageSectionId = 15109,
                            trackingProperties = holder.cartViewModel.getTrackingProperties(if (dtl.isBirthdayItem == true) {"campaign_cart"} else {"campaign"})
                    )
                    add(item)
                }

                offers?.let {
                    // Offers without an id or a name are skipped. The row id is the Int hash of
                    // offerId and index joined by an underscore; for example, offer 42 at index 0
                    // hashes the string 42_0. The image is the first media file path, or empty
                    // when there is none.
                    it.forEachIndexed { index, offer ->
                        if (offer.offerId == null || offer.offerName == null) {
                            return@forEachIndexed
                        }
                        add(CampaignOfferItem(
                                id = "${offer.offerId}_${index}".hashCode(),
                                imageUrl = offer.multiMedias?.firstOrNull()?.filePath ?: "",
                                offerName = offer.offerName,
                                discountAmount = if (offer.discountAmt != null && offer.discountAmt != 0.0) {
                                    "-${holder.currencyManager.format(offer.discountAmt)}"
                                } else {
                                    ""
                                }
                        ))
                    }
                }

                // The email input row appears only when isShowEmailEdit is exactly true, and it
                // starts with an empty value on every build.
                if (cart.isShowEmailEdit == true) {
                    add(MemberEmailItem("", R.string.treatment_cart_input_email))
                }

                // The club redemption row uses the view model's default tracking properties. Its
                // section id is read from those same properties, so the id and the properties
                // always come from one object.
                cart.gratusClubRedemption?.let {
                    val trackingProperties = holder.cartViewModel.getTrackingProperties()
                    val item = CartClubRedemptionItem(
                        id = "gratusClubRedemption",
                        iconUrl = it.iconUrl,
                        description = it.desc,
                        buttonTitle = it.buttonAddToCart?.buttonName,
                        buttonActionAddToCampaignCartReward = AddToCampaignCartReward(
                            clickAction = "click_treatment_location",
                            clickTrackingObject = it.buttonAddToCart?.trackingObject,
                            appPageSectionId = trackingProperties.appPageSectionId,
                            trackingProperties = trackingProperties
                        )
                    )
                    add(item)
                }

                // The header icon reflects the expansion flag. The code rows below are always
                // added and carry the same flag as isVisible, so toggling only shows or hides
                // them.
                add(TitleToggleItem(R.string.common_code_header, if (state.isCouponPartsVisible) R.drawable.sort_up else R.drawable.sort_down))

                // Only the first promotion code is considered; any others in the list are ignored
                // here.
                val promotionCode = cart.promotionCodes?.firstOrNull()?.promotionCode
                val referral = cart.memberReferralCode
                val staffId = cart.staffIdReferral
                val staffIdName = cart.staffIdReferralName

                // Each code row follows one rule. When the cart already holds a value, the field
                // is locked and the button reads reset; otherwise the field is editable and the
                // button reads submit. For example, a staff id of S1 gives isEditable false and
                // the reset label. The key is the current time, so it differs between builds run
                // at different milliseconds.
                add(StaffIdReferralItem(
                        hint = R.string.product_staff_id,
                        staffIdReferralKey = System.currentTimeMillis(),
                        staffIdReferral = staffId ?: "",
                        staffIdReferralName = staffIdName ?: "",
                        btnText = if (staffId != null) {
                            R.string.common_button_reset
                        } else {
                            R.string.common_button_submit
                        },
                        isEditable = staffId == null,
                        isEnabled = true,
                        alpha = 1f,
                        isVisible = state.isCouponPartsVisible
                ))

                // Same locked-or-editable rule as the staff row, driven by the member referral
                // code.
                add(ReferralCodeItem(
                        hint = R.string.product_referal_code,
                        referralCodeKey = System.currentTimeMillis(),
                        referralCode = referral ?: "",
                        btnText = if (referral != null) {
                            R.string.common_button_reset
                        } else {
                            R.string.common_button_submit
                        },
                        isEditable = referral == null,
                        isEnabled = true,
                        alpha = 1f,
                        isVisible = state.isCouponPartsVisible
                ))

                // Same rule again, driven by the first promotion code.
                add(PromoCodeItem(
                        hint = R.string.product_promotion_code_title,
                        promoCodeKey = System.currentTimeMillis(),
                        promoCode = promotionCode ?: "",
                        btnText = if (promotionCode != null) {
                            R.string.common_button_reset
                        } else {
                            R.string.common_button_submit
                        },
                        isEditable = promotionCode == null,
                        isEnabled = true,
                        alpha = 1f,
                        isVisible = state.isCouponPartsVisible
                ))

                // An empty voucher list is treated like a missing one, so the vouchers row appears
                // only when at least one voucher exists. Even then it may carry no options if
                // every voucher is incomplete.
                val vouchers = if (cart.vouchers.isNullOrEmpty()) {
                    null
                } else {
                    cart.vouchers
                }

                vouchers?.let {
                    // The button reads reset when a voucher is already selected. The spinner is
                    // enabled only when none is selected, so it is locked while a selection
                    // exists.
                    val buttonTitle = if (selectedVoucher?.itemId == null) {
                        R.string.common_button_submit
                    } else {
                        R.string.common_button_reset
                    }

                    val voucherItems = mutableListOf<VoucherItem>()
                    it.forEach {
                        // A voucher is marked selected when its itemId equals the selected one's.
                        // A null itemId never matches, even if the selected voucher's id is also
                        // null.
                        val isSelected = it.itemId != null && it.itemId == selectedVoucher?.itemId
                        // The if yields null for an incomplete voucher. The elvis then returns
                        // from this forEach iteration before the += runs, so that voucher is left
                        // out of the options.
                        voucherItems += if (it.itemId != null
                                && it.itemTypeId != null
                                && it.itemCode != null
                                && it.itemTypeDisplay != null) {
                            VoucherItem(
                                    id = it.itemId,
                                    isSelected = isSelected,
                                    itemId = it.itemId,
                                    itemTypeId = it.itemTypeId,
                                    itemCode = it.itemCode,
                                    name = it.itemTypeDisplay
                            )
                        } else {
                            null
                        } ?: return@forEach
                    }
                    add(VouchersItem(
                            hint = R.string.common_voucher,
                            btnText = buttonTitle,
                            voucherItems = voucherItems,
                            isSpinnerEnabled = selectedVoucher?.itemId == null,
                            isVisible = state.isCouponPartsVisible
                    ))
                }

                // The applied remark counts only promotion and referral codes; a staff id alone
                // does not trigger it. The remark is visible only when the code section is also
                // expanded.
                val isShowPromoReferralApplied = (promotionCode != null || referral != null)
                add(PromoReferralInputRemarkItem(
                        isShownRemark = isShowPromoReferralApplied,
                        isVisible = state.isCouponPartsVisible && isShowPromoReferralApplied
                ))

                // Gratus dollar row: a red border marks it as in use and a grey border otherwise.
                // It is disabled and drawn at half alpha whenever the cart's isEnableMemberPoint
                // is not exactly true.
                cart.memberPoint?.let {
                    val background = if (it.isUsingMemberPoint == true) {
                        R.drawable.bg_button_red_border
                    } else {
                        R.drawable.bg_button_grey_border
                    }
                    val memberPointToRedeemProductsText = it.memberPointToRedeemProducts.toDecimal()
                    // The remaining balance is the localized current label, a space, and the
                    // balance formatted with code 10001.
                    val currentMemberPointText = "${holder.application.getString(R.string.common_current)} ${holder.currencyManager.format(it.memberPointRemaining, 10001)}"
                    // A missing isAllowChangeUsingMemberPoint defaults to true, so the hint shows
                    // unless the server explicitly sends false.
                    val showHint = it.isAllowChangeUsingMemberPoint ?: true
                    val isGratusDollarSelected = it.isUsingMemberPoint == true
                    val isGratusDollarEnable = cart.isEnableMemberPoint == true
                    val gratusDollarAlpha = if (cart.isEnableMemberPoint == true) {
                        1f
                    } else {
                        0.5f
                    }
                    add(MemberPointItem(
                            titleStringResource = R.string.gratus_pass_pay_by_gratus_dollar,
                            backgroundDrawableResource = background,
                            memberPointToRedeemProducts = memberPointToRedeemProductsText,
                            memberPointRemaining = currentMemberPointText,
                            isChecked = isGratusDollarSelected,
                            isAllowChangeUsingMemberPoint = showHint,
                            isEnabled = isGratusDollarEnable,
                            alpha = gratusDollarAlpha
                    ))
                }

                // The treatment dollar row mirrors the gratus dollar row, with its own in-use and
                // enable flags and format code 10011, but it has no hint flag.
                cart.memberPointDollarTr?.let {
                    val background = if (it.isUsingMemberPointDollarTr == true) {
                        R.drawable.bg_button_red_border
                    } else {
                        R.drawable.bg_button_grey_border
                    }
                    val memberDollarToRedeemText = it.memberPointDollarTrToRedeem.toDecimal()
                    val currentTreatmentDollarText = "${holder.application.getString(R.string.common_current)} ${holder.currencyManager.format(it.memberPointDollarTrRemaining, 10011)}"
                    val isTreatmentDollarSelected = it.isUsingMemberPointDollarTr == true
                    val isTreatmentDollarEnable = cart.isEnableMemberPointDollarTr == true
                    val treatmentDollarAlpha = if (cart.isEnableMemberPointDollarTr == true) {
                        1f
                    } else {
                        0.5f
                    }

                    add(MemberPointTrItem(
                            titleStringResource = R.string.icb_wallet_treatment_dollar,
                            backgroundDrawableResource = background,
                            memberPointTrToRedeem = memberDollarToRedeemText,
                            memberPointTrRemaining = currentTreatmentDollarText,
                            isChecked = isTreatmentDollarSelected,
                            isEnabled = isTreatmentDollarEnable,
                            alpha = treatmentDollarAlpha
                    ))
                }

                // Unlike the two wallet rows above, this row is gated by
                // isShowMemberPointGratusCredit rather than by the object being present. It can
                // therefore appear with a null credit object: the redeem text is then empty, the
                // box is unchecked and the remaining amount is formatted from null.
                if (cart.isShowMemberPointGratusCredit == true) {
                    val memberPointGratusCredit = cart.memberPointGratusCredit
                    val background = if (memberPointGratusCredit?.isUsingMemberPointGratusCredit == true) {
                        R.drawable.bg_button_red_border
                    } else {
                        R.drawable.bg_button_grey_border
                    }
                    val memberPointGratusCreditToRedeemText = memberPointGratusCredit?.memberPointGratusCreditToRedeem?.toDecimal() ?: ""
                    val currentMemberPointText = "${holder.application.getString(R.string.common_current)} ${holder.currencyManager.format(memberPointGratusCredit?.memberPointGratusCreditRemaining, 10021)}"
                    val isGratusCreditSelected = memberPointGratusCredit?.isUsingMemberPointGratusCredit == true
                    val isGratusCreditEnable = cart.isEnableMemberPointGratusCredit == true
                    val gratusCreditAlpha = if (cart.isEnableMemberPointGratusCredit == true) {
                        1f
                    } else {
                        0.5f
                    }
                    add(MemberPointGratusCreditItem(
                            titleStringResource = R.string.gratus_pass_pay_by_gratus_credit,
                            backgroundDrawableResource = background,
                            gratusCreditToRedeem = memberPointGratusCreditToRedeemText,
                            gratusCreditRemaining = currentMemberPointText,
                            isChecked = isGratusCreditSelected,
                            isEnabled = isGratusCreditEnable,
                            alpha = gratusCreditAlpha
                    ))
                }

                if (cart.messageGratusPassMembershipUpgrade.isNullOrEmpty().not()) {
                    // The whole upgrade message is converted from HTML to plain text. The link
                    // text, converted the same way, is then located inside it and given the
                    // clickable span that receives the holder and the cart.
                    val messageGratusPassMembershipUpgrade = SpannableString(cart.messageGratusPassMembershipUpgrade.fromHtml()?.toString() ?: "")
                    val clickableSpan = MembershipUpgradeClickableSpan(holder, cart)
                    val clickableText = cart.messageGratusPassMembershipUpgradeUrlText.fromHtml()?.toString() ?: ""
                    // When indexOf finds no match it returns -1. The coercion then starts the span
                    // at 0, covering as many characters as the link text has.
                    val startPoint = messageGratusPassMembershipUpgrade.indexOf(clickableText).coerceAtLeast(0)

                    messageGratusPassMembershipUpgrade.setSpan(clickableSpan, startPoint, startPoint + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    add(MembershipUpgradeMessageItem(messageGratusPassMembershipUpgrade))
                }

                if (cart.messageGratusPassNonMember.isNullOrEmpty().not()) {
                    // The non-member message is shown as plain text after HTML conversion, and a
                    // null conversion result gives an empty row.
                    add(NonMemberItem(cart.messageGratusPassNonMember.fromHtml()?.toString() ?: ""))
                }

                // Two dividers with fixed ids enclose the price rows; they differ only in the
                // boolean flag, false here and true at the bottom.
                add(DividerItem("divider_top", false))

                // A should-pay row is added for each wallet subtotal the server sends. Both rows
                // show the same cash subtotal; the credit row uses code 10020 and is distinguished
                // by the suffix _2.
                if (cart.orderMemberPointAmtSubtotal != null) {
                    add(MemberPointSummaryItem(
                            titleStringResource = R.string.common_cart_should_pay,
                            orderAmountSubtotal = holder.currencyManager.format(cart.orderAmtSubtotal ?: 0.0),
                            orderMemberPointAmountSubtotal = holder.currencyManager.format(cart.orderMemberPointAmtSubtotal, 10000)
                    ))
                }

                if (cart.orderMemberPointGratusCreditAmtSubtotal != null) {
                    add(MemberPointSummaryItem(
                            titleStringResource = R.string.common_cart_should_pay,
                            orderAmountSubtotal = holder.currencyManager.format(cart.orderAmtSubtotal ?: 0.0),
                            orderMemberPointAmountSubtotal = holder.currencyManager.format(cart.orderMemberPointGratusCreditAmtSubtotal, 10020),
                            suffix = "_2"
                    ))
                }

                // The subtotal depends on which wallets are in use. Gratus dollar in use shows the
                // member point subtotal, credit in use shows the credit subtotal, and both rows
                // appear when both are in use. Only when neither is in use is the plain cash
                // subtotal shown. For example, dollar in use and credit not gives one row from
                // orderMemberPointAmtSubtotal with code 10000.
                val isMemberPointGratusDollarApplied = cart.memberPoint?.isUsingMemberPoint == true
                if (isMemberPointGratusDollarApplied) {
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_subtotal,
                            summary = holder.currencyManager.format(
                                    cart.orderMemberPointAmtSubtotal ?: 0.0,
                                    10000
                            )
                    ))
                }

                val isMemberPointGratusCreditApplied = cart.memberPointGratusCredit?.isUsingMemberPointGratusCredit == true
                if (isMemberPointGratusCreditApplied) {
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_subtotal,
                            summary = holder.currencyManager.format(
                                    cart.orderMemberPointGratusCreditAmtSubtotal ?: 0.0,
                                    10020
                            ),
                            suffix = "_2"
                    ))
                }

                if (!isMemberPointGratusDollarApplied && !isMemberPointGratusCreditApplied) {
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_subtotal,
                            summary = holder.currencyManager.format(cart.orderAmtSubtotal ?: 0.0)
                    ))
                }

                // Each discount row appears only when its amount is non-null. A zero amount
                // therefore still shows as a minus sign followed by formatted zero, unlike the
                // offer discounts above, which hide zero.
                if (cart.discountAmtPrivilege != null) {
                    val text = "-" + holder.currencyManager.format(cart.discountAmtPrivilege)
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_gratus_pass_exclusive_offers,
                            summary = text
                    ))
                }

                if (cart.discountAmtPromotionCode != null) {
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_promotion,
                            summary = "-" + holder.currencyManager.format(cart.discountAmtPromotionCode)
                    ))
                }

                if (cart.discountAmtReferralCode != null) {
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_referral,
                            summary = "-" + holder.currencyManager.format(cart.discountAmtReferralCode)
                    ))
                }

                if (cart.voucherAmtTotal != null) {
                    add(SummaryItem(
                            stringResource = R.string.common_voucher,
                            summary = "-" + holder.currencyManager.format(cart.voucherAmtTotal)
                    ))
                }

                // The wallet deduction rows follow the same non-null rule, each amount formatted
                // with its own code and prefixed with a minus sign.
                if (cart.memberPointToBeUsed != null) {
                    add(SummaryItem(
                            stringResource = R.string.gratus_pass_gratus_dollar_to_be_deducted,
                            summary = "-" + holder.currencyManager.format(
                                    cart.memberPointToBeUsed,
                                    10000
                            )))
                }

                if (cart.memberPointDollarTrToBeUsed != null) {
                    add(SummaryItem(
                            stringResource = R.string.history_treatment_dollar_to_be_deducted,
                            summary = "-" + holder.currencyManager.format(
                                    cart.memberPointDollarTrToBeUsed,
                                    10010
                            )))
                }

                if (cart.memberPointGratusCreditToBeUsed != null) {
                    add(SummaryItem(
                            stringResource = R.string.gratus_pass_gratus_credit_to_be_deducted,
                            summary = "-" + holder.currencyManager.format(
                                    cart.memberPointGratusCreditToBeUsed,
                                    10020
                            )))
                }

                // The delivery charge is shown without a minus sign because it adds to the amount
                // due rather than reducing it.
                if (cart.deliveryChargeAmt != null) {
                    add(SummaryItem(
                            stringResource = R.string.payment_prices_shipping,
                            summary = holder.currencyManager.format(cart.deliveryChargeAmt ?: 0.0)
                    ))
                }

                // The total uses orderAmtTotalWithoutCompanyPaid and defaults to zero when it is
                // absent. The total and the bottom divider are added on every non-empty build.
                add(TotalItem(
                        stringResource = R.string.payment_prices_total,
                        total = holder.currencyManager.format(cart.orderAmtTotalWithoutCompanyPaid ?: 0.0)))

                add(DividerItem("divider_bottom", true))

                // Quick registration is asked only of guests whose cart requires it and who have
                // supplied none of gender, birth day, birth month or birth year in the purchase
                // parameters. Any single supplied field suppresses it.
                val isSimplifyRegistrationRequired = !holder.userManager.isLoggedIn()
                        && cart.isSimplifyRegistrationRequired == true
                        && purchaseParams.gender == null
                        && purchaseParams.birthDay == null
                        && purchaseParams.birthMonth == null
                        && purchaseParams.birthYear == null

                if (isSimplifyRegistrationRequired) {
                    add(TitleItem(R.string.treatment_cart_follow_instruction))
                    // Country codes come from the areaCode string array. The mobile row starts
                    // with value 0 and an empty, editable number.
                    val allCountryCodes = holder.application.resources.getStringArray(R.array.areaCode).toList()
                    val item = MobileNoItem(
                            value = 0,
                            hintText = R.string.login_tel_region_picker_title,
                            mobileNoCountryCodes = allCountryCodes,
                            mobileNoKey = System.currentTimeMillis(),
                            mobileNo = "",
                            isEditable = true,
                            alpha = 1f
                    )
                    add(item)
                }

                // Terms entries are joined one per line through TermDescriptionCollector. A null
                // list gives an empty string, which suppresses both terms rows below.
                val termCombined = cart.termsAndConditions?.joinToString("\n", transform = TermDescriptionCollector) ?: ""

                val termsText = holder.application.getString(R.string.treatment_cart_tnc)
                val clickableTreatment = TreatmentTncClickableSpan(holder, termCombined)
                val clickableTreatmentText = holder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms)
                // The clickable part is found with indexOf, as for the upgrade message, and the
                // span is built from the holder and the joined terms text.
                val startPoint = termsText.indexOf(clickableTreatmentText).coerceAtLeast(0)
                val endPoint = startPoint + clickableTreatmentText.length
                val termsAndConditions = SpannableString(termsText).apply {
                    this.setSpan(clickableTreatment, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Logged-in users get a checkbox whose ticked state is carried over from the
                // previous list's item with id default. Guests get a parameters item with the same
                // text and no checkbox state. Nothing is added when the terms are empty.
                if (termCombined.isNotEmpty() && holder.userManager.isLoggedIn()) {
                    val isTreatmentTncChecked = state.controllerItems
                            .filterIsInstance<TermsAndConditionsCheckBoxItem>()
                            .firstOrNull {
                                it.id == "default"
                            }?.isChecked == true
                    add(TermsAndConditionsCheckBoxItem(
                            id = "default",
                            isChecked = isTreatmentTncChecked,
                            spannableString = termsAndConditions,
                            termsAndConditionsDesc = termCombined
                    ))
                } else if (termCombined.isNotEmpty()) {
                    add(TermsAndConditionsParametersItem(
                            CartControllerItem.TermAndConditionParameters.TermAndConditionSpannableString(
                                    id = "default",
                                    spannableString = termsAndConditions,
                                    termAndConditionDesc = termCombined
                            )
                    ))
                }

                // Gratus pass terms are joined with TermDescriptionMapper rather than the
                // collector. The server's checkbox text replaces the default string resource
                // unless it is null or blank.
                val gratusPassTermsAndConditions: String = cart.gratusPassTermsAndConditions?.joinToString("\n", transform = TermDescriptionMapper) ?: ""
                val gratusPassTermsText = cart.termAndConditionGratusPassCheckboxText.takeIf { it.isNullOrBlank().not() } ?: holder.application.getString(R.string.gratus_pass_tnc)
                val clickableGratusPass = GratusPassTncClickableSpan(holder, gratusPassTermsAndConditions)
                val clickableGratusPassText = holder.application.getString(R.string.gratus_pass_tnc_highlight)
                // If the highlight text is missing from a server-supplied checkbox text, indexOf
                // returns -1 and the span is coerced to start at 0, just as above.
                val startPointGratusPass = gratusPassTermsText.indexOf(clickableGratusPassText).coerceAtLeast(0)
                val endPointGratusPass = startPointGratusPass + clickableGratusPassText.length
                val gratusPassTermsAndConditionsSpannable = SpannableString(gratusPassTermsText).apply {
                    this.setSpan(clickableGratusPass, startPointGratusPass, endPointGratusPass, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Same login split as the treatment terms, keyed by id gratus_pass. Its previous
                // ticked state is read separately, so the two boxes never share a value.
                if (gratusPassTermsAndConditions.isNotEmpty() && holder.userManager.isLoggedIn()) {
                    val isGratusPassTncChecked = state.controllerItems
                            .filterIsInstance<TermsAndConditionsCheckBoxItem>()
                            .firstOrNull {
                                it.id == "gratus_pass"
                            }?.isChecked == true
                    add(TermsAndConditionsCheckBoxItem(
                            id = "gratus_pass",
                            isChecked = isGratusPassTncChecked,
                            spannableString = gratusPassTermsAndConditionsSpannable,
                            termsAndConditionsDesc = gratusPassTermsAndConditions
                    ))
                } else if (gratusPassTermsAndConditions.isNotEmpty()) {
                    add(TermsAndConditionsParametersItem(
                            CartControllerItem.TermAndConditionParameters.TermAndConditionSpannableString(
                                    id = "gratus_pass",
                                    spannableString = gratusPassTermsAndConditionsSpannable,
                                    termAndConditionDesc = gratusPassTermsAndConditions
                            )
                    ))
                }

                // The privacy policy row is always added, for guests as well, with an empty
                // description. toSpannableString is asked to underline the matching policy text
                // and attach the click action.
                val privacyPolicyAgreeText = holder.application.getString(R.string.common_agree_privacy_policy)
                val privacyPolicyText = holder.application.getString(R.string.common_privacy_policy)
                val spannableStringPrivacyPolicy = privacyPolicyAgreeText.toSpannableString(
                        matcher = privacyPolicyText,
                        underline = true,
                        listener = PrivacyPolicyClickAction(holder)
                )
                // The row starts unchecked unless the previous list held a privacy_policy box that
                // was ticked.
                val isPrivacyPolicyChecked = state.controllerItems
                        .filterIsInstance<TermsAndConditionsCheckBoxItem>()
                        .firstOrNull(
                                predicate = {
                                    it.id == "privacy_policy"
                                }
                        )?.isChecked ?: false

                add(TermsAndConditionsCheckBoxItem(
                        id = "privacy_policy",
                        isChecked = isPrivacyPolicyChecked,
                        spannableString = spannableStringPrivacyPolicy,
                        termsAndConditionsDesc = ""
                ))
            }
        }

        // The rows are returned together with the cart and the first selected voucher; either of
        // those two may be null.
        return Triple(controllerItems, cart, selectedVoucher)
    }
}
