/*
 * Turns the combined responses and saved UI state of the personalised-offer screen into the
 * ordered list of section items that the screen's LiveData emits. The builder collects sections
 * into a local list and emits that list once at the end, so a null data source, a logged-out user
 * or an ineligible user still produces an emission, possibly of an empty list. For an eligible
 * user the sections come in this order: banner, personalised offers, swap-out, referral,
 * promotion, payment, amount summary, then terms, and each one is added only when its data allows.
 * Selection and expansion flags come from the data source's stored UI state, while amounts and
 * applied codes come from the shopping-cart response. Every item carries its own click or
 * impression tracking data.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.toDecimal
import com.torrenor.gratus.utils.toSpannableString
import com.torrenor.gratus.utils.visibility

/**
 * Extension on the LiveDataScope that a liveData builder supplies, so the function returns nothing
 * and its only output is the emit call at the end. The parameter `it` carries the network
 * responses along with stored UI state such as selected indexes, typed codes, error texts and
 * checkbox flags. `viewModel` supplies the user, currency, package and tracking helpers, and
 * `application` resolves string resources. The function is suspend, so it can only be called from
 * a coroutine, which the scope's builder block provides.
 */
internal suspend fun LiveDataScope<List<PersonalizedOfferControllerItem>>.PersonalizedOfferSectionsBuilder(
    it: PersonalizedOfferViewModel.DataSource?,
    viewModel: PersonalizedOfferViewModel,
    application: Application
) {
    // Application is a Context subclass, so this only changes the declared type; getString calls
    // through `context` resolve against the application's resources.
    val context: Context = application
    // Collects sections in display order. It stays empty when `it` is null, when the user is
    // logged out, or when the user is ineligible and has no pop-up content, and the empty list is
    // still emitted.
    val aboutToEmit = mutableListOf<PersonalizedOfferControllerItem>()
    // run makes the DataSource the receiver, so the response fields below are read without
    // qualification. Inside this block `it` still names the same parameter, except in lambdas that
    // rebind it, such as the offer block further down.
    it?.run {
        // responseOfOfferLanding is read without a safe call, unlike the three responses below,
        // which may each be absent. When any layer is missing the local is null, and the sections
        // that depend on it are skipped or filled with defaults.
        val offerLandingData = responseOfOfferLanding.responseResult?.getContentsForPersonalizedOfferLanding
        val offerItemData = responseOfPersonalOffer?.responseResult?.getItemTypeForPersonalizedOffer
        val swapData = responseOfSwapOut?.responseResult?.result
        // The cart response feeds most sections: the selection state of offers and swap-out parts,
        // the referral and promotion codes, the payment methods and every summary amount. When the
        // cart is null those sections fall back to empty strings and false flags, or they are left
        // out.
        val cartData = responseOfShoppingCart?.responseResult?.result

        // A logged-out user gets no sections at all, and an empty list is emitted.
        if (viewModel.userManager.isLoggedIn()) {

            // `== true` treats both a null landing payload and a null flag as ineligible. The else
            // branch then adds a section only if the landing payload exists.
            if (offerLandingData?.isEligible == true) { // user is eligible

                // Build banner section
                offerLandingData.banner?.apply {
                    // apply makes the banner the receiver, so title, bannerImage and
                    // trackingObject are the banner's own fields, and a null banner adds no
                    // section. Tracking is layered: the inner ImpressionTrackedSubject records the
                    // banner with its trackingObject, while the section-level fields record the
                    // section with no tracking object. Both layers share the same
                    // appPageSectionId.
                    aboutToEmit.add(
                        PersonalizedOfferControllerItem.BannerSection(
                            title = title.orEmpty(),
                            imageUrl = bannerImage.orEmpty(),
                            banner = ImpressionTrackedSubject(
                                impressionAction = "banner",
                                impressionTrackingObject = trackingObject,
                                appPageSectionId = 17474,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            sectionDescription = "PERSONALISED_OFFER_BANNER",
                            appPageSectionId = 17474,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    )
                }

                // Build preselected offer info
                val selectedCart =
                    cartData?.shoppingCartDtls?.firstOrNull()
                // Build personalised offers section
                offerItemData?.let {
                    // Inside this let, `it` is offerItemData, not the DataSource parameter, so
                    // it.brands here and it.selectedTotalPriceLabel further down both read the
                    // offer payload. Each brand becomes a Brand item holding its offers. The index
                    // from mapIndexed decides the default selection when no brand id is stored.
                    val preselectedBrands = it.brands?.mapIndexed { index, brand ->
                        val brandId = brand.brandId ?: -1

                        // Each item type of the brand becomes an Offer row. A null itemTypes list
                        // gives the brand an empty offers list; the brand itself is not dropped.
                        val offers = brand.itemTypes?.map { type ->
                            val isSelected =
                                selectedCart?.itemTypeId == type.itemTypeId && selectedCart?.brandId == brandId
                            // isSelected requires both the item type id and the brand id to match
                            // the first cart detail line. brandId is never null here because it
                            // falls back to -1, so with no cart the brand comparison is null
                            // against -1 and the offer stays unselected, even when itemTypeId is
                            // also null. Example: a cart line with itemTypeId 12 and brandId 3
                            // marks type 12 under brand 3 only, not type 12 under another brand.
                            // Missing ids and numbers default to -1 and missing texts to empty
                            // strings.
                            PersonalizedOfferControllerItem.Offer(
                                itemTypeIdParent = type.itemTypeIdParent ?: -1,
                                itemTypeId = type.itemTypeId ?: -1,
                                itemTypeCatId = type.itemTypeCatId ?: -1,
                                itemTypeName = type.itemTypeName.orEmpty(),
                                itemTypeImage = type.itemTypeImage?.filePath.orEmpty(),
                                priceTypeId = type.priceTypeId ?: -1,
                                discountedPrice = type.discountedPriceText.orEmpty(),
                                regularPrice = viewModel.currencyManager.format(type.regularPrice),
                                infoButton = PersonalizedOfferControllerItem.Button(
                                    name = type.buttonInfo?.buttonName.orEmpty(),
                                    isEnabled = type.buttonInfo?.isEnable == true,
                                    isShow = type.buttonInfo?.isShow == true,
                                    clickAction = "info",
                                    clickTrackingObject = null,
                                    appPageSectionId = 17475,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                popUpImage = type.popUpImage?.filePath.orEmpty(),
                                selectedButton = PersonalizedOfferControllerItem.Button(
                                    name = type.buttonSelected?.buttonName.orEmpty(),
                                    isEnabled = type.buttonSelected?.isEnable == true,
                                    isShow = type.buttonSelected?.isShow == true,
                                    clickAction = "select",
                                    clickTrackingObject = null,
                                    appPageSectionId = 17475,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                unselectedButton = PersonalizedOfferControllerItem.Button(
                                    name = type.buttonUnselected?.buttonName.orEmpty(),
                                    isEnabled = type.buttonUnselected?.isEnable == true,
                                    isShow = type.buttonUnselected?.isShow == true,
                                    clickAction = "unselect",
                                    clickTrackingObject = null,
                                    appPageSectionId = 17475,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                selectionDefaultText = type.selectionDefaultText.orEmpty(),
                                selectionText = if (isSelected) {
                                    // A selected offer shows the item type name stored on the cart
                                    // line rather than the offer's own name, so the label shows
                                    // what the cart actually holds.
                                    selectedCart?.itemTypeName.orEmpty()
                                } else {
                                    // An unselected offer shows the default prompt, which is the
                                    // same value passed as selectionDefaultText.
                                    type.selectionDefaultText.orEmpty()
                                },
                                isSelected = isSelected,
                                infoClickTrackedSubject = ClickTrackedSubject(
                                    clickAction = "info",
                                    clickTrackingObject = type.trackingObject,
                                    appPageSectionId = 17475,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                optionClickTrackedSubject = ClickTrackedSubject(
                                    clickAction = "option",
                                    clickTrackingObject = type.trackingObject,
                                    appPageSectionId = 17475,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                editClickTrackedSubject = ClickTrackedSubject(
                                    clickAction = if (isSelected) "edit" else "select",
                                    clickTrackingObject = type.trackingObject,
                                    appPageSectionId = 17475,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                impressionAction = "item",
                                impressionTrackingObject = type.trackingObject,
                                appPageSectionId = 17475,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        } ?: emptyList()

                        // With no stored brand choice (selectedBrandId is -1) the first brand is
                        // selected; otherwise only the brand with a matching id is. If the stored
                        // id matches no brand, nothing is selected and the section below gets an
                        // empty name, an empty description and an empty offer list. Example: for
                        // brands with ids 5 and 8, selectedBrandId -1 selects 5, selectedBrandId 8
                        // selects 8, and selectedBrandId 9 selects none.
                        val isBrandSelected = if (selectedBrandId == -1)
                            index == 0                  // make the first item as the selected brand
                        else
                            selectedBrandId == brandId
                        // The arguments here are positional, so reordering the parameters of
                        // Brand's constructor would silently shift values of the same type, such
                        // as the three leading strings.
                        PersonalizedOfferControllerItem.Brand(
                            brandId,
                            brand.brandName.orEmpty(),
                            brand.brandDesc.orEmpty(),
                            brand.brandIcon.orEmpty(),
                            offers,
                            isBrandSelected,
                            "brand",
                            brand.trackingObject,
                            appPageSectionId = 17475,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    } ?: emptyList()
                    // firstOrNull takes at most one brand. The rules above select more than one
                    // only when several brands share the stored id.
                    val selectedBrand = preselectedBrands.firstOrNull { brand -> brand.isSelected }

                    // Builds the section title by joining the non-blank swap-in step parts with
                    // single spaces; null or blank parts are dropped, so no double spaces appear.
                    // Example: titleStep "Step", titleStepNo "1" and titleStepDesc "Choose offer"
                    // give "Step 1 Choose offer", and a blank number gives "Step Choose offer".
                    val step = listOfNotNull(
                        offerLandingData.swapIn?.titleStep?.takeIf { a -> a.isNotBlank() },
                        offerLandingData.swapIn?.titleStepNo?.takeIf { a -> a.isNotBlank() },
                        offerLandingData.swapIn?.titleStepDesc?.takeIf { a -> a.isNotBlank() }
                    ).joinToString(" ")

                    // The selected brand's name, description and offers are copied into the
                    // section alongside the full brand list. selectedTotalPrice is the cart's
                    // formatted order subtotal, not a sum computed over the offers.
                    aboutToEmit.add(
                        PersonalizedOfferControllerItem.PersonalisedOffersSection(
                            title = step,
                            brands = preselectedBrands,
                            selectedBrandName = selectedBrand?.brandName.orEmpty(),
                            selectedBrandDesc = selectedBrand?.brandDesc.orEmpty(),
                            selectedBrandOffers = selectedBrand?.offers ?: emptyList(),
                            selectedTotalPriceLabel = it.selectedTotalPriceLabel.orEmpty(),
                            selectedTotalPrice = viewModel.currencyManager.format(cartData?.orderAmtSubtotal),
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            sectionDescription = "PERSONALISED_OFFER_SWAP_IN",
                            appPageSectionId = 17475,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    )
                }

                // Build swap out section
                val optionOutList = cartData?.shoppingCartDtlSwapOut?.brands
                    ?.map { brand ->
                        brand.treatmentCats?.map { item ->
                            item.catParts?.map { part ->
                                // cat Id to part Id
                                Pair(item.catId ?: -1, part.partId ?: -1)
                            }
                                ?: emptyList()
                        }
                            ?: emptyList()
                    }
                    ?.flatten()
                    ?.flatten()
                    ?: emptyList()

                // optionOutList, built just above, flattens the cart's chosen swap-out parts into
                // (catId, partId) pairs, with missing ids as -1. For example, cat 4 holding parts
                // 10 and 11 gives (4,10) and (4,11). This block walks the available swap-out
                // options in swapData and marks a part selected only when its own pair appears in
                // that list. The section is added only when swapData has at least one brand; a
                // null or empty brand list adds nothing.
                swapData?.brands
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { swapOutBrands ->
                        val step = listOfNotNull(
                            offerLandingData.swapOut?.titleStep?.takeIf { a -> a.isNotBlank() },
                            offerLandingData.swapOut?.titleStepNo?.takeIf { a -> a.isNotBlank() },
                            offerLandingData.swapOut?.titleStepDesc?.takeIf { a -> a.isNotBlank() }
                        ).joinToString(" ")

                        // Builds one SwapOutItem per available brand. Each holds category items,
                        // which in turn hold part items. Brand and category ids are repeated on
                        // every part item, so each part carries its full brand, category and part
                        // path.
                        val result = swapOutBrands.map { brand ->
                            PersonalizedOfferControllerItem.SwapOutItem(
                                brandId = brand.brandId ?: -1,
                                brandImageUrl = brand.brandImage?.filePath.orEmpty(),
                                catItems = brand.treatmentCats?.map { catItem ->
                                    val parts = catItem.catParts?.map { part ->
                                        PersonalizedOfferControllerItem.SwapOutCatPartItem(
                                            brandId = brand.brandId ?: -1,
                                            catId = catItem.catId ?: -1,
                                            partId = part.partId ?: -1,
                                            partName = part.partName.orEmpty(),
                                            swapQty = part.swapQty ?: 0,
                                            swapValue = part.swapValue ?: 0.0,
                                            swapValueDisplay = "${
                                                context.getString(
                                                    R.string.icb_swap_treatments_value
                                                )
                                            } ${viewModel.currencyManager.format(part.swapValue)}",
                                            isSelected = optionOutList.contains(
                                                Pair(
                                                    catItem.catId ?: -1,
                                                    part.partId ?: -1
                                                )
                                            ),
                                            clickAction = "part",
                                            clickTrackingObject = part.trackingObject,
                                            appPageSectionId = 17476,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        )
                                    } ?: emptyList()
                                    // Expansion is stored UI state in it.expandedSwapOutCatIds on
                                    // the DataSource. A null catId is looked up as -1, so all
                                    // categories without an id share one expansion flag.
                                    val isExpanded = it.expandedSwapOutCatIds.contains(catItem.catId ?: -1)
                                    // A category counts as selected when any of its parts is in
                                    // optionOutList. Its expand click action names the toggle
                                    // about to happen: collapse when already expanded, expand
                                    // otherwise. swapValueDisplay puts the swap-treatments label,
                                    // one space, then the formatted value.
                                    PersonalizedOfferControllerItem.SwapOutCatItem(
                                        brandId = brand.brandId ?: -1,
                                        catId = catItem.catId ?: -1,
                                        catName = catItem.catName.orEmpty(),
                                        swapQty = catItem.swapQty ?: 0,
                                        swapValue = catItem.swapValue ?: 0.0,
                                        swapValueDisplay = "${
                                            context.getString(R.string.icb_swap_treatments_value)
                                        } ${viewModel.currencyManager.format(catItem.swapValue)}",
                                        catPartItems = parts,
                                        isExpanded = isExpanded,
                                        isSelected = parts.any { part -> part.isSelected },
                                        expandClickTrackedSubject = ClickTrackedSubject(
                                            clickAction = if (isExpanded) "collapse" else "expand",
                                            clickTrackingObject = catItem.trackingObject,
                                            appPageSectionId = 17476,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        ),
                                        clickAction = "item",
                                        clickTrackingObject = catItem.trackingObject,
                                        appPageSectionId = 17476,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                } ?: emptyList()
                            )
                        }


                        // swapAmtSubtotal is read from the cart, not from the options, so it
                        // reflects the parts already applied. With no cart, null is passed to
                        // format.
                        aboutToEmit.add(
                            PersonalizedOfferControllerItem.SwapOutSection(
                                title = step,
                                items = result,
                                swapAmtSubtotal = viewModel.currencyManager.format(cartData?.swapAmtSubtotal),
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                sectionDescription = "PERSONALISED_OFFER_SWAP_OUT",
                                appPageSectionId = 17476,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        )
                    }

                // Build referral section
                with(cartData) {
                    // Editability and the apply/reset button action depend on whether the cart
                    // holds a code, not on what the user typed. An empty string on the cart still
                    // counts as a present code.
                    val hasReferralCode = this?.memberReferralCode != null
                    val hasStaffReferralCode = this?.staffIdReferral != null

                    // Typed values in `it` take precedence over cart values, so a code being
                    // edited or rejected stays in its field; the cart value is the fallback, then
                    // an empty string. The key fields take System.currentTimeMillis() on every
                    // build, so two builds from identical data differ in those fields. The
                    // editable and expandable flags are false once the cart holds a code, and the
                    // button action then switches from apply to reset.
                    aboutToEmit.add(
                        PersonalizedOfferControllerItem.ReferralSection(
                            staffIdReferral = it.staffIdReferral ?: (this?.staffIdReferral
                            ?: ""),
                            staffIdReferralKey = System.currentTimeMillis(),
                            staffIdReferralName = this?.staffIdReferralName.orEmpty(),
                            isStaffIdReferralEditable = !hasStaffReferralCode,
                            staffIdReferralRemark = it.staffIdReferralError.orEmpty(),
                            staffIdReferralApplyClickSubject = ClickTrackedSubject(
                                clickAction = if (!hasStaffReferralCode) "apply_referral_code_staff" else "reset_referral_code_staff",
                                clickTrackingObject = null,
                                appPageSectionId = 17477,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            memberReferralCode = it.referralCode ?: (this?.memberReferralCode
                            ?: ""),
                            referralCodeKey = System.currentTimeMillis(),
                            isMemberReferralCodeEditable = !hasReferralCode,
                            isMemberReferralCodeExpandable = !hasReferralCode,
                            isMemberReferralCodeEnable = true,
                            isMemberReferralCodeAlpha = 1.0f,
                            memberReferralRemark = it.referralCodeError.orEmpty(),
                            memberReferralCodeApplyClickSubject = ClickTrackedSubject(
                                clickAction = if (!hasReferralCode) "apply_referral_code" else "reset_referral_code",
                                clickTrackingObject = null,
                                appPageSectionId = 17477,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            sectionDescription = "PERSONALISED_OFFER_REFERRAL",
                            appPageSectionId = 17477,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    )
                }

                // Build promotion section
                with(cartData) {
                    // Only the first promotion code on the cart is considered here; any further
                    // codes are ignored.
                    val promotionCode =
                        this?.promotionCodes?.firstOrNull()?.promotionCode
                    // voucher is the first applied voucher line. In the voucher list below, an
                    // entry is selected when its itemId matches this line's itemId or the user's
                    // pending it.selectedVoucherId, with a null itemId compared as -1. Both the
                    // applied voucher and a pending choice can therefore show as selected.
                    val voucher =
                        this?.shoppingCartDtlVouchers?.firstOrNull()
                    // Shows the promo field when the user expanded it or the cart already holds a
                    // non-blank code; the double negation equals isPromoCodeExpanded ||
                    // !promotionCode.isNullOrBlank(). Example: not expanded with code "SAVE10"
                    // gives true, while not expanded with a null or blank code gives false.
                    val showPromotionCodeFiled = !(!it.isPromoCodeExpanded && promotionCode.isNullOrBlank())
                    // Only null counts as "no code" here; a blank string from the cart counts as
                    // having one.
                    val hasPromotionCode = promotionCode != null
                    // The voucher area shows when the user expanded it or a voucher is already
                    // applied on the cart.
                    val showVoucherSection = it.isVoucherExpanded || voucher != null
                    // True when the cart's voucher total is null or exactly 0.0. In that case it
                    // selects the apply_voucher click action and makes the voucher picker
                    // editable; a non-zero total selects reset_voucher and makes the picker
                    // non-editable.
                    val hasVoucher = (this?.voucherAmtTotal ?: 0.0) == 0.0
                    // The enabled and in-use flags choose the selector icon further down: disabled
                    // gives ic_circle_non, enabled and in use gives profile_default, and enabled
                    // but unused gives checkbox_empty.
                    val memberPointEnabled = this?.isEnableMemberPoint == true
                    val memberPointUsing = this?.memberPoint?.isUsingMemberPoint == true
                    // The balance label is the current-balance string, one space, then the
                    // remaining points passed through toDecimal, with a missing memberPoint block
                    // read as 0.0. The treatment-dollar balance below follows the same pattern.
                    val memberPointBalance = viewModel.getApplication<Application>()
                        .getString(R.string.icb_current_balance)
                        .plus(" ")
                        .plus((this?.memberPoint?.memberPointRemaining ?: 0.0).toDecimal())
                    // A missing remark becomes an empty string, and the visibility() extension
                    // derives the remark's view visibility from that string.
                    val memberPointRemark = this?.memberPoint?.memberPointRemarks.orEmpty()
                    // Points to redeem default to 0.0 before formatting, so a missing memberPoint
                    // block still yields a formatted number.
                    val memberPointToUse = (this?.memberPoint?.memberPointToRedeemProducts ?: 0.0).toDecimal()
                    // The treatment-dollar values mirror the member-point values above, but they
                    // read the memberPointDollarTr block and the isEnableMemberPointDollarTr flag.
                    val treatmentDollarEnabled = this?.isEnableMemberPointDollarTr == true
                    val treatmentDollarUsing = this?.memberPointDollarTr?.isUsingMemberPointDollarTr == true
                    val treatmentDollarBalance = viewModel.getApplication<Application>()
                        .getString(R.string.icb_current_balance)
                        .plus(" ")
                        .plus((this?.memberPointDollarTr?.memberPointDollarTrRemaining ?: 0.0).toDecimal())
                    val treatmentDollarRemark = this?.memberPointDollarTr?.memberPointDollarTrRemarks.orEmpty()
                    val treatmentDollarToUse =
                        (this?.memberPointDollarTr?.memberPointDollarTrToRedeem ?: 0.0).toDecimal()

                    // The typed promo code from `it` takes precedence over the cart's code, then
                    // an empty string. promotionCodeKey, like the referral keys, changes on every
                    // build. The hasVoucher argument here is its own test, true when the cart's
                    // vouchers list is non-empty, and it is unrelated to the local hasVoucher
                    // above.
                    aboutToEmit.add(
                        PersonalizedOfferControllerItem.PromotionSection(
                            promotionCode = it.promoCode ?: promotionCode ?: "",
                            promotionCodeKey = System.currentTimeMillis(),
                            isPromotionCodeEditable = promotionCode == null,
                            isPromotionCodeExpandable = !hasPromotionCode,
                            isPromotionCodeEnable = true,
                            isPromotionCodeAlpha = 1.0f,
                            promotionCodeRemark = it.promoCodeError.orEmpty(),
                            isPromoCodeExpanded = showPromotionCodeFiled,
                            promoCodeApplyClickSubject = ClickTrackedSubject(
                                clickAction = if (!hasPromotionCode) "apply_promotion_code" else "reset_promotion_code",
                                clickTrackingObject = null,
                                appPageSectionId = 17478,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            promoCodeExpandClickSubject = ClickTrackedSubject(
                                clickAction = if (showPromotionCodeFiled) "collapse_promotion_code" else "expand_promotion_code",
                                clickTrackingObject = null,
                                appPageSectionId = 17478,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            hasVoucher = !this?.vouchers.isNullOrEmpty(),
                            vouchers = this?.vouchers?.map { voucherItem ->
                                PersonalizedOfferControllerItem.Voucher(
                                    itemId = voucherItem.itemId ?: -1,
                                    itemCode = voucherItem.itemCode.orEmpty(),
                                    itemTypeId = voucherItem.itemTypeId ?: -1,
                                    itemTypeCatId = voucherItem.itemTypeCatId ?: -1,
                                    itemTypeName = voucherItem.itemTypeName.orEmpty(),
                                    statusId = voucherItem.statusId ?: -1,
                                    statusName = voucherItem.statusName.orEmpty(),
                                    redeemStartDt = voucherItem.redeemStartDt.orEmpty(),
                                    redeemEndDt = voucherItem.redeemEndDt.orEmpty(),
                                    itemTypeDisplay = voucherItem.itemTypeDisplay.orEmpty(),
                                    memberOfferId = voucherItem.memberOfferId ?: -1,
                                    isSelected = voucher?.itemId == (voucherItem.itemId ?: -1)
                                            || it.selectedVoucherId == (voucherItem.itemId ?: -1)
                                )
                            } ?: emptyList(),
                            voucherApplyClickSubject = ClickTrackedSubject(
                                clickAction = if (hasVoucher) "apply_voucher" else "reset_voucher",
                                clickTrackingObject = null,
                                appPageSectionId = 17478,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            voucherExpandClickSubject = ClickTrackedSubject(
                                clickAction = if (showVoucherSection) "collapse_voucher" else "expand_voucher",
                                clickTrackingObject = null,
                                appPageSectionId = 17478,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            isVoucherExpanded = showVoucherSection,
                            isVoucherEditable = hasVoucher,
                            memberPoint = PersonalizedOfferControllerItem.MemberPoint(
                                isShow = this?.isShowMemberPoint == true,
                                isUsing = memberPointUsing,
                                isSelectorEnable = memberPointEnabled,
                                selectorDrawableResId = if (memberPointEnabled) {
                                    // Member-point selector icon when enabled: profile_default
                                    // while points are in use, checkbox_empty otherwise.
                                    if (memberPointUsing)
                                        R.drawable.profile_default
                                    else
                                        R.drawable.checkbox_empty
                                } else {
                                    // Disabled member points always show ic_circle_non whatever
                                    // the using flag says, and the points and coin views are
                                    // hidden as well.
                                    R.drawable.ic_circle_non
                                },
                                selectorVisibility = View.VISIBLE,
                                remaining = memberPointBalance,
                                remainingVisibility = memberPointBalance.visibility(),
                                remarks = memberPointRemark,
                                remarksVisibility = memberPointRemark.visibility(),
                                memberPoint = memberPointToUse,
                                memberPointVisibility = if (memberPointEnabled) View.VISIBLE else View.GONE,
                                coinVisibility = if (memberPointEnabled) View.VISIBLE else View.GONE,
                                clickAction = "gratus_dollar",
                                clickTrackingObject = null,
                                appPageSectionId = 17478,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            memberPointTr = PersonalizedOfferControllerItem.MemberPoint(
                                isShow = this?.isShowMemberPointDollarTr == true,
                                isUsing = treatmentDollarUsing,
                                isSelectorEnable = treatmentDollarEnabled,
                                selectorDrawableResId = if (treatmentDollarEnabled) {
                                    // The treatment-dollar selector uses the same three icons. Its
                                    // selectorVisibility is always GONE, however, whereas the
                                    // member-point selector is always VISIBLE.
                                    if (treatmentDollarUsing)
                                        R.drawable.profile_default
                                    else
                                        R.drawable.checkbox_empty
                                } else {
                                    R.drawable.ic_circle_non
                                },
                                selectorVisibility = View.GONE,
                                remaining = treatmentDollarBalance,
                                remainingVisibility = treatmentDollarBalance.visibility(),
                                remarks = treatmentDollarRemark,
                                remarksVisibility = treatmentDollarRemark.visibility(),
                                memberPoint = treatmentDollarToUse,
                                memberPointVisibility = if (treatmentDollarEnabled) View.VISIBLE else View.GONE,
                                coinVisibility = if (treatmentDollarEnabled) View.VISIBLE else View.GONE,
                                clickAction = "treatment_dollar",
                                clickTrackingObject = null,
                                appPageSectionId = 17478,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            sectionDescription = "PERSONALISED_OFFER_PROMOTION",
                            appPageSectionId = 17478,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    )
                }

                // Build payment section
                with(cartData) {
                    // The payment section is added only when the cart lists at least one payment
                    // method; if every method maps to null, the section is still added with an
                    // empty group list. Each method's position in methodList becomes its item id,
                    // and that index, not the method id, is what gets compared with
                    // it.selectedPaymentMethodItemId.
                    this?.paymentMethodTypes?.takeIf { it.isNotEmpty() }?.let { methodList ->
                        val items = methodList.mapIndexed { index, method ->
                            val paymentMethodEnum = runCatching {
                                // runCatching covers both the numeric conversion of
                                // paymentMethodId and the enum lookup. Anything thrown by either
                                // becomes null, so the method goes through the later branches
                                // instead of aborting the whole build.
                                method.paymentMethodId?.toInt()?.let {
                                    PaymentMethodId.getByValue(it)
                                }
                            }.getOrNull()
                            // The saved credit cards are read for every method, but only the
                            // BRAINTREE branch uses them. A missing response yields an empty list.
                            val cards =
                                it.responseOfCreditCard?.responseResult?.getCreditCardsForCreditCardList?.creditCards.orEmpty()
                            // The discount text joins the method's companyPaidAmt and the negated,
                            // formatted companyPaidTotalAmt with " | ", dropping null or blank
                            // parts. Example: companyPaidAmt "10% off" with a total formatted as
                            // "$20" gives "10% off | -$20", and with no companyPaidAmt it is just
                            // "-$20". In every branch a blank text hides the discount view.
                            val paymentMethodDiscountText = listOfNotNull(
                                method.companyPaidAmt,
                                viewModel.currencyManager.format(method.companyPaidTotalAmt)
                                    .takeIf { text -> text.isNotBlank() }
                                    ?.let { text -> "-$text" }
                            ).joinToString(" | ")
                            // Branches are tried from top to bottom: the first three enum matches,
                            // then the nested-types test, then the remaining enum matches. A
                            // method whose enum is FPS, PAY_CENTER or a later one but which has
                            // nested paymentMethodTypes therefore builds an instalment item. A
                            // method with no known enum and no nested types reaches else, yields
                            // null and is removed by filterNotNull.
                            when {
                                paymentMethodEnum == PaymentMethodId.BRAINTREE -> {
                                    // A card is kept only when its token, masked number, default
                                    // flag and allow-select flag are all present. mapNotNull drops
                                    // every other card, so a partial card record is never shown.
                                    val creditCards = cards.mapNotNull { card ->
                                        if (
                                            card.tokenBraintree != null &&
                                            card.maskNumber != null &&
                                            card.isDefault != null &&
                                            card.isAllowSelect != null
                                        ) {
                                            // With no stored token the default card is selected;
                                            // with a stored token only the card holding that token
                                            // is. In both cases the card must also allow
                                            // selection, so a default card that disallows
                                            // selection is never selected. A non-blank remark
                                            // becomes " (text)" with a leading space, for example
                                            // Expired gives " (Expired)"; otherwise it is an empty
                                            // string.
                                            PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem(
                                                token = card.tokenBraintree,
                                                maskNumber = card.maskNumber,
                                                remark = card.remark?.takeIf { it.isNotBlank() }
                                                    ?.run { " (${card.remark})" }
                                                    ?: "",
                                                isSelected = (if (it.selectedCreditCardToken == null) {
                                                    card.isDefault
                                                } else {
                                                    card.tokenBraintree == it.selectedCreditCardToken && card.isAllowSelect
                                                }) && card.isAllowSelect,
                                                isEnabled = card.isAllowSelect,
                                                isDefault = card.isDefault == true,
                                                clickAction = "select_credit_card",
                                                clickTrackingObject = card.trackingObject?.run {
                                                    // The card's raw tracking object is wrapped in a
                                                    // TrackingObject here, whereas the method-level
                                                    // items pass their trackingObject through unchanged.
                                                    TrackingObject(
                                                        this
                                                    )
                                                },
                                                appPageSectionId = 17479,
                                                trackingProperties = viewModel.getTrackingProperties()
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                    // noCardsRemarks is always filled; only its visibility flag
                                    // depends on whether any usable card survived the filter
                                    // above. addCreditCardUrl comes from a separate response and
                                    // is empty when that response is missing. The card-brand image
                                    // resources are fixed for this branch.
                                    PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        creditCardItems = creditCards,
                                        addCreditCardClickSubject = ClickTrackedSubject(
                                            clickAction = "add_credit_card",
                                            clickTrackingObject = null,
                                            appPageSectionId = 17479,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        ),
                                        noCardsRemarks = viewModel.getApplication<Application>()
                                            .getString(R.string.common_no_payment_method_message),
                                        isNoCardsRemarksVisible = creditCards.isEmpty(),
                                        imageResource2 = R.drawable.ic_payment_master,
                                        imageResource3 = R.drawable.ic_payment_ae,
                                        addCreditCardUrl = it.responseOfCreditCardUrl?.responseResult?.getCreditCardUrlForAddCreditCard?.urlAddCreditCard.orEmpty(),
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = method.isEnable == true,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        imageResource = R.drawable.ic_payment_visa,
                                        clickAction = "select_payment",
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                }
                                // Wallet-style methods share OtherPaymentMethodItem and differ
                                // only in their image resource. Here the remark shows whenever
                                // paymentRemark is non-empty.
                                paymentMethodEnum == PaymentMethodId.WECHAT_BLUE_OCEAN -> {
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = method.isEnable == true,
                                        imageResource = R.drawable.ic_payment_wechatpay,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        clickAction = "select_payment"
                                    )
                                }
                                // Same shape as the branch above, with its own image resource.
                                paymentMethodEnum == PaymentMethodId.ALIPAY_BLUE_OCEAN -> {
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = method.isEnable == true,
                                        imageResource = R.drawable.ic_payment_alipay,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        clickAction = "select_payment"
                                    )
                                }
                                // Methods with nested payment method types are instalment plans
                                !method.paymentMethodTypes.isNullOrEmpty() -> {
                                    // The instalment remark is chosen in this order: the remark
                                    // the user already picked in it.selectedInstallmentRemark,
                                    // then one built from the method's own instalment count and
                                    // per-period amount, then a fallback built from "24" and an
                                    // empty amount. Example: a count of 12 becomes the string "12"
                                    // after toInt.
                                    val installmentRemark = it.selectedInstallmentRemark
                                        ?: method.numberOfInstalment?.let { count ->
                                            viewModel.buildInstalmentRemark(
                                                count.toInt().toString(),
                                                method.paymentAmtPerInstalmentPeriod?.toDouble().toDecimal()
                                            )
                                        }
                                        ?: viewModel.buildInstalmentRemark("24", "")
                                    // The nested tree is read three levels deep. This method's
                                    // first child lists the banks, and each bank's first child
                                    // lists its plans. Further siblings at those first-child
                                    // levels are ignored.
                                    val firstMethodType = method.paymentMethodTypes?.firstOrNull()
                                    val banks = firstMethodType?.paymentMethodTypes?.mapIndexed { bankIndex, bank ->
                                        val firstPlanType = bank.paymentMethodTypes?.firstOrNull()
                                        // Plans without a paymentMethodId are dropped, but
                                        // planIndex still counts them, so the indexes can skip
                                        // numbers. Selection compares it.selectedInstallmentsIndex
                                        // with planIndex without checking the bank, so the same
                                        // plan position is marked under every bank. The selected
                                        // plan gets darkish_pink_two and the others black. The
                                        // terms-accepted flag is true only for the selected plan,
                                        // and only when it.isCheckedInstallmentTermsAndConditions
                                        // is set.
                                        val plans = firstPlanType?.paymentMethodTypes?.mapIndexedNotNull { planIndex, plan ->
                                            plan.paymentMethodId?.let { planMethodId ->
                                                PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem(
                                                    planIndex,
                                                    planMethodId,
                                                    it.selectedInstallmentsIndex == planIndex,
                                                    plan.isEnable == true,
                                                    if (it.selectedInstallmentsIndex == planIndex) R.color.darkish_pink_two else R.color.black,
                                                    plan.paymentMethodDesc.orEmpty(),
                                                    plan.termsAndConditions?.firstOrNull()?.termAndConditionDesc.orEmpty(),
                                                    plan.paymentAmt,
                                                    plan.companyPaidTotalAmt,
                                                    viewModel.buildInstalmentRemark(
                                                        plan.numberOfInstalment?.toString().orEmpty(),
                                                        plan.paymentAmtPerInstalmentPeriod?.toDouble().toDecimal()
                                                    ),
                                                    it.selectedInstallmentsIndex == planIndex && it.isCheckedInstallmentTermsAndConditions,
                                                    ClickTrackedSubject(
                                                        clickAction = "term_and_condition",
                                                        clickTrackingObject = null,
                                                        appPageSectionId = 17479,
                                                        trackingProperties = viewModel.getTrackingProperties()
                                                    ),
                                                    "select_installment_plan",
                                                    plan.trackingObject,
                                                    17479,
                                                    viewModel.getTrackingProperties()
                                                )
                                            }
                                        } ?: emptyList()
                                        // A bank is selected when its position equals
                                        // it.selectedInstallmentsBankIndex, and it uses the same
                                        // pink/black colour pair. Its subtitle is the description
                                        // of its first plan group.
                                        PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem(
                                            bankIndex,
                                            it.selectedInstallmentsBankIndex == bankIndex,
                                            if (it.selectedInstallmentsBankIndex == bankIndex) R.color.darkish_pink_two else R.color.black,
                                            bank.paymentMethodDesc.orEmpty(),
                                            firstPlanType?.paymentMethodDesc.orEmpty(),
                                            plans,
                                            "select_bank",
                                            bank.trackingObject,
                                            17479,
                                            viewModel.getTrackingProperties()
                                        )
                                    } ?: emptyList()
                                    // The arguments are positional, in InstallmentsItem's
                                    // constructor order. The item id and its selection again use
                                    // the method's index in methodList, and the icon is the fixed
                                    // instalment image.
                                    PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentsItem(
                                        method.paymentRemark.orEmpty(),
                                        if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        installmentRemark,
                                        firstMethodType?.paymentMethodDesc.orEmpty(),
                                        banks,
                                        index,
                                        it.selectedPaymentMethodItemId == index,
                                        method.isEnable == true,
                                        paymentMethodDiscountText,
                                        if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        method.paymentMethodDesc.orEmpty(),
                                        R.drawable.ic_payment_instalment,
                                        "select_payment",
                                        method.trackingObject,
                                        17479,
                                        viewModel.getTrackingProperties()
                                    )
                                }
                                // Reached only when the nested-types test above fails, so an FPS
                                // method without nested types lands here.
                                paymentMethodEnum == PaymentMethodId.FPS -> {
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = method.isEnable == true,
                                        imageResource = R.drawable.ic_payment_fps,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        clickAction = "select_payment"
                                    )
                                }
                                paymentMethodEnum == PaymentMethodId.PAY_CENTER -> {
                                    // The same tracking subject is also handed to the description
                                    // click handler, so tapping the linked part of the
                                    // pay-at-centre remark reports the map action with the
                                    // method's tracking object.
                                    val subject =
                                        ClickTrackedSubject(
                                            clickAction = "map",
                                            clickTrackingObject = method.trackingObject,
                                            appPageSectionId = 17479,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        )
                                    // The remark text becomes a spannable whose linked part is
                                    // payAtCenterRemarkUrlText, handled by
                                    // PayCenterDescriptionClick. The description is visible only
                                    // while this method is the selected one.
                                    PersonalizedOfferControllerItem.PaymentMethodItem.PayCenterItem(
                                        id = index,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        isEnable = method.isEnable == true,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        spannableString = method.payAtCenterRemarkText.orEmpty().toSpannableString(
                                            method.payAtCenterRemarkUrlText.orEmpty(),
                                            true,
                                            PayCenterDescriptionClick(viewModel, subject, method)
                                        ),
                                        isDescriptionVisible = it.selectedPaymentMethodItemId == index,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        imageResource = R.drawable.ic_payment_center,
                                        clickAction = "select_payment",
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                }
                                paymentMethodEnum == PaymentMethodId.PAY_PAL -> {
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = method.isEnable == true,
                                        imageResource = R.drawable.ic_payment_paypal,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        clickAction = "select_payment"
                                    )
                                }
                                paymentMethodEnum == PaymentMethodId.HSBC_PAY_ME -> {
                                    // Enabled only when the server enables the method and
                                    // packageHelper reports that a fixed app package is installed.
                                    // The remark shows only when it is non-empty and the method
                                    // ends up disabled.
                                    val isEnable =
                                        method.isEnable == true && viewModel.packageHelper.isAppInstalled("hk.com.hsbc.paymefromhsbc")
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        imageResource = R.drawable.ic_payment_pay_me,
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = isEnable,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty() && !isEnable) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        clickAction = "select_payment",
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                }
                                paymentMethodEnum == PaymentMethodId.OCTOPUS -> {
                                    // Follows the same rule as the branch above: the server flag
                                    // combined with an installed-app check on a fixed package
                                    // name.
                                    val isEnable =
                                        method.isEnable == true && viewModel.packageHelper.isAppInstalled("com.octopuscards.nfc_reader")
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        imageResource = R.drawable.ic_payment_octopus,
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = isEnable,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty() && !isEnable) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        clickAction = "select_payment",
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                    null
                                }
                                // Uses the same image resource as the PAY_PAL branch; only the
                                // matched enum differs.
                                paymentMethodEnum == PaymentMethodId.PAY_PAL_GROUP_BUY -> {
                                    PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem(
                                        paymentMethodId = method.paymentMethodId ?: -1,
                                        paymentAmount = method.paymentAmt,
                                        companyPaidTotalAmt = method.companyPaidTotalAmt,
                                        title = method.paymentMethodDesc.orEmpty(),
                                        id = index,
                                        isSelected = it.selectedPaymentMethodItemId == index,
                                        isEnable = method.isEnable == true,
                                        imageResource = R.drawable.ic_payment_paypal,
                                        remark = method.paymentRemark.orEmpty(),
                                        remarkVisibility = if (!method.paymentRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                        discount = paymentMethodDiscountText,
                                        discountVisibility = if (paymentMethodDiscountText.isNotBlank()) View.VISIBLE else View.GONE,
                                        clickTrackingObject = method.trackingObject,
                                        appPageSectionId = 17479,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        clickAction = "select_payment"
                                    )
                                }
                                else -> {
                                    // Unrecognised methods produce null and are dropped by
                                    // filterNotNull. They never appear, and their index is simply
                                    // skipped in the index-based ids.
                                    null
                                }
                            }
                        }.filterNotNull()
                        // companyPaidRemarks comes from the cart as a whole, not from any single
                        // method.
                        aboutToEmit.add(
                            PersonalizedOfferControllerItem.PaymentSection(
                                paymentMethodsGroups = items,
                                companyPaidRemarks = this?.companyPaidRemarks.orEmpty(),
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                sectionDescription = "PERSONALISED_OFFER_PAYMENT",
                                appPageSectionId = 17479,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        )
                    }
                }

                // Build summary/tnc section
                val summaryItems = mutableListOf<PersonalizedOfferControllerItem.AmountItem>()
                // The summary section is always added for an eligible user, even with no cart; in
                // that case summaryItems stays empty and only the terms and privacy parts have
                // content.
                aboutToEmit.add(
                    with(cartData) {

                        // Triple of (cart has no lines, main amount text, member-point amount
                        // text). With no lines, the amount text becomes the please-select-an-offer
                        // prompt instead of a price, and that same flag makes the amount red.
                        val shouldPayInfo = this?.let { cart ->
                            Triple(
                                cart.shoppingCartDtls.isNullOrEmpty(),
                                if (cart.shoppingCartDtls.isNullOrEmpty())
                                    context.getString(R.string.icb_please_select_an_offer_first)
                                else viewModel.currencyManager.format(cart.orderAmtSubtotal),
                                viewModel.currencyManager.format(
                                    cart.orderMemberPointAmtSubtotal,
                                    10_000
                                )
                            )
                        }

                        // This should-pay row comes first in the list whenever a cart exists.
                        shouldPayInfo?.let { item ->
                            summaryItems
                                .add(
                                    PersonalizedOfferControllerItem.AmountItem.MemberPointSummaryItem(
                                        titleStringResource = R.string.common_cart_should_pay,
                                        orderAmountSubtotal = item.second,
                                        orderMemberPointAmountSubtotal = item.third,
                                        isRedColorAmount = item.first
                                    )
                                )
                        }

                        // The rows follow a fixed order: subtotal, each discount present on the
                        // cart, treatment dollars, company-paid discount, shipping, tax, then
                        // total. Each discount row appears only when its field is non-null, so a
                        // value of 0.0 still produces a row showing a minus sign and the formatted
                        // zero.
                        this?.let { cart ->
                            summaryItems.add(
                                PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                    R.string.payment_prices_subtotal,
                                    if (cart.memberPoint?.isUsingMemberPoint == true) {
                                        // When member points are in use, the row shows the
                                        // member-point subtotal, formatted with the extra 10_000
                                        // argument like the other point amounts here; otherwise it
                                        // shows the cash subtotal. Null amounts become 0.0 first.
                                        viewModel.currencyManager.format(cart.orderMemberPointAmtSubtotal ?: 0.0, 10_000)
                                    } else {
                                        viewModel.currencyManager.format(cart.orderAmtSubtotal ?: 0.0)
                                    }
                                )
                            )

                            // Each discount row prepends a minus sign to the formatted amount as
                            // delivered by the cart.
                            cart.discountAmtPrivilege?.let { discount ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.payment_prices_gratus_pass_exclusive_offers,
                                        "-${viewModel.currencyManager.format(discount)}"
                                    )
                                )
                            }

                            cart.discountAmtPromotionCode?.let { discount ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.payment_prices_promotion,
                                        "-${viewModel.currencyManager.format(discount)}"
                                    )
                                )
                            }

                            cart.discountAmtReferralCode?.let { discount ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.payment_prices_referral,
                                        "-${viewModel.currencyManager.format(discount)}"
                                    )
                                )
                            }

                            cart.voucherAmtTotal?.let { discount ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.common_voucher,
                                        "-${viewModel.currencyManager.format(discount)}"
                                    )
                                )
                            }

                            // Points to be used are formatted with the 10_000 argument, like the
                            // member-point subtotal and unlike the cash discounts above.
                            cart.memberPointToBeUsed?.let { discount ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.gratus_pass_gratus_dollar_to_be_deducted,
                                        "-${viewModel.currencyManager.format(discount, 10_000)}"
                                    )
                                )
                            }

                            // Both values default to 0.0, so the comparison below never sees null.
                            val memberPointDollarTrToBeUsed = cart.memberPointDollarTrToBeUsed ?: 0.0
                            val swapAmtSubtotal = cart.swapAmtSubtotal ?: 0.0

                            // The treatment-dollar row appears when either the treatment dollars
                            // to be used or the swapped-out value is positive, and its amount is
                            // always the treatment-dollar amount. Example: 20.0 to be used with
                            // 0.0 swapped gives a row for 20.0.
                            if (memberPointDollarTrToBeUsed > 0 || swapAmtSubtotal > 0) {
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.history_treatment_dollar_to_be_deducted,
                                        "-${viewModel.currencyManager.format(memberPointDollarTrToBeUsed)}"
                                    )
                                )
                            }

                            // The selected payment method's company-paid amount takes precedence
                            // over the cart's, and the row appears when either one exists.
                            // Example: a method amount of 15.0 and a cart amount of 10.0 show
                            // 15.0; null and 10.0 show 10.0.
                            if (it.selectedPaymentMethodCompanyPaidTotalAmt != null || cart.companyPaidTotalAmt != null) {
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.common_company_paid_discount,
                                        "-${viewModel.currencyManager.format(
                                            it.selectedPaymentMethodCompanyPaidTotalAmt ?: cart.companyPaidTotalAmt
                                            ?: 0.0
                                        )}"
                                    )
                                )
                            }

                            // Shipping and tax are added charges, so their rows carry no minus
                            // sign.
                            cart.deliveryChargeAmt?.let { price ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.payment_prices_shipping,
                                        viewModel.currencyManager.format(price)
                                    )
                                )
                            }

                            // After tax comes the total, which prefers
                            // it.selectedPaymentMethodPaymentAmount over the cart's orderAmtTotal.
                            // Choosing a method that carries its own amount therefore changes the
                            // total shown.
                            cart.taxAmt?.let { price ->
                                summaryItems.add(
                                    PersonalizedOfferControllerItem.AmountItem.SummaryItem(
                                        R.string.payment_tax,
                                        viewModel.currencyManager.format(price)
                                    )
                                )
                            }

                            // Total always at the end
                            summaryItems.add(
                                PersonalizedOfferControllerItem.AmountItem.TotalItem(
                                    R.string.payment_prices_total,
                                    viewModel.currencyManager.format(
                                        it.selectedPaymentMethodPaymentAmount ?: cart.orderAmtTotal
                                    )
                                )
                            )
                        }


                        // The remaining-treatment-dollar note shows only when the cart reports a
                        // positive remaining balance; a missing value counts as 0.0 and hides it.
                        val isTreatmentDollarShow = (this?.memberPointDollarTrRemaining ?: 0.0) > 0.0
                        // The text is the first remaining string, then the balance through
                        // toDecimal, then the second string, separated by single spaces.
                        val tdText = if (isTreatmentDollarShow) {
                            "${context.getString(R.string.icb_treatment_dollar_remaining_1)} ${
                                cartData?.memberPointDollarTrRemaining?.toDecimal()
                            } ${context.getString(R.string.icb_treatment_dollar_remaining_2)}"
                        } else {
                            ""
                        }

                        // Null terms entries are skipped, each remaining entry goes through
                        // TermAndConditionDescMapper, and the results are joined with newlines. No
                        // cart or no list gives an empty string, which the section treats as
                        // nothing to accept.
                        val termAndCondition = this?.termAndConditions?.filterNotNull()?.joinToString("\n") {
                            TermAndConditionDescMapper(it)
                        } ?: ""
                        val termsAndConditionsText =
                            context.getString(R.string.treatment_cart_tnc)
                        val termsAndConditionsTextSpan =
                            context.getString(R.string.treatment_cart_tnc_part_treatment_terms)
                        // toSpannableString receives the full terms sentence, the part to link,
                        // true, and a TermsAndConditionsClick carrying the joined terms text, so
                        // the handler gets the same text that is passed as termsAndConditionsDesc.
                        val ss1 = termsAndConditionsText.toSpannableString(
                            termsAndConditionsTextSpan,
                            true,
                            TermsAndConditionsClick(
                                viewModel = viewModel,
                                text = termAndCondition
                            )
                        )
                        val agreeText = context.getString(R.string.common_agree_privacy_policy)
                        val agreeTextSpan = context.getString(R.string.common_privacy_policy)
                        // The privacy sentence is built the same way with PrivacyPolicyClick,
                        // which needs no extra text.
                        val ss2 = agreeText.toSpannableString(
                            agreeTextSpan,
                            true,
                            PrivacyPolicyClick(viewModel)
                        )

                        // isTermsAndConditionsChecked is true outright when there is no terms text to accept;
                        // otherwise it follows the user's terms checkbox.
                        PersonalizedOfferControllerItem.AmountSection(
                            amountItems = summaryItems,
                            hasTreatmentDollarRemainingRemark = isTreatmentDollarShow,
                            treatmentDollarRemainingRemark = tdText,
                            hasTermsAndConditionsDesc = termAndCondition.isNotBlank(),
                            isTermsAndConditionsChecked = if (termAndCondition.isNotBlank()) {
                                it.isCheckedTermsAndConditions
                            } else {
                                true
                            },
                            id = "default",
                            termsAndConditionsSpannableString = ss1,
                            termsAndConditionsDesc = termAndCondition,
                            privacyPolicySpannableString = ss2,

                            termsAndConditionsClickSubject = ClickTrackedSubject(
                                clickAction = "term_and_condition",
                                clickTrackingObject = this?.trackingObject,
                                appPageSectionId = 17480,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            termsAndConditionsAgreeSubject = ClickTrackedSubject(
                                clickAction = "agree",
                                clickTrackingObject = this?.trackingObject,
                                appPageSectionId = 17480,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            termsAndConditionsBackSubject = ClickTrackedSubject(
                                clickAction = "back",
                                clickTrackingObject = this?.trackingObject,
                                appPageSectionId = 17480,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            isPrivacyPolicyChecked = it.isCheckedPrivacyPolicy,
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            sectionDescription = "PERSONALISED_OFFER_SUMMARY",
                            appPageSectionId = 17480,
                            trackingProperties = viewModel.getTrackingProperties(),
                            clickAction = "checkout",
                            clickTrackingObject = this?.trackingObject
                        )
                    }
                )

                // Build tnc section
                offerLandingData.termsAndConditions?.apply {
                    // These terms come from the landing payload, separate from the cart terms
                    // above. The section is added last, and only when the payload has a
                    // termsAndConditions block.
                    aboutToEmit.add(
                        PersonalizedOfferControllerItem.TermAndConditionsSection(
                            title = termAndConditionName.orEmpty(),
                            termAndCondition = termAndConditionDesc.orEmpty(),
                            termAndConditionImpressionTrackedSubject = ImpressionTrackedSubject(
                                impressionAction = "term_and_condition",
                                impressionTrackingObject = trackingObject,
                                appPageSectionId = 17481,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            sectionDescription = "PERSONALISED_OFFER_TNC",
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            appPageSectionId = 17481,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    )
                }


            } else { // user is not eligible
                // Reached when the user is ineligible or eligibility is unknown; without a landing
                // payload nothing is added.
                if (offerLandingData != null) {
                    // Only the pop-up content builds the not-eligible section. Its home button's
                    // enabled and shown flags default to false when missing.
                    offerLandingData.popUpNotEligibleContent?.let { item ->
                        aboutToEmit.add(
                            PersonalizedOfferControllerItem.NotEligibleSection(
                                title = item.title.orEmpty(),
                                desc = item.desc.orEmpty(),
                                imageUrl = item.bannerImage.orEmpty(),
                                buttonHomepage = PersonalizedOfferControllerItem.Button(
                                    name = item.buttonHomepage?.buttonName.orEmpty(),
                                    isEnabled = item.buttonHomepage?.isEnabled == true,
                                    isShow = item.buttonHomepage?.isShow == true,
                                    clickAction = "home",
                                    clickTrackingObject = item.buttonHomepage?.trackingObject,
                                    appPageSectionId = 17627,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                notEligible = ImpressionTrackedSubject(
                                    impressionAction = "not_eligible",
                                    impressionTrackingObject = item.trackingObject,
                                    appPageSectionId = 17627,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                sectionDescription = "PERSONALISED_OFFER_NOT_ELIGIBLE",
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                appPageSectionId = 17627,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        )
                    }
                }
            }
        }
    }
    // The function's single emission. It happens on every path, with an empty list when no section
    // was built.
    emit(aboutToEmit)
}
