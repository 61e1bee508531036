/*
 * Turns a treatment cart response into the ordered list of CartControllerItem rows the cart screen
 * shows, and pairs it with the raw cart model for the caller. Before building rows, it stores the
 * cart's terms and conditions in the purchase repository. An empty cart yields a single "no
 * record" row. Otherwise the rows run in this order: products, offers, remarks, optional email,
 * the expandable code section, price summary, terms or mobile number depending on login, and
 * privacy policy. It reads the current CartViewState so the section's expanded flag and the
 * privacy policy checkbox carry over between rebuilds.
 */
package com.torrenor.gratus.ui.cart

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toSpannableString

class TreatmentCartItemsMapper(
    private val holder: CartProcessorHolder,
    private val state: CartViewState
): (GetShoppingCartForTreatmentResponse) -> Pair<List<CartControllerItem>, GetShoppingCartForTreatmentResponse.GetShoppingCartForTreatment?> {
    /**
     * The second element of the pair is always the response's cart model, even in the empty case,
     * so the caller gets it whichever branch runs.
     */
    override fun invoke(getShoppingCartForTreatmentResponse: GetShoppingCartForTreatmentResponse): Pair<List<CartControllerItem>, GetShoppingCartForTreatmentResponse.GetShoppingCartForTreatment?> {
        // When the user is not logged in, this calls RSAUtils.getPublicKeyRSA with the api manager
        // before mapping; its return value is not used here.
        if(!holder.userManager.isLoggedIn()) RSAUtils.getPublicKeyRSA(holder.apiManager)

        val cartModels =
            getShoppingCartForTreatmentResponse.responseResult?.getShoppingCartForTreatment
        val cartItems = cartModels?.shoppingCartDtls
        val cartOffers = cartModels?.shoppingCartOffers
        // Missing terms give an empty mutable list rather than null.
        val termAndConditionIds = cartModels?.termsAndConditions?.map { TermAndConditionIdsModel(
                        termAndConditionId = it.termAndConditionId)
        }?.toMutableList() ?: mutableListOf()
        // Both repository writes happen before the emptiness check, so an empty cart still resets
        // the stored terms and ids.
        holder.purchaseRepository.sourceTermsAndConditions(cartModels?.termsAndConditions?: listOf())
        holder.purchaseRepository.sourceTermAndConditionIds(termAndConditionIds)
        // A cart counts as empty when formTypeId is null or there are no detail lines; offers
        // alone do not produce the full layout.
        return if (cartModels?.formTypeId == null || cartItems.isNullOrEmpty()) {
            Pair(mutableListOf<CartControllerItem>(CartControllerItem.CenteredTitleItem(R.string.common_no_record)),cartModels)
        } else {
            Pair(ArrayList<CartControllerItem>().apply {
                add(CartControllerItem.TitleItem(R.string.payment_selected_product))
                cartItems.forEach { cartItem ->
                    val imageUrl =  cartItem.multiMedias?.firstOrNull()?.filePath ?: ""
                    // Detail lines that lack an id, an enabled flag or a type name are skipped
                    // without any row.
                    if (cartItem.itemTypeId != null && cartItem.isEnabled != null && cartItem.itemTypeName != null)
                    {
                        // Enabled items show their expiry remark, while disabled items show their
                        // remark and a border. The price falls back to unitPrice when there is no
                        // discounted price, and a null fromHtml result becomes an empty name.
                        add(
                            CartControllerItem.CartItem.TreatmentItem(
                                id = cartItem.itemTypeId!!,
                                imageUrl = imageUrl,
                                itemTypeName = cartItem.itemTypeName!!.fromHtml()
                                    ?: ""
                                ,
                                itemTypeRemarkExpiry = if (cartItem.isEnabled == true) cartItem.itemTypeRemarkExpiry ?: "" else "",
                                remarks = if (cartItem.isEnabled == false) cartItem.remark ?: "" else "",
                                isBorderVisible = (cartItem.isEnabled == false),
                                unitPriceDiscounted = holder.currencyManager.format(cartItem.unitPriceDiscounted ?: cartItem.unitPrice),
                                isRemarkReferralVisible = !cartItem.remarkReferral.isNullOrEmpty(),
                                remarkReferral = cartItem.remarkReferral ?: ""
                            )
                        )
                    }
                }

                // map is used only for its side effect of adding rows. Offers need both an id and
                // a name to appear.
                cartOffers?.map { offer ->
                    if (offer.offerId != null && offer.offerName != null)
                        add(
                            CartControllerItem.CartItem.TreatmentOfferItem(
                                id = offer.offerId!!,
                                imageUrl = offer.multiMedias?.firstOrNull()?.filePath ?: "",
                                offerName = offer.offerName!!.fromHtml() ?: "",
                                discountAmount = if (offer.discountAmt != null && offer.discountAmt != 0.0) "-" + holder.currencyManager.format(offer.discountAmt) else ""
                            ))
                }
                // apply runs only on a non-null remark, so the remark row is added only when one
                // exists.
                cartModels.shoppingCartRemarks?.treatmentRequirementRemark?.apply {
                    add(CartControllerItem.TreatmentRequirementRemarkItem(this))
                }
                // A null isShowEmailEdit counts as false.
                if(cartModels.isShowEmailEdit == true)
                    add(CartControllerItem.MemberEmailItem("", R.string.treatment_cart_input_email))


                // The sort icon reflects state.isCouponPartsVisible, the same flag passed to the
                // three code rows and the remark row below, so they expand and collapse together.
                add(
                    CartControllerItem.TitleToggleItem(
                        R.string.common_code_header,
                        if (state.isCouponPartsVisible)
                            R.drawable.sort_up
                        else R.drawable.sort_down
                    )
                )

                // Only the first promotion code is shown, even when several exist.
                val intentCode =
                    cartModels?.promotionCodes?.firstOrNull()?.promotionCode
                val intentReferralCode = cartModels.memberReferralCode
                val intentStaffIdReferral = cartModels.staffIdReferral
                val intentStaffIdName = cartModels.staffIdReferralName
                // Each code row gets System.currentTimeMillis(), so every mapping produces a fresh
                // value there. With a value present, the button text is reset and the following
                // boolean is false; with no value it is submit and true.
                add(
                    CartControllerItem.StaffIdReferralItem(
                        R.string.product_staff_id,
                        System.currentTimeMillis(),
                        intentStaffIdReferral ?: "",
                        intentStaffIdName ?: "",
                        if (intentStaffIdReferral != null)
                            R.string.common_button_reset
                        else R.string.common_button_submit,
                        intentStaffIdReferral == null
                        ,
                        true,
                        1.0f,
                        state.isCouponPartsVisible
                    )
                )

                add(
                    CartControllerItem.ReferralCodeItem(
                        R.string.product_referal_code,
                        System.currentTimeMillis(),
                        intentReferralCode ?: "",
                        if (intentReferralCode != null)
                            R.string.common_button_reset
                        else R.string.common_button_submit,
                        intentReferralCode == null
                        ,
                        true,
                        1.0f,
                        state.isCouponPartsVisible
                    )
                )

                add(
                    CartControllerItem.PromoCodeItem(
                        R.string.product_promotion_code_title,
                        System.currentTimeMillis(),
                        intentCode ?: "",
                        if (intentCode != null)
                            R.string.common_button_reset
                        else R.string.common_button_submit,
                        intentCode == null
                        ,
                        true,
                        1.0f,
                        state.isCouponPartsVisible
                    )
                )

                // The remark depends only on the promotion and referral codes, not the staff id.
                // It is visible only when the section is expanded and one of those codes is set.
                add(
                    CartControllerItem.PromoReferralInputRemarkItem(
                        isShownRemark = intentCode != null || intentReferralCode != null,
                        isVisible = state.isCouponPartsVisible && (intentCode != null || intentReferralCode != null)
                    )
                )


                // The two dividers are told apart by their string ids; only the bottom one has
                // extra top padding.
                add(CartControllerItem.DividerItem("divider_top", false))

                // Missing subtotal and total amounts are formatted as 0.0.
                add(
                    CartControllerItem.SummaryItem(
                        R.string.payment_prices_subtotal,
                        holder.currencyManager.format(cartModels.orderAmtSubtotal ?: 0.0)

                    )
                )

                // Each discount row appears whenever its amount is non-null, including a 0.0
                // amount.
                if (cartModels.discountAmtPromotionCode != null)
                    add(
                        CartControllerItem.SummaryItem(
                            R.string.payment_prices_promotion,
                            "-" + holder.currencyManager.format(cartModels.discountAmtPromotionCode ?: 0.0)
                        )
                    )

                if (cartModels.discountAmtReferralCode != null)
                    add(
                        CartControllerItem.SummaryItem(
                            R.string.payment_prices_referral,
                            "-" + holder.currencyManager.format(cartModels.discountAmtReferralCode ?: 0.0)
                        )
                    )

                add(
                    CartControllerItem.TotalItem(
                        R.string.payment_prices_total,
                        holder.currencyManager.format(cartModels.orderAmtTotal ?: 0.0)

                    )
                )

                add(CartControllerItem.DividerItem("divider_bottom", hasExtraTopPadding = true))

                // Logged-in users get the terms checkbox, and guests get an instruction title plus
                // a mobile number input instead.
                if (holder.userManager.isLoggedIn()) {
                    // The non-null assertions follow the same chain as cartModels, which is
                    // non-null in this branch. Terms with a null description contribute an empty
                    // line to the newline-joined text.
                    val itemName =
                        getShoppingCartForTreatmentResponse.responseResult!!
                            .getShoppingCartForTreatment!!.termsAndConditions?.joinToString(
                                separator = "\n",
                                transform = { it.termAndConditionDesc ?: "" }
                            ) ?: ""
                    val tncText = holder.application.getString(R.string.treatment_cart_tnc)
                    val spannableString = SpannableString(tncText)
                    // The click sends the terms text captured here, together with the "default"
                    // id, to the view model relay.
                    val clickableText = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            holder.cartViewModel.termsAndConditionsClickRelay.accept(
                                Triple("default", itemName, false)
                            )
                        }
                    }

                    val wrappedWord = holder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms)

                    val startAt = when {
                        tncText.indexOf(wrappedWord) < 0 -> 0
                        else -> tncText.indexOf(wrappedWord)
                    }

                    spannableString.setSpan(
                        clickableText,
                        startAt,
                        (startAt + wrappedWord.length),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // This checkbox is rebuilt unchecked on every mapping, unlike the privacy
                    // policy box.
                    add(CartControllerItem.TermsAndConditionsCheckBoxItem(id = "default", isChecked = false, spannableString = spannableString, termsAndConditionsDesc = ""))
                } else {
                    add(CartControllerItem.TitleItem(R.string.treatment_cart_follow_instruction))
                    // The region picker options come from the areaCode string array, and the
                    // number field starts blank.
                    add(
                        CartControllerItem.MobileNoItem(
                            0,
                            R.string.login_tel_region_picker_title,
                            holder.application.resources.getStringArray(R.array.areaCode).toList(),
                            System.currentTimeMillis(),
                            "",
                            true,
                            1.0f
                        )
                    )
                }
                // The privacy policy checkbox is added for both logged-in users and guests, as the
                // last row.
                val privacyPolicyText =
                    holder.application.getString(R.string.common_agree_privacy_policy)
                val privacyPolicyWord =
                    holder.application.getString(R.string.common_privacy_policy)
                // keep the privacy policy box checked if it was checked in the previous state
                val isPrivacyPolicyChecked = state.controllerItems.toMutableList()
                    .filterIsInstance<CartControllerItem.TermsAndConditionsCheckBoxItem>()
                    .firstOrNull { it.id == "privacy_policy" }?.isChecked ?: false
                // toSpannableString underlines the privacy policy word, and tapping it emits Unit
                // on privacyPolicyClickRelay.
                add(
                    CartControllerItem.TermsAndConditionsCheckBoxItem(
                        "privacy_policy",
                        isChecked = isPrivacyPolicyChecked,
                        spannableString = privacyPolicyText.toSpannableString(privacyPolicyWord, underline = true)
                        { holder.cartViewModel.privacyPolicyClickRelay.accept(Unit) },
                        termsAndConditionsDesc = "")
                )
            }, cartModels)
        }
    }
}
