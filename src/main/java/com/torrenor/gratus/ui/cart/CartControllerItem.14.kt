package com.torrenor.gratus.ui.cart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Sealed, so an exhaustive when must handle every subclass.
 */
sealed class CartControllerItem {

    data class TitleItem(
        @StringRes
        val stringResource: Int
    ) : CartControllerItem()

    data class TermsAndConditionsParametersItem(
        val termAndConditionParameters: TermAndConditionParameters.TermAndConditionSpannableString
    ) : CartControllerItem()

    /**
     * Equality and hashCode follow the mutable voucher list's current contents, so changing that
     * list later changes how this item compares.
     */
    data class VouchersItem(
        @StringRes
        val hint: Int,
        @StringRes
        val btnText: Int,
        val voucherItems: MutableList<VoucherItem>,
        val isSpinnerEnabled: Boolean,
        val isVisible: Boolean
    ) : CartControllerItem()


    /**
     * Not a CartControllerItem subclass, so it cannot be a row of its own; it only appears inside
     * VouchersItem.voucherItems.
     */
    data class VoucherItem(
        val id: Int,
        val isSelected: Boolean,
        val itemId: Int,
        val itemTypeId: Int,
        val itemCode: String,
        val name: String
    )

    data class TitleToggleItem(@StringRes val stringResource: Int,
                               @DrawableRes val drawableResource: Int) : CartControllerItem()

    data class TotalItem(@StringRes val stringResource: Int,
                         val total: String) : CartControllerItem()

    data class TreatmentRequirementRemarkItem(val treatmentRequirementRemark: String) : CartControllerItem()
}
