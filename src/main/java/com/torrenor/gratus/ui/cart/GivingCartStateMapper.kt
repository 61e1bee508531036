/*
 * Turns a triple of controller models, a campaign cart and an optional treatment terms URL into
 * the next cart view state. If the cart or one of its key fields is missing, it returns the
 * initial state holding only the given models. Otherwise it writes the form type, order total and
 * item type into the purchase repository and builds the item list. That list carries over any
 * special offer item from the current state and gets a terms checkbox when a URL is given. The
 * current state is then copied with the footer, total and payload fields.
 */
package com.torrenor.gratus.ui.cart

import android.text.SpannableString
import android.text.Spanned
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.ui.common.CampaignItem
import com.torrenor.gratus.utils.dataToJsonObject

internal class GivingCartStateMapper(
        private val cartProcessorHolder: CartProcessorHolder
) : (Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, String?>) -> CartViewState {

    override fun invoke(response: Triple<List<Any>, GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign?, String?>): CartViewState {
        // This is a copy of the caller's list, so the insertions below never touch the list inside
        // the triple.
        val modifiableModels = response.first.toMutableList()
        val campaignCartInfo = response.second
        val treatmentTncUrl = response.third
        val shoppingCartCampaignList = campaignCartInfo?.shoppingCartDtls
        // Any null here, or an empty detail list, yields the initial state and skips every
        // repository write. Past this check, campaignCartInfo and its detail list are non-null.
        return if (campaignCartInfo == null || campaignCartInfo.formTypeId == null ||
                campaignCartInfo.orderAmtTotal == null || shoppingCartCampaignList.isNullOrEmpty()) {
            CartViewState.initial().copy(controllerItems = modifiableModels)
        } else {
            cartProcessorHolder.purchaseRepository.sourceFormTypeId(campaignCartInfo.formTypeId)
            cartProcessorHolder.purchaseRepository.sourceOrderAmtTotal(campaignCartInfo.orderAmtTotal)

            // Only the first cart detail's item type is recorded, converted to Int. If it is null,
            // nothing is written.
            shoppingCartCampaignList.firstOrNull()?.itemTypeId?.let {
                cartProcessorHolder.purchaseRepository.sourceItemTypeId(it.toInt())
            }

            val curState = cartProcessorHolder.cartViewModel.viewState()
            // The CN region shows the CNY note. Elsewhere the footer is empty when the currency is
            // HKD and shows the HKD note otherwise.
            val checkoutWithText = if (cartProcessorHolder.regionManager.isCN()) {
                cartProcessorHolder.application.getString(R.string.payment_footer_title_calculate_in_cny)
            } else {
                if (cartProcessorHolder.currencyManager.isHkd()) "" else cartProcessorHolder.application.getString(R.string.payment_footer_title_calculate_in_hkd)
            }
            val total = cartProcessorHolder.currencyManager.format(campaignCartInfo.orderAmtTotal)
            // The whole campaign cart is serialized with the holder's Gson and ends up in the
            // state's cartJson.
            val orderSummaryPayload = cartProcessorHolder.gson.dataToJsonObject(campaignCartInfo)
            val tncList: List<TermAndCondition> = campaignCartInfo.termsAndConditions ?: emptyList()
            // The message is kept only when the display flag is exactly true; false or null gives
            // null.
            val paymentPopUpMessage: String? = campaignCartInfo.takeIf { it.isDisplayPopUpMessage == true }?.popUpMessage

            // This is the same list as modifiableModels, a copy of the caller's list, so every
            // insertion below also changes modifiableModels.
            var mutableControllerItems: MutableList<Any> = modifiableModels

            // A special offer item from the current state, if any, is carried into the new list.
            // Only the first one found is used.
            cartProcessorHolder.cartViewModel.viewState().controllerItems
                    .filterIsInstance(CartControllerItem.SpecialOfferItem::class.java).firstOrNull()?.let {
                        // Find special offer cart item's preferred list position
                        val neighborPosition = mutableControllerItems.indexOfLast { item -> item is CartControllerItem.CartItem }
                        val treatmentCartPosition = mutableControllerItems.indexOfLast { item -> item is CampaignItem }
                        mutableControllerItems.let { list ->
                            if (neighborPosition != -1)
                                // For example, with [CampaignItem, CartItem, CartItem] the offer
                                // goes in at 3, after the last CartItem. With [CampaignItem,
                                // Other] it goes in at 1, and with neither type present it is
                                // appended.
                                list.add(neighborPosition + 1, it)
                            else if (treatmentCartPosition != -1)
                                list.add(treatmentCartPosition + 1, it)
                            else
                                list.add(it)
                        }
                    }

            if (treatmentTncUrl != null) {
                val treatmentCartTncSpannableStr = cartProcessorHolder.application.getString(R.string.treatment_cart_tnc)
                val spannable = SpannableString(treatmentCartTncSpannableStr)
                val treatmentTncClickableSpan = TreatmentTncClickableSpan(cartProcessorHolder, treatmentTncUrl)
                val treatmentTermsString = cartProcessorHolder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms)
                // The clickable span covers the first occurrence of the treatment terms text. If
                // that text is not found, the start falls back to 0 and the end to the terms
                // text's length.
                spannable.setSpan(treatmentTncClickableSpan, if (treatmentCartTncSpannableStr.indexOf(treatmentTermsString) >= 0) treatmentCartTncSpannableStr.indexOf(treatmentTermsString) else 0, (if (treatmentCartTncSpannableStr.indexOf(treatmentTermsString) >= 0) treatmentCartTncSpannableStr.indexOf(treatmentTermsString) else 0) + treatmentTermsString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The checkbox is appended last, after any special offer item, and starts
                // unchecked.
                mutableControllerItems.add(CartControllerItem.TermsAndConditionsCheckBoxItem("default", false, spannableString = spannable, termsAndConditionsDesc = ""))
            }

            val trackingObject = campaignCartInfo.trackingObject

            // The copy is built from the state read before the list work, so fields not named here
            // keep their current values. Voucher preselection resets to -1 and the confirm pop-up
            // is turned off.
            curState.copy(
                    isLoading = false,
                    controllerItems = mutableControllerItems,
                    footerRemark = checkoutWithText,
                    totalPrice = total,
                    btnActionStringResource = R.string.payment_footer_checkout,
                    isHideKeyboard = true,
                    popUpMessage = paymentPopUpMessage,
                    isShowConfirmProceedPopUpMessage = false,
                    preSelectedVoucherId = -1,
                    cartJson = orderSummaryPayload,
                    termsAndConditions = tncList,
                    trackingObject = trackingObject
            )
        }
    }
}
