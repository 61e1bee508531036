/*
 * Builds the cart screen's list of display items from a campaign shopping-cart response and
 * returns that list paired with the cart it came from. The mapper reads the view state for the
 * coupon toggle and the previous checkbox state, and reads the holder for the application, user,
 * currency and view-model services. Items are added in a fixed order: the product title, the
 * products, the offers, an optional email field, the coupon header and its inputs, the price
 * summary and total, the guest phone inputs, and finally the privacy checkbox. A cart with no form
 * type or no detail rows stops early with a single no-record item.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.ui.common.toCampaignItem
import com.torrenor.gratus.utils.toSpannableString

/**
 * Implements a function type, so an instance can be passed wherever a mapping function is
 * expected; each call reads the state and holder given at construction.
 */
class CartResponseMapper(
    private val state: CartViewState,
    private val holder: CartProcessorHolder
) : (GetShoppingCartForCampaignResponse) -> Pair<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?> {

    override fun invoke(cartResponse: GetShoppingCartForCampaignResponse): Pair<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?> {
        // Safe calls make the cart null if any level of the response is missing.
        val cart = cartResponse.responseResult?.getShoppingCartForCampaign
        val cartDetails = cart?.shoppingCartDtls
        val cartOffer = cart?.shoppingCartOffer

        val list = mutableListOf<Any>()

        // After this check the compiler smart-casts cart and cartDetails to non-null, which is why
        // later lines use plain dot access; the early return may still hand back a null cart.
        if (cart?.formTypeId == null || cartDetails.isNullOrEmpty()) {
            list.add(CartControllerItem.CenteredTitleItem(R.string.common_no_record))
            return Pair(list, cart)
        }

        list.add(CartControllerItem.TitleItem(R.string.payment_selected_product))

        // Rows missing any required field are skipped, but the index still advances, so ids keep
        // each row's original position: if rows 0 and 2 pass, their ids are "0_<typeId>" and
        // "2_<typeId>".
        cartDetails.forEachIndexed { index, item ->
            val multiMedia = item.multiMedias?.firstOrNull()?.filePath

            if (item.itemTypeId == null
                || item.isEditable == null
                || item.isEnabled == null
                || item.itemTypeCatId == null
                || item.brandName == null
                || item.itemTypeName == null
                || item.qty == null
                || item.subtotalAmt == null
                || item.priceTypeId == null
            ) return@forEachIndexed

            list.add(item.toCampaignItem("${index}_${item.itemTypeId}", holder.application, holder.userManager, holder.currencyManager, cart, 15109, holder.cartViewModel.getTrackingProperties()))
        }

        // Offers need both an id and a name; a missing image becomes an empty path. The discount
        // text is left empty when the amount is null or exactly 0.0, so 5.0 shows as "-" plus the
        // formatted 5.0.
        cartOffer?.forEach { item ->
            if (item.offerId == null || item.offerName == null) return@forEach

            list.add(
                CartControllerItem.CartItem.CampaignOfferItem(
                    item.offerId,
                    item.multiMedias?.firstOrNull()?.filePath ?: "",
                    item.offerName,
                    if (item.discountAmt != null && item.discountAmt != 0.0) "-${holder.currencyManager.format(item.discountAmt) }" else ""
                )
            )
        }

        // Compared with true because the flag is nullable, so null counts as false.
        if (cart.isShowEmailEdit == true) {
            list.add(CartControllerItem.MemberEmailItem("", R.string.treatment_cart_input_email))
        }

        // The arrow icon mirrors state.isCouponPartsVisible, the same flag that shows or hides the
        // coupon inputs below.
        list.add(
            CartControllerItem.TitleToggleItem(
                R.string.common_code_header,
                if (state.isCouponPartsVisible) R.drawable.sort_up else R.drawable.sort_down
            )
        )

        // Only the first promotion code is shown. For the staff id, referral and promotion fields,
        // an existing value switches the button to reset, and the boolean after it is true only
        // when no value is set. The remark shows only when the section is expanded and a promotion
        // or referral code exists.
        val promotionCode = cart.promotionCodes?.firstOrNull()?.promotionCode
        val referralCode = cart.memberReferralCode
        val staffId = cart.staffIdReferral
        val staffName = cart.staffIdReferralName

        // coupon parts
        // staff id
        list.add(
            CartControllerItem.StaffIdReferralItem(
                R.string.product_staff_id,
                System.currentTimeMillis(),
                staffId ?: "",
                staffName ?: "",
                if (staffId != null) R.string.common_button_reset else R.string.common_button_submit,
                staffId == null,
                isEnabled = true,
                alpha = 1f,
                isVisible = state.isCouponPartsVisible
            )
        )
        // referral
        list.add(
            CartControllerItem.ReferralCodeItem(
                R.string.product_referal_code,
                System.currentTimeMillis(),
                referralCode ?: "",
                if (referralCode != null) R.string.common_button_reset else R.string.common_button_submit,
                referralCode == null,
                isEnabled = true,
                alpha = 1f,
                isVisible = state.isCouponPartsVisible
            )
        )
        // promotion code
        list.add(
            CartControllerItem.PromoCodeItem(
                R.string.product_promotion_code_title,
                System.currentTimeMillis(),
                promotionCode ?: "",
                if (promotionCode != null) R.string.common_button_reset else R.string.common_button_submit,
                promotionCode == null,
                isEnabled = true,
                alpha = 1f,
                isVisible = state.isCouponPartsVisible
            )
        )
        // promo/referral remark
        list.add(
            CartControllerItem.PromoReferralInputRemarkItem(
                promotionCode != null || referralCode != null,
                state.isCouponPartsVisible && (promotionCode != null || referralCode != null)
            )
        )

        // The two dividers differ only by id and their boolean flag, which keeps them distinct
        // list entries.
        list.add(CartControllerItem.DividerItem("divider_top", false))

        // A missing subtotal is shown as a formatted 0.00 rather than being omitted.
        list.add(CartControllerItem.SummaryItem(R.string.payment_prices_subtotal, holder.currencyManager.format(cart.orderAmtSubtotal ?: 0.00)))

        // Each deduction line is added whenever its amount is non-null, even when it is zero,
        // unlike the offer discounts above. Every deduction is shown with a leading minus sign.
        cart.discountAmtPrivilege?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.payment_prices_gratus_pass_exclusive_offers,
                    "-${holder.currencyManager.format(it)}"
                )
            )
        }

        cart.discountAmtPromotionCode?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.payment_prices_promotion,
                    "-${holder.currencyManager.format(it)}"
                )
            )
        }

        cart.discountAmtReferralCode?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.payment_prices_referral,
                    "-${holder.currencyManager.format(it)}"
                )
            )
        }

        cart.voucherAmtTotal?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.common_voucher,
                    "-${holder.currencyManager.format(it)}"
                )
            )
        }

        // Member points use the two-argument format overload with 10000, unlike every other
        // summary line.
        cart.memberPointToBeUsed?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.gratus_pass_gratus_dollar_to_be_deducted,
                    "-${holder.currencyManager.format(it, 10000)}"
                )
            )
        }

        cart.memberPointDollarTrToBeUsed?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.history_treatment_dollar_to_be_deducted,
                    "-${holder.currencyManager.format(it)}"
                )
            )
        }

        // Shipping is the only summary line without a minus prefix, because it adds to the price.
        cart.deliveryChargeAmt?.let {
            list.add(
                CartControllerItem.SummaryItem(
                    R.string.payment_prices_shipping,
                    holder.currencyManager.format(it)
                )
            )
        }

        // A missing total falls back to a formatted 0.00.
        list.add(CartControllerItem.TotalItem(R.string.payment_prices_total, holder.currencyManager.format(cart.orderAmtTotal ?: 0.00)))

        list.add(CartControllerItem.DividerItem("divider_bottom", true))

        // Only guests get the instruction title and a phone-number input, whose region picker is
        // filled from the areaCode string array.
        if (!holder.userManager.isLoggedIn()) {
            list.add(CartControllerItem.TitleItem(R.string.treatment_cart_follow_instruction))

            val areaCode = holder.application.resources.getStringArray(R.array.areaCode).toList()
            list.add(CartControllerItem.MobileNoItem(0, R.string.login_tel_region_picker_title, areaCode, System.currentTimeMillis(), "", true, 1f))
        }

        // The privacy-policy phrase inside the agreement sentence is made spannable and wired to a
        // click action built from the holder.
        val spannablePrivacyPolicy = holder.application.run {
            getString(R.string.common_agree_privacy_policy).toSpannableString(
                getString(R.string.common_privacy_policy),
                true,
                PrivacyPolicyClickAction(holder)
            )
        }
        // Copies the tick from the previous item list, matched by the "privacy_policy" id, so
        // rebuilding the list keeps the user's choice; it starts unticked if no earlier item
        // exists.
        val isChecked = state.controllerItems.filterIsInstance<CartControllerItem.TermsAndConditionsCheckBoxItem>().find { it.id == "privacy_policy" }?.isChecked ?: false
        list.add(CartControllerItem.TermsAndConditionsCheckBoxItem("privacy_policy", isChecked, spannableString = spannablePrivacyPolicy, termsAndConditionsDesc = ""))

        return Pair(list, cart)
    }
}
