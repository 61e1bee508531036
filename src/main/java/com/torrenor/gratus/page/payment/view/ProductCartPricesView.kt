/*
 * Shows an order's price breakdown (subtotal, promotion, referral, voucher, shipping and total
 * rows), filled from one of three cart response models. Every amount goes through
 * CurrencyManager.format, null amounts count as 0.0, and discount rows get a leading "-". Each
 * constructor inflates the layout into the lateinit binding, so a bind overload can only be called
 * once construction has run outside edit mode. The campaign overload hides each optional row whose
 * amount is not positive, while the other two fill every row and hide only the voucher row.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForProductResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDataResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.databinding.ViewProductCartPricesBinding

class ProductCartPricesView : FrameLayout {

    /**
     * Assigned only by initInflater; in the layout editor it stays unassigned, and any access to
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewProductCartPricesBinding

    constructor(context: Context) : super(context) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInflater()
    }

    /**
     * The defaults show both divider lines and hide the subtotal row's international image. For
     * example, a null discountAmtReferralCode still shows the referral row, as "-" plus the
     * formatted 0.0.
     */
    fun bind(currencyManager: CurrencyManager, responseModel: ShoppingCartDataResponseModel,
             needTopLine: Boolean = true, needBottomLine: Boolean = true, needShowImage: Boolean = false) {
        binding.priceSubtotal.setValue(currencyManager.format(responseModel.orderAmtSubtotal ?: 0.0))
        binding.pricePromotion.setValue("-" + currencyManager.format(responseModel.discountAmtPromotionCode ?: 0.0))
        binding.priceReferral.setValue("-" + currencyManager.format(responseModel.discountAmtReferralCode ?: 0.0))
        binding.priceVoucher.visibility = View.GONE
        binding.priceShipping.setValue(currencyManager.format(responseModel.deliveryChargeAmt ?: 0.0))
        binding.priceTotal.setValue(currencyManager.format(responseModel.orderAmtTotal ?: 0.0))
        // Reaches into the subtotal row's own binding to toggle its ivInternational image.
        binding.priceSubtotal.binding.ivInternational.visibility = if (needShowImage) View.VISIBLE else View.GONE
        binding.topLine.visibility = if (needTopLine) View.VISIBLE else View.GONE
        binding.bottomLine.visibility = if (needBottomLine) View.VISIBLE else View.GONE
    }

    fun initInflater() {
        if (isInEditMode) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot adds the inflated layout to this FrameLayout as its child.
        binding = ViewProductCartPricesBinding.inflate(inflater, this, true)
    }

    fun bind(currencyManager: CurrencyManager, responseModel: GetShoppingCartForProductResponseModel) {
        binding.priceSubtotal.setValue(currencyManager.format(responseModel.orderAmtSubtotal ?: 0.0))
        binding.pricePromotion.setValue("-" + currencyManager.format(responseModel.discountAmtPromotionCode ?: 0.0))
        binding.priceReferral.setValue("-" + currencyManager.format(responseModel.discountAmtReferralCode ?: 0.0))
        binding.priceVoucher.visibility = View.GONE
        binding.priceShipping.setValue(currencyManager.format(responseModel.deliveryChargeAmt ?: 0.0))
        binding.priceTotal.setValue(currencyManager.format(responseModel.orderAmtTotal ?: 0.0))
    }

    fun bind(currencyManager: CurrencyManager, responseModel: GetShoppingCartForCampaignResponseModel) {
        binding.priceSubtotal.setValue(currencyManager.format(responseModel.orderAmtSubtotal ?: 0.0))
        // A row is shown only for an amount above 0.0. A null or 0.0 promotion discount hides the
        // row, while 5.0 shows "-" followed by the formatted 5.0; the same rule repeats for
        // referral, voucher and shipping.
        if ((responseModel.discountAmtPromotionCode ?: 0.0) > 0.0) {
            binding.pricePromotion.visibility = View.VISIBLE
            binding.pricePromotion.setValue("-" + currencyManager.format(responseModel.discountAmtPromotionCode ?: 0.0))
        } else {
            binding.pricePromotion.visibility = View.GONE
        }

        if ((responseModel.discountAmtReferralCode ?: 0.0) > 0.0) {
            binding.priceReferral.visibility = View.VISIBLE
            binding.priceReferral.setValue("-" + currencyManager.format(responseModel.discountAmtReferralCode ?: 0.0))
        } else {
            binding.priceReferral.visibility = View.GONE
        }

        if ((responseModel.voucherAmtTotal ?: 0.0) > 0.0) {
            binding.priceVoucher.visibility = View.VISIBLE
            binding.priceVoucher.setValue("-" + currencyManager.format(responseModel.voucherAmtTotal ?: 0.0))
        } else {
            binding.priceVoucher.visibility = View.GONE
        }

        // Unlike in the other overloads, the shipping row disappears when the charge is zero, but
        // the total row is always set.
        if ((responseModel.deliveryChargeAmt ?: 0.0) > 0.0) {
            binding.priceShipping.visibility = View.VISIBLE
            binding.priceShipping.setValue(currencyManager.format(responseModel.deliveryChargeAmt ?: 0.0))
        } else {
            binding.priceShipping.visibility = View.GONE
        }

        binding.priceTotal.setValue(currencyManager.format(responseModel.orderAmtTotal ?: 0.0))
    }
}
