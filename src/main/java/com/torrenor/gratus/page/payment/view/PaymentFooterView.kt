/*
 * A payment footer bar that shows the total price and a note about the billing currency, with the
 * proceed button's text optionally set from XML. The constructors inflate first and then apply
 * attributes, because the button text is written into the inflated view. Callers pass the price
 * text together with currency and region managers to setPrice, which picks the note.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.ViewPaymentFooterBinding

class PaymentFooterView : FrameLayout {

    constructor(context: Context) : super(context) {
        initInflater()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflater()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInflater()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentFooterView)

        if (typedArray.hasValue(R.styleable.PaymentFooterView_pfv_buttonText)) {
            binding.tvProceed.text = typedArray.getString(R.styleable.PaymentFooterView_pfv_buttonText)
        }

        typedArray.recycle()
    }

    lateinit var binding: ViewPaymentFooterBinding

    /**
     * Public, but every constructor already calls it; each further call inflates and attaches
     * another copy of the layout and points binding at the new copy.
     */
    fun initInflater() {
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaymentFooterBinding.inflate(inflater, this, true)
    }

    fun setPrice(price: String, currencyManager: CurrencyManager, regionManager: RegionManager) {
        // Region is checked before currency. When isCN() is true, the CNY note shows whatever the
        // currency. Otherwise an HKD currency hides the note but keeps its space (INVISIBLE), and
        // any other currency shows the HKD note.
        if (regionManager.isCN()) {
            binding.tvRemark.setText(R.string.payment_footer_title_calculate_in_cny)
            binding.tvRemark.visibility = View.VISIBLE
        } else {
            if (currencyManager.isHkd()) {
                binding.tvRemark.visibility = View.INVISIBLE
            } else {
                binding.tvRemark.setText(R.string.payment_footer_title_calculate_in_hkd)
                binding.tvRemark.visibility = View.VISIBLE
            }
        }

        // The price string is shown exactly as passed; no formatting happens here.
        binding.tvTotalPrice.text = price
    }
}
