/*
 * Shows a treatment cart's price breakdown (subtotal, promotion discount, referral discount and
 * total), with each amount formatted by CurrencyManager. All three constructors call initInflater,
 * which inflates the layout into this view except in the layout editor. bind then writes the four
 * rows, so it has to run after inflation.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.databinding.ViewTreatmentCartPricesBinding

class TreatmentCartPricesView : FrameLayout {

    lateinit var binding: ViewTreatmentCartPricesBinding

    constructor(context: Context) : super(context) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInflater()
    }

    fun bind(responseModel: GetShoppingCartForTreatmentResponseModel, currencyManager: CurrencyManager) {

        // A missing amount counts as 0.0, so every row always shows a formatted value.
        binding.priceSubtotal.setValue(currencyManager.format(responseModel.orderAmtSubtotal ?: 0.0))
        // The discounts get a leading minus as text; a null promotion discount shows as a minus
        // sign followed by the formatted zero.
        binding.pricePromotion.setValue("-" + currencyManager.format(responseModel.discountAmtPromotionCode ?: 0.0))
        binding.priceReferral.setValue("-" + currencyManager.format(responseModel.discountAmtReferralCode ?: 0.0))
        // The total is taken from the response as it comes, not summed from the rows above.
        binding.priceTotal.setValue(currencyManager.format(responseModel.orderAmtTotal ?: 0.0))
    }

    fun initInflater() {
        // In edit mode binding stays uninitialised, so bind must not be called there.
        if (isInEditMode) {
            return
        }

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentCartPricesBinding.inflate(inflater, this, true)
    }
}
