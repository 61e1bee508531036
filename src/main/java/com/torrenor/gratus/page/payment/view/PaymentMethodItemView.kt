package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.databinding.ViewPaymentMethodItemBinding

/**
 * One payment method to choose from: radio mark and the method's logo and name, which the owner
 * writes into [binding].
 */
class PaymentMethodItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewPaymentMethodItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Mirrors the view's selected state onto the radio image.
        binding.ivRadio.isSelected = selected
    }
}
