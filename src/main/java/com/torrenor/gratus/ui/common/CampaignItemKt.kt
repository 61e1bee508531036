package com.torrenor.gratus.ui.common

import android.content.Context
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.cart.CartUtil

/**
 * Maps one cart line to a CampaignItem. Most missing values become -1, "", "-", 0 or false, but a
 * null itemTypeCatId throws a NullPointerException. Date of birth and gender are shown only to
 * logged-out users, and only when simplified registration is required.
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
    // The redeem remark is read once. Its text is shown only when it is non-null and isTimesUp is
    // false.
    val redeemRemark: CartUtil.Model? = CartUtil.getRedeemRemark(context, this)
    // Each subtotal row is GONE when its raw amount is null, whatever format returns for it.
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
            // A disabled line gets a border, and the shape depends on whether an option title is
            // set. A null isEnabled counts as enabled here and gets no border, unlike sub items,
            // where anything but true counts as disabled.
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
            // Sub item ids join the parent id and the list index, so they stay unique within one
            // line and change if the order changes. priceTypeId comes from the parent line, not
            // from the sub item. Alpha is 1 when the formatted price is empty and 0.7 otherwise.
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
