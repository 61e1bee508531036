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
        simplifyRegistrationRequired = shoppingCart.isSimplifyRegistrationRequired == true,
        shouldShowDateOfBirth = !userManager.isLoggedIn && shoppingCart.isSimplifyRegistrationRequired == true && shoppingCart.isShowDob == true,
        shouldShowGender = !userManager.isLoggedIn && shoppingCart.isSimplifyRegistrationRequired == true && shoppingCart.isShowGender == true,
        isEditable = this.isEditable == true,
        isRemovable = this.isRemovable == true,
        isOptionEditable = this.isOptionEditable == true,
        itemTypeCatId = this.itemTypeCatId!!,
        imageUrl = this.multiMedias?.firstOrNull()?.filePath ?: "",
        reportImageUrl = this.popUp?.popUpImage?.filePath,
        reportMessage = this.popUp?.desc,
        brandName = this.brandName ?: "-",
        title = (this.itemTypeName ?: "-"),
        quantity = (this.qty ?: 0),
        invalidTitle = (this.remark ?: ""),
        invalidTitleTextColorId = (if (this.isRedRemark == true) R.color.darkish_pink else R.color.gray_A3A3A3),
        limitedTime = this.remarkExpiry ?: "",
        limitedTimeOption = this.remarkOption ?: "",
        invalidBackground = when {
            // A disabled line gets a border, and the shape depends on whether an option title is
            // set. A null isEnabled counts as enabled here and gets no border, unlike sub items,
            // where anything but true counts as disabled.
            this.isEnabled == false && this.optionInvalidTitle == null -> R.drawable.shape_rectangle_border_redtheme
            this.isEnabled == false && this.optionInvalidTitle != null -> R.drawable.shape_rectangle_border_rounded_cart
            else -> null
        },
        isReportedVisible = !this.popUp?.desc.isNullOrBlank(),
        subtotal = currencyManager.format(this.subtotalAmt, this.currencyIdPrice),
        // member point and gratus credit use fixed currency ids
        memberPointSubtotal = currencyManager.format(this.memberPointSubtotal, 10000),
        memberPointSubtotalVisibleValue = if (this.memberPointSubtotal == null) View.GONE else View.VISIBLE,
        gratusCreditSubtotal = currencyManager.format(this.memberPointGratusCreditSubtotalAmt, 10020),
        gratusCreditSubtotalVisibleValue = if (this.memberPointGratusCreditSubtotalAmt == null) View.GONE else View.VISIBLE,
        priceTypeId = this.priceTypeId ?: -1,
        shoppingCartGuid = shoppingCart.shoppingCartGuid ?: "",
        shoppingCartDtlGuid = this.shoppingCartDtlGuid ?: "",
        hasSubItem = this.shoppingCartSubDtls.isNullOrEmpty().not(),
        subItems = this.shoppingCartSubDtls?.mapIndexed { index, it ->
            val price = currencyManager.format(it.unitPriceDiscounted, it.currencyIdPrice)
            // Sub item ids join the parent id and the list index, so they stay unique within one
            // line and change if the order changes. priceTypeId comes from the parent line, not
            // from the sub item. Alpha is 1 when the formatted price is empty and 0.7 otherwise.
            CampaignItem.SubItem(
                id = "cart_sub_item_${id}_${index}",
                isEditable = it.isEditable == true,
                imageUrl = it.multiMedias?.firstOrNull()?.filePath ?: "",
                brandName = it.brandName ?: "",
                isBrandVisible = !it.brandName.isNullOrBlank(),
                title = it.itemTypeName ?: "",
                quantity = it.qty ?: 0,
                invalidTitle = it.remark ?: "",
                limitedTime = it.remarkExpiry ?: "",
                disabled = it.isEnabled != true,
                price = price,
                alpha = if (price.isEmpty()) 1f else .7f,
                priceTypeId = this.priceTypeId ?: -1,
                excludeCompanyPaidVisibleValue = if (it.isExcludeCompanyPaid == true) View.VISIBLE else View.GONE,
            )
        } ?: listOf(),
        excludeCompanyPaidVisibleValue = if (this.isExcludeCompanyPaid == true) View.VISIBLE else View.GONE,
        hasReferral = !this.remarkReferral.isNullOrEmpty(),
        referral = this.remarkReferral ?: "",
        invalidRemark = redeemRemark?.display,
        isInvalidRemarkVisible = redeemRemark != null && redeemRemark.isTimesUp.not(),
        itemIconUrl = this.iconUrl,
        isItemIconVisible = this.iconUrl != null,
        optionInvalidTitle = this.optionInvalidTitle,
        isOptionInvalidVisible = this.optionInvalidTitle != null,
        reportOutFit = this.colorPopup?.desc ?: "",
        reportPantone = this.colorPopup?.colorCode ?: "#FF455F",
        reportVisibleValue = if (this.colorPopup != null) View.VISIBLE else View.GONE,
        reportVideoUrl = this.colorPopup?.url ?: "",
        reportVideoImageUrl = this.colorPopup?.popUpImage?.filePath,
        reportVideoTrackingObject = this.colorPopup?.popUpImage?.trackingObject,
        itemApiModel = this,
        isBirthdayItem = this.isBirthdayItem == true,
        shopCodeRemark = this.shopCodeRemark,
        trackingType = if (this.isBirthdayItem == true) "birthday_item" else "item",
        trackingObjectId = this.trackingObject,
        objectCategory = if (this.isBirthdayItem == true) "birthday_item" else "item",
        objectId = this.trackingObject,
        appPageSectionId = appPageSectionId,
        trackingProperties = trackingProperties
    )
}
