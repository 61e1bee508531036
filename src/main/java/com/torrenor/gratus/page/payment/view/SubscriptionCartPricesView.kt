/*
 * Shows the price summary of a subscription cart: bind writes the subtotal, promotion discount,
 * referral discount and total from the response into four price rows. The layout is inflated in
 * init through initInflater, except in edit mode, where the nullable binding stays null and bind
 * changes nothing.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.api.model.response.GetShoppingCartForSubscriptionResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.databinding.ViewSubscriptionCartPricesBinding

class SubscriptionCartPricesView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           @AttrRes defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewSubscriptionCartPricesBinding? = null

    init {
        initInflater()
    }

    /**
     * Null amounts are shown as 0.0, and both discounts always get a leading minus, so a missing
     * promotion amount shows as a minus before the formatted 0.0. The total is read from totalAmt
     * rather than summed here.
     */
    fun bind(responseModel: GetShoppingCartForSubscriptionResponseModel, currencyManager: CurrencyManager) {
        // subtotal, promotion discount, referral discount, total
        binding?.priceSubtotal?.setValue(currencyManager.format(responseModel.orderAmtSubtotal
                ?: 0.0))

        val promoDiscount = "-" + currencyManager.format(responseModel.discountAmtPromotionCode
                ?: 0.0)
        binding?.pricePromotion?.setValue(promoDiscount)

        val refDiscount = "-" + currencyManager.format(responseModel.discountAmtReferralCode
                ?: 0.0)
        binding?.priceReferral?.setValue(refDiscount)

        binding?.priceTotal?.setValue(currencyManager.format(responseModel.totalAmt
                ?: 0.0))
    }

    /**
     * This is public, so a second call inflates another copy into this view and points binding at
     * the new one.
     */
    fun initInflater() {
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewSubscriptionCartPricesBinding.inflate(inflater, this, true)
    }
}
