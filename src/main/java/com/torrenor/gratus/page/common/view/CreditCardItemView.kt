package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.api.model.response.CreditCardResponseModel
import com.torrenor.gratus.databinding.ViewCreditCardItemBinding

/**
 * One saved credit card in a list of cards to choose from: radio mark, masked number, remark and a
 * separator below.
 */
class CreditCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewCreditCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(model: CreditCardResponseModel) {
        binding.tvCreditCard.text = model.maskNumber
        binding.tvRemark.text = model.remark
    }

    fun setSeparatorVisibility(visibility: Int) {
        binding.separator.visibility = visibility
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Mirrors the view's selected state onto the radio image.
        binding.ivRadio.isSelected = selected
    }
}
