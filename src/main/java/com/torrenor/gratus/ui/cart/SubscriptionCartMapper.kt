/*
 * Turns a subscription shopping-cart response into the ordered list of cart rows the screen
 * renders, and returns that list with the raw subscription object and its first voucher. The list
 * follows a fixed order: the product title and product rows, offer rows, an optional email field,
 * a collapsible block of three code inputs with a remark, the price summary and total, then the
 * terms and privacy checkboxes. Two values are read from CartViewState: isCouponPartsVisible,
 * which drives the toggle icon and the visibility of the code block, and controllerItems, which
 * carries the privacy checkbox state over from the previous list. Currency formatting and string
 * lookup go through the holder.
 */
package com.torrenor.gratus.ui.cart

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse
import com.torrenor.gratus.utils.toSpannableString

/**
 * Map [getShoppingCartForSubscription] response to cart controller items.
 * Triple: (items, subscription data, first shopping cart voucher)
 */
class SubscriptionCartMapper(
    private val state: CartViewState,
    private val holder: CartProcessorHolder
) : Function1<GetShoppingCartForSubscriptionResponse,
    Triple<MutableList<CartControllerItem>,
        GetShoppingCartForSubscriptionResponse.GetShoppingCartForSubscription?,
        GetShoppingCartForSubscriptionResponse.ShoppingCartDtlVoucher?>> {

    /**
     * Sub or the voucher in the returned triple can be null. When sub is null, the list holds only
     * the no-record row.
     */
    override fun invoke(
        response: GetShoppingCartForSubscriptionResponse
    ): Triple<MutableList<CartControllerItem>,
        GetShoppingCartForSubscriptionResponse.GetShoppingCartForSubscription?,
        GetShoppingCartForSubscriptionResponse.ShoppingCartDtlVoucher?> {

        // Each safe call collapses to null on the first missing level. So a null responseResult
        // gives null for all four values below.
        val sub = response.responseResult?.getShoppingCartForSubscription
        val shoppingCartDtls = sub?.shoppingCartDtls
        val shoppingCartOffer = sub?.shoppingCartOffer
        // Only the first voucher is passed back. Any further vouchers in the response are dropped.
        val shoppingCartDtlVoucher = sub?.shoppingCartDtlVouchers?.firstOrNull()

        // If this test is false, sub and shoppingCartDtls must both be non-null. Kotlin
        // smart-casts them, which is why the else branch can use sub without safe calls.
        val items: MutableList<CartControllerItem> =
            if (sub?.formTypeId == null || shoppingCartDtls.isNullOrEmpty()) {
                mutableListOf(
                    CartControllerItem.CenteredTitleItem(R.string.common_no_record)
                )
            } else {
                val list = mutableListOf<CartControllerItem>()
                list.add(
                    CartControllerItem.TitleItem(
                        R.string.payment_selected_product
                    )
                )

                // 購物車內容物
                for (cartData in shoppingCartDtls) {
                    // Only the first media entry is used for the image. A missing one becomes an
                    // empty URL.
                    val filePathStr = cartData.multiMedias?.firstOrNull()?.filePath
                    // A row that lacks any of these six fields is skipped without notice. The list
                    // can therefore end up with the product title but no product rows. The checks
                    // also smart-cast the fields to non-null for the constructor below.
                    if (cartData.itemTypeId != null &&
                        cartData.isEditable != null &&
                        cartData.itemTypeName != null &&
                        cartData.itemTypeShortName != null &&
                        cartData.unitPrice != null &&
                        cartData.priceTypeId != null
                    ) {
                        // The delete button is shown only for editable rows. The referral remark
                        // is visible only when remarkReferral is non-null and non-empty.
                        list.add(
                            CartControllerItem.CartItem.SubscriptionItem(
                                id = cartData.itemTypeId,
                                imageUrl = filePathStr ?: "",
                                itemTypeName = cartData.itemTypeName,
                                itemTypeShortName = cartData.itemTypeShortName,
                                remarks = cartData.remark ?: "",
                                unitPrice = holder.currencyManager.format(
                                    cartData.unitPrice,
                                    cartData.currencyIdPrice
                                ),
                                offerShortDescForAppDisplay = cartData.shoppingCartDtlOffer?.firstOrNull()?.offerShortDescForAppDisplay ?: "",
                                btnDeleteVisibility = if (cartData.isEditable) View.VISIBLE else View.GONE,
                                priceTypeId = cartData.priceTypeId,
                                isRemarkReferralVisible = cartData.remarkReferral.isNullOrEmpty().not(),
                                remarkReferral = cartData.remarkReferral.orEmpty()
                            )
                        )
                    }
                }

                // 購物車優惠
                if (shoppingCartOffer != null) {
                    for (pickedCartOffer in shoppingCartOffer) {
                        // Offers without an id or a name are skipped, like product rows with
                        // missing fields.
                        if (pickedCartOffer.offerId != null && pickedCartOffer.offerName != null) {
                            list.add(
                                CartControllerItem.CartItem.SubscriptionOfferItem(
                                    id = pickedCartOffer.offerId,
                                    imageUrl = pickedCartOffer.multiMedias?.firstOrNull()?.filePath ?: "",
                                    offerName = pickedCartOffer.offerName,
                                    discountAmount = if (pickedCartOffer.discountAmt != null && pickedCartOffer.discountAmt != 0.0) {
                                        "-${holder.currencyManager.format(pickedCartOffer.discountAmt)}"
                                    } else {
                                        ""
                                    }
                                )
                            )
                        }
                    }
                }

                // isShowEmailEdit is nullable, so the comparison with true treats null as hidden.
                // The email field always starts blank.
                if (sub.isShowEmailEdit == true) {
                    list.add(
                        CartControllerItem.MemberEmailItem(
                            memberEmail = "",
                            hints = R.string.treatment_cart_input_email
                        )
                    )
                }

                // The icon shows the expanded state. The same flag sets isVisible on each code row
                // below, so flipping it and mapping again expands or collapses the whole block.
                val titleToggleIcon = if (state.isCouponPartsVisible) {
                    R.drawable.sort_up
                } else {
                    R.drawable.sort_down
                }

                // 優惠碼、轉介碼或推廣碼
                list.add(
                    CartControllerItem.TitleToggleItem(
                        R.string.common_code_header,
                        titleToggleIcon
                    )
                )

                // Only the first promotion code is read.
                val promoCode = sub.promotionCodes?.firstOrNull()?.promotionCode
                val memberReferralCode = sub.memberReferralCode
                val staffIdReferral = sub.staffIdReferral
                val staffIdReferralName = sub.staffIdReferralName

                // 推廣碼
                list.add(
                    CartControllerItem.StaffIdReferralItem(
                        hint = R.string.product_staff_id,
                        staffIdReferralKey = System.currentTimeMillis(),
                        staffIdReferral = staffIdReferral ?: "",
                        staffIdReferralName = staffIdReferralName ?: "",
                        btnText = if (staffIdReferral != null) R.string.common_button_reset else R.string.common_button_submit,
                        isEditable = staffIdReferral == null,
                        isEnabled = true,
                        alpha = 1f,
                        isVisible = state.isCouponPartsVisible
                    )
                )

                // 轉介碼
                list.add(
                    CartControllerItem.ReferralCodeItem(
                        hint = R.string.product_referal_code,
                        referralCodeKey = System.currentTimeMillis(),
                        referralCode = memberReferralCode ?: "",
                        btnText = if (memberReferralCode != null) R.string.common_button_reset else R.string.common_button_submit,
                        isEditable = memberReferralCode == null,
                        isEnabled = true,
                        alpha = 1f,
                        isVisible = state.isCouponPartsVisible
                    )
                )

                // 優惠碼
                list.add(
                    CartControllerItem.PromoCodeItem(
                        hint = R.string.product_promotion_code_title,
                        promoCodeKey = System.currentTimeMillis(),
                        promoCode = promoCode ?: "",
                        btnText = if (promoCode != null) R.string.common_button_reset else R.string.common_button_submit,
                        isEditable = promoCode == null,
                        isEnabled = true,
                        alpha = 1f,
                        isVisible = state.isCouponPartsVisible
                    )
                )

                // Only the promotion code and the member referral code count here; the staff
                // referral does not. The remark shows when the block is expanded and at least one
                // of the two codes is set.
                val showRemarkGroup = promoCode != null || memberReferralCode != null
                // 優惠碼或轉介碼備註
                list.add(
                    CartControllerItem.PromoReferralInputRemarkItem(
                        isShownRemark = showRemarkGroup,
                        isVisible = state.isCouponPartsVisible && showRemarkGroup
                    )
                )
                // The two dividers differ by id and by the top-padding flag. This one has no extra
                // top padding; the bottom one has it.
                list.add(
                    CartControllerItem.DividerItem(
                        id = "divider_top",
                        hasExtraTopPadding = false
                    )
                )

                // 小計
                list.add(
                    CartControllerItem.SummaryItem(
                        R.string.payment_prices_subtotal,
                        holder.currencyManager.format(sub.orderAmtSubtotal ?: 0.0)
                    )
                )

                // 優惠碼折扣
                if (sub.discountAmtPromotionCode != null) {
                    // The subtotal row above is always added, with null formatted as 0.0. Each
                    // discount row appears only when its field is non-null. A discount of 0.0
                    // still shows as a minus sign followed by the formatted zero.
                    list.add(
                        CartControllerItem.SummaryItem(
                            R.string.payment_prices_promotion,
                            "-${holder.currencyManager.format(sub.discountAmtPromotionCode ?: 0.0)}"
                        )
                    )
                }

                // 轉介碼折扣
                if (sub.discountAmtReferralCode != null) {
                    list.add(
                        CartControllerItem.SummaryItem(
                            R.string.payment_prices_referral,
                            "-${holder.currencyManager.format(sub.discountAmtReferralCode ?: 0.0)}"
                        )
                    )
                }

                // 禮券折扣
                if (sub.voucherAmtTotal != null) {
                    // The voucher row shows voucherAmtTotal, the sum for all vouchers. This
                    // differs from the triple, which carries only the first voucher.
                    list.add(
                        CartControllerItem.SummaryItem(
                            R.string.common_voucher,
                            "-${holder.currencyManager.format(sub.voucherAmtTotal ?: 0.0)}"
                        )
                    )
                }

                // 總計
                list.add(
                    CartControllerItem.TotalItem(
                        R.string.payment_prices_total,
                        holder.currencyManager.format(sub.orderAmtTotal ?: 0.0)
                    )
                )

                // 分隔線
                list.add(CartControllerItem.DividerItem("divider_bottom", true))

                // This checkbox is rebuilt with id "default" and a fixed false flag on every
                // mapping. Unlike the privacy checkbox below, its previous state is not carried
                // over.
                list.add(
                    CartControllerItem.TermsAndConditionsCheckBoxItem(
                        "default",
                        false,
                        R.string.subscription_payment_confirm_tnc,
                        termsAndConditionsDesc = ""
                    )
                )

                // Only the first terms entry is read. A non-empty description is shown directly; a
                // null or empty one falls back to the fixed TermAndConditionId 101.
                val termAndConditionDesc = sub.termsAndCondition
                    ?.firstOrNull()?.termAndConditionDesc
                list.add(
                    CartControllerItem.TermsAndConditionsItem(
                        R.string.common_tnc,
                        if (!termAndConditionDesc.isNullOrEmpty()) {
                            CartControllerItem.TermAndConditionParameters.TermAndConditionDesc(termAndConditionDesc)
                        } else {
                            CartControllerItem.TermAndConditionParameters.TermAndConditionId(101)
                        }
                    )
                )

                // 同意隱私權政策
                val privacyText = holder.application.getString(R.string.common_agree_privacy_policy).toSpannableString(
                    matcher = holder.application.getString(R.string.common_privacy_policy),
                    underline = true,
                    listener = PrivacyPolicyClicker(holder)
                )
                // The previous list is searched so a refresh keeps the user's tick on the privacy
                // checkbox. On a first load, or if no privacy_policy checkbox exists yet, it
                // starts unchecked.
                val oldItems = state.controllerItems.toMutableList()
                val privacyPolicyItem = oldItems
                    .filterIsInstance<CartControllerItem.TermsAndConditionsCheckBoxItem>()
                    .firstOrNull { it.id == "privacy_policy" }
                val isPrivacyChecked = privacyPolicyItem?.isChecked ?: false
                list.add(
                    CartControllerItem.TermsAndConditionsCheckBoxItem(
                        id = "privacy_policy",
                        isChecked = isPrivacyChecked,
                        spannableString = privacyText,
                        termsAndConditionsDesc = ""
                    )
                )
                list
            }

        // The items list is always non-empty: it is either the single no-record row or the full
        // cart layout.
        return Triple(items, sub, shoppingCartDtlVoucher)
    }
}
