/*
 * Turns one shopping-cart detail from a campaign cart response into a flat display model, then
 * renders that model as a fixed sequence of Epoxy models in a controller. `toCampaignItem`
 * resolves every nullable response field into defaults, visibility ints and formatted prices.
 * `render` then adds the main campaign card, any sub-item rows, the optional remark rows and a
 * closing divider, in that order. Taps and visibility changes are not handled here: they are
 * forwarded as values to the nullable relays the caller passes in. The raw `ShoppingCartDtl` is
 * kept on the model so that click handlers can read its pop-up data at tap time.
 */
package com.torrenor.gratus.ui.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.epoxy.CartCampaignViewModel_
import com.torrenor.gratus.epoxy.CartSubItemViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.cart.CartUtil

/**
 * Holds precomputed display values for one cart line. Missing ids are stored as -1, missing text
 * as "" or "-", and several visibility fields as `View.GONE`/`View.VISIBLE` ints. Because it
 * implements both tracking subject interfaces, the item itself is what gets pushed to the click
 * and impression tracking relays.
 */
data class CampaignItem(
        val id: String,
        val itemTypeId: Int,
        val itemTypeIdRef: Int,
        val isSimplifyRegistrationRequired: Boolean,
        val isShowDob: Boolean,
        val isShowGender: Boolean,
        val isEditable: Boolean,
        val isRemovable: Boolean,
        val isOptionEditable: Boolean,
        val itemTypeCatId: Int,
        val imageUrl: String,
        val popUpImageUrl: String?,
        val popUpDesc: String?,
        val brandName: String,
        val itemTypeName: String,
        val quantity: Int,
        val remarks: String,
        val remarksColor: Int,
        val remarkExpiry: String,
        val remarkOption: String,
        val backgroundRes: Int?,
        val isPopUpDescVisible: Boolean,
        val subtotalAmt: String,
        val memberPointSubtotal: String,
        val memberPointSubtotalVisibility: Int,
        val gratusCreditSubtotal: String,
        val gratusCreditSubtotalVisibility: Int,
        val priceTypeId: Int,
        val shoppingCartGuid: String,
        val shoppingCartDtlGuid: String,
        val hasSubCartItem: Boolean, // sub-items are displayed under campaign item
        val subCartItems: List<SubItem>,
        val excludeCompanyPaidVisibility: Int,
        val isRemarkReferralVisible: Boolean,
        val remarkReferral: String,
        val redeemRemark: String?,
        val isRedeemRemarkVisible: Boolean,
        val imageLayerUrl: String?,
        val isImageLayerVisible: Boolean,
        val optionInvalidTitle: String?,
        val isOptionInvalidTitleVisible: Boolean,
        val knowMoreText: String,
        val knowMoreTextColor: String,
        val knowMoreVisibility: Int,
        val colorPopUpUrl: String?,
        val colorPopUpImageUrl: String?,
        val colorPopUpImageTrackingObject: TrackingObject?,
        val model: GetShoppingCartForCampaignResponse.ShoppingCartDtl,
        val isBirthdayItem: Boolean,
        val shopCodeRemark: String?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
): ClickTrackingSubject, ImpressionTrackingSubject {

    // One row shown beneath the main campaign card. `toCampaignItem` builds one per
    // `shoppingCartSubDtls` entry, keeping the list order, and `render` draws them only when
    // `hasSubCartItem` is true.
    data class SubItem(
            val id: String,
            val isEditable: Boolean,
            val imageUrl: String,
            val brandName: String,
            val isBrandNameVisible: Boolean,
            val itemTypeName: String,
            val quantity: Int,
            val remarks: String,
            val remarkExpiry: String,
            val isBorderVisible: Boolean,
            val unitPriceDiscounted: String,
            val guidelinePercentage: Float,
            val priceTypeId: Int,
            val excludeCompanyPaidVisibility: Int
    )

    // Every relay is nullable and is invoked with `?.accept`, so passing null silently drops that
    // kind of event. Every model id is built from `id`, so two items with the same `id` in one
    // controller would produce clashing Epoxy ids.
    fun render(
            controller: EpoxyController,
            btnCtaClickRelay: PublishRelay<String>?,
            productImageClickRelay: PublishRelay<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>>?,
            knowMoreClickRelay: PublishRelay<Triple<String?, String?, TrackingObject?>>?,
            btnMinusCampaignClickRelay: PublishRelay<Triple<Int, Int, String>>?,
            btnPlusCampaignClickRelay: PublishRelay<Triple<Int, Int, String>>?,
            btnDeleteCampaignClickRelay: PublishRelay<GetShoppingCartForCampaignResponse.ShoppingCartDtl>?,
            btnModifyCampaignClickRelay: PublishRelay<Triple<Int, String, String>>?,
            birthdayOfferBtnActionClickRelay: PublishRelay<GetShoppingCartForCampaignResponse.PopUpImage>?,
            trackingSubjectViewEnterRelay: PublishRelay<ImpressionTrackingSubject>?,
            trackingSubjectViewLeaveRelay: PublishRelay<ImpressionTrackingSubject>?,
            trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>?
    ) {
        // Gives the listeners and the visibility callback an explicit reference to this item, used
        // both as the listener key and as the tracking subject pushed to the relays.
        val item = this
        // The header area shows when the item is a birthday offer or when an invalid-option title
        // is present. The three birthday flags all follow `isBirthdayItem`, so they appear and
        // disappear together.
        CartCampaignViewModel_()
                .id("campaign_cart_campaign_$id")
                .isHeaderVisible(isBirthdayItem || isOptionInvalidTitleVisible)
                .isEditable(isEditable)
                .isRemovable(isRemovable)
                .isModifiable(isOptionEditable)
                .imageUrl(imageUrl)
                .brandName(brandName)
                .itemTypeName(itemTypeName)
                .quantity(quantity)
                .remarkExpiry(remarkExpiry)
                .remarks(remarks)
                .remarksColor(remarksColor)
                .isPopUpDescriptionVisible(isPopUpDescVisible)
                .popUpDescription(popUpDesc)
                .unitPriceDiscounted(subtotalAmt)
                .memberPointSubtotal(memberPointSubtotal)
                .memberPointSubtotalVisibility(memberPointSubtotalVisibility)
                .gratusCreditSubtotal(gratusCreditSubtotal)
                .gratusCreditSubtotalVisibility(gratusCreditSubtotalVisibility)
                .companyPaidRemarkVisible(excludeCompanyPaidVisibility)
                .imageLayerUrl(imageLayerUrl)
                .isImageLayerVisible(isImageLayerVisible)
                .optionInvalidTitle(optionInvalidTitle)
                .isOptionInvalidTitleVisible(isOptionInvalidTitleVisible)
                .knowMoreVisibility(knowMoreVisibility)
                .knowMoreText(knowMoreText)
                .knowMoreTextColor(knowMoreTextColor)
                .isBirthdayOfferBorderVisible(isBirthdayItem)
                .isBirthdayOfferHeaderVisible(isBirthdayItem)
                .isBirthdayOfferBtnActionVisible(isBirthdayItem)
                .also {
                    // The property is copied into a local so it can be smart-cast to non-null
                    // inside the closure. The know-more click is wired only when an image URL
                    // exists, and it emits (url, image url, tracking object); the url may be ""
                    // because `toCampaignItem` defaults it.
                    val colorPopUpImageUrl = colorPopUpImageUrl
                    if (colorPopUpImageUrl != null) {
                        it.knowMoreTextOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                            knowMoreClickRelay?.accept(Triple(item.colorPopUpUrl, colorPopUpImageUrl, item.colorPopUpImageTrackingObject))
                        }))
                    }
                }
                .also {
                    // Product-image handling has a fixed precedence. If a pop-up image URL exists,
                    // the image and the description open the pop-up. Otherwise, a category id of 4
                    // makes the image, name and brand navigate. Any other case leaves the image
                    // without a listener.
                    val popUpImageUrl = popUpImageUrl
                    if (popUpImageUrl != null) {
                        // The pop-up image is re-read from `model` at tap time and sent as
                        // (isBirthdayItem, popUpImage). For items built by `toCampaignItem`, the
                        // null checks always pass, because `popUpImageUrl` came from this same
                        // `popUp.popUpImage`.
                        it.productImageOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                            val model = item.model
                            val popUp = model.popUp
                            if (popUp != null) {
                                val popUpImage = popUp.popUpImage
                                if (popUpImage != null) {
                                    productImageClickRelay?.accept(item.isBirthdayItem to popUpImage)
                                }
                            }
                        }))
                        // Mirrors the product-image listener, so tapping the description text
                        // emits exactly the same pair as tapping the image.
                        it.popUpDescOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                            val model = item.model
                            val popUp = model.popUp
                            if (popUp != null) {
                                val popUpImage = popUp.popUpImage
                                if (popUpImage != null) {
                                    productImageClickRelay?.accept(item.isBirthdayItem to popUpImage)
                                }
                            }
                        }))
                    } else if (itemTypeCatId == 4) {
                        // One listener is shared by the image, the item name and the brand. It
                        // always records the click first, then picks a route. For example, ref 12
                        // with id 34 emits "/product/detail/12/34"; ref 12 with id -1 emits
                        // "/product/detail/12"; ref -1 emits nothing, though the click is still
                        // tracked.
                        val onClick = KeyedListener.create(item, View.OnClickListener { _ ->
                            trackingSubjectClickRelay?.accept(item)
                            when {
                                (item.itemTypeIdRef != -1) && (item.itemTypeId != -1) -> btnCtaClickRelay?.accept("/product/detail/${item.itemTypeIdRef}/${item.itemTypeId}")
                                item.itemTypeIdRef != -1 -> btnCtaClickRelay?.accept("/product/detail/${item.itemTypeIdRef}")
                                else -> {
                                }
                            }
                        })
                        it.productImageOnClickListener(onClick)
                        it.itemTypeNameOnClickListener(onClick)
                        it.brandNameOnClickListener(onClick)
                    }
                }
                .also {
                    // Minus and plus both emit (itemTypeId, priceTypeId, shoppingCartDtlGuid).
                    // These values can be -1 or "" when the response lacked them, so receivers
                    // must tolerate those defaults.
                    it.btnMinusKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                        btnMinusCampaignClickRelay?.accept(Triple(item.itemTypeId, item.priceTypeId, item.shoppingCartDtlGuid))
                    }))
                }
                .also {
                    it.btnPlusKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                        btnPlusCampaignClickRelay?.accept(Triple(item.itemTypeId, item.priceTypeId, item.shoppingCartDtlGuid))
                    }))
                }
                .also {
                    // Delete hands over the raw response detail rather than derived ids, so the
                    // receiver has access to every field.
                    it.btnDeleteKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                        btnDeleteCampaignClickRelay?.accept(item.model)
                    }))
                }
                .also {
                    // The triple order here differs from minus/plus: it is (itemTypeId,
                    // shoppingCartDtlGuid, shoppingCartGuid).
                    it.btnModifyKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                        btnModifyCampaignClickRelay?.accept(Triple(item.itemTypeId, item.shoppingCartDtlGuid, item.shoppingCartGuid))
                    }))
                }
                .also {
                    // This listener is attached to every item, but the button is visible only for
                    // birthday items. A tap emits only when the model still carries a pop-up
                    // image.
                    it.birthdayOfferBtnActionOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                        val model = item.model
                        val popUp = model.popUp
                        if (popUp != null) {
                            val popUpImage = popUp.popUpImage
                            if (popUpImage != null) {
                                birthdayOfferBtnActionClickRelay?.accept(popUpImage)
                            }
                        }
                    }))
                }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        // Only birthday items report impressions. The `when` is used as a
                        // statement, so every other visibility state is ignored.
                        VisibilityState.VISIBLE -> {
                            if (item.isBirthdayItem) {
                                trackingSubjectViewEnterRelay?.accept(item)
                            }
                        }
                        VisibilityState.INVISIBLE -> {
                            if (item.isBirthdayItem) {
                                trackingSubjectViewLeaveRelay?.accept(item)
                            }
                        }
                    }
                }
                .styleBuilder {
                    // Top, start and end margins are 16dp. The default background is replaced only
                    // when `backgroundRes` is non-null, which `toCampaignItem` sets only for
                    // disabled items.
                    it.addDefault()
                            .layoutMarginTopDp(1 * 16)
                            .layoutMarginStartDp(1 * 16)
                            .layoutMarginEndDp(1 * 16)
                    backgroundRes?.let { backgroundRes -> it.backgroundRes(backgroundRes) }
                }
                .addTo(controller)

        // The sub-rows are added straight after the main card, so they render directly beneath it.
        if (hasSubCartItem) { // add sub-items under campaign item
            // Inside this loop `item` is the `SubItem`, shadowing the outer `item`. Each row's
            // Epoxy id is built from the sub-item's own id, which already embeds the parent id and
            // the list index.
            subCartItems.forEachIndexed { index, item ->
                CartSubItemViewModel_()
                        .id("campaign_cart_sub_item_${item.id}")
                        .isEditable(item.isEditable)
                        .imageUrl(item.imageUrl)
                        .brandName(item.brandName)
                        .isBrandNameVisible(item.isBrandNameVisible)
                        .itemTypeName(item.itemTypeName)
                        .quantity(item.quantity)
                        .remarkExpiry(item.remarkExpiry)
                        .remarks(item.remarks)
                        .isBorderVisible(item.isBorderVisible)
                        .unitPriceDiscounted(item.unitPriceDiscounted)
                        .guidelinePercent(item.guidelinePercentage)
                        .companyPaidRemarkVisible(item.excludeCompanyPaidVisibility)
                        .styleBuilder {
                            it
                                    .backgroundRes(when {
                                        // The rows are styled to read as one rounded block. A
                                        // single row is fully rounded. With three rows, index 0 is
                                        // rounded on top, index 1 gets a plain colour and index 2
                                        // is rounded at the bottom.
                                        subCartItems.size == 1 ->  R.drawable.shape_rectangle_solid_f3f3f3_radius_8dp
                                        index == 0 -> R.drawable.shape_rectangle_solid_f3f3f3_top_radius_8dp
                                        index == subCartItems.size - 1 -> R.drawable.shape_rectangle_solid_f3f3f3_bottom_radius_8dp
                                        else -> R.color.grey_f3f3f3
                                    })
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(if (index == subCartItems.size - 1) R.dimen.padding_l else R.dimen.padding_none) // bottom margin only for the last sub-cart item
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(controller)
            }
        }

        // display remarkOption if not blank
        if (!remarkOption.isBlank()) {
            // `isBlank` also skips remarks made only of whitespace, not just empty ones.
            TitleViewModel_()
                    .id("campaign_cart_remark_option_$id")
                    .title(remarkOption)
                    .styleBuilder {
                        it.titleStyle {
                            it
                                    .add(R.style.TextAppearance_Title_Medium_Theme)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                    .addTo(controller)
        }

        // display remarkReferral, if visible
        if (isRemarkReferralVisible) {
            // Rendered as HTML. The flag comes from `toCampaignItem`, which sets it only when the
            // referral text is non-empty.
            HtmlTitleViewModel_()
                    .id("campaign_cart_remark_referral_$id")
                    .html(remarkReferral)
                    .styleBuilder {
                        it
                                .titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(controller)
        }

        // Shown whenever the value is non-null; unlike the other remarks, no separate visibility
        // flag gates it.
        shopCodeRemark?.let { remark ->
            HtmlTitleViewModel_()
                    .id("campaign_cart_shop_code_remark_$id")
                    .html(remark)
                    .styleBuilder {
                        it
                                .titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(controller)
        }

        // display redeemRemark, if visible
        if (isRedeemRemarkVisible) {
            // Shown only when `CartUtil` returned a redeem remark that has not timed out. The text
            // itself may still be null.
            TitleViewModel_()
                    .id("campaign_cart_redeem_remark_$id")
                    .title(redeemRemark)
                    .styleBuilder {
                        it.titleStyle {
                            it
                                    .add(R.style.TextAppearance_Content_Medium)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }
                    .addTo(controller)
        }

        // Always added last, so every campaign item block ends with this divider, whatever
        // optional rows came before it.
        DividerViewModel_()
                .id("campaign_cart_divider_$id")
                .styleBuilder {
                    it
                            .backgroundRes(R.color.redeem_btn_grey)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .layoutMarginTopDp(3)
                            .dividerStyle {
                                it
                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                            }
                }
                .addTo(controller)
    }
}

/**
 * Converts a response detail into a `CampaignItem`. The caller must supply an `id` that is unique
 * within the controller. `itemTypeCatId` is force-unwrapped, so a null value throws here.
 * `isShowDob` and `isShowGender` can be true only for logged-out users when simplified
 * registration is required and the matching flag is true.
 */
fun GetShoppingCartForCampaignResponse.ShoppingCartDtl.toCampaignItem(
    id: String,
    context: Context,
    userManager: UserManager,
    currencyManager: CurrencyManager,
    shoppingCart: GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign,
    appPageSectionId: Int?,
    trackingProperties: TrackingProperties
): CampaignItem {
    // Computed once and used for both the remark text and its visibility. A null result hides the
    // remark.
    val redeemRemark: CartUtil.Model? = CartUtil.getRedeemRemark(context, this)
    return CampaignItem(
        id = id,
        itemTypeId = this.itemTypeId ?: -1,
        itemTypeIdRef = this.itemTypeIdRef ?: -1,
        isSimplifyRegistrationRequired = shoppingCart.isSimplifyRegistrationRequired == true,
        isShowDob = !userManager.isLoggedIn() && shoppingCart.isSimplifyRegistrationRequired == true && shoppingCart.isShowDob == true,
        isShowGender = !userManager.isLoggedIn() && shoppingCart.isSimplifyRegistrationRequired == true && shoppingCart.isShowGender == true,
        isEditable = this.isEditable == true,
        isRemovable = this.isRemovable == true,
        isOptionEditable = this.isOptionEditable == true,
        itemTypeCatId = this.itemTypeCatId!!,
        imageUrl = this.multiMedias?.firstOrNull()?.filePath ?: "",
        popUpImageUrl = this.popUp?.popUpImage?.filePath,
        popUpDesc = this.popUp?.desc,
        brandName = this.brandName ?: "-",
        itemTypeName = (this.itemTypeName ?: "-"),
        quantity = (this.qty ?: 0),
        remarks = (this.remark ?: ""),
        remarksColor = (if (this.isRedRemark == true) R.color.darkish_pink else R.color.gray_A3A3A3),
        remarkExpiry = this.remarkExpiry ?: "",
        remarkOption = this.remarkOption ?: "",
        backgroundRes = when {
            // Only disabled items get a custom background. Without an invalid-option title they
            // get the red border; with one they get the rounded cart border. An enabled item, or
            // one whose `isEnabled` is null, keeps the default background.
            this.isEnabled == false && this.optionInvalidTitle == null -> R.drawable.shape_rectangle_border_redtheme
            this.isEnabled == false && this.optionInvalidTitle != null -> R.drawable.shape_rectangle_border_rounded_cart
            else -> null
        },
        isPopUpDescVisible = !this.popUp?.desc.isNullOrBlank(),
        subtotalAmt = currencyManager.format(this.subtotalAmt, this.currencyIdPrice),
        // member point and gratus credit use fixed currency ids
        memberPointSubtotal = currencyManager.format(this.memberPointSubtotal, 10000),
        memberPointSubtotalVisibility = if (this.memberPointSubtotal == null) View.GONE else View.VISIBLE,
        gratusCreditSubtotal = currencyManager.format(this.memberPointGratusCreditSubtotalAmt, 10020),
        gratusCreditSubtotalVisibility = if (this.memberPointGratusCreditSubtotalAmt == null) View.GONE else View.VISIBLE,
        priceTypeId = this.priceTypeId ?: -1,
        shoppingCartGuid = shoppingCart.shoppingCartGuid ?: "",
        shoppingCartDtlGuid = this.shoppingCartDtlGuid ?: "",
        hasSubCartItem = this.shoppingCartSubDtls.isNullOrEmpty().not(),
        subCartItems = this.shoppingCartSubDtls?.mapIndexed { index, it ->
            val price = currencyManager.format(it.unitPriceDiscounted, it.currencyIdPrice)
            // The sub-item id combines the parent id and the index; for example, id "5" at index 2
            // gives "cart_sub_item_5_2". A border shows unless `isEnabled` is exactly true. The
            // guideline value is 1f when the formatted price is empty and 0.7f otherwise.
            // `priceTypeId` is taken from the parent detail, not from the sub-item.
            CampaignItem.SubItem(
                id = "cart_sub_item_${id}_${index}",
                isEditable = it.isEditable == true,
                imageUrl = it.multiMedias?.firstOrNull()?.filePath ?: "",
                brandName = it.brandName ?: "",
                isBrandNameVisible = !it.brandName.isNullOrBlank(),
                itemTypeName = it.itemTypeName ?: "",
                quantity = it.qty ?: 0,
                remarks = it.remark ?: "",
                remarkExpiry = it.remarkExpiry ?: "",
                isBorderVisible = it.isEnabled != true,
                unitPriceDiscounted = price,
                guidelinePercentage = if (price.isEmpty()) 1f else .7f,
                priceTypeId = this.priceTypeId ?: -1,
                excludeCompanyPaidVisibility = if (it.isExcludeCompanyPaid == true) View.VISIBLE else View.GONE,
            )
        } ?: listOf(),
        excludeCompanyPaidVisibility = if (this.isExcludeCompanyPaid == true) View.VISIBLE else View.GONE,
        isRemarkReferralVisible = !this.remarkReferral.isNullOrEmpty(),
        remarkReferral = this.remarkReferral ?: "",
        redeemRemark = redeemRemark?.display,
        isRedeemRemarkVisible = redeemRemark != null && redeemRemark.isTimesUp.not(),
        imageLayerUrl = this.iconUrl,
        isImageLayerVisible = this.iconUrl != null,
        optionInvalidTitle = this.optionInvalidTitle,
        isOptionInvalidTitleVisible = this.optionInvalidTitle != null,
        knowMoreText = this.colorPopup?.desc ?: "",
        knowMoreTextColor = this.colorPopup?.colorCode ?: "#FF455F",
        knowMoreVisibility = if (this.colorPopup != null) View.VISIBLE else View.GONE,
        colorPopUpUrl = this.colorPopup?.url ?: "",
        colorPopUpImageUrl = this.colorPopup?.popUpImage?.filePath,
        colorPopUpImageTrackingObject = this.colorPopup?.popUpImage?.trackingObject,
        model = this,
        isBirthdayItem = this.isBirthdayItem == true,
        shopCodeRemark = this.shopCodeRemark,
        clickAction = if (this.isBirthdayItem == true) "birthday_item" else "item",
        clickTrackingObject = this.trackingObject,
        impressionAction = if (this.isBirthdayItem == true) "birthday_item" else "item",
        impressionTrackingObject = this.trackingObject,
        appPageSectionId = appPageSectionId,
        trackingProperties = trackingProperties
    )
}
